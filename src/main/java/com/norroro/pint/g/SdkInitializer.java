package com.norroro.pint.g;

import android.app.Application;

/**
 * Plain stand-in for the ad SDK's start-up: the ad network is not rebuilt here, so there is
 * nothing to start.
 */
public class SdkInitializer {

    /**
     * Does nothing; calling it any number of times has no effect.
     */
    public static void init(Application app) {
    }
}
