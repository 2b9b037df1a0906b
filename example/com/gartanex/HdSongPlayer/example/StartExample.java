/*
 * Runs the app under Robolectric: connects the bound playback service through Host, builds and
 * shows the launcher activity, then prints its title and the text of each visible TextView,
 * walking the view tree depth first from the content root.
 */
package com.gartanex.HdSongPlayer.example;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartanex.HdSongPlayer.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric and prints what its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        // Runs first, so the playback service is connected by the time the activity is built.
        Host.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Screen: " + activity.getTitle());
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // isShown is false when this view or any ancestor is not visible, so hidden labels are
        // skipped.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  [" + ((TextView) view).getText() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
