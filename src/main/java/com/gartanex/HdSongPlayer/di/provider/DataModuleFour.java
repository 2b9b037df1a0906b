/*
 * Creates a SharedModel from an HttpService with toModel and an AdapterFourImpl from that model
 * with toAdapter; every call returns a new object.
 */
package com.gartanex.HdSongPlayer.di.provider;

import com.gartanex.HdSongPlayer.mvp.adapter.AdapterFourImpl;
import com.gartanex.HdSongPlayer.mvp.contract.four.AdapterFour;
import com.gartanex.HdSongPlayer.mvp.model.SharedModel;
import com.gartanex.HdSongPlayer.network.api.HttpService;

public class DataModuleFour {

    AdapterFour toAdapter(SharedModel model) {
        return new AdapterFourImpl(model);
    }

    SharedModel toModel(HttpService httpService) {
        return new SharedModel(httpService);
    }
}
