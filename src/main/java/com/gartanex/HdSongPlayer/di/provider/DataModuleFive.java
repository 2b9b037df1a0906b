/*
 * Creates the objects for one chain: toModel builds a ModelFive around an HttpService, then
 * toAdapter builds an AdapterFiveImpl around that model.
 */
package com.gartanex.HdSongPlayer.di.provider;

import com.gartanex.HdSongPlayer.mvp.adapter.AdapterFiveImpl;
import com.gartanex.HdSongPlayer.mvp.contract.five.AdapterFive;
import com.gartanex.HdSongPlayer.mvp.model.ModelFive;
import com.gartanex.HdSongPlayer.network.api.HttpService;

public class DataModuleFive {
	AdapterFive toAdapter(ModelFive model) {
		return new AdapterFiveImpl(model);
	}

	ModelFive toModel(HttpService httpService) {
		return new ModelFive(httpService);
	}
}
