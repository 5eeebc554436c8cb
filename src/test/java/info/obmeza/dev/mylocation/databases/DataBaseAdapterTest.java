/*
 * Reads the bundled country database through DataBaseAdapter after createDatabase has prepared it,
 * checking a lookup by id and both sort orders of the full list.
 */
package info.obmeza.dev.mylocation.databases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import info.obmeza.dev.mylocation.entity.CountriesListItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBaseAdapterTest {

    private DataBaseAdapter open() {
        DataBaseAdapter db = new DataBaseAdapter(RuntimeEnvironment.getApplication());
        // createDatabase comes before any query in every test.
        db.createDatabase();
        return db;
    }

    /** The copied database finds a known country's seven values and nothing for an unknown id. */
    @Test
    public void findsCountry() {
        DataBaseAdapter db = open();
        // Seven column values of the row with id 5, as strings in column order.
        assertEquals(Arrays.asList("5", "IRL", "Ireland", "Dublin", "EUR", "UTC+00:00", "IE"), db.findCountry("5"));
        // An unknown id yields an empty list, not null.
        assertTrue(db.findCountry("99").isEmpty());
    }

    /** The list holds every country, sorted by code or else by name. */
    @Test
    public void listsCountriesInOrder() {
        DataBaseAdapter db = open();
        List<String> codes = new ArrayList<>();
        for (CountriesListItem c : db.getListCountries(true)) {
            codes.add(c.getCode());
        }
        // By code DEU comes before FRA, but by name Germany follows France; the two expected
        // orders differ only there.
        assertEquals(Arrays.asList("BRA", "CAN", "DEU", "FRA", "IRL", "JPN", "VNM"), codes);
        List<String> names = new ArrayList<>();
        for (CountriesListItem c : db.getListCountries(false)) {
            names.add(c.getName());
        }
        assertEquals(Arrays.asList("Brazil", "Canada", "France", "Germany", "Ireland", "Japan", "Vietnam"), names);
    }
}
