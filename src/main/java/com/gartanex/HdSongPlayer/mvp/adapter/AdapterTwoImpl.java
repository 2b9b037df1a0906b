/*
 * Implements AdapterTwo by keeping the ModelTwo passed to its constructor in a public final field.
 */
package com.gartanex.HdSongPlayer.mvp.adapter;

import com.gartanex.HdSongPlayer.mvp.contract.two.AdapterTwo;
import com.gartanex.HdSongPlayer.mvp.model.ModelTwo;

public class AdapterTwoImpl implements AdapterTwo {

    public final ModelTwo model;

    public AdapterTwoImpl(ModelTwo model) {
        this.model = model;
    }
}
