/*
 * Checks that the home screen starts without a storage grant, that each of its eight feature tiles
 * has text, and that the pictures folder exists. Steps.home already waits for the folder, so the
 * last assert fails if that wait ran out.
 */
package com.norroro.pint;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.koiqer.picedit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startShowsTheTilesAndMakesThePicturesFolder() {
        MainActivity main = Steps.home(false);
        assertNotNull(App.getContext());
        for (int id : new int[]{R.id.menu1, R.id.menu3, R.id.menu4, R.id.menu5, R.id.menu6, R.id.ivFilter,
                R.id.ivBeauty, R.id.ivKoutu}) {
            assertFalse(((TextView) main.findViewById(id)).getText().toString().isEmpty());
        }
        assertTrue(Steps.pictures().isDirectory());
    }
}
