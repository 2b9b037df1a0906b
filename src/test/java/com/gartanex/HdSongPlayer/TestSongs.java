/*
 * Registers a song in two places. ShadowMediaPlayer learns the duration for the song's path, and
 * the media store gets a row with the title, the artist, an album named after the artist and the
 * path. add returns the id of the new row, and playbackService returns the service the application
 * holds.
 */
package com.gartanex.HdSongPlayer;

import android.content.ContentUris;
import android.content.ContentValues;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Puts songs in the media-store stand-in and tells ShadowMediaPlayer their lengths. */
public final class TestSongs {

    private TestSongs() {
    }

    public static long add(String title, String artist, int durationMs) {
        // The path comes from the title so tests can predict it: Beta gives /music/Beta.mp3, as
        // PlaybackServiceTest expects.
        String path = "/music/" + title + ".mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path),
                new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.TITLE, title);
        values.put(MediaStore.Audio.Media.ARTIST, artist);
        // For example, artist Bob gives the album Bob album.
        values.put(MediaStore.Audio.Media.ALBUM, artist + " album");
        values.put(MediaStore.Audio.Media.DATA, path);
        return ContentUris.parseId(RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values));
    }

    public static ListenerService playbackService() {
        return ((HdSongPlayerApp) RuntimeEnvironment.getApplication()).getPlaybackService();
    }
}
