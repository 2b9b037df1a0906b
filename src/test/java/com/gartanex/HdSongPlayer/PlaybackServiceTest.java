/*
 * Exercises ListenerService through the instance the application holds after Host.start(), on
 * songs that TestSongs adds to the media store. The first test covers playing, position and
 * metadata queries. The second covers queue edits and how the current index follows the current
 * song. The third covers next and previous in each play mode. Where a call posts work to the main
 * looper, the test idles the looper before asserting.
 */
package com.gartanex.HdSongPlayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.gartanex.HdSongPlayer.data.model.SongInfo;
import com.gartanex.HdSongPlayer.example.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PlaybackServiceTest {

    private ListenerService service;
    /**
     * Media-store ids of the three songs, in insertion order; their lengths are 60, 90 and 120
     * seconds.
     */
    private long a;
    private long b;
    private long c;

    @Before
    public void setUp() {
        // Started before the service is fetched; the service is read from the application.
        Host.start();
        service = TestSongs.playbackService();
        a = TestSongs.add("Alpha", "Ann", 60000);
        b = TestSongs.add("Beta", "Bob", 90000);
        c = TestSongs.add("Gamma", "Cy", 120000);
    }

    @Test
    public void playsTheQueueThroughTheBinder() throws Exception {
        // The instance obtained from the app is not the Stub itself, so these calls go through the
        // binder interface rather than straight into the implementation.
        assertFalse(service instanceof ListenerService.Stub);

        // A queue of three that starts at index 1 (Beta) at 5000 ms, in order mode; setQueue alone
        // does not start playback.
        service.setQueue(new long[]{a, b, c}, 1, 5000, PlaybackService.PLAY_MODE_ORDER);
        assertFalse(service.isPlaying());
        service.play();
        // Idling lets the work posted by play() finish before isPlaying is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(service.isPlaying());
        assertArrayEquals(new long[]{a, b, c}, service.getQueueIds());
        assertEquals(1, service.getCurrentIndex());
        SongInfo song = service.getCurrentSongInfo();
        assertEquals(b, song.id);
        assertEquals("Beta", song.title);
        assertEquals("Bob", service.getArtist());
        assertEquals("Bob album", service.getAlbum());
        assertEquals("/music/Beta.mp3", service.getPath());
        assertEquals(5000, service.getCurrentPosition());
        assertEquals(90000, service.getDurationMs());
        // Remaining time is duration minus position: 90000 - 5000 = 85000.
        assertEquals(85000, service.getRemainingTime());
        // A seek target past the end is clamped to the duration, so 100000 becomes 90000.
        assertEquals(90000, service.computeSeekTarget(100000));
        assertEquals("Gamma", service.getSongInfoAt(2).title);

        service.seekTo(30000);
        shadowOf(Looper.getMainLooper()).idle();
        service.pause();
        assertFalse(service.isPlaying());
        // After seeking to 30000 and pausing, the saved position is the seek point.
        assertEquals(30000, service.getLastPosition());
        service.resume();
        assertTrue(service.isPlaying());
        // Index 1 is both the current song and playing, so both flags are set together.
        assertEquals(PlaybackService.FLAG_CURRENT | PlaybackService.FLAG_PLAYING, service.getTrackFlags(1));
        assertEquals(2, service.countSongsInRange(0, 0));

        service.setEqualizerPreset(0);
        // Switching the data source to Alpha's path switches the metadata too, including Alpha's
        // 60000 ms length known to ShadowMediaPlayer.
        service.setDataSource("/music/Alpha.mp3");
        assertEquals("Alpha", service.getTitle());
        assertEquals(60000, service.getDurationMs());
    }

    @Test
    public void queueEditsKeepTheCurrentSong() throws Exception {
        service.setQueue(new long[]{a, b}, 1, 0, PlaybackService.PLAY_MODE_ORDER);

        // With queue [a, b], position 3 lies past the end and -1 is negative, so both inserts are
        // refused and the queue is unchanged; position 0 is accepted.
        assertFalse(service.insertSong(c, 3));
        assertFalse(service.insertSong(c, -1));
        assertTrue(service.insertSong(c, 0));
        assertArrayEquals(new long[]{c, a, b}, service.getQueueIds());
        // Inserting before the current song shifts its index from 1 to 2, so the index still
        // points at b.
        assertEquals(2, service.getCurrentIndex());
        assertEquals(0, service.indexOfSong(c));
        // An id that is not in the queue gives -1.
        assertEquals(-1, service.indexOfSong(999));

        // Swapping 2 and 0 moves the current song b to the front, and the current index moves with
        // it to 0. A swap that uses index 3, which is out of range, is ignored.
        service.swapQueueItems(2, 0);
        assertArrayEquals(new long[]{b, a, c}, service.getQueueIds());
        assertEquals(0, service.getCurrentIndex());
        service.swapQueueItems(0, 3);
        assertArrayEquals(new long[]{b, a, c}, service.getQueueIds());

        // Removing the current song at 0 leaves [a, c] and keeps index 0, now on Alpha, and the
        // title follows. Removing index 5 does nothing.
        service.removeFromQueue(0);
        assertArrayEquals(new long[]{a, c}, service.getQueueIds());
        assertEquals(0, service.getCurrentIndex());
        assertEquals("Alpha", service.getTitle());
        service.removeFromQueue(5);
        assertEquals(2, service.getQueueSize());

        service.setCurrentIndex(1);
        assertEquals("Gamma", service.getTitle());
        // Reads out of range return null for a SongInfo and -1 for an id.
        assertNull(service.getSongInfoAt(2));
        assertNull(service.getSongInfoAt(-1));
        assertEquals(-1, service.getSongIdAt(2));

        // The added id is appended after [a, c] and becomes current, so the title turns to Beta.
        service.addToQueue(new long[]{b}, 0, 0, PlaybackService.PLAY_MODE_ORDER);
        assertArrayEquals(new long[]{a, c, b}, service.getQueueIds());
        assertEquals("Beta", service.getTitle());
    }

    @Test
    public void nextAndPreviousFollowThePlayMode() throws Exception {
        service.setQueue(new long[]{a, b, c}, 2, 0, PlaybackService.PLAY_MODE_ORDER);
        service.play();
        // In order mode, next from the last index (2) does not wrap: playback stops and the
        // position returns to 0.
        service.next();
        assertFalse(service.isPlaying());
        assertEquals(0, service.getCurrentPosition());
        service.setCurrentIndex(0);
        // In order mode, previous at index 0 stays at 0, and isPlaying is true afterwards.
        service.previous();
        assertEquals(0, service.getCurrentIndex());
        assertTrue(service.isPlaying());

        // With repeat on, the mode reads REPEAT, previous from 0 wraps to 2 and next from 2 wraps
        // to 0.
        service.setRepeatEnabled(true);
        assertEquals(PlaybackService.PLAY_MODE_REPEAT, service.getPlayMode());
        service.previous();
        assertEquals(2, service.getCurrentIndex());
        service.next();
        assertEquals(0, service.getCurrentIndex());

        service.setRepeatEnabled(false);
        service.setShuffleEnabled(true);
        assertEquals(PlaybackService.PLAY_MODE_SHUFFLE, service.getPlayMode());
        // In shuffle mode the order is a permutation of the indexes that starts at the current
        // index 0. Next and previous then step through that order, not by index.
        int[] order = service.getShuffleOrder();
        assertEquals(0, order[0]);
        // Sorting a copy checks that each index appears once, and leaves the array used below
        // untouched.
        int[] sorted = order.clone();
        Arrays.sort(sorted);
        assertArrayEquals(new int[]{0, 1, 2}, sorted);
        service.next();
        assertEquals(order[1], service.getCurrentIndex());
        service.next();
        assertEquals(order[2], service.getCurrentIndex());
        service.previous();
        assertEquals(order[1], service.getCurrentIndex());
    }
}
