/*
 * Implements AdapterOne by keeping the SharedModel passed to its constructor in a public final
 * field.
 */
package com.gartanex.HdSongPlayer.mvp.adapter;

import com.gartanex.HdSongPlayer.mvp.contract.one.AdapterOne;
import com.gartanex.HdSongPlayer.mvp.model.SharedModel;

public class AdapterOneImpl implements AdapterOne {

    public final SharedModel model;

    public AdapterOneImpl(SharedModel model) {
        this.model = model;
    }
}
