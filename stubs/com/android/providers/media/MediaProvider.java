// Stand-in for the phone's media library (Robolectric has none), in-memory SQLite; tests register and fill it.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class MediaProvider extends ContentProvider {

    private SQLiteDatabase database;

    @Override
    public boolean onCreate() {
        this.database = SQLiteDatabase.create(null);
        this.database.execSQL("CREATE TABLE media (title TEXT, artist TEXT, album TEXT, is_music INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Albums and artists are the distinct values of their column.
        boolean distinct = !uri.getLastPathSegment().equals("media");
        return this.database.query(distinct, "media", projection, selection, selectionArgs, null, null, sortOrder, null);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        this.database.insert("media", null, values);
        // Returns the given uri, where the real provider returns the new row's uri.
        return uri;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletes nothing here, unlike the real provider.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
