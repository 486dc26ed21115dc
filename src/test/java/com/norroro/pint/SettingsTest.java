/*
 * Tests the settings screens. openSettings reaches SettingActivity through the home view carrying
 * the settings text. The about test checks the title, the version text and that the back button
 * finishes the screen. The feedback test checks the toast for empty input, then a successful
 * submit that clears the field and closes the screen.
 */
package com.norroro.pint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.koiqer.picedit.R;
import com.norroro.pint.activty.AboutActivity;
import com.norroro.pint.activty.FeedbackActivity;
import com.norroro.pint.activty.SettingActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private SettingActivity openSettings() {
        MainActivity main = Steps.home(false);
        ArrayList<View> found = new ArrayList<>();
        // The view is found by its text rather than by id; FIND_VIEWS_WITH_TEXT also matches text
        // that only contains the word, and the first match is tapped.
        main.getWindow().getDecorView().findViewsWithText(found, "设置", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        return Steps.next(main, SettingActivity.class);
    }

    @Test
    public void aboutShowsTheVersionAndBackCloses() {
        SettingActivity settings = openSettings();
        Steps.tap(settings, R.id.about);
        AboutActivity about = Steps.next(settings, AboutActivity.class);
        QMUITopBarLayout topBar = about.findViewById(R.id.topbar);
        assertEquals("关于我们", topBar.getTopBar().getTitle().toString());
        assertEquals("V1.2", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
        // QMUI's own id for the left back button in the top bar; tapping it must finish the
        // screen.
        Steps.tap(about, com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back);
        assertTrue(about.isFinishing());
    }

    @Test
    public void feedbackNeedsTextThenSubmitsAndCloses() {
        SettingActivity settings = openSettings();
        Steps.tap(settings, R.id.feedback);
        FeedbackActivity feedback = Steps.next(settings, FeedbackActivity.class);
        // Empty input gives a prompt toast, and the screen must stay open.
        Steps.tap(feedback, R.id.submit);
        assertEquals("请输入您的反馈建议", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        EditText content = feedback.findViewById(R.id.etContent);
        content.setText("好用");
        Steps.tap(feedback, R.id.submit);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // After a successful submit the field is emptied and the screen then closes.
        assertEquals("", content.getText().toString());
        assertTrue(feedback.isFinishing());
    }
}
