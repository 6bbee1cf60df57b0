/*
 * Resolves named color ids to ARGB ints, applies them to views, and loads the reader's primary,
 * secondary and downloaded custom typefaces. Colors live in mColours as PSColor entries keyed by
 * id: postInitSetup seeds defaults from resource colors read in the constructor and from
 * navigation bar config, and addColor and addColorStyle extend or replace them. Every apply and
 * getColor overload funnels into its four-argument form, where checkDynamicStyle and getColor pick
 * a style from the dark-mode flag and the fallback. initFonts loads the bundled fonts and restores
 * download paths that loadFont saved, and it creates mFontsHandler, so it must run before loadFont
 * or getFont with a custom name.
 */
package com.sollario.reader_sdk.component.styling;

import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.res.ResourcesCompat;

import com.android.volley.Cache;
import com.sollario.downloads.components.BaseError;
import com.sollario.downloads.interfaces.Listeners;
import com.sollario.fonts.FontCache;
import com.sollario.fonts.FontsHandler;
import com.sollario.reader_sdk.IReaderManager;
import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.config.IConfigManager;
import com.sollario.reader_sdk.component.content.BaseManager;
import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.downloads2.IDownloadsManager;
import com.sollario.reader_sdk.component.listener.FontLoadListener;
import com.sollario.reader_sdk.component.object.config.IConfigNavigationBar;
import com.sollario.reader_sdk.component.object.config.PSConfigItemState;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.util.PSUtils;
import com.sollario.utilities.ThreadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import com.google.android.material.shape.MaterialShapeDrawable;

public class PSStylingManager extends BaseManager implements IStylingManager {

    public static final String TAG = PSStylingManager.class.getSimpleName();
    /**
     * SharedPreferences file mapping a font name to the cached file path of a downloaded font;
     * written by saveCustomFont and read back in initFonts.
     */
    protected static final String FILE_FONTS = "customFonts";

    protected Application mApplication;
    protected IDownloadsManager mDownloadsManager;
    protected IConfigManager mConfigManager;
    /**
     * Created only in initFonts; its mFontsMap maps font names to file paths and is read by
     * getFont and loadFont.
     */
    protected FontsHandler mFontsHandler;
    /**
     * Color entries keyed by PSColor id; addColor replaces a whole entry, addColorStyle adds one
     * style to it, and an id missing here resolves to Color.BLACK.
     */
    protected HashMap<String,PSColor> mColours;

    protected Typeface mPrimaryFont;
    protected Typeface mSecondaryFont;
    /**
     * Resource colors resolved once in the constructor; they only feed the defaults registered in
     * postInitSetup.
     */
    protected int mColorPrimary;
    protected int mColorPrimaryDark;
    protected int mColorSecondary;
    protected int mColorNightPrimary;
    protected int mColorNightPrimaryDark;
    protected int mColorNightSecondary;
    protected int mTextColorPrimary;
    protected int mTextColorNightPrimary;
    protected int mTextColorSecondary;
    protected int mTextColorNightSecondary;
    protected int mIconColorPrimary;
    protected int mIconColorNightPrimary;
    protected int mIconColorSecondary;
    protected int mIconColorNightSecondary;
    protected int mButtonColorPrimary;
    protected int mButtonColorNightPrimary;

    /**
     * Reserved font names, matched case-insensitively, that route a typeface into mPrimaryFont or
     * mSecondaryFont instead of only the custom font map.
     */
    public enum FONT_NAME {
        PRIMARY("primary"),
        SECONDARY("secondary");

        private final String mFontName;

        FONT_NAME(String fontName) {
            this.mFontName = fontName;
        }

        public String getFontName() {
            return mFontName;
        }
    }

    public PSStylingManager(IReaderManager readerManager) {
        super(readerManager);
        this.mApplication = readerManager.getApplicationContext();
        this.mDownloadsManager = readerManager.getDownloadsManager();
        this.mConfigManager = readerManager.getConfigManager();

        // Stays empty until postInitSetup, addColor or addColorStyle add entries.
        this.mColours = new HashMap<>();

        this.mColorPrimary = mApplication.getResources().getColor(R.color.colorPrimary);
        this.mColorPrimaryDark = mApplication.getResources().getColor(R.color.colorPrimaryDark);
        this.mColorSecondary = mApplication.getResources().getColor(R.color.colorSecondary);
        this.mColorNightPrimary = mApplication.getResources().getColor(R.color.color_nightPrimary);
        this.mColorNightPrimaryDark = mApplication.getResources().getColor(R.color.color_nightPrimaryDark);
        this.mColorNightSecondary = mApplication.getResources().getColor(R.color.color_nightSecondary);

        this.mTextColorPrimary = mApplication.getResources().getColor(R.color.textColorPrimary);
        this.mTextColorNightPrimary = mApplication.getResources().getColor(R.color.textColor_nightPrimary);
        this.mTextColorSecondary = mApplication.getResources().getColor(R.color.colorSecondary);
        this.mTextColorNightSecondary = mApplication.getResources().getColor(R.color.color_nightSecondary);

        this.mIconColorPrimary = mApplication.getResources().getColor(R.color.iconColorPrimary);
        this.mIconColorNightPrimary = mApplication.getResources().getColor(R.color.iconColor_nightPrimary);
        this.mIconColorSecondary = mApplication.getResources().getColor(R.color.iconColorSecondary);
        this.mIconColorNightSecondary = mApplication.getResources().getColor(R.color.iconColor_nightSecondary);

        this.mButtonColorPrimary = mApplication.getResources().getColor(R.color.buttonColorPrimary);
        this.mButtonColorNightPrimary = mApplication.getResources().getColor(R.color.buttonColor_nightPrimary);
    }

    /**
     * Turns a style into its dynamic form when a real fallback was passed; Integer.MAX_VALUE is
     * the marker every overload without a fallback uses. Example: style "selected" with fallBack
     * 0xFF336699 becomes "dynamicselected", with MAX_VALUE it stays "selected". Because the
     * fallback test comes first, a null style with the marker never reaches startsWith.
     */
    private String checkDynamicStyle(String style, @ColorInt int fallBack) {
        if (fallBack != Integer.MAX_VALUE && !style.startsWith(PSColor.DYNAMIC)) {
            return PSColor.DYNAMIC + style;
        }
        return style;
    }

    @Override
    public void addColor(PSColor psColor) {
        this.mColours.put(psColor.getId(), psColor);
    }

    /**
     * For an unknown id a new PSColor is created with color as its default, then the requested
     * style is added as well, so addColorStyle("a", red, "dark") on an empty map gives default=red
     * and dark=red. For a known id only that one style entry is set or overwritten.
     */
    @Override
    public void addColorStyle(String id, int color, String style) {
        PSColor psColor = this.mColours.get(id);

        if(psColor == null) {
            psColor = new PSColor.PSColorBuilder(id, color).build();
            this.mColours.put(id, psColor);
        }

        psColor.addStyle(style, color);
    }

    /**
     * Passing null selects the String-style overload with the MAX_VALUE marker, so getColor
     * resolves the "default" or "dark" entry for the current mode.
     */
    @Override
    public void applyBackgroundColor(View view, String id) {
        applyBackgroundColor(view, id, null);
    }

    /**
     * The "dynamic" style is what lets getColor honour the fallback in light mode.
     */
    @Override
    public void applyBackgroundColor(View view, String id, @ColorInt int fallBack) {
        applyBackgroundColor(view, id, PSColor.DYNAMIC, fallBack);
    }

    @Override
    public void applyBackgroundColor(View view, String id, String style) {
        applyBackgroundColor(view, id, style, Integer.MAX_VALUE);
    }

    @Override
    public void applyBackgroundColor(View view, String id, String style, @ColorInt int fallBack) {
        if(view != null) {
            style = checkDynamicStyle(style, fallBack);
            @ColorInt int color = getColor(id,style,fallBack);

            if(PSUtils.isDebug())
                Log.d(TAG, "applyBackgroundColor id: "+id + ", style: "+style);

            // A Material shape background keeps its shape and gets a new fill; any other drawable
            // is tinted with SRC_ATOP, which keeps the drawable's alpha outline; without a
            // background the view gets a plain color background.
            Drawable background = view.getBackground();
            if (background instanceof MaterialShapeDrawable) {
                MaterialShapeDrawable roundedDrawable = (MaterialShapeDrawable) background;
                roundedDrawable.setFillColor(ColorStateList.valueOf(color));
            } else if (background != null) {
                background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            } else {
                view.setBackgroundColor(color);
            }
        }
    }

    @Override
    public void applyColorConfig() { }

    @Override
    public void applyImageTint(View imageView, String id) {
        applyImageTint(imageView, id, null);
    }

    @Override
    public void applyImageTint(View imageView, String id, @ColorInt int fallBack) {
        applyImageTint(imageView, id, PSColor.DYNAMIC, fallBack);
    }

    @Override
    public void applyImageTint(View imageView, String id, String style) {
        applyImageTint(imageView, id, style, Integer.MAX_VALUE);
    }

    @Override
    public void applyImageTint(View imageView, String id, String style, @ColorInt int fallBack) {
        if(imageView != null) {
            style = checkDynamicStyle(style, fallBack);
            @ColorInt int color = getColor(id,style,fallBack);

            if(PSUtils.isDebug())
                Log.d(TAG, "applyImageTint id: "+id + ", style: "+style);

            // setViewTint posts the change, so the tint lands on a later pass of the view's
            // message queue, not before this method returns.
            setViewTint(imageView, color);
        }
    }

    @Override
    public void applyTextColor(TextView view, String id) {
        applyTextColor(view, id, null);
    }

    @Override
    public void applyTextColor(TextView view, String id, @ColorInt int fallBack) {
        applyTextColor(view, id, PSColor.DYNAMIC, fallBack);
    }

    @Override
    public void applyTextColor(TextView view, String id, String style) {
        applyTextColor(view, id, style, Integer.MAX_VALUE);
    }

    @Override
    public void applyTextColor(TextView view, String id, String style, @ColorInt int fallBack) {
        if(view != null) {
            style = checkDynamicStyle(style, fallBack);
            @ColorInt int color = getColor(id,style,fallBack);

            if(PSUtils.isDebug())
                Log.d(TAG, "applyTextColor id: "+id + ", style: "+style);

            view.setTextColor(color);
        }
    }

    @Override
    public int getColor(String id) {
        // null picks the String overload with the MAX_VALUE marker, giving the current mode's
        // "default" or "dark" entry.
        return getColor(id,null);
    }

    @Override
    public int getColor(String id, int fallBack) {
        return getColor(id, PSColor.DYNAMIC,fallBack);
    }

    @Override
    public int getColor(String id, String style) {
        return getColor(id, style,Integer.MAX_VALUE);
    }

    /**
     * Resolution order: an unknown id gives Color.BLACK whatever the fallback; a null style gives
     * the "dark" or "default" entry by mode; a style starting with "dynamic" goes through the
     * dark-mode and fallback rules below; any other style is an exact key lookup. Missing values
     * end in Color.BLACK, except in the light-mode branch of a suffixed dynamic style, which ends
     * in the default entry.
     */
    @Override
    public int getColor(String id, String style, int fallBack) {
        Integer color = null;
        PSColor psColor = this.mColours.get(id);

        if(psColor != null) {
            if(style == null) {
                color = psColor.getColor(getColorStyle());
                return (color != null) ? color : Color.BLACK;
            }

            if (style.startsWith(PSColor.DYNAMIC)) {
                // Plain "dynamic", as sent by the fallback overloads. In dark mode with no entry
                // stored under "dynamic" the "dark" entry is used; otherwise the result is a
                // fallback that is neither 0 nor the marker, else Color.BLACK. Example: light mode
                // with fallBack 0xFF102030 returns 0xFF102030; dark mode with dark=0xFF000080
                // returns 0xFF000080. A fallback of 0 counts as none, so fully transparent black
                // cannot be a fallback.
                if(style.endsWith(PSColor.DYNAMIC)) {
                    color = psColor.getColor(style);

                    if(isDarkMode() && color == null) {
                        color = psColor.getColorDark();
                        if (color != null)
                            return color;
                    } else {
                        if (fallBack != 0 && fallBack != Integer.MAX_VALUE)
                            return fallBack;
                    }

                    return Color.BLACK;
                } else {
                    // Splitting "dynamicselected" on "dynamic" gives ["", "selected"], so
                    // newStyle[1] is the suffix. In dark mode "dark"+suffix is tried, then the
                    // plain "dark" entry, then Color.BLACK, and the fallback is not consulted; in
                    // light mode a real fallback wins, else the default entry every builder-made
                    // PSColor starts with.
                    String[] newStyle = style.split(PSColor.DYNAMIC);

                    if(isDarkMode()) {
                        color = psColor.getColor(PSColor.DARK+newStyle[1]);

                        if (color == null)
                            color = psColor.getColorDark();

                        return color != null ? color : Color.BLACK;
                    } else {
                        if (fallBack != 0 && fallBack != Integer.MAX_VALUE)
                            color = fallBack;

                        return color != null ? color : psColor.getColor();
                    }
                }
            } else {
                // Exact key only: no dark-mode switch and no fallback, so a missing style gives
                // Color.BLACK even when a fallback was passed.
                color = colorExist(psColor,style) ? psColor.getColor(style) : null;
            }

            return (color != null) ? color : Color.BLACK;
        }

        return Color.BLACK;
    }

    /**
     * Key used for a null style: "dark" while the reader is in dark mode, else "default".
     */
    protected String getColorStyle() {
        return isDarkMode() ? PSColor.DARK : PSColor.DEFAULT;
    }

    private boolean colorExist(PSColor psColor, String style) {
        if(psColor.getColor(style) != null)
            return true;

        return false;
    }

    @Override
    public Typeface getFont(String fontName) {
        // The two reserved names return the current primary or secondary field, bundled or
        // downloaded; other names are loaded through FontCache from the path in mFontsMap, and
        // unknown names give null.
        if(FONT_NAME.PRIMARY.getFontName().equalsIgnoreCase(fontName)) {
            return mPrimaryFont;
        } else if(FONT_NAME.SECONDARY.getFontName().equalsIgnoreCase(fontName)) {
            return mSecondaryFont;
        } else if(mFontsHandler.mFontsMap.containsKey(fontName)) {
            return FontCache.get(mFontsHandler.mFontsMap.get(fontName),mApplication, true);
        }

        return null;
    }

    public Color getFontColour(TextView textView) {
        return null;
    }

    public Typeface getPrimaryFont() {
        return this.mPrimaryFont;
    }

    public Typeface getSecondaryFont() {
        return this.mSecondaryFont;
    }

    @Override
    public void initFonts() {
        try {
            // Bundled resource fonts are loaded first so that the saved downloads below can
            // replace them; each loader reports its own errors.
            loadPrimaryFont(mApplication);
            loadSecondaryFont(mApplication);

            mFontsHandler = new FontsHandler(mApplication);

            // Paths saved by saveCustomFont under each font name; copying them into mFontsMap
            // makes getFont and loadFont treat those names as already loaded.
            Map sharedFonts = mApplication.getSharedPreferences(FILE_FONTS, Context.MODE_PRIVATE).getAll();

            if(!sharedFonts.isEmpty()) {
                mFontsHandler.mFontsMap.putAll(sharedFonts);

                if(mFontsHandler.mFontsMap.containsKey(FONT_NAME.PRIMARY.getFontName())) {
                    Typeface typeface = FontCache.get(mFontsHandler.mFontsMap.get(FONT_NAME.PRIMARY.getFontName()), mApplication, false);

                    // A saved path whose file no longer loads yields null here, leaving the
                    // bundled font in place; files in the app cache directory can be removed by
                    // the system.
                    if(typeface != null) {
                        mPrimaryFont = typeface;
                    }
                }

                if(mFontsHandler.mFontsMap.containsKey(FONT_NAME.SECONDARY.getFontName())) {
                    Typeface typeface = FontCache.get(mFontsHandler.mFontsMap.get(FONT_NAME.SECONDARY.getFontName()), mApplication, false);

                    if(typeface != null) {
                        mSecondaryFont = typeface;
                    }
                }
            }

        } catch (Throwable throwable) {
            // Failures are reported through ReaderManager.reportError rather than thrown, so
            // callers continue with whatever fonts were set before the error.
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(throwable);
            ReaderManager.reportError(contentException);
        }
    }

    public void installAllFonts() {

    }

    /**
     * Reads the flag from the ReaderManagerInstance singleton, not from the manager passed to the
     * constructor, and it is read again on each color lookup.
     */
    protected boolean isDarkMode() {
        return ReaderManagerInstance.getInstance().isDarkMode();
    }

    @Override
    public Typeface[] listFonts() {
        return new Typeface[0];
    }

    @Override
    public void loadFont(final String fontName, final String url, final FontLoadListener listener) {

        try {
            ThreadUtils.checkForUiThread();

            // With a non-empty name and url there are three paths: a name already in mFontsMap is
            // served from FontCache without touching the primary or secondary field; a url
            // starting with flutter_assets is loaded from the app assets and not persisted;
            // anything else is downloaded, written to a file and saved. An empty name or url calls
            // listener.failed with null.
            if(!TextUtils.isEmpty(fontName) && !TextUtils.isEmpty(url)) {
                if(mFontsHandler.mFontsMap.containsKey(fontName)) {
                    if(listener != null) {
                        listener.fontLoaded(FontCache.get(mFontsHandler.mFontsMap.get(fontName), mApplication, false) );
                    }
                } else {
                    if(url.startsWith("flutter_assets")) {
                        // FontCache is tried first; Typeface.createFromAsset is used only when the
                        // cache returns null.
                        Typeface typeface = FontCache.get(url, mApplication, true);

                        if(typeface == null)
                            typeface = Typeface.createFromAsset(mApplication.getAssets(), url);

                        if(FONT_NAME.PRIMARY.getFontName().equalsIgnoreCase(fontName)) {
                            mPrimaryFont = typeface;
                        } else if(FONT_NAME.SECONDARY.getFontName().equalsIgnoreCase(fontName)) {
                            mSecondaryFont = typeface;
                        }

                        if(listener != null) {
                            listener.fontLoaded(typeface);
                        }
                    } else {
                        ContentOptions contentOptions = new ContentOptions();
                        contentOptions.cacheStrategy = "prefer_cache";

                        Listeners.DownloadListener downloadListener = new Listeners.DownloadListener() {

                            @Override
                            public void onAddedToDownloadQueue() {

                            }

                            @Override
                            public void onSuccess(String url, boolean fromNetwork, Cache.Entry response) {
                                try {
                                    // The file is named after the font, so a second download under
                                    // the same name overwrites the first and the recorded path
                                    // stays the same.
                                    File file = new File(mApplication.getCacheDir()+"/"+fontName);
                                    FileOutputStream outputStream = new FileOutputStream(file);
                                    try {
                                        outputStream.write(response.data, 0, response.data.length);
                                        outputStream.flush();
                                    } finally {
                                        outputStream.close();
                                    }

                                    Typeface typeface = FontCache.get(file.getCanonicalPath(), mApplication, false);
                                    // Recording the path makes later loadFont calls for this name
                                    // take the cached branch, and saveCustomFont lets initFonts
                                    // restore it after a restart.
                                    mFontsHandler.mFontsMap.put(fontName, file.getCanonicalPath());

                                    if(FONT_NAME.PRIMARY.getFontName().equalsIgnoreCase(fontName)) {
                                        mPrimaryFont = typeface;
                                    } else if(FONT_NAME.SECONDARY.getFontName().equalsIgnoreCase(fontName)) {
                                        mSecondaryFont = typeface;
                                    }

                                    saveCustomFont(fontName, file.getCanonicalPath());

                                    if(listener != null) {
                                        listener.fontLoaded(typeface);
                                    }
                                } catch (Throwable throwable) {
                                    // A write or load failure after a successful download is
                                    // reported and also passed to the listener.
                                    final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                    contentException.setInternalException(throwable);
                                    ReaderManager.reportError(contentException);

                                    if(listener != null) {
                                        listener.failed(contentException);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(String url, BaseError error) {
                                if(listener != null) {
                                    // Download errors are wrapped for the listener but, unlike the
                                    // other failure paths, not passed to
                                    // ReaderManager.reportError.
                                    ContentException contentException = new ContentException(error, TAG);
                                    listener.failed(contentException);
                                }
                            }
                        };

                        // On this path the listener is reached only through downloadListener's
                        // callbacks.
                        mDownloadsManager.download(mApplication, url, contentOptions, downloadListener);
                    }
                }
            } else if(listener != null) {
                listener.failed(null);
            }
        } catch (Throwable throwable) {
            // Anything thrown while choosing a path, including from checkForUiThread, is reported
            // and sent to the listener.
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(throwable);
            ReaderManager.reportError(contentException);

            if(listener != null) {
                listener.failed(contentException);
            }
        }
    }

    @Override
    public void loadPrimaryFont(Context context) {
        try {
            // A failure leaves mPrimaryFont unchanged and is only reported, so initFonts goes on
            // to the secondary font.
            mPrimaryFont = ResourcesCompat.getFont(context, R.font.ps_reader_primary);
        } catch (Throwable throwable) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(throwable);
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    public void loadSecondaryFont(Context context) {
        try {
            // Same handling as loadPrimaryFont, for the secondary slot.
            mSecondaryFont = ResourcesCompat.getFont(context, R.font.ps_reader_secondary);
        } catch (Throwable throwable) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(throwable);
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    public void postInitSetup() {
        // Each entry gets a default and a dark style; addColor replaces by id, so this overwrites
        // earlier entries with these ids, and later addColor calls override these defaults.
        addColor(new PSColor.PSColorBuilder("progress_bar", mTextColorPrimary).addDarkStyle(mTextColorNightPrimary).build());

        addColor(new PSColor.PSColorBuilder("reader_primary", mColorPrimary).addDarkStyle(mColorNightPrimary).build());
        // The key "dark" plus the ACTIVE item state gives a dynamic style with that suffix its own
        // color in dark mode; see the suffix branch of getColor.
        addColor(new PSColor.PSColorBuilder("reader_secondary", mColorSecondary).addDarkStyle(mColorNightSecondary).addStyle(PSColor.DARK+PSConfigItemState.ITEM_STATE.ACTIVE, mColorSecondary).build());
        addColor(new PSColor.PSColorBuilder("reader_text_primary", mTextColorPrimary).addDarkStyle(mTextColorNightPrimary).build());
        addColor(new PSColor.PSColorBuilder("reader_text_secondary", mTextColorSecondary).addDarkStyle(mTextColorNightSecondary).build());

        int headerDefaultColor = mColorPrimary;
        int headerDarkDefaultColor = mColorNightPrimary;
        IConfigNavigationBar navigationBar = mConfigManager.getReaderNavBarConfig();

        // Only the light header color comes from the navigation bar config; the dark style keeps
        // the night primary resource color.
        if(navigationBar != null && navigationBar.getSettings() != null) {
            headerDefaultColor = navigationBar.getSettings().getBackgroundColor();
        }

        addColor(new PSColor.PSColorBuilder("reader_header_bg", headerDefaultColor).addDarkStyle(headerDarkDefaultColor).build());

        int footerDefaultColor = mColorPrimary;
        int footerDarkDefaultColor = mColorNightPrimary;
        navigationBar = mConfigManager.getReaderFooter();

        // Same rule for the footer: config sets the light color, the dark color stays the night
        // primary.
        if(navigationBar != null && navigationBar.getSettings() != null) {
            footerDefaultColor = navigationBar.getSettings().getBackgroundColor();
        }

        addColor(new PSColor.PSColorBuilder("reader_footer_bg", footerDefaultColor).addDarkStyle(footerDarkDefaultColor).build());
        addColor(new PSColor.PSColorBuilder("reader_navbar_text", mTextColorPrimary).addDarkStyle(mTextColorNightPrimary).addStyle(PSColor.DARK+PSConfigItemState.ITEM_STATE.ACTIVE, mTextColorNightSecondary).build());
        addColor(new PSColor.PSColorBuilder("reader_pagebrowser_bg", mColorSecondary).addDarkStyle(mColorNightSecondary).build());
        addColor(new PSColor.PSColorBuilder("reader_icon_primary", mIconColorPrimary).addDarkStyle(mIconColorNightPrimary).addStyle(PSColor.DARK+PSConfigItemState.ITEM_STATE.ACTIVE, mIconColorNightSecondary).build());
        addColor(new PSColor.PSColorBuilder("reader_icon_secondary", mIconColorSecondary).addDarkStyle(mIconColorNightSecondary).build());
        addColor(new PSColor.PSColorBuilder("button_primary", mButtonColorPrimary).addDarkStyle(mButtonColorNightPrimary).build());
    }

    protected void saveCustomFont(String fontName, String filePath) {
        try {

            // apply() writes to disk in the background while updating the in-memory preferences at
            // once, so a later initFonts in the same process already sees the entry.
            mApplication
                    .getSharedPreferences(FILE_FONTS, Context.MODE_PRIVATE)
                    .edit()
                    .putString(fontName, filePath)
                    .apply();

        } catch (Throwable throwable) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(throwable);
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    public void setViewTint(final View view, @ColorInt final int color) {
        // Posting defers the change to the view's message queue. An ImageView gets its image
        // tinted; any other view has its background tinted, and one with no background ends in the
        // catch and is reported instead of crashing.
        view.post(() -> {
            try {
                if (view instanceof ImageView) {
                    ImageView imageView = ((ImageView) view);
                    imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                } else {
                    view.getBackground().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
                }
            } catch (Throwable throwable) {
                ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, throwable));
            }
        });
    }
}
