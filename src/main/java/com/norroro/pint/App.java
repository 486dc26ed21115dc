/*
 * Keeps the one running Application instance in a static field for app-wide access, installs
 * MultiDex before onCreate, and in onCreate sets up vector support, the swipe-back manager, the
 * SDK initializer, LitePal and Umeng pre-initialization; it also builds the public picture save
 * path.
 */
package com.norroro.pint;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.koiqer.picedit.R;
import com.norroro.pint.c.AppConfig;
import com.norroro.pint.util.BitmapUtils;
import com.norroro.pint.g.SdkInitializer;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

public class App extends Application {

    /**
     * Null until onCreate runs, so getContext returns null before then.
     */
    private static App instance;

    public static App getContext() {
        return instance;
    }

    /**
     * 获取图片保存路径
     */
    public String getPicturesDir() {
        // The path is the public Pictures directory plus the app name; a trailing slash is added
        // on return so callers can append a file name directly.
        String s = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .getAbsolutePath() + "/" + getText(R.string.app_name);
        // Only the formatted copy is printed; the unformatted path is what is returned.
        System.out.println(BitmapUtils.formatPath(s));
        return s + "/";
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so secondary dex classes can load before onCreate uses
        // them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so the initializers below, and anything they trigger, can already reach
        // App.getContext().
        instance = this;
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        //  qmui
        QMUISwipeBackActivityManager.init(this);
        SdkInitializer.init(this);
        //  litepal
        LitePal.initialize(this);
        //  友盟相关
        UMConfigure.preInit(this, AppConfig.appKey,
                getString(R.string.channel));
    }
}
