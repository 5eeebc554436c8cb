/*
 * Immutable record of one country's text fields, set once in the constructor and read back through
 * getters, with no checks, so any field may be null.
 */
package info.obmeza.dev.mylocation.entity;

import android.content.Context;

/**
 * One row of the countries table. The context argument is accepted but not kept.
 */
public class CountriesListItem {
    private final String id, name, code, timezone, iso, capital, currency;

    /**
     * Seven strings in a fixed order (id, name, code, timezone, iso, capital, currency); swapping
     * two still compiles, so callers must keep that order.
     */
    public CountriesListItem(String id, String name, String code, String timezone, String iso,
                             String capital, String currency, Context context) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.timezone = timezone;
        this.iso = iso;
        this.capital = capital;
        this.currency = currency;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getIso() {
        return iso;
    }

    public String getCapital() {
        return capital;
    }

    public String getCurrency() {
        return currency;
    }
}
