/*
 * toModel wraps an HttpService in a new SharedModel and toAdapter wraps a SharedModel in a new
 * AdapterOneImpl, so the model step has to come first.
 */
package com.gartanex.HdSongPlayer.di.provider;

import com.gartanex.HdSongPlayer.mvp.adapter.AdapterOneImpl;
import com.gartanex.HdSongPlayer.mvp.contract.one.AdapterOne;
import com.gartanex.HdSongPlayer.mvp.model.SharedModel;
import com.gartanex.HdSongPlayer.network.api.HttpService;

public class DataModuleOne {

    AdapterOne toAdapter(SharedModel model) {
        return new AdapterOneImpl(model);
    }

    SharedModel toModel(HttpService httpService) {
        return new SharedModel(httpService);
    }
}
