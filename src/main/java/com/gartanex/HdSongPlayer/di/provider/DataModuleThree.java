/*
 * Supplies two constructors for one chain: toModel makes a ModelThree from an HttpService, and
 * toAdapter makes an AdapterThreeImpl from that ModelThree, fresh on each call.
 */
package com.gartanex.HdSongPlayer.di.provider;

import com.gartanex.HdSongPlayer.mvp.adapter.AdapterThreeImpl;
import com.gartanex.HdSongPlayer.mvp.contract.three.AdapterThree;
import com.gartanex.HdSongPlayer.mvp.model.ModelThree;
import com.gartanex.HdSongPlayer.network.api.HttpService;

public class DataModuleThree {

    AdapterThree toAdapter(ModelThree model) {
        return new AdapterThreeImpl(model);
    }

    ModelThree toModel(HttpService httpService) {
        return new ModelThree(httpService);
    }
}
