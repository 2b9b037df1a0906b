package com.gartanex.HdSongPlayer.event;

/**
 * Posted on AppEventBus when a playlist was created or changed.
 */
public class PlaylistChangedEvent {
}
