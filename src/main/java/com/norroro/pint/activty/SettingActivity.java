/*
 * Settings screen: BaseActivity shows its layout and then calls initView, which titles the top
 * bar, makes the bar's back button finish the screen, and opens the about or feedback screen from
 * their rows.
 */
package com.norroro.pint.activty;

import android.content.Intent;

import com.koiqer.picedit.R;
import com.norroro.pint.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("设置");
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        findViewById(R.id.about).setOnClickListener(view -> startActivity(new Intent(mContext, AboutActivity.class)));
        findViewById(R.id.feedback).setOnClickListener(view -> startActivity(new Intent(mContext, FeedbackActivity.class)));
    }
}
