/*
 * Turns a list of content items into section rows. buildDefconItems keeps only DefCon NewsStory
 * items and buildImageSliderItems keeps only non-DefCon ones, so the two split stories by that
 * flag. Both choose a row type by position. splitByCollection pulls the first story of a given
 * collection out as a header and returns everything else. toStoryComponent wraps one item as a
 * breaking-news row. The methods hold no state; rows get the Context and listeners passed in.
 */
package app.article2;

import android.content.Context;

import com.news.weather.model.WeatherToday;
import com.sylavel.api.article.component.BreakingNewsRow;
import com.sylavel.api.article.component.ComponentClickListener;
import com.sylavel.api.article.component.ComponentRow;
import com.sylavel.api.article.component.DefconRow;
import com.sylavel.api.article.component.HeroRow;
import com.sylavel.api.article.component.RowHealthPrimaryContent;
import com.sylavel.api.article.component.StoryClickListener;
import com.sylavel.api.article.component.ThumbnailRow;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.NewsStory;

import java.util.ArrayList;
import java.util.List;

import app.article.RefreshListener;
import sectionitems.LiveCoverageRow;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContentListsKt {
    /**
     * The receiver must be a NewsStory; any other Content subtype fails the cast with
     * ClassCastException.
     */
    public static final BreakingNewsRow toStoryComponent(Content content, Context context) {
        Intrinsics.checkNotNullParameter(content, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        return new BreakingNewsRow(context, (NewsStory) content, null);
    }

    /**
     * Only NewsStory items flagged as DefCon are kept, in their original order. The first becomes
     * a LiveCoverageRow if it has live coverage and a DefconRow otherwise; every later one becomes a
     * ThumbnailRow. The list is untyped because it mixes these row kinds.
     */
    public static final List buildDefconItems(
            List<? extends Content> list,
            Context context,
            WeatherToday weather,
            RefreshListener refreshListener,
            boolean hasLiveVideo,
            ComponentClickListener onDefconItemClick
    ) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onDefconItemClick, "onDefconItemClick");

        List<NewsStory> storiesList = new ArrayList<>();
        for (Object element : list) {
            if (element instanceof NewsStory) {
                storiesList.add((NewsStory) element);
            }
        }

        List<NewsStory> defconStories = new ArrayList<>();
        for (NewsStory story : storiesList) {
            if (story.isDefCon()) {
                defconStories.add(story);
            }
        }

        // The size is only a capacity hint; collectionSizeOrDefault returns the list's size.
        List<Object> rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(defconStories, 10));
        int index = 0;
        for (NewsStory article : defconStories) {
            int nextIndex = index + 1;
            // index starts at 0 and rises by one per story, so this check can trigger only after
            // an int overflow.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            // On this branch the `index == 0` argument passed to LiveCoverageRow is always true.
            if (index == 0 && StoryMapperKt.isCalviNexV2(article)) {
                // add story row
                rows.add(new LiveCoverageRow(
                        context,
                        article,
                        hasLiveVideo,
                        index == 0,
                        onDefconItemClick
                ));
            } else if (index == 0) {
                // Only this first row receives weather and refreshListener; weather is not
                // checked, so it may be null here.
                rows.add(new DefconRow(
                        context,
                        article,
                        weather,
                        refreshListener,
                        null,
                        Integer.valueOf(-1)
                ));
            } else {
                // For example, three DefCon stories give [LiveCoverageRow or DefconRow,
                // ThumbnailRow, ThumbnailRow].
                rows.add(new ThumbnailRow(context, article, null));
            }
            index = nextIndex;
        }
        return rows;
    }

    /**
     * Each non-DefCon NewsStory becomes one row, numbered by its position among those stories. A
     * featured story follows its own hero flag: HeroRow or ThumbnailRow. Any other story becomes a
     * HeroRow at positions 0, 5, 10, and so on. It becomes a RowHealthPrimaryContent at position 6
     * when isPremium is true, and a ThumbnailRow otherwise.
     */
    public static final List buildImageSliderItems(List list, Context context, StoryClickListener listener, boolean showHeroIfLiveVideoAvailable, boolean isPremium) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "onImageSliderItemClickListener");

        List<NewsStory> storiesList = new ArrayList<>();
        for (Object element : list) {
            if (element instanceof NewsStory) {
                storiesList.add((NewsStory) element);
            }
        }

        List<NewsStory> regularStories = new ArrayList<>();
        for (NewsStory story : storiesList) {
            if (!story.isDefCon()) {
                regularStories.add(story);
            }
        }

        List<ComponentRow> rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(regularStories, 10));
        int index = 0;
        for (NewsStory story : regularStories) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            ComponentRow imageSliderItem;
            if (story.isFeaturedArticle()) {
                if (story.getFeaturedArticleHero()) {
                    imageSliderItem = new HeroRow(context, story, null, "", listener);
                } else {
                    imageSliderItem = new ThumbnailRow(context, story, null);
                }
            } else {
                // Featured stories still take up positions. If the story at position 5 is featured
                // without the hero flag, no HeroRow appears there, and the next positional HeroRow
                // comes at 10.
                if (index % 5 == 0) {
                    imageSliderItem = new HeroRow(context, story, null, "", listener);
                } else if (isPremium && index == 6) {
                    imageSliderItem = new RowHealthPrimaryContent(context, story, null);
                } else {
                    imageSliderItem = new ThumbnailRow(context, story, null);
                }
            }

            // The stored position counts only non-DefCon stories, not indices in the input list.
            imageSliderItem.setPosition(index);
            rows.add(imageSliderItem);
            index = nextIndex;
        }
        return rows;
    }


    /**
     * A NewsStory is pinned when collectionId is non-empty and equals the story's collection id.
     * All other items, including non-stories, keep their order in the second list. Only the first
     * pinned item is returned; further pinned items appear in neither part. The header is null
     * when nothing matches or collectionId is empty.
     */
    public static final Pair<Content, List<Content>> splitByCollection(
            List<? extends Content> list,
            String collectionId
    ) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(collectionId, "collectionId");
        ArrayList<Content> pinned = new ArrayList<>();
        ArrayList<Content> unpinned = new ArrayList<>();

        for (Content content : list) {
            boolean isPinned = (content instanceof NewsStory)
                    && collectionId.length() > 0
                    && Intrinsics.areEqual(((NewsStory) content).getCollectionId(), collectionId);

            if (isPinned) {
                pinned.add(content);
            } else {
                unpinned.add(content);
            }
        }

        Pair<List<Content>, List<Content>> pair = new Pair<>(pinned, unpinned);
        List<Content> pinnedList = pair.component1();
        List<Content> unpinnedList = pair.component2();

        Content pinnedHeader = (Content) CollectionsKt.firstOrNull(pinnedList);

        return new Pair<>(pinnedHeader, unpinnedList);
    }


}
