/*
 * Keeps the HttpService passed to its constructor in a public final field.
 */
package com.gartanex.HdSongPlayer.mvp.model;

import com.gartanex.HdSongPlayer.network.api.HttpService;

public class ModelThree {

    public final HttpService httpService;

    public ModelThree(HttpService httpService) {
        this.httpService = httpService;
    }
}
