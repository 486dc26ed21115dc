package com.qmuiteam.qmui.arch;

import android.app.Application;

/**
 * Plain stand-in for QMUI's arch module (not served): no screen here swipes back, so there is
 * nothing to track.
 */
public class QMUISwipeBackActivityManager {

    /**
     * Empty here, unlike QMUI, which registers activity lifecycle callbacks.
     */
    public static void init(Application application) {
    }
}
