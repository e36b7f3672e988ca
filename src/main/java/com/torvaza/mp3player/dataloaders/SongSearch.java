/*
 * Runs substring searches on the media store. The generic search matches the first column with
 * LIKE, sorts by that column and turns rows into objects until limit is reached. The song search
 * also requires is_music to be nonzero.
 */
package com.torvaza.mp3player.dataloaders;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.torvaza.mp3player.models.Song;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class SongSearch {

    public static List<Song> search(Context context, String query, int limit) {
        return search(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"title", "artist"}, "is_music != 0 AND ", query, limit,
                cursor -> new Song(cursor.getString(0), cursor.getString(1)));
    }

    static <T> List<T> search(Context context, Uri uri, String[] columns, String filter, String query, int limit, Function<Cursor, T> row) {
        List<T> items = new ArrayList<>();
        // For albums and the query "l", the selection is album LIKE ? with the argument %l%. A
        // filter that is not empty must end in AND so the two join.
        Cursor cursor = context.getContentResolver().query(uri, columns, filter + columns[0] + " LIKE ?", new String[]{"%" + query + "%"}, columns[0]);
        if (cursor == null) {
            return items;
        }
        // A limit of zero or less returns an empty list. Checking the size first stops reading
        // once enough rows are taken.
        while (items.size() < limit && cursor.moveToNext()) {
            items.add(row.apply(cursor));
        }
        cursor.close();
        return items;
    }
}
