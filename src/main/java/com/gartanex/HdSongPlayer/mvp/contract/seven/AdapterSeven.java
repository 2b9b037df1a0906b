/*
 * Declares no methods; AdapterSevenImpl implements it around a SharedModel.
 */
package com.gartanex.HdSongPlayer.mvp.contract.seven;

public interface AdapterSeven {
}
