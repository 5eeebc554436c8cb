/*
 * Keeps a short history of entries, each a name and a time string, in a separate SQLite database
 * that HzHelper creates with one auto-increment table when it is first opened. insertData adds a
 * row and then trims the table back to 40 rows by deleting the first row a query returns.
 * getListHistories returns every row, newest id first, as History objects. The delete methods
 * return -1 when an exception occurs. getCount and deleteFirstRow close the shared connection, and
 * the helper reopens it on the next get call.
 */
package info.obmeza.dev.mylocation.databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import info.obmeza.dev.mylocation.entity.History;

import java.util.ArrayList;

public class HistoryDatabaseAdapter {

    /**
     * One helper per adapter instance; every method gets its database from it.
     */
    private HzHelper hzHelper;

    public HistoryDatabaseAdapter(Context context) {
        hzHelper = new HzHelper(context);
    }

    // delete every row
    public int deleteAll() {
        try {
            SQLiteDatabase db = hzHelper.getWritableDatabase();
            return db.delete(hzHelper.TABLE_NAME, null, null);
        } catch (Exception ex) {
            return -1;
        }
    }

    // delete the row with the given id
    public long deleteID(String id) {
        try {
            //Open connection to write database
            SQLiteDatabase db = hzHelper.getWritableDatabase();
            String whereArgs[] = {id};
            return db.delete(hzHelper.TABLE_NAME, hzHelper.UID + "=?", whereArgs);
        } catch (Exception ex) {
            return -1;
        }
    }

    // delete the first row
    public int deleteFirstRow() {
        // Stays -1 when the table is empty or when an exception occurs.
        int result = -1;

        try {
            //Open connection to write database
            SQLiteDatabase db = hzHelper.getWritableDatabase();

            // The query has no ORDER BY, so the "first" row is whichever row the query yields
            // first.
            Cursor cursor = db.query("history", null, null, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // Lay ra id
                    String id = cursor.getString(cursor.getColumnIndex("_id"));
                    // Xoa di phan tu dau tien
                    result = db.delete(hzHelper.TABLE_NAME, hzHelper.UID + "=?",  new String[] {id});
                }
                cursor.close();
                // Closes the helper's cached connection; the next getWritableDatabase or
                // getReadableDatabase opens a new one.
                db.close();
            }
        } catch (Exception ex) {
        }
        return result;
    }

    public long insertData(String subject, String des) {
        SQLiteDatabase db = hzHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(hzHelper.NAME, subject);
        contentValues.put(hzHelper.TIME, des);
        long id = db.insert(hzHelper.TABLE_NAME, null, contentValues);
        // Trims only after a successful insert, since insert returns -1 on failure. Example: with
        // 40 rows stored, the insert makes 41, which is more than 40, so one row is deleted and 40
        // remain. Each insert adds one row and removes at most one.
        if (id > -1 && getCount() > 40) {
            deleteFirstRow();
        }
        return id;
    }

    /**
     * Counts the rows with queryNumEntries, then closes the database, which also closes the
     * connection insertData used.
     */
    public long getCount() {
        long count = -1;
        SQLiteDatabase db = hzHelper.getReadableDatabase();
        count = DatabaseUtils.queryNumEntries(db, hzHelper.TABLE_NAME);
        db.close();
        return count;
    }

    public ArrayList<History> getListHistories() {
        ArrayList<History> lst = new ArrayList<>();
        SQLiteDatabase db = hzHelper.getReadableDatabase();
        // AUTOINCREMENT ids only grow, so descending _id order lists the newest entries first.
        String sql = "SELECT * FROM " + hzHelper.TABLE_NAME + " ORDER BY " + hzHelper.UID + " DESC";
        Cursor c = db.rawQuery(sql, null);

        if (c != null) {
            while (c.moveToNext()) {
                int index = c.getColumnIndex(hzHelper.UID);
                int index1 = c.getColumnIndex(hzHelper.NAME);
                int index2 = c.getColumnIndex(hzHelper.TIME);
                String uId = c.getString(index);
                String uName = c.getString(index1);
                String uTime = c.getString(index2);
                History history = new History();
                history.setId(uId);
                history.setName(uName);
                history.setTime(uTime);
                lst.add(history);
            }
            c.close();
        }
        return lst;
    }

    /**
     * onUpgrade is empty, so raising VERSION_NAME would keep the existing table as it is.
     */
    class HzHelper extends SQLiteOpenHelper {
        private Context context;
        //History Table Name
        final private static String TABLE_NAME = "history";
        //History ID
        final private static String UID = "_id";
        //History name
        final private static String NAME = "name";
        //History time
        final private static String TIME = "time";
        final private static String DATABASE_NAME = "db_location_tracker.sqlite";
        final private static int VERSION_NAME = 1;
        /**
         * AUTOINCREMENT keeps ids from being reused after deletes, so the oldest rows always have
         * the lowest ids.
         */
        final private static String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME
                + " (" + UID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + NAME + " TEXT," + TIME + " TEXT)";

        HzHelper(Context context) {
            super(context, DATABASE_NAME, null, VERSION_NAME);
            this.context = context;
        }


        /**
         * Runs only when the database file does not yet exist.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(CREATE_TABLE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }

}
