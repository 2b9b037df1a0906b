/*
 * Checks that after Host.start() the application's playback service answers getQueueIds. It then
 * checks that clicking the create-playlist and play-queue buttons of a fresh MainActivity shows
 * dialogs tagged create_playlist and play_queue.
 */
package com.gartanex.HdSongPlayer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;

import com.gartanex.HdSongPlayer.example.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void bindsThePlaybackServiceAndOpensBothDialogs() throws Exception {
        Host.start();
        assertNotNull(TestSongs.playbackService().getQueueIds());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.button_create_playlist).performClick();
        activity.findViewById(R.id.button_play_queue).performClick();
        // Both clicks commit fragment transactions asynchronously; idling the main looper runs
        // them before the dialogs are looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        for (String tag : new String[]{"create_playlist", "play_queue"}) {
            DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
            assertTrue(dialog.getDialog().isShowing());
        }
    }
}
