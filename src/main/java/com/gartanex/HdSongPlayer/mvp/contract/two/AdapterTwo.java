/*
 * Declares no methods; AdapterTwoImpl implements it around a ModelTwo.
 */
package com.gartanex.HdSongPlayer.mvp.contract.two;

public interface AdapterTwo {
}
