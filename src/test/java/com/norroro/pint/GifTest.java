/*
 * Tests the images-to-GIF screen reached from a home tile. add taps the grid's last cell, the add
 * cell, and answers a multi-select picker. complete taps the dialog's confirm icon and waits for
 * the expected toast. The checks cover the GIF header size, the frame count, and that no GIF is
 * written without images or with an image that is too small.
 */
package com.norroro.pint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.koiqer.picedit.R;
import com.norroro.pint.activty.Img2GifActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;

@RunWith(RobolectricTestRunner.class)
public class GifTest {

    private Img2GifActivity open() {
        MainActivity main = Steps.home(true);
        Steps.tap(main, R.id.menu3);
        return Steps.next(main, Img2GifActivity.class);
    }

    private void add(Img2GifActivity gif, File... images) {
        RecyclerView list = gif.findViewById(ViewIds.list);
        // The add cell is expected to be the grid's last laid-out child.
        list.getChildAt(list.getChildCount() - 1).performClick();
        Intent picker = Steps.pick(gif, Activity.RESULT_OK, images);
        // The picker must allow multiple selection, because several images are added in one pick.
        assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
    }

    private void complete(Img2GifActivity gif, String toast) {
        Steps.tap(gif, R.id.qmui_dialog_edit_right_icon);
        // waitFor gives up silently at its limit, so the assert that follows is what fails the
        // test.
        Steps.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addedImagesBecomeAGifOfTheSmallestSizeUpTo480() throws Exception {
        Img2GifActivity gif = open();
        add(gif, Steps.png(640, 800), Steps.png(800, 600));
        complete(gif, "gif创建成功，可在相册查看");

        File file = Steps.saved(".gif").get(0);
        byte[] bytes = Files.readAllBytes(file.toPath());
        assertEquals("GIF89a", new String(bytes, 0, 6, "US-ASCII"));
        // GIF bytes 6 to 9 are the screen width and height, low byte first: for example 0xE0, 0x01
        // gives 224 + 256 = 480. The inputs 640x800 and 800x600 both exceed 480 on every side.
        assertEquals(480, (bytes[6] & 255) | (bytes[7] & 255) << 8);
        assertEquals(480, (bytes[8] & 255) | (bytes[9] & 255) << 8);
        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        reader.setInput(ImageIO.createImageInputStream(file));
        // Two added images are expected to give exactly two frames.
        assertEquals(2, reader.getNumImages(true));
    }

    @Test
    public void noImageOrASmallOneMakesNoGif() throws Exception {
        Img2GifActivity gif = open();
        // Nothing has been added yet, so only the no-photo toast is expected.
        complete(gif, "请选择照片");
        // 300x99 has a side under 100, so the pair is rejected even though the second image is
        // large enough.
        add(gif, Steps.png(300, 99), Steps.png(300, 300));
        complete(gif, "选择的图片尺寸过小，图片尺寸宽高必须大于100");
        // Neither failed attempt may leave a .gif in the pictures folder.
        assertTrue(Steps.saved(".gif").isEmpty());
    }
}
