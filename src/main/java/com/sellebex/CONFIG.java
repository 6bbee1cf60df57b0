package com.sellebex;

import android.app.ActivityManager;
import android.content.Context;
import android.provider.Settings;


/**
 * Run-time settings of the reader: the publication's server and folder, the signed-in account,
 * the article text size and which page links the reader draws. The publication screen
 * (FragmentHandler) fills the publication values at start.
 */
public class CONFIG {
    public static String BASE_URL = "";
    public static String MAIN_FOLDER = "";
    public static String COPYRIGHT_STR = "";
    public static String EMAIL_ADDR = "";
    public static String PASSWORD = "";
    public static String TRIAL_EMAIL = "";

    /** Request type -> path under BASE_URL, read by RESTClient: 0 the issue list, 1 an issue's file. */
    public static String[] URL_MAP = {"issues", "download"};

    public static final long TIME_OUT_RETRIEVE_TASK = 30000;

    /** Page coordinates in an edition's database are this many times the PDF's own. */
    public static float SIZE_RATIO_REAL_TO_DB = 1f;

    public static boolean ADS_AVAILABLE = true;
    public static boolean IS_SECTION_AVAILABLE = false;
    public static boolean SHOW_ARTICLE_BOX = true;
    public static boolean showbreach = false;
    /** Whether a reader counts as on trial before the server said so: no. */
    public static boolean trial_key_value = false;

    /** Bit set of the PageLink types whose float views are drawn. */
    public static int FLOAT_VIEW_FLAG = 7;

    /** Red, green, blue and alpha of a picture link's highlight. */
    public static int[] DEFAULT_HIGHLIGHT_PIC_COLOR = {80, 0, 120, 255};

    public static SmediaSize titleSize = SmediaSize.M;
    public static float articleTitleSize = titleSize.getSize();
    public static float articleZoomScale = 2f;

    public static boolean IS_FLOAT_VIEW_AVAILABLE(int type) {
        return (FLOAT_VIEW_FLAG & type) != 0;
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The share text of an article: the head line (a format of the date), its title and text. */
    public static String getShareText(Context context, int headId, String date, String title, String content) {
        return context.getString(headId, date) + "\n\n" + title + "\n\n" + content + "\n\n" + COPYRIGHT_STR;
    }

    /** Whether one of this app's processes is in the foreground. */
    public static boolean isAppFore() {
        return ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND == importance();
    }

    private static int importance() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance;
    }
}
