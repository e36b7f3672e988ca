/*
 * Finds up to limit artist names that contain the query, sorted by name, through SongSearch's
 * generic search with no extra filter.
 */
package com.torvaza.mp3player.dataloaders;

import android.content.Context;
import android.provider.MediaStore;

import com.torvaza.mp3player.models.Artist;

import java.util.List;

public class ArtistSearch {

    public static List<Artist> search(Context context, String query, int limit) {
        return SongSearch.search(context, MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI, new String[]{"artist"}, "", query, limit,
                cursor -> new Artist(cursor.getString(0)));
    }
}
