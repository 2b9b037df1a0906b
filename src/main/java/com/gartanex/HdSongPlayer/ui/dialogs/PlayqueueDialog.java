/*
 * Shows the play queue held by a ListenerService and lets the user cycle the play mode or empty
 * the queue. onAttach injects the component builder. onCreateView then builds the service from it,
 * copies each queued SongInfo into a list for SongsAdapter and draws the current mode. The click
 * handlers call the service and then redraw the mode or close the dialog. Each RemoteException is
 * rethrown unchecked, so a failed service call propagates out of the lifecycle or click method.
 */
package com.gartanex.HdSongPlayer.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartanex.HdSongPlayer.HdSongPlayerApp;
import com.gartanex.HdSongPlayer.ListenerService;
import com.gartanex.HdSongPlayer.PlaybackService;
import com.gartanex.HdSongPlayer.R;
import com.gartanex.HdSongPlayer.core.component.PlayqueueComponent;
import com.gartanex.HdSongPlayer.data.model.SongInfo;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Lists the play queue's songs, shows and changes the play mode, and clears the queue.
 */
public class PlayqueueDialog extends DialogFragment {

    /**
     * Indexed directly by the value of getPlayMode(), so it must stay parallel to MODE_ICONS and
     * in the order of the mode numbers: order, repeat, shuffle. A mode outside 0..2 makes
     * showPlayMode throw ArrayIndexOutOfBoundsException.
     */
    private static final int[] MODE_TEXTS = {R.string.play_mode_order, R.string.play_mode_repeat,
            R.string.play_mode_shuffle};

    /**
     * Parallel to MODE_TEXTS, so one index picks both the label and the icon of a mode.
     */
    private static final int[] MODE_ICONS = {R.drawable.ic_play_mode_order, R.drawable.ic_play_mode_repeat,
            R.drawable.ic_play_mode_shuffle};

    TextView tvPlayMode;

    ImageView ivPlayMode;

    ImageView clearAll;

    RecyclerView recyclerView;

    LinearLayout root;

    /**
     * Filled by the injection in onAttach. onCreateView calls build() on it each time the view is
     * created, to obtain the service.
     */
    PlayqueueComponent.Builder playqueueComponent;

    /**
     * Set in onCreateView and read by each handler, so the handlers need the view to have been
     * created first.
     */
    private ListenerService service;

    /**
     * Returned by ButterKnife.bind. Unbinding it clears the bound view fields, and
     * PlayqueueDialogTest sees recyclerView become null after dismissal.
     */
    private Unbinder unbinder;

    /**
     * Injection needs the application's component and runs here, before onCreateView reads
     * playqueueComponent.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((HdSongPlayerApp) context.getApplicationContext()).getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_playqueue, container, false);
        unbinder = ButterKnife.bind(this, view);
        service = playqueueComponent.build().listenerService();
        List<SongInfo> songs = new ArrayList<>();
        try {
            // Copies the queue by index up to a size read once. A SongInfo that comes back null is
            // kept and shown as a row with empty text.
            for (int i = 0, size = service.getQueueSize(); i < size; i++) {
                songs.add(service.getSongInfoAt(i));
            }
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new SongsAdapter(songs));
        // Must follow the bind and the service assignment, since it reads both the views and the
        // service.
        showPlayMode();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Releases the views bound in onCreateView. After this the view fields are null, so no
        // handler may touch them.
        unbinder.unbind();
        super.onDestroyView();
    }

    private void showPlayMode() {
        int mode;
        try {
            mode = service.getPlayMode();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
        // For example, mode 2 shows play_mode_shuffle with ic_play_mode_shuffle.
        tvPlayMode.setText(MODE_TEXTS[mode]);
        ivPlayMode.setImageResource(MODE_ICONS[mode]);
    }

    /** Moves on to the next mode: in order, repeat, shuffle, and back to in order. */
    void onPlayModeClick() {
        try {
            // Example: from repeat (1), (1 + 1) % 3 = 2 gives shuffle; from shuffle (2), (2 + 1) %
            // 3 = 0 wraps back to in order. The array length sets the cycle, so a new mode needs
            // an entry in both arrays.
            int mode = (service.getPlayMode() + 1) % MODE_TEXTS.length;
            // The mode is not set directly; it follows from the two flags. Both are written each
            // time, so only the flag of the new mode stays on, and for in order both become false.
            service.setShuffleEnabled(mode == PlaybackService.PLAY_MODE_SHUFFLE);
            service.setRepeatEnabled(mode == PlaybackService.PLAY_MODE_REPEAT);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
        // Redraws from a fresh getPlayMode() call, so the view shows the mode the service actually
        // reports.
        showPlayMode();
    }

    /** Replaces the queue with an empty one, which stops playback, and closes the dialog. */
    void onClearAllClick() {
        try {
            // Passes the current mode, so emptying the queue leaves the play mode as it was.
            service.setQueue(new long[0], 0, 0, service.getPlayMode());
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
        // The list is not refreshed; closing the dialog destroys its view, which also unbinds the
        // fields.
        dismiss();
    }

    /**
     * Keeps the list built in onCreateView and never updates it, so the rows show the queue as it
     * was when the view was created.
     */
    private static class SongsAdapter extends RecyclerView.Adapter<SongsAdapter.Holder> {

        private final List<SongInfo> songs;

        SongsAdapter(List<SongInfo> songs) {
            this.songs = songs;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_playqueue_song, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            SongInfo song = songs.get(position);
            // A null SongInfo binds empty title and artist text instead of throwing
            // NullPointerException.
            holder.title.setText(song == null ? null : song.title);
            holder.artist.setText(song == null ? null : song.artist);
        }

        @Override
        public int getItemCount() {
            return songs.size();
        }

        /**
         * Looks up the two text views once per inflated row, so binding a row does not search the
         * layout again.
         */
        static class Holder extends RecyclerView.ViewHolder {

            final TextView title;

            final TextView artist;

            Holder(View itemView) {
                super(itemView);
                title = (TextView) itemView.findViewById(R.id.song_title);
                artist = (TextView) itemView.findViewById(R.id.song_artist);
            }
        }
    }
}
