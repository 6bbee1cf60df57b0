/*
 * Static helpers that read device and display facts from the Android framework: a hashed device
 * identifier, bar and screen sizes, density labels, screen-size classes, night mode and keyboard
 * hiding. Several methods compare the display's usable metrics with its real metrics to find space
 * taken by system bars. Most methods catch exceptions and fall back to 0, true or null as stated
 * per method; the screen-class checks, the density lookups, getNavigationBarHeight and hasNavBar
 * have no catch. Nothing is cached, so each call queries the framework again.
 */
package com.sollario.utilities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public class DeviceUtils {

    @SuppressLint("HardwareIds")
    public static String generateUdid(Context context, String salt)
    {
        try {
            StringBuilder builder = new StringBuilder();

            builder.append(salt);
            builder.append(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            builder.append(android.os.Build.BRAND);
            builder.append(android.os.Build.DEVICE);
            builder.append(android.os.Build.BOARD);
            builder.append(android.os.Build.MANUFACTURER);
            builder.append(android.os.Build.BOOTLOADER);
            builder.append(android.os.Build.HOST);
            builder.append(android.os.Build.DISPLAY);
            builder.append(android.os.Build.PRODUCT);

            return MiscUtils.toSHA1(builder.toString().getBytes());
        }
        catch(Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public static int getActionBarHeight(Context context) {
        int actionBarHeight = 0;
        try {
            // Resolves the theme's actionBarSize and truncates it to whole pixels; a theme without
            // it, or any exception, gives 0.
            TypedArray tv = context.getTheme().obtainStyledAttributes(
                    new int[] { android.R.attr.actionBarSize });
            actionBarHeight = (int) tv.getDimension(0, 0);
            tv.recycle();
        }
        catch(Exception e){
            e.printStackTrace();
        }
        return actionBarHeight;
    }

    public static int getNavigationBarHeight(Resources resources, boolean isLandscape)
    {
        if(!hasNavBar(resources))
            return 0;

        // Landscape on a screen whose smallest width is under 600dp reports 0 without looking up a
        // dimension.
        if(resources.getConfiguration().smallestScreenWidthDp < 600 && isLandscape)
        {
            return 0;
        }

        String resource;
        if(!isLandscape)
            resource = "navigation_bar_height";
        else
            resource = "navigation_bar_height_landscape";

        // getIdentifier returns 0 when the framework has no such dimen, which leaves the height at
        // 0.
        int resourceId = resources.getIdentifier(resource, "dimen", "android");
        int height = 0;
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        return height;
    }

    public static String getScreenBucket(Context context)
    {
        // Each branch masks the size bits out of screenLayout, so other layout flags don't affect
        // the match; a size outside the four classes gives "UNDEFINED".
        if((context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE)
        {
            return "LARGE";
        }
        else if((context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)
        {
            return "NORMAL";
        }
        else if((context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL)
        {
            return "SMALL";
        }
        else if((context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE)
        {
            return "XLARGE";
        }

        return "UNDEFINED";
    }

    public static int getScreenDPI(Context context)
    {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.densityDpi;
    }

    public static String getScreenDensity(Context context)
    {
        String density;
        // Only exact framework density values get a label; a 420 dpi screen, for example, falls to
        // DENSITY_DEFAULT.
        switch (getScreenDPI(context))
        {
            case DisplayMetrics.DENSITY_LOW:
                density = "DENSITY_LOW";
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                density = "DENSITY_MEDIUM";
                break;
            case DisplayMetrics.DENSITY_HIGH:
                density = "DENSITY_HIGH";
                break;
            case DisplayMetrics.DENSITY_TV:
                density = "DENSITY_TV";
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                density = "DENSITY_XHIGH";
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                density = "DENSITY_XXHIGH";
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                density = "DENSITY_XXXHIGH";
                break;
            default:
                density = "DENSITY_DEFAULT";
                break;
        }

        return density;
    }

    public static float getScreenDensityScale(Context context)
    {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        // Scale relative to 160 dpi: a 320 dpi screen reports 2.0.
        return metrics.density;
    }

    public static int[] getScreenSize(Context context) {
        int[] sizes = new int[2];

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);

        // Index 0 is width and index 1 is height, in pixels, from getMetrics and not from the real
        // display size.
        sizes[0] = metrics.widthPixels;
        sizes[1] = metrics.heightPixels;

        return sizes;
    }

    public static String getSdkName()
    {
        String name = "";
        // Only SDK_INT 10000 gets a name; every other level returns an empty string.
        switch(Build.VERSION.SDK_INT)
        {
            case 10000:
                name = "magic dev build";
                break;
            default:
                break;
        }
        return name;
    }

    @SuppressLint("NewApi")
    public static int getSoftButtonsBarHeight(Activity activity, boolean portrait) {
        DisplayMetrics metrics = new DisplayMetrics();
        int usableHeight = 0;
        int realHeight = 0;

        int usableWidth = 0;
        int realWidth = 0;

        try {
            //usable size first, then the real size of the whole display
            Display display = activity.getWindowManager().getDefaultDisplay();
            display.getMetrics(metrics);
            usableWidth = metrics.widthPixels;
            usableHeight = metrics.heightPixels;
            display.getRealMetrics(metrics);
            realWidth = metrics.widthPixels;
            realHeight = metrics.heightPixels;
        } catch (Exception e){
            e.printStackTrace();
            return 0;
        }

        // The bar size is the gap between real and usable size: real height 2400 and usable 2274
        // give 126 in portrait. Landscape uses widths, and no gap gives 0.
        if (portrait) {
            return realHeight > usableHeight ? realHeight - usableHeight : 0;
        }

        return realWidth > usableWidth ? realWidth - usableWidth : 0;
    }

    public static int getStatusBarHeight(Activity activity) {
        int statusBarHeight = 0;
        try{
            Rect visibleViewArea = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleViewArea);
            // The top of the visible frame is the offset below the status bar, in pixels; an
            // exception leaves 0.
            statusBarHeight = visibleViewArea.top;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    public static String getUdid(Context context)
    {
        // Calls generateUdid with no prefix, so it differs from any call that passes a salt.
        return generateUdid(context, "");
    }

    /**
     * Returns true in every case.
     */
    public static boolean hasKitKat() {
        boolean hasKitKat;
        hasKitKat = true;
        return hasKitKat;
    }

    public static boolean hasNavBar(Resources resources)
    {
        // Reads the framework's config_showNavigationBar flag and treats a missing resource as no
        // bar.
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            return resources.getBoolean(id);
        } else {
            return false;
        }
    }

    @SuppressLint("NewApi")
    public static boolean hasSoftKeys(Context c, WindowManager vm) {
        // Stays true if anything below throws.
        boolean hasSoftwareKeys = true;

        try {
            // Here, non-Amazon devices have soft keys when the real display is wider or taller
            // than the usable area.
            if(isGoogle()) {
                Display display = vm.getDefaultDisplay();

                DisplayMetrics realDisplayMetrics = new DisplayMetrics();
                display.getRealMetrics(realDisplayMetrics);

                int realHeight = realDisplayMetrics.heightPixels;
                int realWidth = realDisplayMetrics.widthPixels;

                DisplayMetrics displayMetrics = new DisplayMetrics();
                display.getMetrics(displayMetrics);

                int displayHeight = displayMetrics.heightPixels;
                int displayWidth = displayMetrics.widthPixels;

                hasSoftwareKeys = (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
            } else {
                boolean hasMenuKey = ViewConfiguration.get(c).hasPermanentMenuKey();
                boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);

                // Amazon devices count as having soft keys only when they have neither a permanent
                // menu key nor a back key.
                hasSoftwareKeys = !(hasMenuKey || hasBackKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return hasSoftwareKeys;
    }

    public static void hideKeyboard(Activity activity) {
        try {
            // Hiding needs the window token of a focused view; with nothing focused the call does
            // nothing.
            View view = activity.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isGoogle() {
        // True for every manufacturer except "amazon", compared without case.
        return !Build.MANUFACTURER.equalsIgnoreCase("amazon");
    }

    public static boolean isInDarkMode(Activity activity) {
        int nightModeFlags = activity.getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK;
        // Only UI_MODE_NIGHT_YES counts; "no", "undefined" and any other value give false.
        switch (nightModeFlags) {
            case Configuration.UI_MODE_NIGHT_YES:
                return true;
            case Configuration.UI_MODE_NIGHT_NO:
                return false;
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                return false;
            default:
                return false;
        }
    }

    public static boolean isPhone(Context context)
    {
        // Only the NORMAL size class matches, so SMALL screens return false as well.
        return (context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL;
    }

    public static boolean isSevenInch(Context context)
    {
        return (context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isTablet(Context context)
    {
        // LARGE or XLARGE both count; isSevenInch and isXLargeTablet each test one of these
        // classes alone.
        boolean largeScreen = (context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_XLARGE;

        boolean sevenInchPointFive = (context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_LARGE;

        return largeScreen || sevenInchPointFive;
    }

    public static boolean isXLargeTablet(Context context)
    {
        return (context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }
}
