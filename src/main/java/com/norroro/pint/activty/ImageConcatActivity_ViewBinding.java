/*
 * Finds the top bar, the image column and the scroll view that wraps it in the root view and
 * assigns them to the activity. The save path captures that scroll view, so its id must exist in
 * the layout.
 */
package com.norroro.pint.activty;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.koiqer.picedit.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ImageConcatActivity_ViewBinding implements Unbinder {

    public ImageConcatActivity_ViewBinding(ImageConcatActivity activity, View view) {
        activity.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        activity.content = Utils.findRequiredViewAsType(view, R.id.content, "field 'content'", LinearLayout.class);
        activity.scrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
    }
}
