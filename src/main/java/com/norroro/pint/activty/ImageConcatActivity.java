/*
 * Stacks the images passed in the launching intent vertically inside a scroll view. On save, it
 * captures the whole scroll view as one bitmap and stores it in the gallery. The capture runs on a
 * worker thread while a loading dialog shows, and the result comes back to the UI thread through
 * post on the scroll view.
 */
package com.norroro.pint.activty;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.koiqer.picedit.R;
import com.norroro.pint.ad.AdActivity;
import com.norroro.pint.util.BitmapUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaModel;

import java.util.ArrayList;

public class ImageConcatActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Becomes true once any image row has been added. Saving does nothing while it is false, which
     * is the case when the intent's list is empty.
     */
    private boolean hasImages;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_concat;
    }

    @Override
    protected void initView() {
        initBanner(findViewById(R.id.bannerView), findViewById(R.id.bannerView2));
        topbar.setTitle("拼接");
        topbar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        topbar.addRightImageButton(R.mipmap.save, R.id.topbar_right_btn).setOnClickListener(view -> onSaveClick(view));

        Intent intent = getIntent();
        // The selection arrives under the "models" extra. Each entry gets its own inflated image
        // row, added in list order, so the saved picture shows the images top to bottom in that
        // order.
        ArrayList<MediaModel> models = intent.getParcelableArrayListExtra("models");
        for (MediaModel imgData: models) {
            hasImages = true;
            View view = LayoutInflater.from(mContext).inflate(R.layout.imageview_layout, null, false);
            ImageView iv = view.findViewById(R.id.iv);

            Glide.with(mContext).load(imgData.getPath())
                    .placeholder(R.mipmap.img_default)
                    .into(iv);
            content.addView(view);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        saveImage();
    }

    private void saveImage() {
        if (!hasImages) {
            return;
        }

        showLoading("正在保存");
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = BitmapUtils.captureView(scrollView);
                if (bitmap != null) {
                    BitmapUtils.saveToGallery(bitmap);
                    // Posting to the scroll view makes the dialog dismissal and the toast run on
                    // the main thread, where view and toast calls belong.
                    scrollView.post(() -> onSaveSuccess());
                }else {
                    scrollView.post(() -> onSaveFailure());
                }
            }

            private void onSaveSuccess() {
                dismissLoading();
                Toast.makeText(mActivity, "保存成功", Toast.LENGTH_SHORT).show();
                // The screen closes only after a successful save. On failure it stays open so the
                // user can try again.
                finish();
            }

            private void onSaveFailure() {
                dismissLoading();
                Toast.makeText(mActivity, "保存失败", Toast.LENGTH_SHORT).show();
            }
        }).start();
    }
}
