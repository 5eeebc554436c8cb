package info.obmeza.dev.mylocation.entity;

/**
 * One row of the address history: its id, the address and the formatted time it was picked.
 */
public class History {
    private String id;
    private String name;
    private String time;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
