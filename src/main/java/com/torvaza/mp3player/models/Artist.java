/*
 * Artist model whose text form, shown in search rows, is its name.
 */
package com.torvaza.mp3player.models;

public class Artist {

    private final String name;

    public Artist(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
