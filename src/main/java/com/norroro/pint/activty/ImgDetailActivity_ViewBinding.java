/*
 * Assigns the pager view to the activity and sends taps on both the back view and the download
 * view to the single onViewClick handler, which tells them apart by view id.
 */
package com.norroro.pint.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.koiqer.picedit.R;
import com.norroro.pint.view.SlidingRecyclerView;

public class ImgDetailActivity_ViewBinding implements Unbinder {

    public ImgDetailActivity_ViewBinding(ImgDetailActivity activity, View view) {
        activity.rvImage = Utils.findRequiredViewAsType(view, R.id.rvImage, "field 'rvImage'", SlidingRecyclerView.class);
        Utils.findRequiredView(view, R.id.back, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });

        // Each view gets its own debouncing listener, but a tap on either view is still ignored
        // while an earlier tap on any view is being delivered.
        Utils.findRequiredView(view, R.id.ivDownload, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
