/*
 * Wires MainActivity to its layout: the constructor looks up bannerView and eight clickable views
 * in the source hierarchy and gives each clickable one a debouncing listener that forwards to
 * MainActivity.onViewClick. These ids are the only buttons that reach the picker and mode logic,
 * so a button handled there must also be bound here. The findRequired lookups throw when an id is
 * missing from the inflated layout, so the layout must contain every listed view.
 */
package com.norroro.pint;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.koiqer.picedit.R;

public class MainActivity_ViewBinding implements Unbinder {

    public MainActivity_ViewBinding(MainActivity target, View source) {
        // bannerView is package-private, so this binder in the same package can assign it
        // directly.
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        // The debouncing listener drops a click that arrives before an earlier one has been
        // handled, which stops a quick double tap from starting two pickers.
        Utils.findRequiredView(source, R.id.menu1, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // menu3 goes through the same handler; MainActivity then opens the GIF screen instead of
        // the picker.
        Utils.findRequiredView(source, R.id.menu3, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        Utils.findRequiredView(source, R.id.menu4, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        Utils.findRequiredView(source, R.id.menu5, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        Utils.findRequiredView(source, R.id.menu6, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        Utils.findRequiredView(source, R.id.ivFilter, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        Utils.findRequiredView(source, R.id.ivBeauty, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // ivKoutu is the one binding that leads to a multi-image pick.
        Utils.findRequiredView(source, R.id.ivKoutu, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {

    }
}
