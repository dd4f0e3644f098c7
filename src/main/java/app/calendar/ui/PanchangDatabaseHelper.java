/*
 * Serves panchang rows from a prebuilt SQLite file, odia2024.db, bundled in the assets.
 * openDatabase copies the asset into the app's databases folder when no copy exists yet and
 * returns an open handle. findByDate then reads through the SQLiteOpenHelper, whose empty onCreate
 * and onUpgrade leave the copied schema as it is. openDatabase must run first, or the helper would
 * create an empty file with no odiacalendar table.
 */
package app.calendar.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PanchangDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Static, so the context from the most recent constructor call is shared by all instances and
     * used by the copy and open methods.
     */
    public static Context appContext;

    public PanchangDatabaseHelper(Context context) {
        super(context, "odia2024.db", null,1);
        appContext = context;
    }
    /**
     * Streams the asset in 1024-byte chunks to dataDir/databases/odia2024.db, creating that folder
     * first if needed. A file already at that path is overwritten.
     */
    public void copyDatabaseFromAssets() throws IOException {
        InputStream myInput = appContext.getAssets().open("odia2024.db");
        String outFileName = appContext.getApplicationInfo().dataDir+"/databases/" + "odia2024.db";
        File databaseDir = new File(appContext.getApplicationInfo().dataDir + "/databases/");
        if(!databaseDir.exists()) {
            databaseDir.mkdir();
        }
        OutputStream myOutput = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }

    /**
     * Matches the date column exactly, using the d/M/yyyy key built by PanchangFragment, and maps
     * columns 0 to 19 by position into one PanchangData.
     */
    public List<PanchangData> findByDate(String date) {
        List<PanchangData> list = new ArrayList<>();
        PanchangData data = null;
        SQLiteDatabase sdb = this.getReadableDatabase();
        Cursor c = sdb.rawQuery("SELECT * FROM odiacalendar WHERE date = ?", new String[]{date});
        // Only the first matching row is read, so the list holds one item; with no match the
        // getString calls throw; the cursor and database are closed either way.
        try {
            c.moveToFirst();
            data = new PanchangData(
                    c.getString(0),
                    c.getString(1),
                    c.getString(2),
                    c.getString(3),
                    c.getString(4),
                    c.getString(5),
                    c.getString(6),
                    c.getString(7),
                    c.getString(8),
                    c.getString(9),
                    c.getString(10),
                    c.getString(11),
                    c.getString(12),
                    c.getString(13),
                    c.getString(14),
                    c.getString(15),
                    c.getString(16),
                    c.getString(17),
                    c.getString(18),
                    c.getString(19));
            list.add(data);
        } finally {
            c.close();
            sdb.close();
        }
        return list;
    }


    public SQLiteDatabase openDatabase() {
        File dbFile = appContext.getDatabasePath("odia2024.db");

        if (!dbFile.exists()) {
            try {

                copyDatabaseFromAssets();
                System.out.println("Copying sucess from Assets folder");
            } catch (IOException e) {
                // A failed copy becomes an unchecked exception. PanchangFragment calls this
                // outside its try block, so the failure stops the screen from being built.
                throw new RuntimeException("Error creating source database", e);
            }
        }
        // NO_LOCALIZED_COLLATORS opens the file without locale collator setup, so a database built
        // outside Android with no android_metadata table still opens.
        SQLiteDatabase sdb = SQLiteDatabase.openDatabase(dbFile.getPath(), null,
                SQLiteDatabase.NO_LOCALIZED_COLLATORS |
                        SQLiteDatabase.CREATE_IF_NECESSARY);
        return sdb;
    }



}
