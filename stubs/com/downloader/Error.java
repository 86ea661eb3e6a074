/*
 * Stand-in for PRDownloader (not served): why a download failed, the server (an HTTP error status)
 * or the connection.
 */
package com.downloader;

public class Error {
    private final boolean serverError;

    public Error(boolean serverError) {
        this.serverError = serverError;
    }

    public boolean isServerError() {
        return serverError;
    }
}
