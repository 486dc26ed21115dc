/*
 * Presents a feedback form with a text box and a submit button. Submit only checks that some text
 * was entered. It then shows a confirmation toast, clears the box and closes the screen.
 */
package com.norroro.pint.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.koiqer.picedit.R;
import com.norroro.pint.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topBar.setTitle("问题反馈");
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
    }

    private void onBackClick(View view) {
        finish();
    }

    @OnClick(R.id.submit)
    public void onClick(View view) {
        // Empty input keeps the screen open and shows a prompt toast. Any non-empty text counts as
        // entered, even text that is only spaces, because TextUtils.isEmpty checks only for null
        // or zero length.
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            Toast.makeText(mActivity, "请输入您的反馈建议", Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(mActivity, "提交成功", Toast.LENGTH_SHORT).show();
            etContent.setText("");
            finish();
        }
    }
}
