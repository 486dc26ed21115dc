package com.norroro.pint.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.ScrollView;

import com.norroro.pint.App;

import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Draws the scroll view's whole content, not only the part on screen; null when there is none.
     */
    public static Bitmap captureView(ScrollView scrollView) {
        View content = scrollView.getChildAt(0);
        // A zero size, such as before layout, would make createBitmap throw, so null is returned
        // instead.
        if (content == null || content.getWidth() == 0 || content.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White first, since a new ARGB_8888 bitmap is transparent and the content may paint no
        // background.
        canvas.drawColor(Color.WHITE);
        content.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap as a PNG named by the time into the pictures folder and adds it to the
     * album; returns its path, or null when it could not be written.
     */
    public static String saveToGallery(Bitmap bitmap) {
        // Plain concatenation: getPicturesDir must end with a separator, or the file name runs
        // into the folder's.
        String path = App.getContext().getPicturesDir() + System.currentTimeMillis() + ".png";
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // Reached only after the stream is closed, so the scanner sees the whole file.
        addToAlbum(App.getContext(), path);
        return path;
    }

    public static void addToAlbum(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /**
     * Folds repeated separators, e.g. "a//b" gives "a/b".
     */
    public static String formatPath(String path) {
        return path.replaceAll("/+", "/");
    }
}
