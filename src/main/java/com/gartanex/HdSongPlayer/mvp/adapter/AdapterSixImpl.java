/*
 * Implements AdapterSix by keeping the ModelSix passed to its constructor in a public final field.
 */
package com.gartanex.HdSongPlayer.mvp.adapter;

import com.gartanex.HdSongPlayer.mvp.contract.six.AdapterSix;
import com.gartanex.HdSongPlayer.mvp.model.ModelSix;

public class AdapterSixImpl implements AdapterSix {

    public final ModelSix model;

    public AdapterSixImpl(ModelSix model) {
        this.model = model;
    }
}
