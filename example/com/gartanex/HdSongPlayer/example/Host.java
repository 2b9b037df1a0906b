package com.gartanex.HdSongPlayer.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.gartanex.HdSongPlayer.PlaybackService;
import com.gartanex.HdSongPlayer.stubs.MediaStoreProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of the start under Robolectric, which a device does itself: registers the
 * media-store stand-in and hands the playback service's binder to the connections of the app's
 * bindService, as the binder of another process, so that the app drives the service through ListenerService's Proxy.
 */
public final class Host {

    private Host() {
    }

    /**
     * Call once, before the activity is built: only connections already bound get the service, and
     * the provider must be registered before anything queries the media store.
     */
    public static void start() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        final IBinder service = Robolectric.setupService(PlaybackService.class)
                .onBind(new Intent(app, PlaybackService.class));
        // No local interface is attached, so ListenerService.Stub.asInterface wraps it in a Proxy.
        IBinder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Passes each call on unchanged, so arguments and replies cross as parcels, just
                // as they would between processes.
                return service.transact(code, data, reply, flags);
            }
        };
        // Robolectric answers every bindService with a null binder on the main looper; the host then
        // connects the app's bound connections to the service, as the system would.
        shadowOf(Looper.getMainLooper()).idle();
        // A bindService made after this loop keeps the null binder.
        for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
            connection.onServiceConnected(new ComponentName(app, PlaybackService.class), remote);
        }
    }
}
