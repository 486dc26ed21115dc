/*
 * Runs the home screen: it shows the banner ad, creates the picture save directory off the UI
 * thread, and sends each feature button through a storage permission request. After the grant,
 * menu3 opens the GIF screen directly; every other button opens the image picker. The clicked view
 * id is held in clickedViewId from the click to the permission callback, then travels as the
 * picker request id, so the result callback can pick either the concat screen, which gets all
 * picked images, or the image editor with a mode number chosen by button.
 */
package com.norroro.pint;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import com.koiqer.picedit.R;
import com.norroro.pint.activty.ImageConcatActivity;
import com.norroro.pint.activty.Img2GifActivity;
import com.norroro.pint.activty.SettingActivity;
import com.norroro.pint.ad.AdActivity;
import com.norroro.pint.c.AdManager;
import com.norroro.pint.c.AppConfig;
import com.norroro.pint.g.PermissionHelper;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.PickMediaContract;
import com.quexin.pickmedialib.PickerOptions;
import com.quexin.pickmedialib.PickerResult;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import java.io.File;
import java.util.ArrayList;

public class MainActivity extends AdActivity {

    /**
     * Filled by MainActivity_ViewBinding; null until that binding has run.
     */
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private ActivityResultLauncher<PickerOptions> resultLauncher;

    /**
     * Written by onViewClick and read later inside the posted permission callback, so a second
     * click before the grant replaces the first button's id.
     */
    private int clickedViewId;

    /**
     * 创建图片保存目录
     */
    private void createSaveDirectory() {
        // File checks and mkdirs run on a background thread so the UI thread does not wait on
        // storage; mkdirs also creates missing parent folders.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(App.getContext().getPicturesDir());
                if (!file.exists()) {
                    file.mkdirs();
                }
            }
        }).start();
    }

    /**
     * 初始化小广告
     */
    private void initBanner() {
        // When ads are disabled neither the AdManager setup nor the banner setup runs.
        if (AppConfig.adDisabled) {
            return;
        }
        // Only ad style 2 hands this activity to the AdManager singleton and turns auto loading
        // off.
        if (AppConfig.adStyle == 2) {
            AdManager adManager = AdManager.getInstance();
            // adManager设置Activity对象
            adManager.setActivity(this);
            adManager.setAutoLoad(false);
        }
        // The two-argument overload from the parent class receives both banner containers.
        initBanner(bannerView, findViewById(R.id.bannerView2));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        //  创建图片保存目录
        createSaveDirectory();
        //  初始化广告
        initBanner();

        // Registered during initView, so it happens before the activity is started, as the result
        // API requires.
        resultLauncher = registerForActivityResult(new PickMediaContract(), new ActivityResultCallback<PickerResult>() {
            @Override
            public void onActivityResult(PickerResult result) {
                if (result.isPicked()) {
                    ArrayList<MediaModel> list = result.getMediaList();
                    // Only the first picked item is edited; the edited copy is saved in the
                    // picture directory as the current time in milliseconds plus ".png".
                    String path = list.get(0).getPath();
                    String savePath = App.getContext().getPicturesDir() + System.currentTimeMillis() + ".png";
                    // The multi-pick button passes the whole picked list to the concat screen
                    // rather than a single path.
                    if (result.getRequestId() == R.id.ivKoutu) {
                        Intent intent = new Intent(mContext, ImageConcatActivity.class);
                        intent.putParcelableArrayListExtra("models", result.getMediaList());
                        startActivity(intent);
                    } else {
                        // Any request id not listed below keeps mode 0; for example menu4 gives
                        // mode 1 and ivBeauty gives mode 7.
                        int mode = 0;
                        switch (result.getRequestId()) {
                            case R.id.menu1:
                                mode = 5;
                                break;
                            case R.id.ivFilter:
                                mode = 2;
                                break;
                            case R.id.menu5:
                                mode = 3;
                                break;
                            case R.id.menu6:
                                mode = 4;
                                break;
                            case R.id.ivBeauty:
                                mode = 7;
                                break;
                            case R.id.menu4:
                                mode = 1;
                                break;
                        }
                        EditImageActivity.start(mActivity, path, savePath, 100, mode);
                    }
                }
            }
        });
    }

    @Override
    protected void requestPermissionAndPick() {

        // 请求权限
        bannerView.post(new Runnable() {
            @Override
            public void run() {
                PermissionHelper.request(mActivity, new PermissionHelper.Callback() {
                    @Override
                    public void onGranted() {
                        // menu3 needs no picked image, so it skips the picker entirely.
                        if (clickedViewId == R.id.menu3) {
                            startActivity(new Intent(mActivity, Img2GifActivity.class));
                        } else {
                            PickerOptions option;
                            // The ivKoutu picker requires between 2 and 5 images; every other
                            // button uses default picker options.
                            if (clickedViewId == R.id.ivKoutu) {
                                option = new PickerOptions();
                                option.selectImages();
                                option.setMaxCount(5);
                                option.setMinCount(2);
                            } else {
                                option = new PickerOptions();
                                option.selectImages();
                            }
                            // The request id carries the button id through the picker, so the
                            // result callback does not depend on clickedViewId, which may have
                            // changed meanwhile.
                            option.setRequestId(clickedViewId);
                            resultLauncher.launch(option);
                        }
                    }
                }, "android.permission.MANAGE_EXTERNAL_STORAGE");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 在主activity中销毁广告
        AdManager.getInstance().destroy();
    }

    @OnClick
    public void onViewClick(View view) {
        // Stored before onFeatureClick so any later requestPermissionAndPick call reads this
        // button's id.
        clickedViewId = view.getId();
        onFeatureClick();
    }

    public void startSetting(View view) {
        startActivity(new Intent(mActivity, SettingActivity.class));
    }

}
