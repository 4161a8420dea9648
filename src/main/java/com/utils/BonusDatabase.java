/*
 * Stores bonus claims in one table whose column names come from the GameConfig singleton. onCreate
 * builds the table the first time the file is opened. getRecords reads every row into maps keyed
 * by those names, and insertRecord writes one such map as a row. The schema version stays 1, and
 * onUpgrade does nothing.
 */
package com.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Daily bonus claims, one row per claim with the date parts as text. It has its own database
 * file, so its table is created independently of UserDatabase's.
 */
public final class BonusDatabase extends SQLiteOpenHelper {
    private static final String TABLE = "Bonus";
    /**
     * Read in onCreate and in both data methods. The table's column names are whatever these
     * fields held when the file was first created, so later values must match them.
     */
    private GameConfig gameConfig;

    public BonusDatabase(Context context) {
        super(context, "bonus.db", null, 1);
        this.gameConfig = GameConfig.getInstance();
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        // The autoincrement id column is never read back by getRecords.
        database.execSQL("create table " + TABLE + "(id integer primary key autoincrement, "
                + gameConfig.dateColumn + " text, " + gameConfig.monthColumn + " text, "
                + gameConfig.yearColumn + " text, " + gameConfig.dayColumn + " text)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    // Every row, each as a map from column name to value.
    public final ArrayList<HashMap<String, String>> getRecords() {
        ArrayList<HashMap<String, String>> records = new ArrayList<>();
        String[] columns = {gameConfig.dateColumn, gameConfig.monthColumn, gameConfig.yearColumn, gameConfig.dayColumn};
        // No selection, grouping or order is given, so every row comes back in the table's own
        // order; an empty table yields an empty list.
        Cursor cursor = getReadableDatabase().query(TABLE, columns, null, null, null, null, null);
        while (cursor.moveToNext()) {
            HashMap<String, String> record = new HashMap<>();
            for (int i = 0; i < columns.length; i++) {
                // Index i is valid because the cursor's columns follow the order of the columns
                // array.
                record.put(columns[i], cursor.getString(i));
            }
            records.add(record);
        }
        cursor.close();
        return records;
    }

    public final void insertRecord(HashMap<String, String> record) {
        ContentValues values = new ContentValues();
        // Each key must be a column name; a map with any other key makes the insert fail for that
        // row.
        for (Map.Entry<String, String> entry : record.entrySet()) {
            values.put(entry.getKey(), entry.getValue());
        }
        getWritableDatabase().insert(TABLE, null, values);
    }
}
