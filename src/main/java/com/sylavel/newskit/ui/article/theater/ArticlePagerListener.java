/*
 * Reuses the base theater pager behaviour for article theaters but styles every page from the
 * theater instead of from each screen. The constructor hands all its collaborators to the parent
 * unchanged and keeps the theater id. The bar-style lookup then uses that id in place of whatever
 * screen id the parent asks about.
 */
package com.sylavel.newskit.ui.article.theater;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import com.annimon.stream.Optional;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.theater.TheaterPagerListener;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;
import com.sylavel.newskit.NKAppConfig;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class ArticlePagerListener extends TheaterPagerListener {

    private String theaterId;
    public ArticlePagerListener(Activity activity,
                                Toolbar toolbar,
                                BarStyleManager barStyleManager,
                                List<String> screenIds,
                                List<String> recentlyViewedScreenIds,
                                Map<String,ColorStyle> colorStyles,
                                ImageLoader imageLoader,
                                NKAppConfig nkAppConfig,
                                ColorStyleHelper colorStyleHelper,
                                Consumer<Integer> pageSelectedListener,
                                String theaterId) {
        super(activity, toolbar, barStyleManager, screenIds, recentlyViewedScreenIds,
                colorStyles,imageLoader,nkAppConfig,colorStyleHelper,pageSelectedListener);
        this.theaterId = theaterId;

    }

    /**
     * Gets information about how to style the Theater for a screen, given the theaterId
     */
    @Override
    protected Optional<BarStyle> getBarStyleForScreen(String screenId) {
        // The screenId argument is ignored. Passing theaterId means page 0 and page 5 of one
        // theater resolve to the same BarStyle.
        return super.getBarStyleForScreen(theaterId);
    }
}
