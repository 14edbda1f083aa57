/*
 * Keeps search words in a local SQLite file and returns them as SearchHistroy objects. Every
 * public call goes through db(), which builds one shared SQLiteOpenHelper from MyApp.context on
 * first use; onCreate makes the table when the file is new. Because show sorts by descending _id,
 * add can move a repeated word to the top just by deleting and reinserting it.
 */
package com.alverio.qqytzb.greenDao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.bean.greendao.SearchHistroy;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history, kept on the device in an SQLite table: newest first, each word once.
 */
public class GreenDaoUtils {
    private static final String TABLE = "search_histroy";
    private static DbHelper sHelper;

    public static List<SearchHistroy> show() {
        List<SearchHistroy> list = new ArrayList<>();
        // AUTOINCREMENT ids only grow, so the latest insert sorts first; try-with-resources closes
        // the cursor, and an empty table gives an empty list.
        try (Cursor cursor = db().query(TABLE, new String[]{"value"}, null, null, null, null, "_id DESC")) {
            while (cursor.moveToNext()) {
                list.add(new SearchHistroy(cursor.getString(0)));
            }
        }
        return list;
    }

    /** Saves value as the newest entry; an earlier entry of the same word is dropped. */
    public static void add(String value) {
        SQLiteDatabase db = db();
        // A null value throws here, as SQLite bind arguments may not be null.
        db.delete(TABLE, "value = ?", new String[]{value});
        ContentValues values = new ContentValues();
        values.put("value", value);
        db.insert(TABLE, null, values);
    }

    public static void clear() {
        db().delete(TABLE, null, null);
    }

    /**
     * synchronized so two threads can't build two helpers.
     */
    private static synchronized SQLiteDatabase db() {
        if (sHelper == null) {
            sHelper = new DbHelper(MyApp.context);
        }
        return sHelper.getWritableDatabase();
    }

    private static class DbHelper extends SQLiteOpenHelper {
        DbHelper(Context context) {
            super(context, "search_history.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, value TEXT NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
