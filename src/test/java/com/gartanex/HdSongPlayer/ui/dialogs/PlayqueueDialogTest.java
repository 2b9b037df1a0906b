/*
 * Opens the play-queue dialog from MainActivity over a two-song queue in order mode, then checks
 * the rows, the play-mode cycle and clearing. assertMode compares the service's mode with the
 * label and icon the dialog shows, so the view and the service are checked together. The test
 * reads the dialog's package-private view fields directly, which is why it sits in the dialog's
 * package.
 */
package com.gartanex.HdSongPlayer.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.gartanex.HdSongPlayer.ListenerService;
import com.gartanex.HdSongPlayer.MainActivity;
import com.gartanex.HdSongPlayer.PlaybackService;
import com.gartanex.HdSongPlayer.R;
import com.gartanex.HdSongPlayer.TestSongs;
import com.gartanex.HdSongPlayer.example.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayqueueDialogTest {

    private ListenerService service;
    private PlayqueueDialog dialog;

    @Before
    public void setUp() throws Exception {
        Host.start();
        service = TestSongs.playbackService();
        // The queue is set before the dialog opens because the dialog copies it only when its view
        // is created; index 0 and position 0 make Alpha current.
        service.setQueue(new long[]{TestSongs.add("Alpha", "Ann", 60000), TestSongs.add("Beta", "Bob", 60000)},
                0, 0, PlaybackService.PLAY_MODE_ORDER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.button_play_queue).performClick();
        // Idling commits the show transaction, so findFragmentByTag finds the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (PlayqueueDialog) activity.getSupportFragmentManager().findFragmentByTag("play_queue");
    }

    private void assertMode(int mode, int text, int icon) throws Exception {
        assertEquals(mode, service.getPlayMode());
        assertEquals(dialog.getString(text), dialog.tvPlayMode.getText().toString());
        // The drawable's shadow records the resource id it was made from, which is how the icon is
        // compared.
        assertEquals(icon, shadowOf(dialog.ivPlayMode.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void listsTheQueue() {
        // Row 1 holds the second song, Beta by Bob.
        View row = dialog.recyclerView.getLayoutManager().findViewByPosition(1);
        assertEquals(2, dialog.recyclerView.getAdapter().getItemCount());
        assertEquals("Beta", ((TextView) row.findViewById(R.id.song_title)).getText().toString());
        assertEquals("Bob", ((TextView) row.findViewById(R.id.song_artist)).getText().toString());
    }

    @Test
    public void cyclesThePlayModeAndClearsTheQueue() throws Exception {
        assertMode(PlaybackService.PLAY_MODE_ORDER, R.string.play_mode_order, R.drawable.ic_play_mode_order);
        dialog.ivPlayMode.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertMode(PlaybackService.PLAY_MODE_REPEAT, R.string.play_mode_repeat, R.drawable.ic_play_mode_repeat);
        // getRepeatMode is 1 in repeat mode and 0 in shuffle mode, showing that moving on to
        // shuffle turns repeat off.
        assertEquals(1, service.getRepeatMode());
        dialog.ivPlayMode.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertMode(PlaybackService.PLAY_MODE_SHUFFLE, R.string.play_mode_shuffle, R.drawable.ic_play_mode_shuffle);
        assertEquals(0, service.getRepeatMode());
        dialog.ivPlayMode.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertMode(PlaybackService.PLAY_MODE_ORDER, R.string.play_mode_order, R.drawable.ic_play_mode_order);

        // Kept in a local because unbinding nulls the field, and the listener check below needs
        // the view after dismissal.
        View clearAll = dialog.clearAll;
        clearAll.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, service.getQueueSize());
        assertFalse(service.isPlaying());
        // After dismissal the view field is null and the button has lost its click listener, both
        // from the unbind in onDestroyView; the fragment is no longer added.
        assertNull(dialog.recyclerView);
        assertFalse(clearAll.hasOnClickListeners());
        assertFalse(dialog.isAdded());
    }
}
