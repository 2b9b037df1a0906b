/*
 * Builds one chain in two steps: toModel wraps an HttpService in a new ModelSix, and toAdapter
 * wraps that ModelSix in a new AdapterSixImpl.
 */
package com.gartanex.HdSongPlayer.di.provider;

import com.gartanex.HdSongPlayer.mvp.adapter.AdapterSixImpl;
import com.gartanex.HdSongPlayer.mvp.contract.six.AdapterSix;
import com.gartanex.HdSongPlayer.mvp.model.ModelSix;
import com.gartanex.HdSongPlayer.network.api.HttpService;

public class DataModuleSix {
    AdapterSix toAdapter(ModelSix model){
        return new AdapterSixImpl(model);
    }

    ModelSix toModel(HttpService httpService){
        return new ModelSix(httpService);
    }
}
