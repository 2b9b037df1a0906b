/*
 * A dialog fragment that asks for a playlist name, creates the playlist and, if song IDs were
 * supplied, adds those songs to it. All three factory methods end in the long[] overload, which
 * stores the IDs in the fragment's arguments. The input callback reads them back when the user
 * confirms. PlaylistUtils.createPlaylist returning -1 is treated as failure. On success a
 * PlaylistChangedEvent is posted so that other screens can refresh.
 */
package com.gartanex.HdSongPlayer.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gartanex.HdSongPlayer.AppEventBus;
import com.gartanex.HdSongPlayer.PlaylistUtils;
import com.gartanex.HdSongPlayer.R;
import com.gartanex.HdSongPlayer.core.model.Song;
import com.gartanex.HdSongPlayer.event.PlaylistChangedEvent;

public class CreatePlaylistDialog extends DialogFragment {

    public static CreatePlaylistDialog newInstance() {
        // The cast selects the Song overload, which turns null into an empty array.
        return newInstance((Song) null);
    }

    public static CreatePlaylistDialog newInstance(final Song song) {
        // One song becomes a one-element array, and null becomes an empty one, so this path never
        // stores a null array.
        return newInstance(song == null ?  new long[0] :  new long[]{song.id});
    }

    public static CreatePlaylistDialog newInstance(final long[] songs) {
        final CreatePlaylistDialog dialog = new CreatePlaylistDialog();
        final Bundle args = new Bundle();
        // Storing the IDs in the arguments bundle lets them survive recreation of the fragment.
        // The key "songs" must match the read in onInput.
        args.putLongArray("songs", songs);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new MaterialDialog.Builder(getActivity())
                .title(R.string.create_new_playlist)
                .positiveText(R.string.create)
                .negativeText(R.string.cancel)
                .input(getString(R.string.playlist_name), "", false,
                        new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {

                                // This can be null if newInstance(long[]) was given null, which is
                                // why the check below tests for null.
                                long[] songlist = getArguments().getLongArray("songs");
                                long playlist = PlaylistUtils.createPlaylist(getActivity(),
                                        input.toString());
                                // A result of -1 means the playlist was not created.
                                if (playlist != -1) {
                                    if (songlist != null && songlist.length != 0) {
                                        PlaylistUtils.addSongsToPlaylist(getActivity(), songlist, playlist);
                                    } else {
                                        // The success toast appears only when there are no songs
                                        // to add.
                                        Toast.makeText(getActivity(), R.string.create_playlist_success,
                                                Toast.LENGTH_SHORT).show();
                                    }
                                    // This is posted after every successful creation, whether or
                                    // not songs were added.
                                    AppEventBus.getDefault().post(new PlaylistChangedEvent());
                                } else {
                                    Toast.makeText(getActivity(), R.string.create_playlist_fail,
                                            Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                )
                .build();
    }
}
