/*
 * Declares no methods; AdapterFourImpl implements it around a SharedModel.
 */
package com.gartanex.HdSongPlayer.mvp.contract.four;

public interface AdapterFour {
}
