/*
 * Implements AdapterEight by keeping the ModelEight passed to its constructor in a public final
 * field.
 */
package com.gartanex.HdSongPlayer.mvp.adapter;

import com.gartanex.HdSongPlayer.mvp.contract.eight.AdapterEight;
import com.gartanex.HdSongPlayer.mvp.model.ModelEight;

public class AdapterEightImpl implements AdapterEight {

    public final ModelEight model;

    public AdapterEightImpl(ModelEight model) {
        this.model = model;
    }
}
