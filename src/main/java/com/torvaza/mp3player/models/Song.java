/*
 * Song model shown in search rows as title, dash, artist, so title "Lb" and artist "Lb" give "Lb -
 * Lb".
 */
package com.torvaza.mp3player.models;

public class Song {

    private final String title;
    private final String artistName;

    public Song(String title, String artistName) {
        this.title = title;
        this.artistName = artistName;
    }

    @Override
    public String toString() {
        return this.title + " - " + this.artistName;
    }
}
