/*
 * Creates playlists in the media store's external volume and appends songs to one, numbering each
 * new member's play order after the members already present.
 */
package com.gartanex.HdSongPlayer;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Playlists live in the device's media store.
 */
public final class PlaylistUtils {

    private PlaylistUtils() {
    }

    /**
     * Returns the new playlist's id, or -1 when the media store refused it.
     */
    public static long createPlaylist(Context context, String name) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Playlists.NAME, name);
        Uri uri = context.getContentResolver().insert(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, values);
        // parseId reads the id from the last segment of the returned uri.
        return uri == null ? -1 : ContentUris.parseId(uri);
    }

    /**
     * Appends the songs, in the given order, after the playlist's present members.
     */
    public static void addSongsToPlaylist(Context context, long[] songs, long playlistId) {
        ContentResolver resolver = context.getContentResolver();
        Uri members = MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId);
        // Stays 0 when the query gives no cursor, so numbering then starts at 1.
        int base = 0;
        Cursor cursor = resolver.query(members, new String[]{MediaStore.Audio.Playlists.Members.AUDIO_ID},
                null, null, null);
        if (cursor != null) {
            base = cursor.getCount();
            cursor.close();
        }
        ContentValues[] rows = new ContentValues[songs.length];
        for (int i = 0; i < songs.length; i++) {
            rows[i] = new ContentValues();
            rows[i].put(MediaStore.Audio.Playlists.Members.AUDIO_ID, songs[i]);
            // Example: a playlist of 3 members and songs [a, b] gives a and b the play orders 4
            // and 5.
            rows[i].put(MediaStore.Audio.Playlists.Members.PLAY_ORDER, base + i + 1);
        }
        // All rows go in one batch insert.
        resolver.bulkInsert(members, rows);
    }
}
