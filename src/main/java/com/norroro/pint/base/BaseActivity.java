/*
 * Template for the app's screens: onCreate fixes the order of setup steps that subclasses rely on.
 * showLoading and dismissLoading share one dialog field, so at most one loading dialog is tracked
 * at a time.
 */
package com.norroro.pint.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of every screen: sets the layout from getLayoutId, binds its views, then calls initView.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected BaseActivity mActivity;
    protected Context mContext;

    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        // Layout first, then binding, then initView: binding needs the inflated views, and
        // initView may use the bound fields.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    public void showLoading(String msg) {
        // Any earlier dialog is dismissed first; otherwise it would stay on screen with nothing
        // holding it once the field is overwritten.
        dismissLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared so that a second dismissLoading does nothing.
            loadingDialog = null;
        }
    }
}
