/*
 * Masks the configuration's screenLayout to return only its size bucket, one of Configuration's
 * SCREENLAYOUT_SIZE values.
 */
package com.util;

import android.content.Context;
import android.content.res.Configuration;

public class ScreenSizeUtil
{
    public static int getScreenSize(Context context)
    {
        return context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    }
}
