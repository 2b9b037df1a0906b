package com.gartanex.HdSongPlayer;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus: subscribers register on getDefault() and receive what is posted there.
 */
public class AppEventBus extends EventBus {

    /**
     * This instance is separate from EventBus.getDefault(), so events posted on one never reach
     * the other.
     */
    private static final AppEventBus DEFAULT = new AppEventBus();

    public static AppEventBus getDefault() {
        return DEFAULT;
    }
}
