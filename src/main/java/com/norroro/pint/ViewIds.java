package com.norroro.pint;

import com.koiqer.picedit.R;

/**
 * View ids looked up by code that does not use the generated R class directly.
 */
public final class ViewIds {

    /**
     * Same values as R.id; renaming a layout id means renaming the constant here too.
     */
    public static final int topBar = R.id.topBar;
    public static final int list = R.id.list;
    public static final int bannerView = R.id.bannerView;
    public static final int bannerView2 = R.id.bannerView2;
}
