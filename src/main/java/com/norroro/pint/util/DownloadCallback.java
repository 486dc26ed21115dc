/*
 * Result of DownloadHelper.download, delivered on the main thread: the saved path, or failure.
 */
package com.norroro.pint.util;

public interface DownloadCallback {

    void onSuccess(String path);

    void onFailure();
}
