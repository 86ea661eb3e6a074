/*
 * Stand-in for PRDownloader (not served): the result of a download, called on the main thread.
 */
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
