package org.litepal;

import android.content.Context;

/**
 * Plain stand-in for LitePal (not served): the app declares no table, so there is nothing to set up.
 */
public class LitePal {

    /**
     * Empty here, unlike LitePal, which keeps the context for later database use.
     */
    public static void initialize(Context context) {
    }
}
