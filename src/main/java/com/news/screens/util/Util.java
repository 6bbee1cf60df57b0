/*
 * Static helpers that share no state: screen size and display metrics, dp and colour conversion,
 * MD5 hex hashing, drawable loading with optional tint, argument checks, and a few view and intent
 * utilities.
 */
package com.news.screens.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.news.screens.util.extensions.ContextExtension;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import timber.log.Timber;

public class Util {

    /**
     * Fallback size returned when no window manager or default display is available.
     */
    private static final int DEFAULT_SIZE = 1080;

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return DEFAULT_SIZE;
        }

        Display display = wm.getDefaultDisplay();
        if (display == null) {
            return DEFAULT_SIZE;
        }
        Point point = new Point();

        display.getSize(point);
        // Picks x in portrait and y otherwise, so a landscape display reporting 1920 by 1080
        // yields 1080, the portrait width.
        return ContextExtension.isInPortraitOrientation(context) ? point.x : point.y;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return DEFAULT_SIZE;
        }

        Display display = wm.getDefaultDisplay();
        if (display == null) {
            return DEFAULT_SIZE;
        }
        Point point = new Point();

        display.getSize(point);
        // Mirror of the width choice: the same 1920 by 1080 landscape display yields 1920.
        return ContextExtension.isInPortraitOrientation(context) ? point.y : point.x;
    }


    /**
     * Converts dp to pixels
     */
    @Deprecated
    public static int dpToPx(Context context, int dp) {
        // Each overload only forwards to ContextExtension; they differ only in the dp type.
        return ContextExtension.dpToPx(context, dp);
    }

    @Deprecated
    public static int dpToPx(Context context, double dp) {
        return ContextExtension.dpToPx(context, dp);
    }

    @Deprecated
    public static int dpToPx(Context context, float dp) {
        return ContextExtension.dpToPx(context, dp);
    }

    public static String shortColorTransform(String colorValue) {
        // Expands three-digit shorthand by doubling each digit, so "#f0a" becomes "#ff00aa". Any
        // other length, or a missing leading #, passes through unchanged, and null throws
        // NullPointerException.
        if (colorValue.length() == 4 && colorValue.charAt(0) == '#') {
            return "#" + colorValue.charAt(1) + colorValue.charAt(1) + colorValue.charAt(2)
                    + colorValue.charAt(2) + colorValue.charAt(3) + colorValue.charAt(3);
        }
        return colorValue;
    }

    public static String integerColorTransform(int color) {
        // Always eight uppercase hex digits with alpha first: 0xFF00FF00 gives "#FF00FF00" and -1
        // gives "#FFFFFFFF".
        return String.format("#%08X", color);
    }

    public static int fontSizeDimensionIndependent(Context context, int resourceId) {
        Resources r = context.getResources();
        float px = r.getDimension(resourceId);
        float dp = px / r.getDisplayMetrics().density;
        // Divides the pixel size by density and truncates: 42px at density 2.625 gives 16.
        return (int) dp;
    }

    public static boolean clearRefreshAnimation(SwipeRefreshLayout swipeRefreshLayout) {
        // A null layout counts as not refreshing, so the method does nothing and returns false;
        // the result reports whether a refresh was stopped.
        boolean isRefreshing = swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing();
        if (isRefreshing) {
            // Cannot throw here, since isRefreshing being true already implies a non-null layout.
            SwipeRefreshLayout nonNullSwipeRefresh = castToNonNull(swipeRefreshLayout);
            nonNullSwipeRefresh.setRefreshing(false);
            nonNullSwipeRefresh.clearAnimation();
        }
        return isRefreshing;
    }

    /**
     * Returns the md5 hash based on string {@code input}
     *
     * @param input string to hash
     * @return md5 hash
     */
    public static String md5(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // Bytes come from the platform default charset, so the same text can hash differently
            // where that charset differs.
            md.update(input.getBytes(Charset.defaultCharset()));

            byte[] messageDigest = md.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte aMD : messageDigest) {
                // Masking with 0xFF turns the signed byte into 0 to 255, and padding keeps two
                // digits per byte. For example, 0x0A becomes "0a", and the full result is 32
                // lowercase hex characters.
                StringBuilder h = new StringBuilder(Integer.toHexString(0xFF & aMD));
                while (h.length() < 2)
                    h.insert(0, "0");
                hexString.append(h);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            Timber.e(e, "Error hashing device id");
        }
        // Reached only when MD5 is unavailable; callers then get an empty string rather than an
        // exception.
        return "";
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * @return Screen metrics or null
     */
    @Nullable
    public static DisplayMetrics getDefaultDisplayMetrics(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Returns null when either the window manager or its default display is missing.
        if (wm == null) {
            return null;
        }

        Display display = wm.getDefaultDisplay();
        if (display == null) {
            return null;
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        return displayMetrics;
    }

    @Nullable
    public static Drawable getVectorDrawable(Context context, int resource) {
        // API 23 and below go through AppCompatResources; newer versions use VectorDrawableCompat.
        if (Build.VERSION.SDK_INT <= 23) {
            return AppCompatResources.getDrawable(context, resource);
        }
        return VectorDrawableCompat.create(context.getResources(), resource, context.getTheme());
    }

    public static Drawable getVectorDrawable(Context context, @DrawableRes int icon, Integer tintColor) {
        Drawable drawable = getVectorDrawable(context, icon);

        // Tint is applied only when a drawable was found and a tint colour was given.
        if (drawable != null && tintColor != null) {
            DrawableCompat.setTint(drawable, tintColor);
        }

        return drawable;
    }

    private static <T> T castToNonNull(@Nullable T obj) {
        if (obj == null) {
            Timber.d("This object should never be null");
            throw new IllegalStateException("This object can never be null");
        }
        return obj;
    }

    public static String requireNonEmpty(String str, String failMessage) {
        // Null and empty strings both throw. The message is attached only when failMessage is
        // non-empty, so the one-argument overload throws without a message.
        if (TextUtils.isEmpty(str)) {
            if (TextUtils.isEmpty(failMessage)) {
                throw new IllegalArgumentException();
            } else {
                throw new IllegalArgumentException(failMessage);
            }
        }
        return str;
    }

    public static String requireNonEmpty(String str) {
        return requireNonEmpty(str, null);
    }

    public static void filterTouchesWhenObscured(Activity activity) {
        // Secure forms; avoid tapjacking
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Runs only below API 23 (M); from M on, the method changes nothing.
            View decorView = activity.getWindow().getDecorView();
            View rootView = decorView.getRootView();
            rootView.setFilterTouchesWhenObscured(true);
        }
    }

    /**
     * Prevent crash when ACTION_VIEW can't be handled
     *
     * @param intent Intent that should be launched
     */
    public static boolean isIntentSafe(Intent intent, Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Returns true when at least one activity matches under MATCH_DEFAULT_ONLY, letting
        // callers skip starting an intent that nothing handles.
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return activities.size() > 0;
    }
}
