/*
 * Declares no methods; AdapterFiveImpl implements it around a ModelFive.
 */
package com.gartanex.HdSongPlayer.mvp.contract.five;

public interface AdapterFive {
}
