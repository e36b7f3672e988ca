/*
 * Stores submitted search queries for the whole process. One lazily created instance keeps a
 * private SQLite database open. Each non-blank query is added to it with the current time in
 * milliseconds.
 */
package com.torvaza.mp3player.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class SearchHistory {

    private static SearchHistory instance;
    private final SQLiteDatabase database;

    private SearchHistory(Context context) {
        this.database = context.openOrCreateDatabase("search_history.db", Context.MODE_PRIVATE, null);
        this.database.execSQL("CREATE TABLE IF NOT EXISTS search_history (query TEXT, time INTEGER)");
    }

    public static synchronized SearchHistory getInstance(Context context) {
        if (instance == null) {
            // Holding the application context keeps no activity alive through the singleton.
            instance = new SearchHistory(context.getApplicationContext());
        }
        return instance;
    }

    public void addQuery(String query) {
        if (query == null || query.trim().isEmpty()) {
            return;
        }
        this.database.execSQL("INSERT INTO search_history VALUES (?, ?)", new Object[]{query, System.currentTimeMillis()});
    }
}
