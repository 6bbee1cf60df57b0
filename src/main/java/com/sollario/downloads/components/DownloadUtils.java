package com.sollario.downloads.components;

import android.app.DownloadManager;

/**
 * Helpers for the system download manager's rows.
 */
public class DownloadUtils {

    /** The name of a DownloadManager status, for the log. */
    public static String getStatus(int status) {
        switch (status) {
            case DownloadManager.STATUS_PENDING:
                return "PENDING";
            case DownloadManager.STATUS_RUNNING:
                return "RUNNING";
            case DownloadManager.STATUS_PAUSED:
                return "PAUSED";
            case DownloadManager.STATUS_SUCCESSFUL:
                return "SUCCESSFUL";
            case DownloadManager.STATUS_FAILED:
                return "FAILED";
            default:
                return "UNKNOWN(" + status + ")";
        }
    }
}
