/*
 * Declares no methods; AdapterOneImpl implements it around a SharedModel.
 */
package com.gartanex.HdSongPlayer.mvp.contract.one;

public interface AdapterOne {
}
