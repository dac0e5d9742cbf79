package com.jalletia.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** One SQLite database, created from assets/schema.sql on first use. Queries run on the calling thread. */
public class MyDBManager extends SQLiteOpenHelper {
    public interface RowHandler {
        void handleRow(Cursor cursor);
    }

    static MyDBManager instance;
    final Context context;

    MyDBManager(Context context) {
        super(context, "tlry.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (InputStream in = context.getAssets().open("schema.sql")) {
            for (String sql : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";"))
                if (sql.trim().length() > 0)
                    db.execSQL(sql);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    static synchronized SQLiteDatabase database() {
        if (instance == null || instance.context != MyApplication.get()) {
            if (instance != null)
                instance.close();
            instance = new MyDBManager(MyApplication.get());
        }
        return instance.getWritableDatabase();
    }

    public static void query(String sql, RowHandler handler, String... args) {
        try (Cursor cursor = database().rawQuery(sql, args)) {
            while (cursor.moveToNext())
                handler.handleRow(cursor);
        }
    }

    public static void execute(String sql, Object... args) {
        database().execSQL(sql, args);
    }

    public static String getString(Cursor cursor, String column) {
        int i = cursor.getColumnIndex(column);
        return i < 0 ? null : cursor.getString(i);
    }

    public static int getInt(Cursor cursor, String column) {
        int i = cursor.getColumnIndex(column);
        return i < 0 ? 0 : cursor.getInt(i);
    }

    /** An SQL string literal. */
    public static String quote(String s) {
        return s == null ? "null" : "'" + s.replace("'", "''") + "'";
    }
}
