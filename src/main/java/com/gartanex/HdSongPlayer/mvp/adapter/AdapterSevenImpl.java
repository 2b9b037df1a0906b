/*
 * Implements AdapterSeven by keeping the SharedModel passed to its constructor in a public final
 * field.
 */
package com.gartanex.HdSongPlayer.mvp.adapter;

import com.gartanex.HdSongPlayer.mvp.contract.seven.AdapterSeven;
import com.gartanex.HdSongPlayer.mvp.model.SharedModel;

public class AdapterSevenImpl implements AdapterSeven {

    public final SharedModel model;

    public AdapterSevenImpl(SharedModel model) {
        this.model = model;
    }
}
