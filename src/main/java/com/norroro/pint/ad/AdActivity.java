package com.norroro.pint.ad;

import android.view.ViewGroup;

import com.norroro.pint.base.BaseActivity;

/**
 * Base of the screens with banners and feature tiles. The ad network is not rebuilt here:
 * initBanner is its plain stand-in and the banner containers stay empty.
 */
public abstract class AdActivity extends BaseActivity {

    /**
     * Empty; subclasses pass both banner containers, which stay unfilled.
     */
    protected void initBanner(ViewGroup bannerView, ViewGroup bannerView2) {
    }

    /**
     * A feature tile was tapped: ask for what it needs, then pick.
     */
    protected void onFeatureClick() {
        // Overriding requestPermissionAndPick changes what every tile does.
        requestPermissionAndPick();
    }

    protected void requestPermissionAndPick() {
    }
}
