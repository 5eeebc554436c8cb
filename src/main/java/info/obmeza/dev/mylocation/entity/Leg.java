/*
 * Mutable holder filled through setters; each field stays null until its setter runs.
 */
package info.obmeza.dev.mylocation.entity;

/**
 * One leg of a Directions route: its addresses and the display texts of its distance and duration.
 */
public class Leg {
    private String start_address;
    private String end_address;
    /**
     * Distance and duration are text, not numbers, so they can be shown as they are but not summed
     * or compared without parsing.
     */
    private String distance;
    private String duration;

    public String getStart_address() {
        return start_address;
    }

    public void setStart_address(String start_address) {
        this.start_address = start_address;
    }

    public String getEnd_address() {
        return end_address;
    }

    public void setEnd_address(String end_address) {
        this.end_address = end_address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
