/*
 * Implements AdapterFive by keeping the ModelFive passed to its constructor in a public final
 * field.
 */
package com.gartanex.HdSongPlayer.mvp.adapter;

import com.gartanex.HdSongPlayer.mvp.contract.five.AdapterFive;
import com.gartanex.HdSongPlayer.mvp.model.ModelFive;

public class AdapterFiveImpl implements AdapterFive {

    public final ModelFive model;

    public AdapterFiveImpl(ModelFive model) {
        this.model = model;
    }
}
