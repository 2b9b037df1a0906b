/*
 * Declares no methods; AdapterEightImpl implements it around a ModelEight.
 */
package com.gartanex.HdSongPlayer.mvp.contract.eight;

public interface AdapterEight {
}
