/*
 * Keeps the Activity passed to its constructor in a final field.
 */
package com.gartanex.HdSongPlayer.di.provider;

import android.app.Activity;

public class ActivityHolderModule {

    private final Activity activity;

    public ActivityHolderModule(Activity activity) {
        this.activity = activity;
    }
}
