/*
 * Finds up to limit album names that contain the query, sorted by name, through SongSearch's
 * generic search with no extra filter.
 */
package com.torvaza.mp3player.dataloaders;

import android.content.Context;
import android.provider.MediaStore;

import com.torvaza.mp3player.models.Album;

import java.util.List;

public class AlbumSearch {

    public static List<Album> search(Context context, String query, int limit) {
        return SongSearch.search(context, MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, new String[]{"album"}, "", query, limit,
                cursor -> new Album(cursor.getString(0)));
    }
}
