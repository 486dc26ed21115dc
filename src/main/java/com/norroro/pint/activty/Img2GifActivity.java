/*
 * Builds an animated GIF from gallery images. A three-column grid shows the picked images followed
 * by one add tile. Tapping the tile opens the media picker, and the picked images are inserted
 * ahead of the tile. The top bar's confirm button starts encoding on a worker thread, which
 * reduces every frame to one shared size and passes the files to Gifflen. When encoding finishes,
 * the output is registered with the album and the result is reported by a toast on the UI thread.
 */
package com.norroro.pint.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.koiqer.picedit.R;
import com.lchad.gifflen.Gifflen;
import com.norroro.pint.App;
import com.norroro.pint.ViewIds;
import com.norroro.pint.ad.AdActivity;
import com.norroro.pint.adapter.ImageGridAdapter;
import com.norroro.pint.decoration.GridSpacingDecoration;
import com.norroro.pint.entity.ImgInfo;
import com.norroro.pint.util.BitmapUtils;
import com.norroro.pint.util.ImageSizeUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.PickMediaContract;
import com.quexin.pickmedialib.PickerOptions;
import com.quexin.pickmedialib.PickerResult;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 图片转GIF
 */
public final class Img2GifActivity extends AdActivity {
    /**
     * This list backs the grid adapter directly. Its last entry is the add tile, created with a
     * null path and the add flag set. Every other entry is a picked image.
     */
    private final List<ImgInfo> imgList = new ArrayList<>();

    private ImageGridAdapter adapter;

    private ActivityResultLauncher<PickerOptions> imagePicker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img_gif;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) findCachedView(ViewIds.topBar)).setTitle("图片转GIF");
        ((QMUITopBarLayout) findCachedView(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                finish();
            }
        });
        ((QMUITopBarLayout) findCachedView(ViewIds.topBar)).addRightImageButton(R.mipmap.right_complete_icon, R.id.qmui_dialog_edit_right_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                startCreateGif();
            }
        });
        adapter = new ImageGridAdapter();
        RecyclerView list = (RecyclerView) findCachedView(ViewIds.list);
        // Three columns with 12dp spacing in both directions, converted to pixels for the current
        // screen density.
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.addItemDecoration(new GridSpacingDecoration(3, QMUIDisplayHelper.dp2px(mContext, 12), QMUIDisplayHelper.dp2px(mContext, 12)));
        imagePicker = registerForActivityResult(new PickMediaContract(), new ActivityResultCallback<PickerResult>() {
            @Override
            public final void onActivityResult(PickerResult it) {
                if (it.isPicked()) {
                    for (MediaModel imgData : it.getMediaList()) {
                        // Each pick is inserted at index 0, so the add tile stays last but the
                        // batch ends up reversed. For example, picking a and then b gives [b, a,
                        // tile].
                        imgList.add(0, new ImgInfo(imgData.getPath(), false));
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        list.setAdapter(adapter);
        imgList.add(new ImgInfo(null, true));
        // The adapter receives this same list instance, so later inserts into imgList only need
        // notifyDataSetChanged to appear.
        adapter.setNewInstance(imgList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
                if (adapter.getItem(position).isAddBtn()) {
                    imgPicker();
                }
            }

            private final void imgPicker() {
                if (imagePicker != null) {
                    PickerOptions request = new PickerOptions();
                    request.selectImages();
                    request.setMinCount(2);
                    // Picker request: at least 2 and at most 9 images.
                    request.setMaxCount(9);
                    imagePicker.launch(request);
                }
            }
        });
        initBanner((FrameLayout) findCachedView(ViewIds.bannerView), (FrameLayout) findCachedView(ViewIds.bannerView2));
    }

    private final void startCreateGif() {
        // The add tile always counts toward the size, so a size above one means at least one real
        // image is present.
        if (imgList.size() > 1) {
            showLoading("");
            new Thread(new Runnable() {
                @Override
                public final void run() {
                    createGif();
                }
            }).start();
            return;
        }
        Toast.makeText(mActivity, "请选择照片", Toast.LENGTH_SHORT).show();
    }

    private final void createGif() {
        String gifFileName = System.currentTimeMillis() + ".gif";
        // The encoder is set to 256 colours, delay 300 and quality 10. The finish listener moves
        // to the UI thread because it closes the dialog and shows a toast.
        Gifflen gifflen = new Gifflen.Builder().color(256).delay(300).quality(10).listener(new Gifflen.OnEncodeFinishListener() {
            @Override
            public void onEncodeFinish(final String path) {
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        dismissLoading();
                        String str = "gif创建失败";
                        // Success means the returned path is non-empty and the file exists on
                        // disk. Otherwise the failure text is shown.
                        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                            BitmapUtils.addToAlbum(mActivity, path);
                            str = "gif创建成功，可在相册查看";
                        }
                        Toast.makeText(mActivity, str, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).build();
        List<String> imgPaths = new ArrayList<>();
        // The timestamped name is appended directly to the pictures directory string, so that
        // string must end with a path separator.
        String targetFile = App.getContext().getPicturesDir() + gifFileName;
        List<File> images = new ArrayList<>();
        for (ImgInfo imgInfo : imgList) {
            if (!imgInfo.isAddBtn()) {
                imgPaths.add(imgInfo.getImgPath());
            }
        }
        // The frame size starts at 480 by 480, and each image can only lower it. For example,
        // images of 1080x1920 and 640x360 give a width of min(480,1080,640)=480 and a height of
        // min(480,1920,360)=360.
        int tempWidth = 480;
        int tempHeight = 480;
        for (String imgPath : imgPaths) {
            int[] imgSize = ImageSizeUtils.getImageSize(imgPath);
            tempWidth = Math.min(imgSize[0], tempWidth);
            tempHeight = Math.min(imgSize[1], tempHeight);
            images.add(new File(imgPath));
        }
        // If any image is under 100 pixels on either side, the shared size drops below 100 and no
        // GIF is made. For example, a 300x90 image sets the height to 90, and the method ends here
        // with a long toast.
        if (tempWidth < 100 || tempHeight < 100) {
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    dismissLoading();
                    Toast.makeText(mContext, "选择的图片尺寸过小，图片尺寸宽高必须大于100", Toast.LENGTH_LONG).show();
                }
            });
            return;
        }
        gifflen.encode(tempWidth, tempHeight, targetFile, images);
    }

    /**
     * Memoises findViewById by id in a lazily created map. A null result is stored too, but
     * because a null hit is treated as a miss, the next call queries again.
     */
    public View findCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    private HashMap<Integer, View> viewCache;
}
