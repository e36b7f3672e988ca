/*
 * Album model whose text form, shown in search rows, is its title.
 */
package com.torvaza.mp3player.models;

public class Album {

    private final String title;

    public Album(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return this.title;
    }
}
