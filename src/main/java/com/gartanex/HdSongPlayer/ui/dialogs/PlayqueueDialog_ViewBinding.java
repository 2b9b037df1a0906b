/*
 * Binds the views of a PlayqueueDialog's layout to its fields and attaches its two click handlers.
 * The constructor finds each view by ID inside source and keeps the two clickable views in fields.
 * unbind clears the target's fields, removes both listeners and drops every reference. Because
 * unbind nulls target and the view fields, it can run only once per binding.
 */
package com.gartanex.HdSongPlayer.ui.dialogs;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanex.HdSongPlayer.R;

public class PlayqueueDialog_ViewBinding<T extends PlayqueueDialog> implements Unbinder {
    protected T target;

    /**
     * This is kept only so that unbind can remove the listener attached to this view.
     */
    private View playModeView;

    private View clearAllView;

    public PlayqueueDialog_ViewBinding(final T target, View source) {
        this.target = target;

        // This throws if the ID is missing from source or the view is not a TextView; the quoted
        // text names the field in that error.
        target.tvPlayMode = Utils.findRequiredViewAsType(source, R.id.tv_play_mode, "field 'tvPlayMode'", TextView.class);
        View playModeIcon = Utils.findRequiredView(source, R.id.iv_play_mode, "field 'ivPlayMode' and method 'onPlayModeClick'");
        target.ivPlayMode = Utils.castView(playModeIcon, R.id.iv_play_mode, "field 'ivPlayMode'", ImageView.class);
        playModeView = playModeIcon;
        // The debouncing listener ignores rapid repeat clicks before calling the target's handler.
        playModeIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onPlayModeClick();
            }
        });

        // This is the same pattern as the play-mode icon: look up the view, cast it, remember it
        // and attach a listener.
        View clearAllIcon = Utils.findRequiredView(source, R.id.clear_all, "field 'clearAll' and method 'onClearAllClick'");
        target.clearAll = Utils.castView(clearAllIcon, R.id.clear_all, "field 'clearAll'", ImageView.class);
        clearAllView = clearAllIcon;
        clearAllIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClearAllClick();
            }
        });

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_songs, "field 'recyclerView'", RecyclerView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.bottomsheet, "field 'root'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        target.tvPlayMode = null;
        target.ivPlayMode = null;
        target.clearAll = null;
        target.recyclerView = null;
        target.root = null;

        // The listeners are removed because the anonymous classes hold a reference to target, and
        // leaving them would keep the dialog reachable from the views.
        playModeView.setOnClickListener(null);
        playModeView = null;
        clearAllView.setOnClickListener(null);
        clearAllView = null;
        this.target = null;
    }

}
