package com.norroro.pint.g;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

/**
 * Runs the callback once every permission is granted, asking for them first when some are not.
 */
public class PermissionHelper {

    public interface Callback {
        void onGranted();
    }

    private static int requestCount;

    public static void request(ComponentActivity activity, Callback callback, String... permissions) {
        // With no permissions given, granted stays true and the callback runs at once.
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onGranted();
            return;
        }
        // Registered on the registry itself, so it may be asked after the activity has started.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // The counter keeps each key unique, so a new request never takes over a pending one's
        // key.
        launcher[0] = activity.getActivityResultRegistry().register("permissions" + requestCount++,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    // Unregistered on the first result, so each launcher serves one request.
                    launcher[0].unregister();
                    // Runs only when every permission was granted; after a denial or an empty
                    // result the callback never runs.
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        callback.onGranted();
                    }
                });
        launcher[0].launch(permissions);
    }
}
