/*
 * Keeps the HttpService passed to its constructor in a public final field.
 */
package com.gartanex.HdSongPlayer.mvp.model;

import com.gartanex.HdSongPlayer.network.api.HttpService;

public class ModelTwo {

    public final HttpService httpService;

    public ModelTwo(HttpService httpService) {
        this.httpService = httpService;
    }
}
