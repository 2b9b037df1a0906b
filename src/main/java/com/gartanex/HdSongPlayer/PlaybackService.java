/*
 * Plays a queue of media store song ids through one MediaPlayer and serves the controls over its
 * binder. Every ListenerService call lands in one binder object. That object loads a song by
 * looking up its id in the media store and walks the queue in a play order that is redrawn after
 * each queue change and shuffled under shuffle mode. When a song finishes, the next one in that
 * order starts, and destroying the service releases the player and any equalizer.
 */
package com.gartanex.HdSongPlayer;

import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.audiofx.Equalizer;
import android.os.IBinder;
import android.provider.MediaStore;

import com.gartanex.HdSongPlayer.data.model.SongInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Plays the play queue, a list of media store song ids, and hands out its ListenerService.
 */
public class PlaybackService extends Service {

    /**
     * Play modes taken by setQueue and addToQueue and returned by getPlayMode; they are kept as
     * two flags, shuffle and repeat, which setShuffleEnabled and setRepeatEnabled can set
     * together.
     */
    public static final int PLAY_MODE_ORDER = 0;
    public static final int PLAY_MODE_REPEAT = 1;
    public static final int PLAY_MODE_SHUFFLE = 2;

    /** Bits of getTrackFlags. */
    public static final int FLAG_CURRENT = 1;
    /**
     * Combined with FLAG_CURRENT, the current song reads 3 while it plays and 1 while it doesn't.
     */
    public static final int FLAG_PLAYING = 2;

    /**
     * Read by position in query: 0 id, 1 title, 2 artist, 3 album, 4 file path, the order of
     * SongInfo's constructor.
     */
    private static final String[] COLUMNS = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DATA};

    /**
     * Made in onCreate, which the platform runs before onBind and onDestroy.
     */
    private PlaybackBinder binder;

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new PlaybackBinder();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // The equalizer goes first, before the player whose audio session it is attached to.
        binder.release();
        super.onDestroy();
    }

    /**
     * Holds the queue, the play order and the loaded song; queue positions are indexes into queue.
     */
    private class PlaybackBinder extends ListenerService.Stub {

        /**
         * One player for the service's whole life: unload resets it between songs, and only
         * release releases it.
         */
        private final MediaPlayer player = new MediaPlayer();
        private final List<Long> queue = new ArrayList<>();
        private final Random random = new Random();
        /** The order next() and previous() walk: the queue's indexes, shuffled under shuffle. */
        private int[] order = new int[0];
        /**
         * -1 while no queued song is loaded, including after setDataSource plays a path outside
         * the queue.
         */
        private int currentIndex = -1;
        /**
         * current and currentPath keep what load last got, even after stop, so the getters still
         * report the last song.
         */
        private SongInfo current;
        private String currentPath;
        /**
         * True only between a successful prepare and the next reset; it guards each player call
         * that needs a prepared player.
         */
        private boolean prepared;
        private boolean shuffle;
        private boolean repeat;
        /**
         * The last percent from the buffering listener; each unload sets it back to 0.
         */
        private int bufferPercent;
        private long seekPosition;
        private long lastPosition;
        private int queueNumber;
        private Equalizer equalizer;

        PlaybackBinder() {
            // A finished song advances as next() does, so the play order, repeat and the stop at
            // the end all apply.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    next();
                }
            });
            player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {
                    bufferPercent = percent;
                }
            });
        }

        void release() {
            if (equalizer != null) {
                equalizer.release();
            }
            player.release();
        }

        private boolean inQueue(int index) {
            return index >= 0 && index < queue.size();
        }

        private boolean playing() {
            return prepared && player.isPlaying();
        }

        /**
         * The value goes in through a ? placeholder as a selection argument; the first matching
         * row becomes a SongInfo, and no row or a null cursor gives null. The cursor is closed
         * either way.
         */
        private SongInfo query(String column, String value) {
            Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, COLUMNS,
                    column + "=?", new String[]{value}, null);
            if (cursor == null) {
                return null;
            }
            try {
                return cursor.moveToFirst() ? new SongInfo(cursor.getLong(0), cursor.getString(1),
                        cursor.getString(2), cursor.getString(3), cursor.getString(4)) : null;
            } finally {
                cursor.close();
            }
        }

        private void unload() {
            // The position is read only while prepared, so unloading an already empty player keeps
            // the earlier lastPosition.
            if (prepared) {
                lastPosition = player.getCurrentPosition();
            }
            player.reset();
            prepared = false;
            bufferPercent = 0;
        }

        /**
         * The song, path and position are recorded before prepare, so a failed prepare leaves
         * current and currentPath set with prepared false; a null path stops there with the player
         * empty.
         */
        private void load(SongInfo song, String path, long position, boolean start) {
            unload();
            current = song;
            currentPath = path;
            seekPosition = position;
            if (path == null) {
                return;
            }
            try {
                player.setDataSource(path);
                player.prepare();
            } catch (IOException e) {
                // The unchecked exception reaches the ListenerService caller.
                throw new IllegalStateException("Cannot play " + path, e);
            }
            prepared = true;
            // The player takes int milliseconds, so the long position is cast.
            player.seekTo((int) position);
            if (start) {
                player.start();
            }
        }

        /** Loads the queue's song at index; an index outside the queue leaves the player empty. */
        private void open(int index, long position, boolean start) {
            // Example: with a queue of 3, index 3 or -1 sets currentIndex to -1, song to null and
            // calls load(null, null, ...), leaving the player reset.
            currentIndex = inQueue(index) ? index : -1;
            SongInfo song = currentIndex == -1 ? null
                    : query(MediaStore.Audio.Media._ID, String.valueOf(queue.get(currentIndex)));
            load(song, song == null ? null : song.path, position, start);
        }

        /** Draws the play order anew; under shuffle the current song comes first. */
        private void reorder() {
            // One entry per queue item; each queue change in this class ends in reorder, so order
            // has the queue's length and play() can read order[0] whenever the queue has songs.
            order = new int[queue.size()];
            for (int i = 0; i < order.length; i++) {
                order[i] = i;
            }
            if (!shuffle) {
                return;
            }
            // Fisher-Yates shuffle: each i swaps with a random j from 0 to i, so every ordering is
            // equally likely.
            for (int i = order.length - 1; i > 0; i--) {
                swap(order, i, random.nextInt(i + 1));
            }
            // Moves the current song to the front so next() goes on from it; with currentIndex -1
            // nothing matches. Example: order [2, 0, 1] with currentIndex 1 becomes [1, 0, 2].
            for (int i = 0; i < order.length; i++) {
                if (order[i] == currentIndex) {
                    swap(order, 0, i);
                }
            }
        }

        private void swap(int[] array, int i, int j) {
            int value = array[i];
            array[i] = array[j];
            array[j] = value;
        }

        /**
         * With nothing loaded this gives -1: next() turns that into order[0], and previous()
         * treats it as the start of the order.
         */
        private int positionInOrder() {
            for (int i = 0; i < order.length; i++) {
                if (order[i] == currentIndex) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public void setDataSource(String path) {
            // Leaves the queue as it is; a path with no media store row still plays, with current
            // null.
            currentIndex = -1;
            load(query(MediaStore.Audio.Media.DATA, path), path, 0, true);
        }

        @Override
        public void setQueue(long[] trackIds, int startIndex, long seekPosition, int playMode) {
            queue.clear();
            // Counts replacements of the queue; addToQueue on its own doesn't change it.
            queueNumber++;
            addToQueue(trackIds, startIndex, seekPosition, playMode);
        }

        /** startIndex counts within trackIds; that song is loaded at seekPosition, ready to play. */
        @Override
        public void addToQueue(long[] trackIds, int startIndex, long seekPosition, int playMode) {
            // base is the index of the first added song. Example: a queue of 3 plus two trackIds
            // with startIndex 1 opens queue index 4; a startIndex past the added ids falls outside
            // the queue and loads nothing.
            int base = queue.size();
            if (trackIds != null) {
                for (long id : trackIds) {
                    queue.add(id);
                }
            }
            // Any mode other than shuffle or repeat clears both flags.
            shuffle = playMode == PLAY_MODE_SHUFFLE;
            repeat = playMode == PLAY_MODE_REPEAT;
            // Opens before reorder, so a shuffled order starts with the new current song; the song
            // is loaded but not started.
            open(startIndex < 0 ? -1 : base + startIndex, seekPosition, false);
            reorder();
        }

        /** Starts the loaded song, or loads the current one (the play order's first when none). */
        @Override
        public void play() {
            // A prepared player resumes from its position; otherwise a queued song is loaded at 0
            // and started.
            if (prepared) {
                player.start();
            } else if (!queue.isEmpty()) {
                // order[0] is queue index 0 in order mode and a random song under shuffle.
                open(currentIndex == -1 ? order[0] : currentIndex, 0, true);
            }
        }

        @Override
        public void resume() {
            // Unlike play, does nothing when no song is loaded.
            if (prepared && !player.isPlaying()) {
                player.start();
            }
        }

        @Override
        public void pause() {
            if (playing()) {
                player.pause();
                // Kept for getLastPosition.
                lastPosition = player.getCurrentPosition();
            }
        }

        @Override
        public void setShuffleEnabled(boolean enabled) {
            shuffle = enabled;
            // Turning shuffle off gives back queue order; turning it on draws a new order led by
            // the current song.
            reorder();
        }

        @Override
        public void setRepeatEnabled(boolean enabled) {
            // Takes effect at the next end or start of the play order, so no reorder is needed.
            repeat = enabled;
        }

        @Override
        public void stop() {
            // Keeps currentIndex, so a later play() loads the same song again from 0.
            unload();
        }

        @Override
        public void setCurrentIndex(int index) {
            if (inQueue(index)) {
                // The new song starts only if the old one was playing, so a paused player stays
                // paused.
                open(index, 0, playing());
            }
        }

        /** Removing the current song loads the one that takes its place. */
        @Override
        public void removeFromQueue(int index) {
            if (!inQueue(index)) {
                return;
            }
            queue.remove(index);
            // The songs after the removed one move down by one, so currentIndex follows its song.
            if (index < currentIndex) {
                currentIndex--;
            } else if (index == currentIndex) {
                // The song that slides into the index takes over; removing the last item loads the
                // new last one, and emptying the queue gives min(0, -1) = -1 and an empty player.
                open(Math.min(index, queue.size() - 1), 0, playing());
            }
            reorder();
        }

        @Override
        public void setEqualizerPreset(int preset) {
            if (equalizer == null) {
                // Made on first use with priority 0, attached to the player's audio session, and
                // enabled once.
                equalizer = new Equalizer(0, player.getAudioSessionId());
                equalizer.setEnabled(true);
            }
            // Equalizer takes the preset number as a short.
            equalizer.usePreset((short) preset);
        }

        @Override
        public void swapQueueItems(int fromIndex, int toIndex) {
            if (!inQueue(fromIndex) || !inQueue(toIndex)) {
                return;
            }
            Collections.swap(queue, fromIndex, toIndex);
            // currentIndex follows the moved song, so the same song stays current.
            if (currentIndex == fromIndex) {
                currentIndex = toIndex;
            } else if (currentIndex == toIndex) {
                currentIndex = fromIndex;
            }
            reorder();
        }

        /** At the end of the play order: back to its start under repeat, else playback stops. */
        @Override
        public void next() {
            if (queue.isEmpty()) {
                return;
            }
            // Example: with order [0, 1, 2] and the current song at position 2, repeat off stops
            // playback and repeat on opens queue index 0.
            int position = positionInOrder();
            if (position + 1 < order.length) {
                open(order[position + 1], 0, true);
            } else if (repeat) {
                open(order[0], 0, true);
            } else {
                stop();
            }
        }

        /** At the start of the play order: to its end under repeat, else the first song starts over. */
        @Override
        public void previous() {
            if (queue.isEmpty()) {
                return;
            }
            // With nothing loaded the position is -1, so this opens the order's last song under
            // repeat and order[0] otherwise.
            int position = positionInOrder();
            if (position > 0) {
                open(order[position - 1], 0, true);
            } else if (repeat) {
                open(order[order.length - 1], 0, true);
            } else {
                open(order[0], 0, true);
            }
        }

        @Override
        public boolean isPlaying() {
            return playing();
        }

        @Override
        public long[] getQueueIds() {
            // Unboxes the queue into a new array, so callers get a snapshot.
            long[] ids = new long[queue.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = queue.get(i);
            }
            return ids;
        }

        @Override
        public long getSongIdAt(int index) {
            return inQueue(index) ? queue.get(index) : -1;
        }

        @Override
        public int getAudioSessionId() {
            return player.getAudioSessionId();
        }

        @Override
        public int getBufferPercent() {
            return bufferPercent;
        }

        // FLAG_CURRENT for the current song's index, with FLAG_PLAYING while it plays; 0 for others.
        @Override
        public int getTrackFlags(int index) {
            // The index == -1 test keeps -1 from matching currentIndex when no song is loaded.
            if (index != currentIndex || index == -1) {
                return 0;
            }
            return playing() ? FLAG_CURRENT | FLAG_PLAYING : FLAG_CURRENT;
        }

        /** 1 while the queue repeats, else 0. */
        @Override
        public int getRepeatMode() {
            return repeat ? 1 : 0;
        }

        @Override
        public int[] getShuffleOrder() {
            // A copy, so callers can't change the order that next() and previous() walk.
            return order.clone();
        }

        @Override
        public long getCurrentPosition() {
            // 0 until a song is prepared, so the time getters below all read 0 without one.
            return prepared ? player.getCurrentPosition() : 0;
        }

        @Override
        public long getDurationMs() {
            return prepared ? player.getDuration() : 0;
        }

        // The position durationMs away from the current one, kept within the song.
        @Override
        public long computeSeekTarget(long durationMs) {
            // Example: with duration 180000 and position 175000, +10000 gives 180000 and -200000
            // gives 0.
            return Math.max(0, Math.min(getDurationMs(), getCurrentPosition() + durationMs));
        }

        @Override
        public void seekTo(long positionMs) {
            // Recorded even without a prepared song; the next load replaces it with its own
            // position.
            seekPosition = positionMs;
            if (prepared) {
                player.seekTo((int) positionMs);
            }
        }

        @Override
        public long getBufferedPosition() {
            // Multiplies before dividing, so the percent isn't lost to integer division: 200000 ms
            // at 45 percent gives 90000.
            return getDurationMs() * bufferPercent / 100;
        }

        @Override
        public SongInfo getCurrentSongInfo() {
            return current;
        }

        @Override
        public SongInfo getSongInfoAt(int index) {
            return inQueue(index) ? query(MediaStore.Audio.Media._ID, String.valueOf(queue.get(index))) : null;
        }

        @Override
        public long getElapsedTime() {
            return getCurrentPosition();
        }

        @Override
        public long getRemainingTime() {
            return getDurationMs() - getCurrentPosition();
        }

        // The position last asked for, by seekTo or by setQueue and addToQueue.
        @Override
        public long getSeekPosition() {
            return seekPosition;
        }

        // The position the player was at when its song was last paused, stopped or left.
        @Override
        public long getLastPosition() {
            return lastPosition;
        }

        @Override
        public String getTitle() {
            return current == null ? null : current.title;
        }

        @Override
        public String getArtist() {
            return current == null ? null : current.artist;
        }

        @Override
        public String getAlbum() {
            return current == null ? null : current.album;
        }

        @Override
        public String getPath() {
            return currentPath;
        }

        // The number of the play queue: it grows each time setQueue replaces the queue.
        @Override
        public int getPlaylistId() {
            return queueNumber;
        }

        // How many of the queue's songs have track flags from fromFlags to toFlags, both included.
        @Override
        public int countSongsInRange(int fromFlags, int toFlags) {
            int count = 0;
            for (int i = 0; i < queue.size(); i++) {
                int flags = getTrackFlags(i);
                // Flags are 0 (not current), 1 (current, paused) and 3 (current, playing), so a
                // range of 1 to 3 counts the current song and 0 to 0 counts all the others.
                if (flags >= fromFlags && flags <= toFlags) {
                    count++;
                }
            }
            return count;
        }

        @Override
        public int indexOfSong(long songId) {
            // The id is boxed to a Long, so the first equal id is found; an id that isn't queued
            // gives -1.
            return queue.indexOf(songId);
        }

        @Override
        public boolean insertSong(long songId, int index) {
            // index may equal the size, which appends.
            if (index < 0 || index > queue.size()) {
                return false;
            }
            queue.add(index, songId);
            // Inserting at or before the current song pushes it back. Example: currentIndex 2 and
            // index 2 make it 3.
            if (index <= currentIndex) {
                currentIndex++;
            }
            reorder();
            return true;
        }

        @Override
        public int getPlayMode() {
            // Shuffle wins when both flags are set.
            return shuffle ? PLAY_MODE_SHUFFLE : repeat ? PLAY_MODE_REPEAT : PLAY_MODE_ORDER;
        }

        @Override
        public int getQueueSize() {
            return queue.size();
        }

        @Override
        public int getCurrentIndex() {
            return currentIndex;
        }
    }
}
