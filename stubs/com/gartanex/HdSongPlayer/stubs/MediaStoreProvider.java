/*
 * Stand-in for the device's media store (authority "media") under Robolectric, whose own media
 * provider keeps no song paths and no playlist members. Audio rows, playlists and their members
 * live in an in-memory SQLite database. Tests and the start's example register it with
 * Robolectric.setupContentProvider; the app's manifest never names it. Like a folder of playlist
 * files, it refuses a second playlist under a name already taken.
 */
package com.gartanex.HdSongPlayer.stubs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

public class MediaStoreProvider extends ContentProvider {

    private static final int AUDIO = 1;
    private static final int PLAYLISTS = 2;
    private static final int MEMBERS = 3;

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI("media", "*/audio/media", AUDIO);
        MATCHER.addURI("media", "*/audio/playlists", PLAYLISTS);
        MATCHER.addURI("media", "*/audio/playlists/#/members", MEMBERS);
    }

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, title TEXT, artist TEXT,"
                        + " album TEXT, _data TEXT)");
                db.execSQL("CREATE TABLE playlists (_id INTEGER PRIMARY KEY, name TEXT NOT NULL UNIQUE)");
                db.execSQL("CREATE TABLE members (_id INTEGER PRIMARY KEY, playlist_id INTEGER,"
                        + " audio_id INTEGER, play_order INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        return true;
    }

    private static String table(int match) {
        switch (match) {
            case AUDIO:
                return "audio";
            case PLAYLISTS:
                return "playlists";
            case MEMBERS:
                return "members";
            default:
                throw new IllegalArgumentException("Unknown URI");
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        int match = MATCHER.match(uri);
        if (match != MEMBERS) {
            return db.query(table(match), projection, selection, selectionArgs, null, null, sortOrder);
        }
        String where = "playlist_id=?" + (selection == null ? "" : " AND (" + selection + ")");
        String[] args = new String[1 + (selectionArgs == null ? 0 : selectionArgs.length)];
        args[0] = uri.getPathSegments().get(3);
        if (selectionArgs != null) {
            System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
        }
        return db.query("members", projection, where, args, null, null,
                sortOrder == null ? "play_order" : sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int match = MATCHER.match(uri);
        ContentValues row = new ContentValues(values);
        if (match == MEMBERS) {
            row.put("playlist_id", Long.parseLong(uri.getPathSegments().get(3)));
        }
        long id = db.insert(table(match), null, row);
        return id == -1 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Every update fails with UnsupportedOperationException in this stub, whereas the real
        // media provider accepts updates, for example renaming a playlist or reordering its
        // members.
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletes always throw here too, while the real provider removes the matching rows, such
        // as a playlist or its members.
        throw new UnsupportedOperationException();
    }

    @Override
    public String getType(Uri uri) {
        // This returns null for every URI, unlike the real media provider, which gives a MIME type
        // for the media and playlist URIs it knows.
        return null;
    }
}
