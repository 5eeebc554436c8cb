/*
 * Copies a prebuilt SQLite database of countries from the app's assets into the app's database
 * folder, then answers country queries from it. createDatabase has to run before findCountry or
 * getListCountries, because the helper's onCreate makes no tables and a fresh file holds no
 * countries table. DBHelper, an SQLiteOpenHelper, holds the file name, version and folder path,
 * and copies the asset again through onUpgrade when VERSION rises above the stored version.
 * findCountry returns one row as a list of plain strings, while getListCountries wraps every row
 * in a CountriesListItem, sorted by code or by name.
 */
package info.obmeza.dev.mylocation.databases;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import info.obmeza.dev.mylocation.entity.CountriesListItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Every query opens the database through the one DBHelper. The helper caches that connection, so
 * the query methods leave it open and close only their cursors.
 */
public class DataBaseAdapter {
    private DBHelper helper;

    public DataBaseAdapter(Context context) {
        helper = new DBHelper(context);
    }

    /**
     * Call this once at startup, before any query. When the file is already there it does nothing,
     * even if VERSION has changed; that case is left to onUpgrade.
     */
    public void createDatabase() {
        boolean dbExist = helper.checkDatabase();

        // The only test is whether the file exists at the fixed path; a failed copy deletes
        // its partial file.
        if (dbExist) {
            // khong lam gi ca, database da ton tai
        } else {
            // Goi phuong thuc nay se tao ra database
            helper.getReadableDatabase();
            // Closed before the copy replaces the file, so the next query opens the copy.
            helper.close();
            // Overwrites the empty file that getReadableDatabase created just above with the
            // bundled asset.
            try {
                helper.copyDatabase();
            } catch (IOException e) {
                // A failed copy is logged and its partial file deleted, so the next call copies
                // again.
                e.printStackTrace();
                // The nested class's private context is reachable here because DBHelper is a
                // member of this class.
                helper.context.deleteDatabase(DBHelper.DATABASE_NAME);
            }
        }
    }

    /**
     * Binds id as a parameter and reads only the first matching row. The list comes back in the
     * order id, code, name, capital, currency, timezone, 2iso, so callers must index it by that
     * order. An id with no match gives an empty list.
     */
    public final ArrayList<String> findCountry(String id) {
        String sql = "SELECT * FROM countries WHERE " + "id" + " = ?";
        ArrayList<String> country = new ArrayList<>();

        SQLiteDatabase db_read = helper.getReadableDatabase();
        Cursor cur = db_read.rawQuery(sql, new String[]{id});
        if (cur.moveToFirst()) {
            // The parameter is overwritten with the stored value; the rest of the method never
            // reads the original.
            id = cur.getString(cur.getColumnIndex("id"));
            String code = cur.getString(cur.getColumnIndex("code"));
            String name = cur.getString(cur.getColumnIndex("name"));
            String capital = cur.getString(cur.getColumnIndex("capital"));
            String Currency = cur.getString(cur.getColumnIndex("currency"));
            String timezone = cur.getString(cur.getColumnIndex("timezone"));
            String iso = cur.getString(cur.getColumnIndex("2iso"));
            country.add(id);
            country.add(code);
            country.add(name);
            country.add(capital);
            country.add(Currency);
            country.add(timezone);
            country.add(iso);
        }
        cur.close();
        return country;
    }

    /**
     * Only the fixed word code or name is joined into the SQL. For example, true builds "SELECT *
     * FROM countries ORDER BY code ASC".
     */
    public final ArrayList<CountriesListItem> getListCountries(boolean isSortCode) {
        ArrayList<CountriesListItem> lstCountries = new ArrayList<>();
        String sql = "SELECT * FROM countries ORDER BY ";
        sql += isSortCode ? "code" : "name";
        sql += " ASC";

        SQLiteDatabase db_read = helper.getReadableDatabase();
        Cursor cur = db_read.rawQuery(sql, null);
        while (cur.moveToNext()) {
            String id = cur.getString(cur.getColumnIndex("id"));
            String code = cur.getString(cur.getColumnIndex("code"));
            String name = cur.getString(cur.getColumnIndex("name"));
            String timezone = cur.getString(cur.getColumnIndex("timezone"));
            String iso = cur.getString(cur.getColumnIndex("2iso"));
            String capital = cur.getString(cur.getColumnIndex("capital"));
            String Currency = cur.getString(cur.getColumnIndex("currency"));
            // The constructor takes its values in a different order from the reads above: id,
            // name, code, timezone, iso, capital, currency, then the context.
            lstCountries.add(new CountriesListItem(id, name, code, timezone, iso, capital, Currency, helper.context));
        }
        cur.close();
        return lstCountries;
    }

    public static class DBHelper extends SQLiteOpenHelper {
        private static final String DATABASE_NAME = "db.sqlite";
        /**
         * When an existing file carries a lower stored version, opening it makes SQLiteOpenHelper
         * call onUpgrade, which copies the asset again.
         */
        private static final int VERSION = 2;
        private Context context;
        /**
         * Ends with a slash so that DATABASE_NAME can be appended to it directly.
         */
        private String PATH;

        public DBHelper(Context context) {
            super(context, DATABASE_NAME, null, VERSION);
            this.context = context;
            // The folder is asked from the context, so checkDatabase and copyDatabase use the one
            // SQLiteOpenHelper uses.
            PATH = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
        }

        /**
         * Any file at that path counts, whatever it holds.
         */
        private boolean checkDatabase() {
            boolean checkdb = false;
            File dbFile = new File(PATH + DATABASE_NAME);
            checkdb = dbFile.exists();
            return checkdb;

        }

        // Copies the bundled database from assets over the local database file
        private void copyDatabase() throws IOException {
            InputStream is = context.getAssets().open(DATABASE_NAME);
            String outFile = PATH + DATABASE_NAME;

            // Overwrites the whole file. Both streams are closed even when a read or write
            // throws.
            OutputStream os = null;
            try {
                os = new FileOutputStream(outFile);

                // Copies in 1 KB chunks. read returns -1 at the end of the stream, which ends the
                // loop.
                byte[] b = new byte[1024];
                int l;
                while ((l = is.read(b)) > 0) {
                    os.write(b, 0, l);
                }

                os.flush();
            } finally {
                is.close();
                if (os != null) {
                    os.close();
                }
            }
        }

        /**
         * Left empty, so the countries table comes only from the copied asset.
         */
        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
            // A failed copy is only printed, and every other exception is swallowed, so an upgrade
            // never throws back to the caller of getReadableDatabase.
            if (newVersion > oldVersion) {
                try {
                    context.deleteDatabase(PATH + DATABASE_NAME);
                    onCreate(sqLiteDatabase);
                    try {
                        copyDatabase();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }
}
