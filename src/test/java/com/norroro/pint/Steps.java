package com.norroro.pint;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * Steps the tests share: the home screen, image files, the picker's answer, the app's threads.
 */
final class Steps {

    /**
     * The only permission these tests handle; home(true) grants it before the screen starts.
     */
    static final String STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    static MainActivity home(boolean granted) {
        if (granted) {
            // Granted before setup, so the screen never asks.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the pictures folder exists, because later steps save into it.
        waitFor(() -> pictures().isDirectory());
        return main;
    }

    static File pictures() {
        return new File(App.getContext().getPicturesDir());
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // A done that is true at once makes waitFor just run the main looper one round.
        waitFor(() -> true);
    }

    /**
     * Starts the screen that the activity opened, as its class.
     */
    static <T extends Activity> T next(Activity activity, Class<T> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The files of the pictures folder whose names end with suffix.
     */
    static List<File> saved(String suffix) {
        // listFiles gives null when the folder is missing, and asList then throws.
        return Arrays.asList(pictures().listFiles((dir, name) -> name.endsWith(suffix)));
    }

    static File png(int width, int height) throws IOException {
        // nanoTime keeps the names apart when several images are made in a row.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), System.nanoTime() + ".png");
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /**
     * Answers the picker that the activity opened, with these files, and returns the picker's intent.
     */
    static Intent pick(Activity activity, int resultCode, File... files) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        Intent data = new Intent();
        // One file goes in as data, several as clip data, and none as an empty intent.
        if (files.length == 1) {
            data.setData(Uri.fromFile(files[0]));
        } else if (files.length > 1) {
            ClipData clip = ClipData.newRawUri(null, Uri.fromFile(files[0]));
            for (int i = 1; i < files.length; i++) {
                clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
            }
            data.setClipData(clip);
        }
        // Takes the same start off the plain started-activity queue as well, so next() sees the
        // screen opened after the pick.
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(request.intent, resultCode, data);
        waitFor(() -> true);
        return request.intent;
    }

    /**
     * Runs the main looper until the app's own threads have made done true, for ten seconds at most.
     */
    static void waitFor(BooleanSupplier done) {
        // 500 rounds of 20 ms idling plus 20 ms sleep. When time runs out it returns silently, so
        // callers assert afterwards.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return;
            }
            try {
                // The real sleep lets background threads progress; idleFor only advances the
                // looper's clock.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
