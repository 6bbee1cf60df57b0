/*
 * Reads the default display's size in pixels through the WindowManager. Each method fills a fresh
 * DisplayMetrics and returns one dimension of it.
 */
package com.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ClippingUtils
{
    public static int getScreenWidth(Context context)
    {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // These metrics describe the area available to apps and can leave out system decorations.
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context)
    {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }
}
