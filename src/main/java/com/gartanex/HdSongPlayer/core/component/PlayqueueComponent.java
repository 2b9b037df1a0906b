/*
 * Carries the playback service's ListenerService to the play queue dialog; the builder stores the
 * service and build wraps it in an immutable component.
 */
package com.gartanex.HdSongPlayer.core.component;

import com.gartanex.HdSongPlayer.ListenerService;

/**
 * What the play queue dialog works through: the bound playback service.
 */
public final class PlayqueueComponent {

    private final ListenerService listenerService;

    private PlayqueueComponent(ListenerService listenerService) {
        this.listenerService = listenerService;
    }

    public ListenerService listenerService() {
        return listenerService;
    }

    public static final class Builder {

        private ListenerService listenerService;

        public Builder listenerService(ListenerService listenerService) {
            this.listenerService = listenerService;
            return this;
        }

        /**
         * If listenerService was never called, or the app passed null before the service
         * connected, the component holds null.
         */
        public PlayqueueComponent build() {
            return new PlayqueueComponent(listenerService);
        }
    }
}
