/*
 * Robolectric tests of editing from the home screen. With storage granted, a tile opens the image
 * picker, and the picked file goes to the image editor with an output path in the pictures folder.
 * A cancelled pick opens nothing. Without the permission, the tile asks for it first and opens the
 * picker only after the grant. Steps handles the taps, the picker answers and the main looper.
 */
package com.norroro.pint;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.koiqer.picedit.R;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class EditPhotoTest {

    @Test
    public void filterTilePicksAnImageAndOpensTheEditorThatSavesIt() throws Exception {
        // true grants storage first, so the tap goes straight to the picker with no permission
        // request.
        MainActivity main = Steps.home(true);
        Steps.tap(main, R.id.ivFilter);
        File image = Steps.png(200, 150);
        // pick answers the picker with this file and returns the picker's intent, so its action
        // and type can be checked.
        Intent picker = Steps.pick(main, Activity.RESULT_OK, image);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());

        // The editor is started for a result after the pick; the request code 100 and mode 2 are
        // checked as the exact values passed.
        ShadowActivity.IntentForResult editor = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(100, editor.requestCode);
        assertEquals(image.getPath(), editor.intent.getStringExtra(EditImageActivity.FILE_PATH));
        assertEquals(2, editor.intent.getIntExtra(EditImageActivity.MODE, 0));
        File saved = new File(editor.intent.getStringExtra(EditImageActivity.EXTRA_OUTPUT));
        // The output must lie directly in the pictures folder; the check compares the parent File.
        assertEquals(Steps.pictures(), saved.getParentFile());

        // Creating the editor with the same intent is enough for it to report RESULT_OK and write
        // the output; the bytes written equal the unedited input.
        EditImageActivity edit = Robolectric.buildActivity(EditImageActivity.class, editor.intent).create().get();
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertArrayEquals(Files.readAllBytes(image.toPath()), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void cancelledPickOpensNothing() {
        MainActivity main = Steps.home(true);
        Steps.tap(main, R.id.menu1);
        // Cancelled with no files, so the result carries an empty data intent.
        Steps.pick(main, Activity.RESULT_CANCELED);
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }

    @Test
    public void tileAsksForThePermissionAndPicksOnceGranted() {
        // false: no grant, so the tap must ask for the permission first.
        MainActivity main = Steps.home(false);
        Steps.tap(main, R.id.menu4);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{Steps.STORAGE}, request.requestedPermissions);
        // Robolectric records the permission request as a started activity; once that entry is
        // taken, no picker may follow before the grant.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());

        // The shadow application is granted the permission before the result is delivered, so the
        // app's own permission state matches that result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Steps.STORAGE);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Runs the posted main-thread work so the picker start becomes visible.
        Steps.waitFor(() -> true);
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(main).getNextStartedActivity().getAction());
    }
}
