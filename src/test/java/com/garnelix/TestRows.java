package com.garnelix;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.calendar.ui.PanchangDatabaseHelper;

/**
 * Inserts test rows into the app's copy of odia2024.db: each column holds its name and the date,
 * e.g. "tithi 5/3/2024", and the date column holds the d/M/yyyy key.
 */
final class TestRows {
    static final String[] COLUMNS = {"id", "date", "year", "monthName", "weekday", "paksha", "tithi",
            "nakshatra", "yoga", "karana", "sunrise", "sunset", "moonrise", "moonset", "sunRashi",
            "moonRashi", "nationalMonth", "nationalDay", "abhijit", "festival"};

    static String today() {
        return new SimpleDateFormat("d/M/yyyy").format(new Date());
    }

    static void insert(Context context, String... dates) {
        SQLiteDatabase db = new PanchangDatabaseHelper(context).openDatabase();
        for (String date : dates) {
            Object[] values = new Object[COLUMNS.length];
            for (int i = 0; i < values.length; i++) {
                values[i] = i == 1 ? date : COLUMNS[i] + " " + date;
            }
            db.execSQL("INSERT INTO odiacalendar VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", values);
        }
        db.close();
    }
}
