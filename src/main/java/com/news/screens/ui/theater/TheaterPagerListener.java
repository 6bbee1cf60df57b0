/*
 * Keeps a pager's toolbar and status bar colored and labeled for whichever screen is showing. Each
 * screen id is looked up in the bar style manager. Its primary and dark colors are resolved
 * through the color style helper against the shared color style map, falling back to app config
 * defaults. During a drag, the colors of the current and next screen are blended by scroll offset.
 * On selection or initial setup, the target screen's style is applied outright, along with its
 * logo or title and accent-tinted toolbar icons. Subclasses can replace the logo handlers, the
 * window coloring and the bar style lookup.
 */
package com.news.screens.ui.theater;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;
import com.news.screens.R;
import com.news.screens.SKAppConfig;
import com.news.screens.models.Image;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class TheaterPagerListener extends ViewPager.SimpleOnPageChangeListener {
    /**
     * Minimum change in pixel offset between scroll callbacks before colors are recomputed;
     * smaller moves keep the previous blend.
     */
    public static final int TRANSITION_OFFSET = 2;

    private final Activity activity;
    private final List<String> screenIds;
    private final List<String> titles;
    private final ImageLoader imageLoader;
    private final BarStyleManager barStyleManager;
    private final Toolbar toolbar;
    private final SKAppConfig appConfig;
    private final Consumer<Integer> onPageSelectedCallback;
    protected Map<String, ColorStyle> colorStyles;
    /**
     * Pixel offset from the previous onPageScrolled call, compared with the new one to throttle
     * recoloring; reset to 0 on page selection.
     */
    private int lastPageScrollOffset;
    protected final ColorStyleHelper colorStyleHelper;
    private TitleTransformer transformer;

    public TheaterPagerListener(final Activity activity, final Toolbar toolbar, final BarStyleManager barStyleManager,
                                final List<String> screenIds, final List<String> titles,
                                final Map<String, ColorStyle> colorStyles, final ImageLoader imageLoader,
                                final SKAppConfig appConfig, final ColorStyleHelper colorStyleHelper,
                                final Consumer<Integer> onPageSelectedCallback) {
        this.activity = activity;
        this.toolbar = toolbar;
        this.screenIds = screenIds;
        this.imageLoader = imageLoader;
        this.appConfig = appConfig;
        this.barStyleManager = barStyleManager;
        this.titles = titles;
        this.colorStyles = colorStyles;
        this.colorStyleHelper = colorStyleHelper;
        this.onPageSelectedCallback = onPageSelectedCallback;
        // Identity transformer by default, so titles are shown unchanged until setTitleTransformer
        // or setTransformer replaces it.
        transformer = text -> text;
    }

    @Override
    public void onPageScrolled(int position, final float positionOffset, final int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // Blends only while a next page exists (position is not the last index) and the offset
        // moved more than TRANSITION_OFFSET pixels since the last call. positionOffset runs from 0
        // at the current page to 1 at the next, so it serves directly as the blend ratio.
        if (position < screenIds.size() - 1 && Math.abs(lastPageScrollOffset - positionOffsetPixels) > TRANSITION_OFFSET) {
            final Optional<BarStyle> nextScreenBarStyle = getBarStyleForScreen(screenIds.get(position + 1));
            final Optional<BarStyle> currentScreenBarStyle = getBarStyleForScreen(screenIds.get(position));

            // A screen without a bar style falls back to the app's default primary color, so a
            // styled page blends toward or away from the default.
            final int nextScreenPrimaryColor = nextScreenBarStyle
                    .map(barStyle -> colorStyleHelper.obtainColor(barStyle.getPrimaryColor(), barStyle.getPrimaryColorID(), colorStyles))
                    .orElse(appConfig.getDefaultPrimaryColor());
            final int currentScreenPrimaryColor = currentScreenBarStyle
                    .map(barStyle -> colorStyleHelper.obtainColor(barStyle.getPrimaryColor(), barStyle.getPrimaryColorID(), colorStyles))
                    .orElse(appConfig.getDefaultPrimaryColor());

            final int nextScreenPrimaryColorDark = nextScreenBarStyle
                    .map(barStyle -> colorStyleHelper.obtainColor(barStyle.getPrimaryColorDark(), barStyle.getPrimaryColorDarkID(), colorStyles))
                    .orElse(appConfig.getDefaultPrimaryDarkColor());
            final int currentScreenPrimaryColorDark = currentScreenBarStyle
                    .map(barStyle -> colorStyleHelper.obtainColor(barStyle.getPrimaryColorDark(), barStyle.getPrimaryColorDarkID(), colorStyles))
                    .orElse(appConfig.getDefaultPrimaryDarkColor());

            // For example, a red current page and a blue next page at positionOffset 0.25 give
            // rgb(63, 0, 191), a quarter of the way to blue.
            setWindowColor(blendColors(nextScreenPrimaryColor, currentScreenPrimaryColor, positionOffset),
            blendColors(nextScreenPrimaryColorDark, currentScreenPrimaryColorDark, positionOffset));
        }

        // Recorded on every call, including skipped ones, so the threshold compares consecutive
        // callbacks rather than the last recolor.
        lastPageScrollOffset = positionOffsetPixels;
    }

    /**
     * Applies a given style directly, without a screen id lookup: logo or title first, then
     * toolbar and status bar colors with default fallbacks.
     */
    public void applyBarStyle(final BarStyle barStyle, final String title) {
        updateToolbarLogo(barStyle, title);
        setWindowColor(Optional.ofNullable(colorStyleHelper.obtainColor(barStyle.getPrimaryColor(), barStyle.getPrimaryColorID(), colorStyles))
                .orElse(appConfig.getDefaultPrimaryColor()), Optional.ofNullable(colorStyleHelper.obtainColor(barStyle.getPrimaryColorDark(), barStyle.getPrimaryColorDarkID(), colorStyles))
                .orElse(appConfig.getDefaultPrimaryDarkColor()));
    }

    @Override
    public void onPageSelected(final int position) {
        super.onPageSelected(position);

        // Reset so the first scroll callback after a selection compares against offset 0.
        lastPageScrollOffset = 0;

        if (screenIds.size() < position) {
            return;
        }

        // Exceptions from the callback are logged and swallowed so the bar style below is still
        // applied.
        if (onPageSelectedCallback != null) {
            try {
                onPageSelectedCallback.accept(position);
            } catch (final Exception e) {
                Timber.e(e);
            }
        }

        setupBarStyle(position);
    }

    /**
     * Applies the style of the given page without invoking the page-selected callback.
     */
    public void setInitialPage(final int index) {
        setupBarStyle(index);
    }

    /**
     * Indices at or past the end of the screen list are ignored. Colors are always set, with
     * defaults when the screen has no style, but the logo and title are updated only when a style
     * exists, so an unstyled screen keeps the previous screen's logo or title.
     */
    private void setupBarStyle(final int position) {
        if (position >= screenIds.size()) {
            return;
        }
        final Optional<BarStyle> barStyle = getBarStyleForScreen(screenIds.get(position));

        setWindowColor(barStyle
                        .map(color -> colorStyleHelper.obtainColor(color.getPrimaryColor(), color.getPrimaryColorID(), colorStyles))
                        .orElse(appConfig.getDefaultPrimaryColor()),
                barStyle.map(color -> colorStyleHelper.obtainColor(color.getPrimaryColorDark(), color.getPrimaryColorDarkID(), colorStyles))
                        .orElse(appConfig.getDefaultPrimaryDarkColor()));

        if (barStyle.isPresent()) {
            // Titles may be shorter than screen ids; a missing title becomes an empty string.
            final String title = titles.size() > position ? titles.get(position) : "";
            updateToolbarLogo(barStyle.get(), title);
        }
    }

    protected Optional<BarStyle> getBarStyleForScreen(final String screenId) {
        return Optional.ofNullable(barStyleManager.getBarStyle(screenId));
    }

    /**
     * The screen's image URL is used if present, else the default bar style's. A blank or
     * whitespace-only URL is handled like no URL: the logo is hidden and the transformed title is
     * shown.
     */
    protected void updateToolbarLogo(final BarStyle barStyle, final String title) {
        final ImageView toolbarLogo = activity.findViewById(R.id.logo_header);
        final Optional<String> defaultLogo =
                Optional.ofNullable(barStyleManager.getDefault()).map(BarStyle::getImageUrl);
        Optional.ofNullable(barStyle).map(BarStyle::getImageUrl)
                .or(() -> defaultLogo)
                .executeIfPresent(image -> {
                            if (TextUtils.isEmpty(image.trim())) {
                                handleAbsentToolbarLogo(title, toolbarLogo);
                            } else {
                                loadToolbarLogo(title, toolbarLogo, image);
                            }
                        }
                )
                .executeIfAbsent(() -> handleAbsentToolbarLogo(title, toolbarLogo));
        // Accent tinting is posted to the toolbar rather than run inline, so it happens on a later
        // pass of the UI thread over whatever children the toolbar has then; a null style skips
        // tinting and leaves current icon colors.
        toolbar.post(() -> {
            if(barStyle != null) {
                final int accentColor = Optional.ofNullable(colorStyleHelper.obtainColor(barStyle.getAccentColor(), barStyle.getAccentColorID(), colorStyles))
                    .orElse(appConfig.getDefaultAccentColor());
                colorizeToolbar(toolbar, accentColor);
            }
        });
    }

    private void loadToolbarLogo(final String title,
                                 final ImageView toolbarLogo, final String image) {

        // The result arrives through the callback: success goes to the overridable success hook,
        // and failure falls back to the title.
        imageLoader.loadInto(new Image(image), toolbarLogo,
            new ImageLoader.CallBack() {
                @Override
                public void onSuccess() {
                    handleLoadSuccessfullyToolbarLogo(title, toolbarLogo);
                }

                @Override
                public void onFailure() {
                    handleAbsentToolbarLogo(title, toolbarLogo);
                }
            });
        // The logo is shown and the title cleared right away, before the load finishes; a failed
        // load later hides the logo and restores the title.
        toolbarLogo.setVisibility(View.VISIBLE);
        toolbar.setTitle(null);
    }

    /* Override this if you wish to override the default behavior for failure to load toolbar logo */
    protected void handleAbsentToolbarLogo(final String title, final ImageView toolbarLogo) {
        // Clearing the drawable keeps a previous screen's logo from showing when loadToolbarLogo
        // makes the view visible again before its new image arrives.
        toolbarLogo.setVisibility(View.GONE);
        toolbarLogo.setImageDrawable(null);
        toolbar.setTitle(transformer.apply(title));
    }

    /* Override this if you wish to override the default behavior for success to load toolbar logo */
    protected void handleLoadSuccessfullyToolbarLogo(final String title, final ImageView headerLogo) {
        //default does nothing
    }

    protected void setWindowColor(final int primaryColor, final int primaryColorDark) {
        toolbar.setBackgroundColor(primaryColor);
        // Window.setStatusBarColor exists only from Lollipop (API 21); older versions color just
        // the toolbar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(primaryColorDark);
        }
    }

    public void setTitleTransformer(final TitleTransformer transformer) {
        this.transformer = transformer;
    }

    public static void colorizeToolbar(final Toolbar toolbarView, final int toolbarIconsColor) {
        // MULTIPLY scales each drawable channel by the icon color, so white icons take the color
        // exactly and darker ones come out darker.
        final PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(toolbarIconsColor, PorterDuff.Mode.MULTIPLY);

        // Only direct children are visited here; colorizeToolbarView recurses into nested groups.
        for (int i = 0; i < toolbarView.getChildCount(); i++) {
            final View v = toolbarView.getChildAt(i);
            colorizeToolbarView(v, colorFilter);
        }

        toolbarView.setTitleTextColor(toolbarIconsColor);
        toolbarView.setSubtitleTextColor(toolbarIconsColor);
    }

    /**
     * Linear blend per RGB channel: ratio 0 returns from, ratio 1 returns to. Channels are
     * truncated to int and alpha is dropped, so the result is always opaque.
     */
    protected int blendColors(final int to, final int from, final float ratio) {
        final float inverseRatio = 1f - ratio;

        final float r = Color.red(to) * ratio + Color.red(from) * inverseRatio;
        final float g = Color.green(to) * ratio + Color.green(from) * inverseRatio;
        final float b = Color.blue(to) * ratio + Color.blue(from) * inverseRatio;

        return Color.rgb((int) r, (int) g, (int) b);
    }

    private static void colorizeToolbarView(View view, PorterDuffColorFilter colorFilter) {
        // An ImageButton gets its drawable tinted, and a TextView its compound drawables; other
        // non-group views, such as a plain ImageView, are left untouched.
        if (view instanceof ImageButton) {
            ((ImageButton) view).getDrawable().setColorFilter(colorFilter);
        } else if (view instanceof TextView) {
            final Drawable[] drawables = ((TextView) view).getCompoundDrawables();
            for (Drawable drawable : drawables) {
                // Compound drawable slots with no drawable come back as null and are skipped.
                if (drawable != null) {
                    drawable.setColorFilter(colorFilter);
                }
            }
        } else if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int j = 0; j < group.getChildCount(); j++) {
                colorizeToolbarView(group.getChildAt(j), colorFilter);
            }
        }
    }

    public List<String> getScreenIds() {
        return screenIds;
    }

    public List<String> getTitles() {
        return titles;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public BarStyleManager getBarStyleManager() {
        return barStyleManager;
    }

    public SKAppConfig getAppConfig() {
        return appConfig;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public Consumer<Integer> getOnPageSelectedCallback() {
        return onPageSelectedCallback;
    }

    public TitleTransformer getTransformer() {
        return transformer;
    }

    /**
     * Same effect as setTitleTransformer.
     */
    public void setTransformer(TitleTransformer transformer) {
        this.transformer = transformer;
    }

    public void setColorStylesList(final List<ColorStyle> colorStylesList) {
        // Clears and refills the same map object passed to the constructor, so the caller's map
        // changes too; a later style with an identifier already seen overwrites the earlier one.
        this.colorStyles.clear();
        for (final ColorStyle colorStyle : colorStylesList) {
            this.colorStyles.put(colorStyle.identifier, colorStyle);
        }
    }

    public int getLastPageScrollOffset() {
        return lastPageScrollOffset;
    }

    public void setLastPageScrollOffset(final int lastPageScrollOffset) {
        this.lastPageScrollOffset = lastPageScrollOffset;
    }

    /**
     * Applied to titles only when no logo is shown.
     */
    public interface TitleTransformer {
        String apply(String text);
    }
}
