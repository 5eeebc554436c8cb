/*
 * Mutable record of one route step whose fields all start null and are filled through setters.
 * Travel mode and maneuver have setters but no getters here, so they are stored and serialized
 * with the step but not read through this class.
 */
package info.obmeza.dev.mylocation.entity;

import java.io.Serializable;

/**
 * One step of a Directions leg. Serializable because the list of steps travels in an intent.
 */
public class NStep implements Serializable {
    /**
     * Raw HTML, rendered for display by NextStepsAdapter.
     */
    private String html_instructions;
    private String travel_mode;
    private String duration;
    private String distance;
    private String maneuver;

    public String getHtml_instructions() {
        return html_instructions;
    }

    public void setHtml_instructions(String html_instructions) {
        this.html_instructions = html_instructions;
    }

    public void setTravel_mode(String travel_mode) {
        this.travel_mode = travel_mode;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setManeuver(String maneuver) {
        this.maneuver = maneuver;
    }
}
