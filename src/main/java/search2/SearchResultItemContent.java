/*
 * Renders one row of the paged result list as a four-argument lambda called with the item scope,
 * the story, the composer and the changed flags. Null items render nothing. Otherwise it derives
 * the headline, the time-ago label, the image, a video flag and the byline, then hands them to
 * SearchStoryItem with a clickable modifier. The window size class and click callback are shared
 * from the list for every row.
 */
package search2;

import java.util.Locale;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import windowutils.TimeAgoKt;
import windowutils.WindowUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import compose.material3.windowsizeclass.WindowSizeClass;

import s0.Composer;
import s0.ComposerKt;

import w.LazyItemScope;

import kotlin.Unit;
import x2.Dp;

import model.search.SearchItem;
import model.search.StoryKt;

final class SearchResultItemContent extends Lambda implements Function4 {
    final WindowSizeClass windowSizeClass;
    final Function3 onClick;

    SearchResultItemContent(WindowSizeClass windowSizeClass, Function3 onClick) {
        super(4);
        this.windowSizeClass = windowSizeClass;
        this.onClick = onClick;
    }

    public final void SearchResultItem(LazyItemScope items, SearchItem.Story it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(items, "$this$items");
        if (ComposerKt.H()) {
            ComposerKt.traceEventStart(-1220955572, changed, -1, "com.sylavel.handset.ui.composables.search.NewsSearchResultList.<anonymous>.<anonymous>.<anonymous> (NewsSearchResultList.kt:58)");
        }
        // Placeholders for not yet loaded pages render nothing
        if (it == null) {
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
            return;
        }
        // Wraps the row in a clickable modifier whose action is a new SearchResultClickAction
        // bound to this story and the shared callback.
        Modifier clickable$default = androidx.compose.foundation.d_2.d(Modifier.Companion, false, null, null, new SearchResultClickAction(this.onClick, it), 7, null);
        float f = 16;
        float dp = Dp.h(f);
        // The second spacing argument is 32 on compact width and 16 otherwise, and the fourth is
        // always 16.
        Modifier padding = q_2.m(clickable$default, 0.0f, Dp.h(WindowUtils.isCompactWidth(this.windowSizeClass) ? 32 : f), 0.0f, dp, 5, null);
        String headline = it.getHeadline();
        // A null headline becomes an empty string, so SearchStoryItem never receives null for it.
        String nullToEmpty = headline == null ? "" : headline;
        Long updatedDate = it.getUpdatedDate();
        String string = "";
        // The label stays empty when there is no date or formatTimeAgo returns null. A result such
        // as "5m" becomes "5m ago".
        if (updatedDate != null) {
            String formatted = TimeAgoKt.formatTimeAgo(updatedDate);
            if (formatted != null) {
                string = formatted + " ago";
            }
        }
        String imageUrl = StoryKt.firstImageUrl(it);
        // The type must equal "video" exactly, including case. A null type gives false.
        boolean isVideo = Intrinsics.areEqual(it.getType(), "video");
        float imageSize = Dp.h(90);
        CharSequence byline = it.getByline();
        String bylineText;
        // A null or empty byline gives an empty string. Otherwise it is uppercased with
        // Locale.ROOT so the device locale cannot change letters; for example "foo" becomes "By
        // FOO".
        if (byline != null && byline.length() != 0) {
            bylineText = "By " + it.getByline().toUpperCase(Locale.ROOT);
        } else {
            bylineText = "";
        }
        // Compact width is recomputed here from the shared size class, which keeps the row layout
        // and the padding above in agreement.
        SearchStoryItemKt.SearchStoryItem(padding, imageUrl, isVideo, 0, 0L, nullToEmpty, string, 0L, 0.0f, 0.0f, imageSize, 0, 0, bylineText, WindowUtils.isCompactWidth(this.windowSizeClass), composer, 0, 6, 7064);
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Casts each argument to its expected type; a mismatched argument throws
        // ClassCastException before any rendering starts.
        SearchResultItem((LazyItemScope) obj, (SearchItem.Story) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
