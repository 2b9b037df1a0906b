/*
 * Keeps the HttpService passed in; AppComponentTest reads its primary client through this field.
 */
package com.gartanex.HdSongPlayer.mvp.model;

import com.gartanex.HdSongPlayer.network.api.HttpService;

public class ModelSix {

    public final HttpService httpService;

    public ModelSix(HttpService httpService) {
        this.httpService = httpService;
    }
}
