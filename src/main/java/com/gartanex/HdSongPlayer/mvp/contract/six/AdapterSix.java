/*
 * Declares no methods; AdapterSixImpl implements it around a ModelSix.
 */
package com.gartanex.HdSongPlayer.mvp.contract.six;

public interface AdapterSix {
}
