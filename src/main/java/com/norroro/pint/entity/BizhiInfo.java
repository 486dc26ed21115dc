package com.norroro.pint.entity;

/**
 * A wallpaper of an assets list, read by Gson.
 */
public class BizhiInfo {

    /**
     * Gson fills this by field name, so renaming it breaks parsing.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
