package com.gartanex.HdSongPlayer.core.model;

/**
 * A song of the device's media store, known by its id there.
 */
public class Song {

    /**
     * The media-store id. It is 0 until set.
     */
    public long id;
}
