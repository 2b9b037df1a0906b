/*
 * Builds two Retrofit clients and pairs them into one HttpService. Each client gets its base URL
 * from a string resource read through the stored Context: the primary client from primary_base_url
 * and the second from fallback_base_url.
 */
package com.gartanex.HdSongPlayer.di.provider;

import android.content.Context;

import com.gartanex.HdSongPlayer.R;
import com.gartanex.HdSongPlayer.network.api.HttpService;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit instances on the base URLs in the settings (res/values/network.xml).
 */
public class NetworkComponent {

    private final Context context;

    public NetworkComponent(Context context) {
        this.context = context;
    }

    Retrofit providePrimaryRetrofit() {
        return retrofit(R.string.primary_base_url);
    }

    Retrofit provideSecondaryRetrofit() {
        return retrofit(R.string.fallback_base_url);
    }

    HttpService provideHttpService(Retrofit primary, Retrofit fallback) {
        return new HttpService(primary, fallback);
    }

    /**
     * The argument is a string resource id, not the URL itself. Retrofit.Builder.baseUrl throws
     * IllegalArgumentException for a URL it cannot parse.
     */
    private Retrofit retrofit(int baseUrl) {
        return new Retrofit.Builder().baseUrl(context.getString(baseUrl)).build();
    }
}
