/*
 * Lets one process control a music playback service in another process over Android Binder. A
 * caller passes the service's IBinder to Stub.asInterface. If the service lives in the same
 * process, it gets the Stub object itself; otherwise it gets a Proxy. Each Proxy method writes the
 * interface token and its arguments into a request Parcel and sends it under a fixed transaction
 * code from 1 to 45. It then reads an exception marker and any result from the reply. On the
 * service side, Stub.onTransact reads the same fields in the same order, calls the method that a
 * Stub subclass implements, and writes the reply. Every transact call passes flags 0, so each call
 * waits until the service answers.
 */
package com.gartanex.HdSongPlayer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.gartanex.HdSongPlayer.data.model.SongInfo;

/**
 * Each method throws RemoteException because a Proxy call can fail in the Binder transport, for
 * example when the service process has died. Extending IInterface adds asBinder: Stub returns
 * itself and Proxy returns the remote binder it wraps.
 */
public interface ListenerService extends IInterface {

    /**
     * Travels under transaction code 1 with the path as its only string field; a null path is
     * carried as a null string.
     */
    void setDataSource(String path) throws RemoteException;

    /**
     * The wire layout is long array, int, long, int, in that order; onTransact case 2 reads them
     * back in the same order, so reordering the parameters means changing both sides together.
     */
    void setQueue(long[] trackIds, int startIndex, long seekPosition, int playMode) throws RemoteException;

    void play() throws RemoteException;

    void resume() throws RemoteException;

    void pause() throws RemoteException;

    void setShuffleEnabled(boolean enabled) throws RemoteException;

    /**
     * Travels under transaction code 45, not the code after setShuffleEnabled's 6; the Proxy
     * writer and case 45 in onTransact must keep that number in step.
     */
    void setRepeatEnabled(boolean enabled) throws RemoteException;

    void stop() throws RemoteException;

    /**
     * Uses the same four-field layout as setQueue but transaction code 8, so the service can tell
     * the two apart only by the code.
     */
    void addToQueue(long[] trackIds, int startIndex, long seekPosition, int playMode) throws RemoteException;

    void setCurrentIndex(int index) throws RemoteException;

    void removeFromQueue(int index) throws RemoteException;

    void setEqualizerPreset(int preset) throws RemoteException;

    void swapQueueItems(int fromIndex, int toIndex) throws RemoteException;

    void next() throws RemoteException;

    void previous() throws RemoteException;

    boolean isPlaying() throws RemoteException;

    /**
     * May return null, because the Proxy reads the reply with createLongArray, which gives null
     * when the service wrote a null array.
     */
    long[] getQueueIds() throws RemoteException;

    long getSongIdAt(int index) throws RemoteException;

    int getAudioSessionId() throws RemoteException;

    int getBufferPercent() throws RemoteException;

    int getTrackFlags(int index) throws RemoteException;

    int getRepeatMode() throws RemoteException;

    /**
     * May return null for the same reason as getQueueIds, since the reply is read with
     * createIntArray.
     */
    int[] getShuffleOrder() throws RemoteException;

    long getCurrentPosition() throws RemoteException;

    long getDurationMs() throws RemoteException;

    /**
     * Sends one long and receives one long under code 25. How the result is derived is left
     * entirely to the service implementation.
     */
    long computeSeekTarget(long durationMs) throws RemoteException;

    void seekTo(long positionMs) throws RemoteException;

    long getBufferedPosition() throws RemoteException;

    /**
     * Can return null: the reply carries a 1 or 0 presence flag ahead of the SongInfo fields, and
     * 0 maps back to null.
     */
    SongInfo getCurrentSongInfo() throws RemoteException;

    SongInfo getSongInfoAt(int index) throws RemoteException;

    long getElapsedTime() throws RemoteException;

    long getRemainingTime() throws RemoteException;

    long getSeekPosition() throws RemoteException;

    long getLastPosition() throws RemoteException;

    String getTitle() throws RemoteException;

    String getArtist() throws RemoteException;

    String getAlbum() throws RemoteException;

    String getPath() throws RemoteException;

    int getPlaylistId() throws RemoteException;

    /**
     * Both ints travel in parameter order, fromFlags first, under code 39.
     */
    int countSongsInRange(int fromFlags, int toFlags) throws RemoteException;

    int indexOfSong(long songId) throws RemoteException;

    /**
     * The boolean result crosses the process boundary as an int, with nonzero read back as true.
     */
    boolean insertSong(long songId, int index) throws RemoteException;

    int getPlayMode() throws RemoteException;

    int getQueueSize() throws RemoteException;

    int getCurrentIndex() throws RemoteException;

    /**
     * The service extends this Binder and implements the interface methods; incoming transactions
     * reach those methods through onTransact. The constructor's attachInterface call is what lets
     * asInterface hand back this object directly to callers in the same process.
     */
    public static abstract class Stub extends Binder implements ListenerService {

        private static class Proxy implements ListenerService {
            /**
             * The binder all transactions go to. It is set once in the constructor and never
             * reassigned in this class.
             */
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder rather than the proxy, so the same underlying
                // connection can be passed on or compared.
                return this.remote;
            }

            @Override
            public void setDataSource(String path) throws RemoteException {
                // Both parcels come from the platform pool. The first holds the request and the
                // second receives the reply; both are recycled in finally even when transact or
                // readException throws.
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    // The token must equal the descriptor that onTransact checks with
                    // enforceInterface. A mismatch makes the service side throw instead of running
                    // the method.
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    parcel.writeString(path);
                    // Code 1 selects case 1 in onTransact. Flags 0 makes this a two-way call that
                    // blocks until the reply arrives.
                    this.remote.transact(1, parcel, parcel2, 0);
                    // Rethrows in this process an exception the service reported into the reply.
                    // On success it just consumes the marker written by writeNoException.
                    parcel2.readException();
                } finally {
                    // The reply is recycled before the request; after recycle neither parcel may
                    // be touched again.
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void setQueue(long[] trackIds, int startIndex, long seekPosition, int playMode) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // writeLongArray writes the length and then each element; a null array is
                    // written as length -1, and createLongArray on the service side turns that
                    // back into null.
                    parcel.writeLongArray(trackIds);
                    parcel.writeInt(startIndex);
                    parcel.writeLong(seekPosition);
                    parcel.writeInt(playMode);
                    // Code 2 must match case 2, which reads the array, int, long and int in
                    // exactly the order written above.
                    this.remote.transact(2, parcel, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void play() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // No arguments follow the token; code 3 alone tells the service which call
                    // this is.
                    this.remote.transact(3, parcel, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void resume() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // Same empty layout as play, told apart only by code 4.
                    this.remote.transact(4, parcel, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void pause() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // Code 5, again with no payload beyond the interface token.
                    this.remote.transact(5, parcel, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void setShuffleEnabled(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // Parcel has no boolean field here, so true is sent as 1 and false as 0; case
                    // 6 treats any nonzero int as true.
                    parcel.writeInt(enabled ? 1 : 0);
                    this.remote.transact(6, parcel, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void setRepeatEnabled(boolean enabled) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    parcel.writeInt(enabled ? 1 : 0);
                    // Code 45 pairs with the last case in onTransact. The boolean is encoded as 1
                    // or 0 the same way as in setShuffleEnabled.
                    this.remote.transact(45, parcel, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void stop() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // Code 7 with no arguments.
                    this.remote.transact(7, parcel, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void addToQueue(long[] trackIds, int startIndex, long seekPosition, int playMode) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // Same field order as setQueue: array, start index, seek position, play mode.
                    // Case 8 reads them back in that order.
                    parcel.writeLongArray(trackIds);
                    parcel.writeInt(startIndex);
                    parcel.writeLong(seekPosition);
                    parcel.writeInt(playMode);
                    this.remote.transact(8, parcel, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void setCurrentIndex(int index) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // A single int argument; code 9 routes it to setCurrentIndex on the service.
                    parcel.writeInt(index);
                    this.remote.transact(9, parcel, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void removeFromQueue(int index) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // Sends the index as one int under code 10.
                    parcel.writeInt(index);
                    this.remote.transact(10, parcel, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void setEqualizerPreset(int preset) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // The preset is passed through as a plain int under code 11; its meaning is
                    // set by the service implementation.
                    parcel.writeInt(preset);
                    this.remote.transact(11, parcel, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void swapQueueItems(int fromIndex, int toIndex) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // fromIndex is written before toIndex. Case 12 passes two readInt calls as
                    // arguments, and Java evaluates arguments left to right, so the first int read
                    // becomes fromIndex again.
                    parcel.writeInt(fromIndex);
                    parcel.writeInt(toIndex);
                    this.remote.transact(12, parcel, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void next() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // Code 13, no payload.
                    this.remote.transact(13, parcel, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void previous() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // Code 14, no payload.
                    this.remote.transact(14, parcel, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean isPlaying() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    this.remote.transact(15, parcel, parcel2, 0);
                    parcel2.readException();
                    // The service writes 1 for true and 0 for false; any nonzero value is read as
                    // true.
                    return parcel2.readInt() != 0;
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public long[] getQueueIds() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // Code 16 asks for the queue ids; the reply holds the exception marker and
                    // then the array.
                    this.remote.transact(16, parcel, parcel2, 0);
                    parcel2.readException();
                    // Returns a new array built from the reply, or null when the service returned
                    // null.
                    return parcel2.createLongArray();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public long getSongIdAt(int index) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // The index is the only request field; the reply holds a single long read
                    // under code 17.
                    parcel.writeInt(index);
                    this.remote.transact(17, parcel, parcel2, 0);
                    parcel2.readException();
                    return parcel2.readLong();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public int getAudioSessionId() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // Code 18; the reply holds one int after the exception marker.
                    this.remote.transact(18, parcel, parcel2, 0);
                    parcel2.readException();
                    return parcel2.readInt();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public int getBufferPercent() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // Code 19; one int comes back.
                    this.remote.transact(19, parcel, parcel2, 0);
                    parcel2.readException();
                    return parcel2.readInt();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public int getTrackFlags(int index) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // Sends the index and reads one int back under code 20.
                    parcel.writeInt(index);
                    this.remote.transact(20, parcel, parcel2, 0);
                    parcel2.readException();
                    return parcel2.readInt();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public int getRepeatMode() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // Code 21; one int result.
                    this.remote.transact(21, parcel, parcel2, 0);
                    parcel2.readException();
                    return parcel2.readInt();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public int[] getShuffleOrder() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    this.remote.transact(22, parcel, parcel2, 0);
                    parcel2.readException();
                    // Builds the int array from the reply, or returns null when the service wrote
                    // null.
                    return parcel2.createIntArray();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public long getCurrentPosition() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // Code 23; the reply holds one long.
                    this.remote.transact(23, parcel, parcel2, 0);
                    parcel2.readException();
                    return parcel2.readLong();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public long getDurationMs() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // Code 24; one long result.
                    this.remote.transact(24, parcel, parcel2, 0);
                    parcel2.readException();
                    return parcel2.readLong();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public long computeSeekTarget(long durationMs) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // One long goes out and one long comes back under code 25; the value is passed
                    // through as given.
                    parcel.writeLong(durationMs);
                    this.remote.transact(25, parcel, parcel2, 0);
                    parcel2.readException();
                    return parcel2.readLong();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void seekTo(long positionMs) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // The position is sent as a long under code 26; nothing comes back besides the
                    // exception marker.
                    parcel.writeLong(positionMs);
                    this.remote.transact(26, parcel, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public long getBufferedPosition() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // Code 27; one long result.
                    this.remote.transact(27, parcel, parcel2, 0);
                    parcel2.readException();
                    return parcel2.readLong();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public SongInfo getCurrentSongInfo() throws RemoteException {
                // Stays null unless the reply's presence flag is nonzero.
                SongInfo songInfo = null;
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // Code 28 pairs with the case that writes a 1 or 0 flag before the SongInfo
                    // fields.
                    this.remote.transact(28, parcel, parcel2, 0);
                    parcel2.readException();
                    // A flag of 0 means the service returned null and no SongInfo fields follow.
                    // Otherwise SongInfo.CREATOR reads exactly the fields that writeToParcel wrote
                    // on the service side.
                    if (parcel2.readInt() != 0) {
                        songInfo = SongInfo.CREATOR.createFromParcel(parcel2);
                    }
                    return songInfo;
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public SongInfo getSongInfoAt(int index) throws RemoteException {
                SongInfo songInfo = null;
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // The index is sent under code 29. The reply uses the same presence-flag
                    // layout as getCurrentSongInfo, so a null result on the service side arrives
                    // here as null.
                    parcel.writeInt(index);
                    this.remote.transact(29, parcel, parcel2, 0);
                    parcel2.readException();
                    if (parcel2.readInt() != 0) {
                        songInfo = SongInfo.CREATOR.createFromParcel(parcel2);
                    }
                    return songInfo;
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public long getElapsedTime() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // Code 30; one long result.
                    this.remote.transact(30, parcel, parcel2, 0);
                    parcel2.readException();
                    return parcel2.readLong();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public long getRemainingTime() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // Code 31; one long result.
                    this.remote.transact(31, parcel, parcel2, 0);
                    parcel2.readException();
                    return parcel2.readLong();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public long getSeekPosition() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // Code 32; one long result.
                    this.remote.transact(32, parcel, parcel2, 0);
                    parcel2.readException();
                    return parcel2.readLong();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public long getLastPosition() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // Code 33; one long result.
                    this.remote.transact(33, parcel, parcel2, 0);
                    parcel2.readException();
                    return parcel2.readLong();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public String getTitle() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    this.remote.transact(34, parcel, parcel2, 0);
                    parcel2.readException();
                    // readString returns null when the service wrote a null title, so callers must
                    // allow for null.
                    return parcel2.readString();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public String getArtist() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    this.remote.transact(35, parcel, parcel2, 0);
                    parcel2.readException();
                    // Code 35; the artist string may come back null in the same way as the title.
                    return parcel2.readString();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public String getAlbum() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    this.remote.transact(36, parcel, parcel2, 0);
                    parcel2.readException();
                    // Code 36; the album string may be null.
                    return parcel2.readString();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public String getPath() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    this.remote.transact(37, parcel, parcel2, 0);
                    parcel2.readException();
                    // Code 37; the path string may be null.
                    return parcel2.readString();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public int getPlaylistId() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // Code 38; one int result.
                    this.remote.transact(38, parcel, parcel2, 0);
                    parcel2.readException();
                    return parcel2.readInt();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public int countSongsInRange(int fromFlags, int toFlags) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // fromFlags is written first and toFlags second; case 39 reads them back in
                    // the same left-to-right order.
                    parcel.writeInt(fromFlags);
                    parcel.writeInt(toFlags);
                    this.remote.transact(39, parcel, parcel2, 0);
                    parcel2.readException();
                    return parcel2.readInt();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public int indexOfSong(long songId) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // The song id goes out as a long under code 40, and the result comes back as
                    // an int.
                    parcel.writeLong(songId);
                    this.remote.transact(40, parcel, parcel2, 0);
                    parcel2.readException();
                    return parcel2.readInt();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean insertSong(long songId, int index) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // The long id must be written before the int index, because case 41 reads
                    // readLong then readInt; the boolean reply is decoded from a 1 or 0 int.
                    parcel.writeLong(songId);
                    parcel.writeInt(index);
                    this.remote.transact(41, parcel, parcel2, 0);
                    parcel2.readException();
                    return parcel2.readInt() != 0;
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public int getPlayMode() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // Code 42; one int result.
                    this.remote.transact(42, parcel, parcel2, 0);
                    parcel2.readException();
                    return parcel2.readInt();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public int getQueueSize() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // Code 43; one int result.
                    this.remote.transact(43, parcel, parcel2, 0);
                    parcel2.readException();
                    return parcel2.readInt();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public int getCurrentIndex() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.gartanex.HdSongPlayer.IListenerService");
                    // Code 44 is the last of the getters; one int result.
                    this.remote.transact(44, parcel, parcel2, 0);
                    parcel2.readException();
                    return parcel2.readInt();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }
        }

        public Stub() {
            // Registers this object under the descriptor, so queryLocalInterface on this binder in
            // the same process returns it and asInterface skips the Proxy.
            attachInterface(this, "com.gartanex.HdSongPlayer.IListenerService");
        }

        /**
         * Turns an IBinder received from a service connection into a usable interface, local or
         * proxied.
         */
        public static ListenerService asInterface(IBinder binder) {
            // A null binder gives a null result, so callers must check before use.
            if (binder == null) {
                return null;
            }
            // When the binder belongs to a Stub in this process, calls go straight to that object
            // on the caller's thread with no parcelling and no transactions.
            IInterface localInterface = binder.queryLocalInterface("com.gartanex.HdSongPlayer.IListenerService");
            if (localInterface != null && localInterface instanceof ListenerService) {
                return (ListenerService) localInterface;
            }
            // Otherwise a new Proxy is created on every call; two calls on the same binder give
            // two proxies sharing one remote.
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            // A Stub is its own binder, so the object itself is what gets returned to clients.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Must be the same string the Proxy writes as its token, or enforceInterface rejects
            // every call.
            String descriptor = "com.gartanex.HdSongPlayer.IListenerService";
            switch (code) {
                case 1:
                    // Checks the token the Proxy wrote first; this must happen before any argument
                    // is read, because the token precedes them in the request.
                    data.enforceInterface(descriptor);
                    setDataSource(data.readString());
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface(descriptor);
                    // The four reads are evaluated left to right, which matches the array, int,
                    // long, int order the Proxy wrote.
                    setQueue(data.createLongArray(), data.readInt(), data.readLong(), data.readInt());
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface(descriptor);
                    play();
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface(descriptor);
                    resume();
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface(descriptor);
                    pause();
                    reply.writeNoException();
                    return true;
                case 6:
                    data.enforceInterface(descriptor);
                    // Any nonzero int decodes as true, matching the 1 or 0 the Proxy sends.
                    setShuffleEnabled(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 7:
                    data.enforceInterface(descriptor);
                    stop();
                    reply.writeNoException();
                    return true;
                case 8:
                    data.enforceInterface(descriptor);
                    // Same read order as case 2; only the target method differs.
                    addToQueue(data.createLongArray(), data.readInt(), data.readLong(), data.readInt());
                    reply.writeNoException();
                    return true;
                case 9:
                    data.enforceInterface(descriptor);
                    setCurrentIndex(data.readInt());
                    reply.writeNoException();
                    return true;
                case 10:
                    data.enforceInterface(descriptor);
                    removeFromQueue(data.readInt());
                    reply.writeNoException();
                    return true;
                case 11:
                    data.enforceInterface(descriptor);
                    setEqualizerPreset(data.readInt());
                    reply.writeNoException();
                    return true;
                case 12:
                    data.enforceInterface(descriptor);
                    // Two readInt calls evaluated left to right, so the first int written becomes
                    // fromIndex and the second toIndex.
                    swapQueueItems(data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                case 13:
                    data.enforceInterface(descriptor);
                    next();
                    reply.writeNoException();
                    return true;
                case 14:
                    data.enforceInterface(descriptor);
                    previous();
                    reply.writeNoException();
                    return true;
                case 15:
                    data.enforceInterface(descriptor);
                    // The result is computed before writeNoException, so if the implementation
                    // throws, no marker or partial result has been written to the reply.
                    boolean isPlaying = isPlaying();
                    reply.writeNoException();
                    // Encodes the boolean as 1 or 0 for the Proxy's nonzero test.
                    reply.writeInt(isPlaying ? 1 : 0);
                    return true;
                case 16:
                    data.enforceInterface(descriptor);
                    long[] queueIds = getQueueIds();
                    reply.writeNoException();
                    // A null array is written as length -1 and arrives at the Proxy as null.
                    reply.writeLongArray(queueIds);
                    return true;
                case 17:
                    data.enforceInterface(descriptor);
                    // The index read from the request is passed straight to the implementation; no
                    // range check is made here.
                    long songIdAt = getSongIdAt(data.readInt());
                    reply.writeNoException();
                    reply.writeLong(songIdAt);
                    return true;
                case 18:
                    data.enforceInterface(descriptor);
                    int audioSessionId = getAudioSessionId();
                    reply.writeNoException();
                    reply.writeInt(audioSessionId);
                    return true;
                case 19:
                    data.enforceInterface(descriptor);
                    int bufferPercent = getBufferPercent();
                    reply.writeNoException();
                    reply.writeInt(bufferPercent);
                    return true;
                case 20:
                    data.enforceInterface(descriptor);
                    int trackFlags = getTrackFlags(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(trackFlags);
                    return true;
                case 21:
                    data.enforceInterface(descriptor);
                    int repeatMode = getRepeatMode();
                    reply.writeNoException();
                    reply.writeInt(repeatMode);
                    return true;
                case 22:
                    data.enforceInterface(descriptor);
                    int[] shuffleOrder = getShuffleOrder();
                    reply.writeNoException();
                    // Null-tolerant like the long array in case 16.
                    reply.writeIntArray(shuffleOrder);
                    return true;
                case 23:
                    data.enforceInterface(descriptor);
                    long currentPosition = getCurrentPosition();
                    reply.writeNoException();
                    reply.writeLong(currentPosition);
                    return true;
                case 24:
                    data.enforceInterface(descriptor);
                    long durationMs = getDurationMs();
                    reply.writeNoException();
                    reply.writeLong(durationMs);
                    return true;
                case 25:
                    data.enforceInterface(descriptor);
                    // Reads the request long, passes it through, and writes the returned long
                    // after the exception marker.
                    long computeSeekTarget = computeSeekTarget(data.readLong());
                    reply.writeNoException();
                    reply.writeLong(computeSeekTarget);
                    return true;
                case 26:
                    data.enforceInterface(descriptor);
                    // A void call, so only the exception marker is written after seeking.
                    seekTo(data.readLong());
                    reply.writeNoException();
                    return true;
                case 27:
                    data.enforceInterface(descriptor);
                    long bufferedPosition = getBufferedPosition();
                    reply.writeNoException();
                    reply.writeLong(bufferedPosition);
                    return true;
                case 28:
                    data.enforceInterface(descriptor);
                    SongInfo currentSongInfo = getCurrentSongInfo();
                    reply.writeNoException();
                    // Writes a 1 presence flag, then the object's fields. Flag 1 passed to
                    // writeToParcel is the Parcelable return-value flag.
                    if (currentSongInfo != null) {
                        reply.writeInt(1);
                        currentSongInfo.writeToParcel(reply, 1);
                        return true;
                    }
                    // A null result is sent as a lone 0, which the Proxy turns back into null.
                    reply.writeInt(0);
                    return true;
                case 29:
                    data.enforceInterface(descriptor);
                    // Same null handling as case 28, for the song at the requested index.
                    SongInfo songInfoAt = getSongInfoAt(data.readInt());
                    reply.writeNoException();
                    if (songInfoAt != null) {
                        reply.writeInt(1);
                        songInfoAt.writeToParcel(reply, 1);
                        return true;
                    }
                    reply.writeInt(0);
                    return true;
                case 30:
                    data.enforceInterface(descriptor);
                    // Each of codes 30 to 33 follows the same pattern: call the getter, write the
                    // marker, then one long.
                    long elapsedTime = getElapsedTime();
                    reply.writeNoException();
                    reply.writeLong(elapsedTime);
                    return true;
                case 31:
                    data.enforceInterface(descriptor);
                    long remainingTime = getRemainingTime();
                    reply.writeNoException();
                    reply.writeLong(remainingTime);
                    return true;
                case 32:
                    data.enforceInterface(descriptor);
                    long seekPosition = getSeekPosition();
                    reply.writeNoException();
                    reply.writeLong(seekPosition);
                    return true;
                case 33:
                    data.enforceInterface(descriptor);
                    long lastPosition = getLastPosition();
                    reply.writeNoException();
                    reply.writeLong(lastPosition);
                    return true;
                case 34:
                    data.enforceInterface(descriptor);
                    // The string is written as is; a null title is carried as a null string rather
                    // than failing.
                    String title = getTitle();
                    reply.writeNoException();
                    reply.writeString(title);
                    return true;
                case 35:
                    data.enforceInterface(descriptor);
                    String artist = getArtist();
                    reply.writeNoException();
                    reply.writeString(artist);
                    return true;
                case 36:
                    data.enforceInterface(descriptor);
                    String album = getAlbum();
                    reply.writeNoException();
                    reply.writeString(album);
                    return true;
                case 37:
                    data.enforceInterface(descriptor);
                    String path = getPath();
                    reply.writeNoException();
                    reply.writeString(path);
                    return true;
                case 38:
                    data.enforceInterface(descriptor);
                    // Code 38 sends back a single int.
                    int playlistId = getPlaylistId();
                    reply.writeNoException();
                    reply.writeInt(playlistId);
                    return true;
                case 39:
                    data.enforceInterface(descriptor);
                    // Arguments are read left to right, so fromFlags gets the first int the Proxy
                    // wrote.
                    int countSongsInRange = countSongsInRange(data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(countSongsInRange);
                    return true;
                case 40:
                    data.enforceInterface(descriptor);
                    // The long id is read and the int result written back.
                    int indexOfSong = indexOfSong(data.readLong());
                    reply.writeNoException();
                    reply.writeInt(indexOfSong);
                    return true;
                case 41:
                    data.enforceInterface(descriptor);
                    // readLong runs before readInt, matching the Proxy writing the id before the
                    // index; the boolean result goes back as 1 or 0.
                    boolean insertSong = insertSong(data.readLong(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(insertSong ? 1 : 0);
                    return true;
                case 42:
                    data.enforceInterface(descriptor);
                    int playMode = getPlayMode();
                    reply.writeNoException();
                    reply.writeInt(playMode);
                    return true;
                case 43:
                    data.enforceInterface(descriptor);
                    // Codes 42 to 44 each return one int after the marker.
                    int queueSize = getQueueSize();
                    reply.writeNoException();
                    reply.writeInt(queueSize);
                    return true;
                case 44:
                    data.enforceInterface(descriptor);
                    int currentIndex = getCurrentIndex();
                    reply.writeNoException();
                    reply.writeInt(currentIndex);
                    return true;
                case 45:
                    data.enforceInterface(descriptor);
                    // Code 45 is handled last even though setRepeatEnabled is declared near the
                    // top of the interface; only the code number links it to its Proxy method.
                    setRepeatEnabled(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                // Binder's standard descriptor query is answered with the descriptor string and no
                // token check, since this request carries no token.
                case INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
                default:
                    // Any other code goes to Binder's default handling, which covers Binder's own
                    // system codes and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
