/*
 * Tests the image-join path. The koutu tile opens a multi-select picker, and the picked images
 * become rows of a vertical content layout. The top bar's right button then saves the whole column
 * as one PNG, whose size must equal the laid-out content.
 */
package com.norroro.pint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import com.koiqer.picedit.R;
import com.norroro.pint.activty.ImageConcatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class JoinImagesTest {

    @Test
    public void koutuStacksThePickedImagesAndSavesTheWholeColumn() throws Exception {
        MainActivity main = Steps.home(true);
        Steps.tap(main, R.id.ivKoutu);
        Intent picker = Steps.pick(main, Activity.RESULT_OK, Steps.png(200, 100), Steps.png(200, 300));
        assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));

        ImageConcatActivity concat = Steps.next(main, ImageConcatActivity.class);
        LinearLayout content = concat.findViewById(R.id.content);
        // One row per picked image.
        assertEquals(2, content.getChildCount());
        // the rows take their images' shapes once Glide has loaded them
        Steps.waitFor(() -> content.getChildAt(0).getHeight() != content.getChildAt(1).getHeight());
        assertTrue(content.getChildAt(0).getHeight() < content.getChildAt(1).getHeight());

        Steps.tap(concat, R.id.topbar_right_btn);
        // The screen finishes after saving, so the wait ends once the save is done.
        Steps.waitFor(concat::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        List<File> saved = Steps.saved(".png");
        assertEquals(1, saved.size());
        BufferedImage image = ImageIO.read(saved.get(0));
        // The PNG has the content's full width and the sum of the row heights, so any part
        // scrolled off screen is drawn as well.
        assertEquals(content.getWidth(), image.getWidth());
        assertEquals(content.getChildAt(0).getHeight() + content.getChildAt(1).getHeight(), image.getHeight());
    }
}
