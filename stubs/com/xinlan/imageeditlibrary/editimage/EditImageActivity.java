package com.xinlan.imageeditlibrary.editimage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * Plain stand-in for the image editor library's screen (a whole editor, not rebuilt here): it
 * writes the picked image unedited to the save path and returns RESULT_OK.
 */
public class EditImageActivity extends Activity {

    public static final String FILE_PATH = "file_path";
    public static final String EXTRA_OUTPUT = "extra_output";
    public static final String MODE = "mode";

    public static void start(Activity context, String editImagePath, String outputPath, int requestCode, int mode) {
        Intent intent = new Intent(context, EditImageActivity.class)
                .putExtra(FILE_PATH, editImagePath)
                .putExtra(EXTRA_OUTPUT, outputPath)
                .putExtra(MODE, mode);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        try {
            Files.copy(Paths.get(intent.getStringExtra(FILE_PATH)), Paths.get(intent.getStringExtra(EXTRA_OUTPUT)),
                    StandardCopyOption.REPLACE_EXISTING);
            setResult(RESULT_OK, intent);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
