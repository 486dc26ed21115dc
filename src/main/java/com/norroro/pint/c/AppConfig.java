package com.norroro.pint.c;

public class AppConfig {

    /**
     * UMeng's app key; a placeholder, as no key ships with the source.
     */
    public static String appKey = "umeng_app_key";

    /**
     * Mutable statics; any code may change them at run time.
     */
    public static boolean adDisabled = false;

    public static int adStyle = 2;
}
