/*
 * Extends the theater pager listener so that page selection and the initial page also restyle an
 * optional tab strip, colour strip and tab bar image for the screen at that position. Both
 * onPageSelected and setInitialPage call the superclass first and then setupPage, which touches
 * only the views that were supplied non-null. Tab text and indicator colour come from the selected
 * screen's bar style, falling back to the app's default accent colour. The background image is
 * swapped by cancelling any running animator before starting a new one, so at most one animator is
 * held at a time.
 */
package com.sylavel.newskit.ui.collection.theater;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.news.screens.models.Image;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.misc.tabs.TabLayoutStyleableText;
import com.news.screens.ui.theater.TheaterPagerListener;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class TheaterWithTabsListener extends TheaterPagerListener {
    /**
     * The three views may each be null; every method that uses them checks first, so a layout
     * without tabs, a colour strip or an image still works.
     */
    private final ImageView tabBarImage;
    /**
     * Not final because it is replaced on each page change and set to null when the new screen has
     * no background image URL.
     */
    private TabImageBackgroundAnimator tabImageBackgroundAnimator;
    private final TabLayoutStyleableText tabs;
    private final View tabBarColor;

    public TheaterWithTabsListener(Activity activity,
                                   Toolbar toolbar,
                                   BarStyleManager barStyleManager,
                                   List<String> screenIds,
                                   List<String> titles,
                                   Map<String, ColorStyle> colorStyles,
                                   ImageLoader imageLoader,
                                   NKAppConfig appConfig,
                                   ColorStyleHelper colorStyleHelper,
                                   Consumer<Integer> navigationChangeListener,
                                   TabLayoutStyleableText tabs,
                                   View tabBarColor,
                                   ImageView tabBarImage) {
        super(activity,
                toolbar,
                barStyleManager,
                screenIds,
                titles,
                colorStyles,
                imageLoader,
                appConfig,
                colorStyleHelper,
                navigationChangeListener);
        this.tabs = tabs;
        this.tabBarColor = tabBarColor;
        this.tabBarImage = tabBarImage;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        setupPage(position);
    }

    @Override
    public void setInitialPage(int position) {
        super.setInitialPage(position);
        // The initial page gets the same restyling as a selected one, so the tabs match the screen
        // before any swipe happens.
        setupPage(position);
    }

    private void setupPage(final int position) {
        if (this.tabs != null) {
            updateTabs(position);
        }

        if (this.tabBarImage != null) {
            updateToolbarImageBackground(position);
        }
    }

    @Override
    protected void setWindowColor(int backgroundColor, int primaryDarkColor) {
        super.setWindowColor(backgroundColor, primaryDarkColor);
        // Copies the window background colour onto the separate tab bar colour view, when one
        // exists, so the strip behind the tabs follows each screen's colour.
        if (this.tabBarColor != null) {
            this.tabBarColor.setBackgroundColor(backgroundColor);
        }
    }

    private void updateTabs(final int position) {
        if (this.tabs == null) {
            Timber.w("updateTabs called with a null tabs, skipping.");
            return;
        }

        // Passes the whole screen id list together with the selected position; position must be a
        // valid index into that list.
        this.tabs.setupTabTextStyle(getBarStyleManager(), this.colorStyleHelper, getScreenIds(), this.colorStyles, position);
        // The accent colour is resolved by the helper from the bar style's colour or colour id; if
        // the selected screen has no bar style, the app's default accent colour is used.
        int accentColor = getBarStyleForScreen(getScreenIds().get(position))
                .map(barStyle -> this.colorStyleHelper.obtainColor(barStyle.getAccentColor(), barStyle.getAccentColorID(), colorStyles))
                .orElse(getAppConfig().getDefaultAccentColor());
        this.tabs.setSelectedTabIndicatorColor(accentColor);
    }

    private void updateToolbarImageBackground(final int position) {
        // Stops any animation still running for the previous page, so two animators never act on
        // the same image view.
        if (this.tabImageBackgroundAnimator != null) {
            this.tabImageBackgroundAnimator.cancel();
            this.tabImageBackgroundAnimator = null;
        }
        // The URL is null if the screen has no bar style, no background image or no image URL;
        // then the old animator stays cancelled and nothing new starts.
        String backgroundUrl = getBarStyleForScreen(getScreenIds().get(position))
                .map(BarStyle::getBackgroundImage)
                .map(Image::getUrl)
                .orElse(null);

        if (backgroundUrl != null && this.tabBarImage != null) {
            this.tabImageBackgroundAnimator = new TabImageBackgroundAnimator(this.tabBarImage);
            this.tabImageBackgroundAnimator.start(backgroundUrl);
        }
    }
}
