package com.norroro.pint.c;

import android.app.Activity;

/**
 * Plain stand-in for the ad network's manager: ads are not rebuilt here, so it loads and shows
 * nothing.
 */
public class AdManager {

    /**
     * One shared instance, made eagerly; every method does nothing.
     */
    private static final AdManager instance = new AdManager();

    public static AdManager getInstance() {
        return instance;
    }

    public void setActivity(Activity activity) {
    }

    public void setAutoLoad(boolean autoLoad) {
    }

    public void destroy() {
    }
}
