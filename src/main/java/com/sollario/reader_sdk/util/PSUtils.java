/*
 * Static helpers shared by the reader SDK. They cover byte-size and time formatting, Java
 * serialization round trips, reading files, assets and streams into strings or bitmaps, editing
 * URL query strings and SHA-1 hashing. They also cover input validation and UI helpers for toasts,
 * a left/right page picker dialog and launching apps or their Play Store page. The UI helpers
 * check whether they run on the main looper and, if not, post the same work to it. Many methods
 * catch Throwable, wrap it in a ContentException reported through ReaderManager.reportError, and
 * return null, an empty value or their input instead of throwing. The only mutable shared state is
 * the static PDF zoom level, which is set and read through its two accessors.
 */
package com.sollario.reader_sdk.util;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.downloads2.edition.PSEditionManager;
import com.sollario.reader_sdk.component.listener.PageSelectedListener;
import com.sollario.reader_sdk.component.object.config.PSConfigItemState;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.PageGroup;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;
import com.sollario.reader_sdk.component.object.content.ReaderSection;
import com.sollario.utilities.DeviceUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.CharacterIterator;
import java.text.SimpleDateFormat;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FileUtils;

public class PSUtils {
    /**
     * Public three-character token that insertSeparator places between two values.
     */
    public static final String SEPARATOR = "{|}";

    /**
     * Simple class name, used as the Android log tag and passed as the detail of the
     * ContentException objects this class reports.
     */
    private static final String TAG = PSUtils.class.getSimpleName();


    /**
     * Process-wide zoom value kept between calls of setCurrentPDFZoomLevel and
     * getLastPdfZoomLevel; it stays 0.0 until a zoom is recorded.
     */
    private static double pdfZoomLevel = 0.0;

    /**
     * Formats a byte count with 1024-based units and one decimal place; magnitudes below 1024 come
     * back as a plain count such as "-5 B".
     */
    public static String humanReadableByteCountBin(long bytes) {
        // Math.abs(Long.MIN_VALUE) is still negative, so that one value is replaced by
        // Long.MAX_VALUE to keep absB non-negative for the comparisons below.
        long absB = bytes == Long.MIN_VALUE ? Long.MAX_VALUE : Math.abs(bytes);
        if (absB < 1024) {
            return bytes + " B";
        }
        long value = absB;
        CharacterIterator ci = new StringCharacterIterator("KMGTPE");
        // Each pass divides value by 1024 with a 10-bit shift and moves the unit letter one step
        // on from K; i takes 40, 30, 20, 10 and 0, so at most five passes run and the letter stops
        // at E.
        for (int i = 40; i >= 0 && absB > 0xfffccccccccccccL >> i; i -= 10) {
            value >>= 10;
            ci.next();
        }
        // The sign is put back after the shifts so negative sizes print with a minus: -1536 gives
        // -1.5 KB.
        value *= Long.signum(bytes);
        // The last division by 1024.0 supplies the decimal. For 1536 the loop body does not run,
        // value stays 1536, the letter stays K, and 1536 / 1024.0 prints as 1.5 KB. String.format
        // uses the default locale, so the decimal mark can be a comma.
        return String.format("%.1f %cB", value / 1024.0, ci.current());
    }

    /**
     * Decimal counterpart using 1000-based units; counts strictly between -1000 and 1000 come back
     * as a plain count.
     */
    public static String humanReadableByteCountSI(long bytes) {
        if (-1000 < bytes && bytes < 1000) {
            return bytes + " B";
        }
        CharacterIterator ci = new StringCharacterIterator("kMGTPE");
        // The 999_950 bound sends values that would print as 1000.0 up a unit instead: 999_949
        // prints as 999.9 kB, while 999_950 is divided to 999, moves to M and prints as 1.0 MB.
        // Integer division drops the remainder at each step.
        while (bytes <= -999_950 || bytes >= 999_950) {
            bytes /= 1000;
            ci.next();
        }
        // For 1,234,567 one pass leaves 1234 with letter M, and 1234 / 1000.0 prints as 1.2 MB.
        return String.format("%.1f %cB", bytes / 1000.0, ci.current());
    }

    /**
     * Reverses convertToBytes with standard Java deserialization; the bytes must hold an
     * ObjectOutputStream stream, and a class missing from the classpath raises
     * ClassNotFoundException. Both streams are closed by try-with-resources.
     */
    public static Object convertFromBytes(byte[] bytes) throws IOException, ClassNotFoundException {
        try (ByteArrayInputStream bis = new ByteArrayInputStream(bytes); ObjectInput in = new ObjectInputStream(bis)) {
            return in.readObject();
        }
    }


    /**
     * The object and everything it references must be Serializable, otherwise a
     * NotSerializableException, which is an IOException, reaches the caller.
     */
    public static byte[] convertToBytes(Object object) throws IOException {
        try (ByteArrayOutputStream bos = new ByteArrayOutputStream(); ObjectOutput out = new ObjectOutputStream(bos)) {
            out.writeObject(object);
            return bos.toByteArray();
        }
    }

    /**
     * Keeps the first id alone and then joins the following ids two at a time with a comma: [a, b,
     * c, d, e] becomes [a, "b,c", "d,e"].
     */
    public static List<String> convertIdListToIdPairsList(List<String> idList) {
        List<String> idPairsList = new ArrayList<>();
        // A null list gives an empty result, and so does a one-element list, because the loop
        // bound size() - 1 is then 0.
        if (idList != null) {
            for (int i = 0; i < idList.size() - 1; i++) {
                String articleId = idList.get(i);
                if (i == 0) {
                    //First one is not paired
                    idPairsList.add(articleId);
                } else {
                    // Reading i + 1 stays in range because i is below size() - 1; the i++ after
                    // it, together with the loop step, advances by two so no id is paired twice.
                    String pairedId = idList.get(i + 1);
                    String combinedId = articleId + "," + pairedId;
                    idPairsList.add(combinedId);

                    //Skip the paired id
                    i++;
                }
            }
        }
        return idPairsList;
    }


    /**
     * Uses the fixed clip label "ps_clipboard".
     */
    public static void copyToClipboard(Context context, String input) {
        copyToClipboard(context, "ps_clipboard", input);
    }

    public static void copyToClipboard(Context context, String label, String input) {
        try {
            // Any failure, such as a missing clipboard service, is logged rather than thrown; the
            // copied text itself is written to the log on both paths.
            ClipboardManager c = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData p = ClipData.newPlainText(label, input);
            c.setPrimaryClip(p);
            Log.d(TAG, "copyToClipboard: label: " + label + ", input: " + input);
        } catch (Exception e) {
            Log.e(TAG, "copyToClipboard: label: " + label + ", input: " + input, e);
        }
    }

    /**
     * Builds ContentOptions holding only the publication id and, when asked, the current date from
     * the device clock in the default time zone.
     */
    public static ContentOptions createDefaultPublicationContentOptions(String publicationUniqueId, boolean includeDate) {
        ContentOptions contentOptions = new ContentOptions();
        contentOptions.uniqueId = publicationUniqueId;

        if (includeDate) {
            Calendar c = Calendar.getInstance();
            // Calendar.MONTH counts from zero, hence the + 1; parts are not zero-padded, so day 5
            // of the third month gives "5/3/" followed by the year.
            contentOptions.date = c.get(Calendar.DATE) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR);
        }

        return contentOptions;
    }

    /**
     * Reads the whole file into a string, or returns null on failure
     */
    public static String createStringFromFile(File file) {
        // Try-with-resources closes the stream on every path; any Throwable, such as a missing
        // file, ends in the null return below.
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            final StringBuilder out = new StringBuilder();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = fileInputStream.read(buffer)) != -1) {
                // Each 1024-byte chunk is turned into text on its own with the platform default
                // charset.
                out.append(new String(buffer, 0, read));
            }
            return out.toString();
        } catch (Throwable ignored) {
            //Fail silently
        }

        return null;
    }

    public static void displayToast(final Context mContext, final String text) {
        displayToast(mContext, text, Toast.LENGTH_SHORT);
    }

    /**
     * Wraps in getMainLooper to ensure UI thread
     */
    public static void displayToast(final Context mContext, final String text, int length) {
        try {
            // A toast is shown only when the context is non-null, the text is non-empty, the
            // displayToasts flag on the ReaderManagerInstance singleton is set, and either no
            // config manager exists or it allows toasts; otherwise the call does nothing.
            if (mContext != null && ReaderManagerInstance.getInstance().displayToasts && (ReaderManagerInstance.getInstance().getConfigManager() == null || ReaderManagerInstance.getInstance().getConfigManager().shouldShowToasts()) && !TextUtils.isEmpty(text)) {
                // On the main thread the toast is shown at once; from any other thread the same
                // work is posted to the main looper.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    Toast toast = Toast.makeText(mContext, text, length);
                    toast.show();
                } else {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        // The posted block runs later, outside the outer try, so its failures are
                        // caught and reported here.
                        try {
                            if (mContext != null) {
                                Toast toast = Toast.makeText(mContext, text, length);
                                toast.show();
                            }
                        } catch (Throwable t) {
                            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                            exception.setInternalException(t);
                            ReaderManager.reportError(exception);
                        }
                    });
                }
            }
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }
    }

    public static void displayUnknownErrorToast(final Context context) {
        if (context != null) {
            // Looks up the error_unknown string from the SDK resources and passes it through the
            // same toast checks.
            displayToast(context, context.getString(R.string.error_unknown));
        }
    }

    /**
     * Extracts the id from two link shapes, "watch?v=" links and "/v/" links; any failure,
     * including a null url, is reported and null is returned.
     */
    public static String getVideoIdFromYoutubeLink(String url) {
        String video_id = null;
        try {
            if (url.contains("watch?v=")) {
                int indexOfEqual = url.indexOf("watch?v=");
                // 8 is the length of "watch?v=", so idStart points at the first id character; the
                // id ends at the first '&' anywhere in the url, so "watch?v=abc123&t=10" gives
                // abc123.
                int idStart = indexOfEqual + 8;

                if (!url.contains("&")) {
                    video_id = url.substring(idStart);
                } else {
                    int indexOfAnd = url.indexOf("&");
                    video_id = url.substring(idStart, indexOfAnd);
                }
            } else {
                //Trying diff styles of Youtube links
                int indexOfEqual = url.indexOf("/v/");
                // 3 is the length of "/v/"; the id runs to the first '?', so "/v/abc123?version=3"
                // gives abc123, and without a '?' it runs to the end.
                int idStart = indexOfEqual + 3;

                if (!url.contains("?")) {
                    video_id = url.substring(idStart);
                } else {
                    int indexOfAnd = url.indexOf("?");
                    video_id = url.substring(idStart, indexOfAnd);
                }
            }
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }
        return video_id;
    }

    public static String getApplicationName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // A labelRes of 0 means the label is plain text, which is read from nonLocalizedLabel;
        // otherwise the localized string resource is loaded.
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }

    /**
     * A null Consts.isDebug counts as not debug.
     */
    public static boolean isDebug() {
        if (Consts.isDebug != null) {
            return Consts.isDebug;
        } else {
            return false;
        }
    }

    /**
     * Decodes the file at its stored resolution; a missing or unreadable file is reported and null
     * returned, and BitmapFactory itself returns null when the data is not an image.
     */
    public static Bitmap loadBitmapFromPath(String filePath) {
        Bitmap mBitmap = null;
        File file = new File(filePath);
        try (FileInputStream fis = new FileInputStream(file)) {

            BitmapFactory.Options options = new BitmapFactory.Options();
            // inScaled false keeps the pixel size of the file instead of scaling it for screen
            // density.
            options.inScaled = false;
            options.inDither = true;//optional
            options.inPurgeable = true;//Tell to gc that whether it needs free memory, the Bitmap can be cleared
            options.inInputShareable = true;//Which kind of reference will be used to recover the Bitmap data after being clear, when it will be used in the future
            mBitmap = BitmapFactory.decodeStream(fis, null, options);

        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }
        return mBitmap;
    }

    /**
     * Copies the asset into the cache directory and returns the copied file
     */
    public static File loadAssetAsFile(Context context, String filename) {
        // The copy keeps the asset's name, so repeated calls for one asset write to the same cache
        // file; any error is reported and gives null.
        try {
            InputStream input = context.getAssets().open(filename);
            File file = new File(context.getCacheDir(), filename);
            FileUtils.copyInputStreamToFile(input, file);
            return file;
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }
        return null;
    }

    /**
     * Should only be used for loading small files only
     */
    public static String loadAssetTextAsString(Context context, String filename) {
        BufferedReader in = null;
        try {
            StringBuilder buf = new StringBuilder();
            InputStream is = context.getAssets().open(filename);
            in = new BufferedReader(new InputStreamReader(is));

            String str;
            boolean isFirst = true;
            // Lines are joined with '\n' and none is added after the last one, so line endings are
            // normalised: "a\r\nb\n" becomes "a\nb", and an empty asset gives "".
            while ((str = in.readLine()) != null) {
                if (isFirst)
                    isFirst = false;
                else
                    buf.append('\n');
                buf.append(str);
            }
            return buf.toString();
        } catch (IOException e) {
            if (Consts.isDebug)
                Log.e("StaticUtils", "Error opening asset " + filename);
        } finally {
            // The reader is closed in finally, so the asset stream is released whether reading
            // succeeded or not.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    if (Consts.isDebug)
                        Log.e("StaticUtils", "Error closing asset " + filename);
                }
            }
        }
        return null;
    }

    public static String millisToHMS(long milliseconds) {
        // Hours are not wrapped at 24, while minutes and seconds are taken modulo 60: 3,723,000 ms
        // gives "01:02:03" and 90,000,000 ms gives "25:00:00".
        return String.format(Locale.getDefault(), "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(milliseconds),
                TimeUnit.MILLISECONDS.toMinutes(milliseconds) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(milliseconds) % TimeUnit.MINUTES.toSeconds(1));
    }

    /**
     * TextUtils.isEmpty already treats null as empty, so this means non-null with a length above
     * zero.
     */
    public static boolean isValidString(String test) {
        return (test != null && !TextUtils.isEmpty(test));
    }

    public static String verify(String initString) {
        String validString = "";

        // Null, "" and the literal text "null" in any letter case all become ""; any other value,
        // even whitespace only, is returned as is.
        if (!TextUtils.isEmpty(initString) && !"null".equalsIgnoreCase(initString)) {
            validString = initString;
        }

        return validString;
    }

    /**
     * Joins with SEPARATOR: "a" and "b" give "a{|}b"; a null argument appears as the text "null".
     */
    public static String insertSeparator(String itemOne, String itemTwo) {
        return itemOne + SEPARATOR + itemTwo;
    }

    /**
     * Upper-case hex digits indexed by a 4-bit value.
     */
    protected static final char[] hexArray = "0123456789ABCDEF".toCharArray();

    /**
     * Produces two characters per byte, so an empty array gives "".
     */
    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            // Masking with 0xFF turns the signed byte into 0..255, so -1 becomes 255; the high
            // nibble is written first, and {0x0A, -1} gives "0AFF".
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    public static String sha1Hash(String toHash) {
        String hash = null;
        try {
            // The text is hashed as UTF-8 bytes and the 20-byte SHA-1 digest comes back as 40
            // upper-case hex characters; a null input ends in the catch and null is returned.
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] bytes = toHash.getBytes(StandardCharsets.UTF_8);
            digest.update(bytes, 0, bytes.length);
            bytes = digest.digest();

            hash = bytesToHex(bytes);
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }
        return hash;
    }

    /**
     * Strips modification times from URL string
     */
    public static String stripLastModified(String url, String lastModifiedDate) {
        try {
            // Removes the lm pair with the given value whether it follows '&' or '?':
            // "/p?x=1&lm=123" with "123" gives "/p?x=1".
            String modifiedUrl = url.replace("&lm=" + lastModifiedDate, "").replace("?lm=" + lastModifiedDate, "?");
            // If lm was the only pair, the string now ends with '?', and then every '?' in it is
            // removed: "/p?lm=123" becomes "/p?" and then "/p".
            if (modifiedUrl.endsWith("?")) {
                modifiedUrl = modifiedUrl.replace("?", "");
            }
            return modifiedUrl;
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }
        return url;
    }

    /**
     * Adds query parameters to the given URl. Does not overwrite any existing ones
     */
    public static String appendQueryParamToUrl(String uriString, HashMap<String, String> queryParameters) {
        // A malformed string or a null map lands in the catch, and the original string is returned
        // unchanged, as it is when there is nothing to add.
        try {
            URI uri = new URI(uriString);

            //Get the original params
            String query = uri.getRawQuery();

            StringBuilder fullQuery = new StringBuilder();
            if (query != null) {
                fullQuery.append(query);
            }

            // Pairs with empty values are skipped; new pairs go after the existing query, so a key
            // already present appears twice ("a=1" plus a=2 gives "a=1&a=2"), and HashMap order
            // decides the order of the new pairs.
            String appendedQueryParams = urlEncodeUTF8(queryParameters);

            // append new parameters if any to existing
            if (!TextUtils.isEmpty(appendedQueryParams)) {
                // The '&' is needed only when an old query exists; with none, the new pairs start
                // right after the '?'.
                if (fullQuery.length() > 0) {
                    fullQuery.append("&");
                }
                // The URI is rebuilt from its raw parts, so the '%' escapes made by urlEncodeUTF8
                // and those already in the query are kept as they are.
                uri = new URI((uri.getScheme() != null ? uri.getScheme() + ":" : "") + (uri.getRawAuthority() != null ? "//" + uri.getRawAuthority() : "") + (uri.getRawPath() != null ? uri.getRawPath() : "") + "?" + fullQuery.append(appendedQueryParams) + (uri.getRawFragment() != null ? "#" + uri.getRawFragment() : ""));
                // "/p?x=1#f" with y set to "a b" gives "/p?x=1&y=a+b#f", because URLEncoder writes
                // a space as '+' and the fragment is put back last.
                return uri.toString();
            }
        } catch (Exception ignored) {
            //Do nothing not valid
        }
        // could not append parameters
        return uriString;
    }

    /**
     * Need to do this for the map params to the URI object
     */
    static String urlEncodeUTF8(String s) {
        try {
            // The Java platform always supports UTF-8, so the checked exception cannot occur here
            // and is rethrown unchecked.
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    /**
     * Need to do this for the map params to the URI object
     */
    static String urlEncodeUTF8(Map<?, ?> map) {
        StringBuilder sb = new StringBuilder();
        // Keys and values are encoded separately from their toString(); an entry whose value
        // prints as empty is dropped, and a null value throws NullPointerException. {q: "a&b", e:
        // ""} gives "q=a%26b".
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue().toString())) {
                if (sb.length() > 0) {
                    sb.append("&");
                }
                sb.append(String.format("%s=%s",
                        urlEncodeUTF8(entry.getKey().toString()),
                        urlEncodeUTF8(entry.getValue().toString())
                ));
            }
        }
        return sb.toString();
    }

    public static double getWidthAsPercentageOfScreen(Context context, double percentage) {
        // Multiplies the first element returned by DeviceUtils.getScreenSize by percentage / 100,
        // so 50 gives half of it.
        return DeviceUtils.getScreenSize(context)[0] * (percentage / 100.0);
    }

    /**
     * Converts DP measurement to PX
     */
    public static double dpToPx(int dp) {
        // Uses the system resources rather than an app context, so the result follows the device
        // display density: at density 2.0, 16 dp gives 32.0 px.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    /**
     * Returns the total disk space of external storage
     */
    public static long getTotalDiskSpace() {
        long total = 0;
        File scratch_dir_ = Environment.getExternalStorageDirectory();

        StatFs stats = new StatFs(scratch_dir_.getPath());
        // Total size is block size times block count, both taken as long.
        long bytes_total = stats.getBlockSizeLong() * stats.getBlockCountLong();
        total = bytes_total;

        return total;
    }

    /**
     * Returns the available disk space of external storage
     */
    public static long getAvailableDiskSpace() {
        long total = 0;
        File scratch_dir = Environment.getExternalStorageDirectory();

        StatFs stats = new StatFs(scratch_dir.getPath());
        // getAvailableBlocksLong counts only the blocks usable by apps, so this can be smaller
        // than the total free space.
        long bytes_available = stats.getBlockSizeLong() * stats.getAvailableBlocksLong();
        total = bytes_available;

        return total;
    }

    /**
     * Validates a single webUrl
     */
    public static boolean isValidUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Matches against Android's Patterns.WEB_URL; null and "" are rejected before
            // matching.
            return Patterns.WEB_URL.matcher(url).matches();
        }

        return false;
    }

    /**
     * Validates a single emailAddress
     */
    public static boolean isValidEmail(CharSequence emailAddress) {
        // The whole sequence must match the EMAIL_ADDRESS pattern; null and empty input fail
        // first.
        return !TextUtils.isEmpty(emailAddress) && android.util.Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches();
    }

    /**
     * Validates a single url
     */
    public static boolean isValidUrl(Uri url) {
        if (url != null) {
            // Delegates on the Uri's string form; a null Uri is invalid.
            return isValidUrl(url.toString());
        } else {
            return false;
        }
    }

    /**
     * Takes a double value and rounds it to the given number of places
     *
     * @throws IllegalArgumentException if places is negative
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        // new BigDecimal(double) keeps the exact binary value, so round(2.675, 2) gives 2.67
        // because the stored value is just below 2.675, while round(1.25, 1) gives 1.3. NaN or an
        // infinite value makes the constructor throw NumberFormatException.
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    /**
     * Returns the value last stored by setCurrentPDFZoomLevel, or 0.0 before any call; it is
     * shared by the whole process.
     */
    public static double getLastPdfZoomLevel() {
        return pdfZoomLevel;
    }

    public static void setCurrentPDFZoomLevel(double zoomLevel) {
        pdfZoomLevel = zoomLevel;
    }

    /**
     * Returns readable time stamp for logging of format ddMMyyHHmm
     */
    public static String convertTimeStampToDate(long time) {
        String output = "";
        // Zero and negative times give "" without formatting.
        if (time > 0) {
            try {
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(time);
                // The pattern yields ten digits in the default time zone: day, month, two-digit
                // year, hour from 00 to 23 and minute. The fifth of the third month at 14:07 gives
                // "0503", then the year's last two digits, then "1407".
                SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyHHmm");
                output = sdf.format(cal.getTime());
                if (Consts.isDebug)
                    Log.w(TAG, "Converted [" + time + "] to [" + output + "]");
            } catch (Throwable t) {
                ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                exception.setInternalException(t);
                ReaderManager.reportError(exception);
            }
        }
        return output;
    }


    /**
     * Obtains the difference
     * Example:
     * list1 = [apple, pear, plum, fig]
     * list2 = [lime, pear, plum, fig, kiwi]
     * <p>
     * Output
     * lime,0
     * kiwi,4
     */

    public static Map<Integer, Object> getDifference(List<?> list1, List<?> list2) {
        // Compares position by position and reports only entries of list2, at each index where
        // list2 holds a non-null object not equal to list1's object there, or where list1 has
        // already ended.
        Map<Integer, Object> result = new LinkedHashMap<>();

        // Null lists are treated as empty, so a null list1 reports every non-null element of list2
        // with its index.
        if (list1 == null) {
            list1 = new ArrayList<>(0);
        }

        if (list2 == null) {
            list2 = new ArrayList<>(0);
        }

        try {
            int maxSize = list2.size() > list1.size() ? list2.size() : list1.size();
            for (int i = 0; i < maxSize; i++) {
                Object object1 = null;
                Object object2 = null;
                if (i < list1.size()) {
                    object1 = list1.get(i);
                }

                if (i < list2.size()) {
                    object2 = list2.get(i);
                }

                // Elements of list1 past the end of list2, and null slots in list2, are never
                // reported; the LinkedHashMap keeps ascending index order.
                if (object2 != null && !object2.equals(object1)) {
                    result.put(i, object2);
                }
            }
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }
        return result;
    }

    /**
     * Shows a dialog with two tappable labels for the left and right page plus a cancel button; a
     * tap calls the matching PageSelectedListener method and then closes the dialog. Given page
     * labels win; otherwise translated text is used, then the SDK's own string resources.
     */
    public static void showSelectPageDialog(final Context context, final String message, final String leftPage, final String rightPage, final PageSelectedListener pageSelectedListener, ViewGroup superParent) {
        try {
            if (context != null) {
                // Views and dialogs must be built on the main thread; from another thread the
                // whole call is posted to the main looper and runs again with the same arguments.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    PSLanguageTranslations readerLabels = PSLanguageTranslations.getInstance();
                    String cancel = context.getString(android.R.string.cancel);
                    // The cancel label defaults to the platform string and is replaced when
                    // PSLanguageTranslations supplies a non-empty value.
                    if (readerLabels != null && PSUtils.isValidString(readerLabels.cancel)) {
                        cancel = readerLabels.cancel;
                    }

                    //Create a custom view to inflate to the dialog
                    ViewGroup parent = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dialog_select_page, superParent, false);

                    // The layout is inflated against superParent without attaching, so its layout
                    // params come from that parent while the dialog holds the view; the layout
                    // must contain TextViews with the ids left and right.
                    TextView left = parent.findViewById(R.id.left);
                    TextView right = parent.findViewById(R.id.right);

                    if (!TextUtils.isEmpty(leftPage)) {
                        left.setText(leftPage);
                    } else {
                        String leftText = context.getString(R.string.left);
                        // readerLabels.left is tried before readerLabels.leftPage; if both are
                        // empty, the resource string stays.
                        if (readerLabels != null) {
                            if (!TextUtils.isEmpty(readerLabels.left)) {
                                leftText = readerLabels.left;
                            } else if (!TextUtils.isEmpty(readerLabels.leftPage)) {
                                leftText = readerLabels.leftPage;
                            }
                        }
                        left.setText(leftText);
                    }

                    if (!TextUtils.isEmpty(rightPage)) {
                        right.setText(rightPage);
                    } else {
                        String rightText = context.getString(R.string.right);
                        if (readerLabels != null) {
                            if (!TextUtils.isEmpty(readerLabels.right)) {
                                rightText = readerLabels.right;
                            } else if (!TextUtils.isEmpty(readerLabels.rightPage)) {
                                rightText = readerLabels.rightPage;
                            }
                        }
                        right.setText(rightText);
                    }

                    // The dialog is created before the click handlers are set, so they can capture
                    // it and dismiss it.
                    final AlertDialog customDialog = new AlertDialog.Builder(context)
                            .setMessage(message)
                            .setView(parent)
                            .setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    try {
                                        dialog.dismiss();
                                    } catch (Throwable t) {
                                        ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                        exception.setInternalException(t);
                                        ReaderManager.reportError(exception);
                                    }
                                }
                            }).create();


                    left.setOnClickListener(view -> {
                        try {
                            // The listener runs before dismiss, so if it throws, the dialog stays
                            // open and the error is reported; a null listener fails the same way.
                            pageSelectedListener.leftPageSelected();
                            customDialog.dismiss();
                        } catch (Throwable t) {
                            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                            exception.setInternalException(t);
                            ReaderManager.reportError(exception);
                        }
                    });

                    right.setOnClickListener(view -> {
                        try {
                            pageSelectedListener.rightPageSelected();
                            customDialog.dismiss();
                        } catch (Throwable t) {
                            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                            exception.setInternalException(t);
                            ReaderManager.reportError(exception);
                        }
                    });
                    customDialog.show();
                } else {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        try {
                            if (context != null) {
                                showSelectPageDialog(context, message, leftPage, rightPage, pageSelectedListener, superParent);
                            }
                        } catch (Throwable t) {
                            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                            exception.setInternalException(t);
                            ReaderManager.reportError(exception);
                        }
                    });
                }
            }
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }
    }

    //Mapper method
    public static PSConfigItemState.ITEM_STATE convertPSDownloadStateToPSConfigItemState(PSEditionManager.PSDownloadState state) {
        // The five states from QUEUED to PROCESSING map to ACTIVE, SUCCESS maps to INACTIVE, and
        // any other value maps to DEFAULT; a null state throws NullPointerException from the
        // switch, which is not caught here.
        switch (state) {
            case QUEUED:
            case DOWNLOADING:
            case EXTRACTING:
            case EXTRACTED:
            case PROCESSING:
                return PSConfigItemState.ITEM_STATE.ACTIVE;
            case SUCCESS:
                return PSConfigItemState.ITEM_STATE.INACTIVE;
            default:
                return PSConfigItemState.ITEM_STATE.DEFAULT;
        }
    }

    public static String convertStreamToString(InputStream is) {
        // Only the buffer is closed by try-with-resources; the input stream stays open and belongs
        // to the caller. Any failure is reported and gives null.
        try (ByteArrayOutputStream result = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read(buffer)) != -1) {
                result.write(buffer, 0, length);
            }

            // Bytes are collected first and decoded once as UTF-8, so a multi-byte character split
            // across two reads still decodes correctly.
            return result.toString(StandardCharsets.UTF_8.name());
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            ReaderManager.reportError(exception);
        }
        return null;
    }

    /**
     * Sums the measured widths of the group's children
     */
    public static int calculateViewGroupWidth(ViewGroup parent) {
        // Uses measured widths, so children not yet measured add 0; margins and the group's own
        // padding are not included.
        int totalWidth = 0;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            totalWidth += parent.getChildAt(i).getMeasuredWidth();
        }
        return totalWidth;
    }


    public static int getLayoutDirectionFromConfigSetting(String configValue) {
        // Only "system", in any letter case, follows the default locale's direction; any other
        // value, including null, gives left-to-right.
        if ("system".equalsIgnoreCase(configValue)) {
            return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
        }
        return View.LAYOUT_DIRECTION_LTR;
    }

    public static int getLayoutDirectionFromConfigSetting(boolean configValue) {
        // true means right-to-left; false means left-to-right.
        if (configValue) {
            return View.LAYOUT_DIRECTION_RTL;
        }
        return View.LAYOUT_DIRECTION_LTR;
    }

    /**
     * Returns the section with the largest startPage not above pnum. Starts 1, 5 and 12 with pnum
     * 7 sort to 12, 5, 1 and give the section starting at 5; a pnum below every start, or any
     * failure, gives null.
     */
    public static ReaderSection getSectionFromEditionForPnum(ReaderEdition edition, int pnum) {
        if (edition != null) {
            try {
                ArrayList<ReaderSection> tempSections;

                //Prefer the sections of page zero if it has any
                if (edition.getPageZero() != null && edition.getPageZero().getSections() != null && edition.getPageZero().getSections().size() > 0) {
                    // Sections are copied before sorting, so the edition's own lists keep their
                    // order.
                    tempSections = new ArrayList<>(edition.getPageZero().getSections());
                } else {
                    tempSections = new ArrayList<>(edition.getSections());
                }
                // The comparator takes its arguments in reverse to sort by startPage descending,
                // so the first match in the loop below is the nearest start.
                Collections.sort(tempSections, (editionSection1, editionSection2) -> Integer.compare(editionSection2.startPage, editionSection1.startPage));

                for (ReaderSection section : tempSections) {
                    if (pnum >= section.startPage) {
                        return section;
                    }
                }
            } catch (Exception e) {
                ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG));
            }
        }
        return null;
    }

    // attrs is like android.R.attr.windowBackground
    public static int getThemeColor(Context context, int attrs) {
        // Resolves the attribute, following references, to a resource id and loads that color; a
        // null context or theme gives Color.BLACK.
        if (context != null && context.getTheme() != null) {
            final TypedValue typedValue = new TypedValue();
            Resources.Theme theme = context.getTheme();
            theme.resolveAttribute(attrs, typedValue, true);
            final int colorRes = typedValue.resourceId;
            int color = ContextCompat.getColor(context, colorRes);
            return color;
        }
        return Color.BLACK;
    }

    public static void openAppOrStore(Context context, String packageToOpen) {
        // Same as passing no store URL, so the market link is built from the package name.
        openAppOrStore(context, packageToOpen, null);
    }

    /**
     * Will open the app if installed, otherwise opens it in the Google Play Store
     */
    public static void openAppOrStore(Context context, String packageToOpen, String storeItemUrl) {
        try {
            if (context != null && !TextUtils.isEmpty(packageToOpen)) {
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher activity, and the store page is opened instead.
                Intent openApp = context.getPackageManager().getLaunchIntentForPackage(packageToOpen);
                if (openApp != null) {
                    context.startActivity(openApp);
                } else {
                    openStorePage(context, packageToOpen, storeItemUrl);
                }
            }
        } catch (ActivityNotFoundException ex) {
            // A launch intent that exists but cannot be started also falls back to the store page.
            openStorePage(context, packageToOpen, storeItemUrl);
        } catch (Exception ex) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
    }

    /**
     * Open Google Play Store page for the app provided
     */
    public static void openStorePage(Context context, String appPackageName, String storeItemUrl) {
        try {
            if (context != null && !TextUtils.isEmpty(appPackageName)) {
                Uri uri;
                // A given storeItemUrl takes precedence over the market URI built from the package
                // name, but a non-empty package name is still required for anything to open.
                if (!TextUtils.isEmpty(storeItemUrl)) {
                    uri = Uri.parse(storeItemUrl);
                } else {
                    uri = Uri.parse("market://details?id=" + appPackageName);
                }
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                //Ensure targets Play Store
                goToMarket.setPackage("com.android.vending");
                // Pinning the intent to the Play Store package makes startActivity throw
                // ActivityNotFoundException when that app is absent, which leads to the web
                // fallback.
                context.startActivity(goToMarket);
            }
        } catch (ActivityNotFoundException ex) {
            // The fallback opens the store's web page for the package in any app that handles the
            // link and ignores storeItemUrl.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        } catch (Exception ex) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
    }

    public static boolean isDestroyed(Context context) {
        // A null context counts as destroyed.
        boolean isDestroyed = true;

        if (context != null) {
            isDestroyed = false;
            // An Application counts as alive; for other contexts only activities report a
            // destroyed state, so a service, for example, stays false.
            if (!(context instanceof Application)) {
                //Checking activity status
                if (context instanceof FragmentActivity) {
                    isDestroyed = ((FragmentActivity) context).isDestroyed();
                } else if (context instanceof Activity) {
                    isDestroyed = ((Activity) context).isDestroyed();
                }
            }
        }

        return isDestroyed;
    }

    public static <T> List<List<T>> pageGroupsToListList(List<PageGroup> groups) {
        List<List<T>> listList = new ArrayList<>();
        if (groups != null) {
            for (PageGroup group : groups) {
                if (group != null) {
                    List<T> list = new ArrayList<>(group.getPageCount());
                    // The pages are cast unchecked to the caller's T, so a wrong T shows up as
                    // ClassCastException only where elements are read; null groups are skipped,
                    // and each inner list is a new list.
                    list.addAll((Collection<? extends T>) group.getPages());
                    listList.add(list);
                }
            }
        }
        return listList;
    }


    public static Uri removeUriParameter(Uri uri, String key) {
        // Rebuilds the query without key: "/p?a=1&b=2#f" with key "a" gives "/p?b=2#f", and
        // removing the only parameter leaves "/p". Values are decoded by getQueryParameter and
        // encoded again when appended.
        final Set<String> params = uri.getQueryParameterNames();
        final Uri.Builder newUri = uri.buildUpon().clearQuery();
        for (String param : params) {
            if (!param.equals(key)) {
                // getQueryParameter returns the first value only, so a name repeated in the query
                // keeps just its first value.
                newUri.appendQueryParameter(param, uri.getQueryParameter(param));
            }
        }
        return newUri.build();
    }
}
