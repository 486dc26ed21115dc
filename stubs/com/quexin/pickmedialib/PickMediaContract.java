package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;

/**
 * Stand-in for the media picker library (not served): picks through the system picker and turns
 * the returned Uris into file paths.
 */
public class PickMediaContract extends ActivityResultContract<PickerOptions, PickerResult> {

    private PickerOptions options;
    private ContentResolver resolver;

    @Override
    public Intent createIntent(Context context, PickerOptions input) {
        options = input;
        resolver = context.getContentResolver();
        return new Intent(Intent.ACTION_GET_CONTENT)
                .setType(input.mimeType)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.maxCount > 1);
    }

    @Override
    public PickerResult parseResult(int resultCode, Intent intent) {
        ArrayList<MediaModel> list = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && list.size() < options.maxCount; i++) {
                    add(list, clip.getItemAt(i).getUri());
                }
            } else if (intent.getData() != null) {
                add(list, intent.getData());
            }
        }
        return new PickerResult(options.requestId, !list.isEmpty() && list.size() >= options.minCount, list);
    }

    private void add(ArrayList<MediaModel> list, Uri uri) {
        String path = null;
        if ("file".equals(uri.getScheme())) {
            path = uri.getPath();
        } else {
            try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
            }
        }
        if (path != null) {
            list.add(new MediaModel(path));
        }
    }
}
