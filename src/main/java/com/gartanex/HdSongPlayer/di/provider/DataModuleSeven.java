/*
 * Builds one chain in two steps: toModel turns an HttpService into a new SharedModel, and
 * toAdapter turns that model into a new AdapterSevenImpl.
 */
package com.gartanex.HdSongPlayer.di.provider;

import com.gartanex.HdSongPlayer.mvp.adapter.AdapterSevenImpl;
import com.gartanex.HdSongPlayer.mvp.contract.seven.AdapterSeven;
import com.gartanex.HdSongPlayer.mvp.model.SharedModel;
import com.gartanex.HdSongPlayer.network.api.HttpService;

public class DataModuleSeven {

	AdapterSeven toAdapter(SharedModel model) {
		return new AdapterSevenImpl(model);
	}

	SharedModel toModel(HttpService httpService) {
		return new SharedModel(httpService);
	}
}
