package com.gartanex.HdSongPlayer.network.api;

import retrofit2.Retrofit;

/**
 * The app's HTTP access: requests go to the primary server, and to the fallback when the primary
 * is out of reach. No endpoint is declared yet.
 */
public class HttpService {

    public final Retrofit primary;

    public final Retrofit fallback;

    /**
     * Both are stored as given, and null is accepted; tests read baseUrl() from these fields.
     */
    public HttpService(Retrofit primary, Retrofit fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }
}
