/*
 * Implements AdapterThree by keeping the ModelThree passed to its constructor in a public final
 * field.
 */
package com.gartanex.HdSongPlayer.mvp.adapter;

import com.gartanex.HdSongPlayer.mvp.contract.three.AdapterThree;
import com.gartanex.HdSongPlayer.mvp.model.ModelThree;

public class AdapterThreeImpl implements AdapterThree {

    public final ModelThree model;

    public AdapterThreeImpl(ModelThree model) {
        this.model = model;
    }
}
