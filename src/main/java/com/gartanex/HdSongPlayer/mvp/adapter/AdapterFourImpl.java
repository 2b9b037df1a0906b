/*
 * Implements AdapterFour by keeping the SharedModel it is built with; AppComponentTest casts to
 * this class to reach model.httpService.
 */
package com.gartanex.HdSongPlayer.mvp.adapter;

import com.gartanex.HdSongPlayer.mvp.contract.four.AdapterFour;
import com.gartanex.HdSongPlayer.mvp.model.SharedModel;

public class AdapterFourImpl implements AdapterFour {

    public final SharedModel model;

    public AdapterFourImpl(SharedModel model) {
        this.model = model;
    }
}
