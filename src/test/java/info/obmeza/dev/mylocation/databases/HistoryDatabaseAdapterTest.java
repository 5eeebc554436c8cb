/*
 * Fills the history table past its limit and checks trimming, newest-first order and what
 * deleteAll returns.
 */
package info.obmeza.dev.mylocation.databases;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HistoryDatabaseAdapterTest {

    /** Past 40 rows the oldest is dropped, the list is newest first and deleteAll empties it. */
    @Test
    public void keepsNewestFortyAndDeletesAll() {
        HistoryDatabaseAdapter db = new HistoryDatabaseAdapter(RuntimeEnvironment.getApplication());
        // Inserts 42 rows, a0 to a41; with a cap of 40 the two oldest, a0 and a1, are dropped,
        // leaving a41 first and a2 last.
        for (int i = 0; i <= 41; i++) {
            db.insertData("a" + i, "t");
        }
        assertEquals(40, db.getCount());
        assertEquals("a41", db.getListHistories().get(0).getName());
        assertEquals("a2", db.getListHistories().get(39).getName());
        // deleteAll returns how many rows it removed: 40 now, 0 on an empty table.
        assertEquals(40, db.deleteAll());
        assertEquals(0, db.getListHistories().size());
        assertEquals(0, db.deleteAll());
    }
}
