package com.norroro.pint.util;

import android.graphics.BitmapFactory;

public class ImageSizeUtils {

    /**
     * {width, height} read from the file's header, without decoding the pixels.
     */
    public static int[] getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // If the file cannot be decoded, both values come back as -1.
        return new int[]{options.outWidth, options.outHeight};
    }
}
