/*
 * Builds one chain in two steps: toModel wraps an HttpService in a new ModelTwo, and toAdapter
 * wraps that ModelTwo in a new AdapterTwoImpl.
 */
package com.gartanex.HdSongPlayer.di.provider;

import com.gartanex.HdSongPlayer.mvp.adapter.AdapterTwoImpl;
import com.gartanex.HdSongPlayer.mvp.contract.two.AdapterTwo;
import com.gartanex.HdSongPlayer.mvp.model.ModelTwo;
import com.gartanex.HdSongPlayer.network.api.HttpService;

public class DataModuleTwo {
    AdapterTwo toAdapter(ModelTwo model){
        return new AdapterTwoImpl(model);
    }

    ModelTwo toModel(HttpService httpService){
        return new ModelTwo(httpService);
    }
}
