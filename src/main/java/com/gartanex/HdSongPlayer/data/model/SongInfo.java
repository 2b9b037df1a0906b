/*
 * Immutable record of a media store song that can be put in a Parcel to cross the playback
 * service's binder; writeToParcel and CREATOR keep the same field order.
 */
package com.gartanex.HdSongPlayer.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the playback service tells about a song of the device's media store.
 */
public class SongInfo implements Parcelable {

    public final long id;

    public final String title;

    public final String artist;

    public final String album;

    public final String path;

    public SongInfo(long id, String title, String artist, String album, String path) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.path = path;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * Written in the order CREATOR reads: id, title, artist, album, path.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(artist);
        dest.writeString(album);
        dest.writeString(path);
    }

    public static final Creator<SongInfo> CREATOR = new Creator<SongInfo>() {
        @Override
        public SongInfo createFromParcel(Parcel in) {
            // The values are read in the constructor's order; changing the order on one side alone
            // swaps fields on the other end.
            return new SongInfo(in.readLong(), in.readString(), in.readString(), in.readString(),
                    in.readString());
        }

        @Override
        public SongInfo[] newArray(int size) {
            return new SongInfo[size];
        }
    };
}
