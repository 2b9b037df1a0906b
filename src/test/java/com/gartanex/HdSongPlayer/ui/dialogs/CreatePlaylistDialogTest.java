/*
 * Drives CreatePlaylistDialog inside a MainActivity backed by a registered MediaStoreProvider, and
 * reads the results back through the content resolver. The test registers itself on AppEventBus to
 * count PlaylistChangedEvent posts, so each assertion on events checks how many creates reported
 * success. show opens the dialog and types a name, while members and playlistId query playlists
 * and their members. One test creates playlists with and without songs. The other checks that the
 * positive button follows the name and that a second create under a used name fails.
 */
package com.gartanex.HdSongPlayer.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.gartanex.HdSongPlayer.AppEventBus;
import com.gartanex.HdSongPlayer.MainActivity;
import com.gartanex.HdSongPlayer.R;
import com.gartanex.HdSongPlayer.event.PlaylistChangedEvent;
import com.gartanex.HdSongPlayer.stubs.MediaStoreProvider;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreatePlaylistDialogTest {

    private MainActivity activity;
    /**
     * Incremented by onPlaylistChanged. It starts at 0 for each test because JUnit builds a new
     * instance per test method.
     */
    private int events;

    @Subscribe
    public void onPlaylistChanged(PlaylistChangedEvent event) {
        events++;
    }

    @Before
    public void setUp() {
        // Registered under the media authority before the activity starts, so MediaStore URIs
        // resolve to this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Registration here and unregistration in tearDown limit the counted events to this test's
        // own dialogs.
        AppEventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        AppEventBus.getDefault().unregister(this);
    }

    private MaterialDialog show(CreatePlaylistDialog fragment, String name) {
        fragment.show(activity.getSupportFragmentManager(), "create");
        // Idling commits the show transaction, so getDialog() is set by the next line.
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDialog dialog = (MaterialDialog) fragment.getDialog();
        dialog.getInputEditText().setText(name);
        return dialog;
    }

    /**
     * Returns the member audio ids in cursor order joined by spaces, such as "7 3", or an empty
     * string when the playlist has no members.
     */
    private String members(long playlist) {
        StringBuilder ids = new StringBuilder();
        Cursor cursor = activity.getContentResolver().query(
                MediaStore.Audio.Playlists.Members.getContentUri("external", playlist),
                new String[]{MediaStore.Audio.Playlists.Members.AUDIO_ID}, null, null, null);
        while (cursor.moveToNext()) {
            ids.append(cursor.getLong(0)).append(' ');
        }
        cursor.close();
        return ids.toString().trim();
    }

    /**
     * Returns -1 when no playlist has this exact name; only the first match is read.
     */
    private long playlistId(String name) {
        ContentResolver resolver = activity.getContentResolver();
        Cursor cursor = resolver.query(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Playlists._ID}, MediaStore.Audio.Playlists.NAME + "=?",
                new String[]{name}, null);
        long id = cursor.moveToFirst() ? cursor.getLong(0) : -1;
        cursor.close();
        return id;
    }

    @Test
    public void createsPlaylistsWithAndWithoutSongs() {
        show(CreatePlaylistDialog.newInstance(new long[]{7, 3}), "Road").getActionButton(DialogAction.POSITIVE)
                .performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The members come back as 7 then 3, the order passed to newInstance.
        assertEquals("7 3", members(playlistId("Road")));
        assertEquals(1, events);

        // The activity's button opens a dialog with no songs, under the tag create_playlist.
        activity.findViewById(R.id.button_create_playlist).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDialog dialog = (MaterialDialog) ((CreatePlaylistDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("create_playlist")).getDialog();
        dialog.getInputEditText().setText("Empty");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(playlistId("Empty") != -1);
        // A playlist without songs still gets its own row, but it has no members.
        assertEquals("", members(playlistId("Empty")));
        assertEquals(activity.getString(R.string.create_playlist_success), ShadowToast.getTextOfLatestToast());
        assertEquals(2, events);
    }

    @Test
    public void refusesAnEmptyNameAndReportsAFailedCreate() {
        MaterialDialog dialog = show(CreatePlaylistDialog.newInstance(), "");
        // An empty name leaves the positive button disabled, and typing Mix enables it.
        assertFalse(dialog.getActionButton(DialogAction.POSITIVE).isEnabled());
        dialog.getInputEditText().setText("Mix");
        assertTrue(dialog.getActionButton(DialogAction.POSITIVE).isEnabled());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events);

        // A second playlist named Mix fails: the failure toast shows, no event is posted so the
        // count stays 1, and song 5 is not added to the existing Mix.
        show(CreatePlaylistDialog.newInstance(new long[]{5}), "Mix").getActionButton(DialogAction.POSITIVE)
                .performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.create_playlist_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(1, events);
        assertEquals("", members(playlistId("Mix")));
    }
}
