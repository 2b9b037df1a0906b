/*
 * Declares no methods; AdapterThreeImpl implements it around a ModelThree.
 */
package com.gartanex.HdSongPlayer.mvp.contract.three;

public interface AdapterThree {
}
