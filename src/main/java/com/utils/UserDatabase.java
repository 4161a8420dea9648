/*
 * Stores user records in one SQLite table in the file ralravik.db, whose schema onCreate builds
 * once. getUser reads every row and returns the match as a string map keyed by the same names
 * GameConfig uses. The comparator sorts such maps by chips.
 */
package com.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Comparator;
import java.util.HashMap;

public final class UserDatabase extends SQLiteOpenHelper {
    private GameConfig gameConfig;
    // Orders users by chip count, highest first.
    private Comparator<HashMap<String, String>> chipsComparator = new Comparator<HashMap<String, String>>() {
        @Override
        public final int compare(HashMap<String, String> firstUser, HashMap<String, String> secondUser) {
            int i = Integer.valueOf(firstUser.get("chips"));
            return Integer.compare(Integer.valueOf(secondUser.get("chips")), i);
        }
    };

    public UserDatabase(Context context) {
        super(context, "ralravik.db", null, 1);
        this.gameConfig = GameConfig.getInstance();
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        // Every user field is text, including chips and the win counts, so callers parse numbers
        // themselves.
        database.execSQL("create table User(id integer primary key autoincrement, user_id text, user_name text, user_image text, user_chip text, user_played text, user_win text, user_big_won text)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    /**
     * Scans the whole table instead of filtering in SQL. If several rows share the id the last one
     * wins; no match returns an empty map. A null user_id in any row throws.
     */
    public final HashMap<String, String> getUser(String userId) {
        HashMap<String, String> user = new HashMap<>();
        // SELECT * returns columns in table order: 0 is the autoincrement id, 1 user_id, then
        // name, image, chip, played, win and big_won.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM User", null);
        if (cursor.moveToFirst()) {
            do {
                if (cursor.getString(1).equals(userId)) {
                    // The "_id" entry holds user_id from column 1, not the row's autoincrement id.
                    user.put("_id", cursor.getString(1));
                    user.put("name", cursor.getString(2));
                    user.put("image", cursor.getString(3));
                    user.put("chips", cursor.getString(4));
                    user.put(this.gameConfig.playedKey, cursor.getString(5));
                    user.put(this.gameConfig.winKey, cursor.getString(6));
                    user.put(this.gameConfig.bigWonKey, cursor.getString(7));
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        return user;
    }
}
