package com.sollario.downloads.components;

/**
 * Settings of the download manager's downloads.
 */
public class DownloadConsts {

    /** Whether downloads show in the system's downloads screen and notifications (the reader sets it in debug). */
    public static boolean SHOW_IN_DOWNLOADS_UI = false;

}
