/*
 * Holds one HttpService; AdapterOneImpl, AdapterFourImpl and AdapterSevenImpl all take this model
 * type.
 */
package com.gartanex.HdSongPlayer.mvp.model;

import com.gartanex.HdSongPlayer.network.api.HttpService;

public class SharedModel {

    public final HttpService httpService;

    public SharedModel(HttpService httpService) {
        this.httpService = httpService;
    }
}
