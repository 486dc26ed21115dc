/*
 * Tests the wallpaper viewer. Opened on the bizhi list at position 1, it must show that page and
 * save that page's asset into the pictures folder. After a scroll to page 2, a download must save
 * that page's asset instead.
 */
package com.norroro.pint;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.koiqer.picedit.R;
import com.norroro.pint.activty.ImgDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    @Test
    public void viewerStartsAtThePositionAndDownloadsThePageShown() throws Exception {
        // Home is started so the app is set up and the pictures folder exists before the viewer
        // opens; no grant is needed.
        Steps.home(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImgDetailActivity.class)
                .putExtra("tag", "bizhi").putExtra("position", 1);
        ImgDetailActivity detail = Robolectric.buildActivity(ImgDetailActivity.class, intent).setup().get();
        RecyclerView pager = detail.findViewById(R.id.rvImage);
        LinearLayoutManager layout = (LinearLayoutManager) pager.getLayoutManager();
        // The first page can show until the viewer reaches the start position, so the test waits
        // for page 1.
        Steps.waitFor(() -> layout.findFirstCompletelyVisibleItemPosition() == 1);
        assertEquals(1, layout.findFirstCompletelyVisibleItemPosition());
        // Position 1 is the list's second entry, expected to be the asset bizhi/2.png.
        download(detail, "bizhi/2.png");

        pager.smoothScrollToPosition(2);
        // Idle means the snap has settled, which is also when the adapter reports the new page.
        Steps.waitFor(() -> pager.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(2, layout.findFirstCompletelyVisibleItemPosition());
        download(detail, "bizhi/3.png");
    }

    private void download(ImgDetailActivity detail, String asset) throws Exception {
        // The suffix "" matches every file, so comparing the folder before and after finds the one
        // new file whatever its extension.
        List<File> before = new ArrayList<>(Steps.saved(""));
        // Reset so that the wait needs a fresh success toast, not one left over from the previous
        // download.
        ShadowToast.reset();
        Steps.tap(detail, R.id.ivDownload);
        Steps.waitFor(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        List<File> after = new ArrayList<>(Steps.saved(""));
        after.removeAll(before);
        assertEquals(1, after.size());
        // The saved file must be a byte-for-byte copy of the asset.
        assertArrayEquals(detail.getAssets().open(asset).readAllBytes(), Files.readAllBytes(after.get(0).toPath()));
    }
}
