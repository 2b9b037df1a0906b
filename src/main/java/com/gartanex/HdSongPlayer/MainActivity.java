/*
 * Shows the activity_main layout and wires its two buttons: one shows a new create-playlist
 * dialog, the other a new play queue dialog, each added to the support fragment manager under its
 * own tag.
 */
package com.gartanex.HdSongPlayer;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.gartanex.HdSongPlayer.ui.dialogs.CreatePlaylistDialog;
import com.gartanex.HdSongPlayer.ui.dialogs.PlayqueueDialog;

/**
 * The launcher screen: opens the create-playlist dialog and the play queue.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.button_create_playlist).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag lets the fragment manager find this dialog again, for example after the
                // activity is recreated.
                CreatePlaylistDialog.newInstance().show(getSupportFragmentManager(), "create_playlist");
            }
        });
        findViewById(R.id.button_play_queue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PlayqueueDialog().show(getSupportFragmentManager(), "play_queue");
            }
        });
    }
}
