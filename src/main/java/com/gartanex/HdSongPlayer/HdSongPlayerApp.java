/*
 * At startup, builds the app's component from a new NetworkComponent and binds PlaybackService
 * with BIND_AUTO_CREATE, keeping the service's interface in a field that the connection callbacks
 * set and clear.
 */
package com.gartanex.HdSongPlayer;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.gartanex.HdSongPlayer.di.AppComponent;
import com.gartanex.HdSongPlayer.di.provider.NetworkComponent;

/**
 * Creates the app's component and binds the playback service for the app's whole life.
 */
public class HdSongPlayerApp extends Application {

    private AppComponent component;

    /**
     * Null until the connection reports the service, and null again after it disconnects;
     * getPlaybackService passes that null on.
     */
    private ListenerService playbackService;

    @Override
    public void onCreate() {
        super.onCreate();
        component = new AppComponent(this, new NetworkComponent(this));
        bindService(new Intent(this, PlaybackService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // asInterface returns the local binder itself within one process, and otherwise a
                // Proxy that forwards each call over the binder.
                playbackService = ListenerService.Stub.asInterface(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                playbackService = null;
            }
        }, Context.BIND_AUTO_CREATE);
    }

    public AppComponent getComponent() {
        return component;
    }

    public ListenerService getPlaybackService() {
        return playbackService;
    }
}
