package com.norroro.pint.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import com.bumptech.glide.Glide;
import com.norroro.pint.App;

import java.io.File;
import java.nio.file.Files;

/**
 * Saves an image url (asset, file or http, as Glide loads them) into the pictures folder.
 */
public final class DownloadHelper {

    public static final DownloadHelper INSTANCE = new DownloadHelper();

    /**
     * Fetches off the main thread; the callback runs on the main thread.
     */
    public void download(Context context, String url, DownloadCallback callback) {
        // Bound to the main looper, so callbacks reach the UI from whatever thread download is
        // called on.
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                // get blocks until Glide has the file, so this must stay off the main thread.
                File source = Glide.with(context).downloadOnly().load(url).submit().get();
                File dir = new File(App.getContext().getPicturesDir());
                dir.mkdirs();
                // The extension comes from the url and may be empty, which leaves a name ending in
                // a dot.
                File target = new File(dir, System.currentTimeMillis() + "."
                        + MimeTypeMap.getFileExtensionFromUrl(url));
                // Throws if the target exists, e.g. two downloads in one millisecond, and that is
                // reported as failure.
                Files.copy(source.toPath(), target.toPath());
                BitmapUtils.addToAlbum(context, target.getPath());
                handler.post(() -> callback.onSuccess(target.getPath()));
            } catch (Exception e) {
                e.printStackTrace();
                handler.post(callback::onFailure);
            }
        }).start();
    }
}
