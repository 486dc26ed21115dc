package com.lchad.gifflen;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.squareup.gifencoder.GifEncoder;
import com.squareup.gifencoder.ImageOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the Gifflen encoder library (not served): the encoding is handed to
 * com.squareup:gifencoder, which picks its own palette of at most 256 colours, so color and quality
 * are taken and not used.
 */
public class Gifflen {

    public interface OnEncodeFinishListener {
        void onEncodeFinish(String path);
    }

    private final int delay;
    private final OnEncodeFinishListener listener;

    private Gifflen(Builder builder) {
        delay = builder.delay;
        listener = builder.listener;
    }

    /**
     * Writes one looping frame per file, each scaled to width x height, shown for the delay; the
     * listener gets the path, or null when anything fails.
     */
    public void encode(int width, int height, String path, List<File> files) {
        String result = path;
        try (OutputStream out = new FileOutputStream(path)) {
            GifEncoder encoder = new GifEncoder(out, width, height, 0);
            ImageOptions options = new ImageOptions().setDelay(delay, TimeUnit.MILLISECONDS);
            int[] pixels = new int[width * height];
            for (File file : files) {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                Bitmap.createScaledBitmap(bitmap, width, height, true).getPixels(pixels, 0, width, 0, 0, width, height);
                encoder.addImage(pixels, width, options);
            }
            encoder.finishEncoding();
        } catch (Exception e) {
            e.printStackTrace();
            new File(path).delete();
            result = null;
        }
        listener.onEncodeFinish(result);
    }

    public static class Builder {

        private int delay;
        private OnEncodeFinishListener listener;

        public Builder color(int color) {
            return this;
        }

        public Builder delay(int delay) {
            this.delay = delay;
            return this;
        }

        public Builder quality(int quality) {
            return this;
        }

        public Builder listener(OnEncodeFinishListener listener) {
            this.listener = listener;
            return this;
        }

        public Gifflen build() {
            return new Gifflen(this);
        }
    }
}
