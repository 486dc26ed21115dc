/*
 * Shows a fixed about screen. The layout supplies the views, and initView sets the top bar title,
 * wires its back button to close the activity and writes a fixed version string.
 */
package com.norroro.pint.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.koiqer.picedit.R;
import com.norroro.pint.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("关于我们");
        // The back arrow only finishes this activity, which returns the user to the screen that
        // launched it.
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        tvVersion.setText("V1.2");
    }

    private void onBackClick(View view) {
        finish();
    }
}
