/*
 * Holds the two construction steps for one chain: toModel wraps an HttpService in a new
 * ModelEight, and toAdapter wraps that model in a new AdapterEightImpl.
 */
package com.gartanex.HdSongPlayer.di.provider;

import com.gartanex.HdSongPlayer.mvp.adapter.AdapterEightImpl;
import com.gartanex.HdSongPlayer.mvp.contract.eight.AdapterEight;
import com.gartanex.HdSongPlayer.mvp.model.ModelEight;
import com.gartanex.HdSongPlayer.network.api.HttpService;

public class DataModuleEight {
    AdapterEight toAdapter(ModelEight model){
        return new AdapterEightImpl(model);
    }

    ModelEight toModel(HttpService httpService){
        return new ModelEight(httpService);
    }
}
