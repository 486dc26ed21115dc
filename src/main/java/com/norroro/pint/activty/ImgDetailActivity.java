/*
 * Shows a swipeable pager of wallpaper images. They are read from a JSON asset named by the
 * intent's tag, and the pager opens at the intent's position. The screen has a back button and a
 * download button for the page in view. The asset is read and parsed on a worker thread, after
 * which a message to the handler fills the adapter on the main thread. currentInfo tracks the
 * visible page and is the entry that download uses.
 */
package com.norroro.pint.activty;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.koiqer.picedit.R;
import com.norroro.pint.adapter.ImagePagerAdapter;
import com.norroro.pint.base.BaseActivity;
import com.norroro.pint.entity.BizhiInfo;
import com.norroro.pint.util.DownloadCallback;
import com.norroro.pint.util.DownloadHelper;
import com.norroro.pint.view.SlidingRecyclerView;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;

public class ImgDetailActivity extends BaseActivity implements ImagePagerAdapter.PageChangeListener {

    @BindView(R.id.rvImage)
    SlidingRecyclerView rvImage;

    private ImagePagerAdapter adapter;
    private int position;
    private ArrayList<BizhiInfo> imageList = new ArrayList<>();
    private BizhiInfo currentInfo;
    private int clickedViewId;//记录点击过的id
    private int clickCount = 0;
    /**
     * The handler is created while the activity is constructed on the main thread, so it uses the
     * main looper and its callback can touch views. The message's what value is not checked.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            adapter.setData(imageList);
            rvImage.setCurrentPosition(position);
            // position comes from the intent with a default of 0. It must fall within the loaded
            // list, or get throws.
            currentInfo = imageList.get(position);
            dismissLoading();
            return false;
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img;
    }

    @Override
    protected void initView() {
        position = getIntent().getIntExtra("position", 0);
        adapter = new ImagePagerAdapter(this, this);
        rvImage.setAdapter(adapter);
        loadData(getIntent().getStringExtra("tag"));
    }

    private void loadData(String tag) {
        showLoading("");
        new Thread(() -> loadImagesFromAssets(tag)).start();
    }

    private void loadImagesFromAssets(String tag) {
        try {
            // The asset name is the tag followed by .json, so a missing tag extra makes it look
            // for null.json.
            InputStream is = getAssets().open(tag + ".json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            String json = new String(buffer, Charset.forName("UTF-8"));
            Type listType = new TypeToken<ArrayList<BizhiInfo>>() {}.getType();
            imageList.addAll(new Gson().fromJson(json, listType));

            handler.sendEmptyMessage(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentInfo = adapter.items.get(position);

        // Counts page changes. On the fifth change after a reset, it clears both the remembered
        // click id and the counter: the count moves from 0 up to 4, and the next call resets both
        // values.
        if (clickCount > 3) {
            clickedViewId = 0;
            clickCount = 0;
            return;
        }
        clickCount++;
    }

    @OnClick({R.id.back, R.id.ivDownload})
    public void onViewClick(View view) {
        clickedViewId = view.getId();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ivDownload:
                handleClickedView();
                break;
        }
    }

    /**
     * 处理点击事件
     */
    private void handleClickedView() {
        switch (clickedViewId) {
            case R.id.ivDownload:
                downloadImage();
                break;
        }
    }

    private void downloadImage() {
        showLoading("");
        // Downloads the page in view. currentInfo is null until the handler has run, so download
        // only works after loading finishes. On failure the dialog closes without any message.
        DownloadHelper.INSTANCE.download(this, currentInfo.getUrl(), new DownloadCallback() {
            @Override
            public void onSuccess(String path) {
                Toast.makeText(mActivity, "下载成功", Toast.LENGTH_SHORT).show();
                dismissLoading();
            }

            @Override
            public void onFailure() {
                dismissLoading();
            }
        });
    }
}
