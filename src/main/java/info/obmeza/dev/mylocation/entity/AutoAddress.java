package info.obmeza.dev.mylocation.entity;

/**
 * One autocomplete suggestion: the address text of a prediction.
 */
public class AutoAddress {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
