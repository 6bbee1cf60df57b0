/*
 * Builds home-screen compartments: each public method turns one kind of content (stories,
 * carousels, recipes, topics, utilities) into a HomeView.UiBlock.CompartmentBlock whose block list
 * interleaves that content with spacers and dividers. The two divider helpers append into a
 * caller's list and are reused by the compartment builders. Every builder starts from a fresh
 * ArrayList, so compartments share no state, and several return an empty compartment when their
 * input list is empty. The story and collection layouts pick single rows, paired rows or closing
 * stories from the list size. Both end inside a ColoredNewsBlock followed by a h_2.h(40) spacer.
 */
package app.home.blocks;

import com.sylavel.api.config.model.Section;
import com.sylavel.api.config.model.Utility;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.config.CollectionId;
import com.sylavel.handset.config.CommonConfig;
import com.sylavel.handset.config.HomeConfig;
import com.sylavel.handset.config.NewsSdkConfig;
import com.sylavel.handset.config.TVHubConfigItem;
import com.sylavel.handset.config.TopicCarousel;
import com.sylavel.handset.ui.states.HomeView;
import com.sylavel.thedailytelegraph.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.article2.StoryMapperKt;
import app.home.model.SectionStyle;
import app.lanlanix.UtilityFilter;

import carousal.Carousal;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import l1.s1_2;

import windowutils.HexColorParser;

import x2.h_2;

public abstract class HomeBlockFactory {

    /**
     * Appends three blocks: a spacer, a divider in colorId, and a matching spacer, giving
     * h_2.h(24) of separation on both sides. The 0.0f with mask 2 lets the Divider constructor use
     * its own default for the second argument rather than 0.0f.
     */
    public static final void addColoredDivider(List<HomeView.UiBlock> blocks, int colorId) {
        Intrinsics.checkNotNullParameter(blocks, "<this>");
        blocks.add(new HomeView.UiBlock.VerticalSpacer(h_2.h(24), null));
        blocks.add(new HomeView.UiBlock.Divider(colorId, 0.0f, 2, null));
        blocks.add(new HomeView.UiBlock.VerticalSpacer(h_2.h(24), null));
    }

    /**
     * Uses the same three-block pattern as addColoredDivider, but with a fixed purple_red divider
     * of h_2.h(4). opinionCompartment uses it to bracket its whole list.
     */
    public static final void addDefaultDivider(List<HomeView.UiBlock> blocks) {
        Intrinsics.checkNotNullParameter(blocks, "<this>");
        blocks.add(new HomeView.UiBlock.VerticalSpacer(h_2.h(24), null));
        blocks.add(new HomeView.UiBlock.Divider(R.color.purple_red, h_2.h(4), null));
        blocks.add(new HomeView.UiBlock.VerticalSpacer(h_2.h(24), null));
    }

    /**
     * Wraps one story as a breaking-news block followed by a h_2.h(12) spacer. A null story makes
     * checkNotNullParameter throw.
     */
    public static final HomeView.UiBlock.CompartmentBlock breakingNewsCompartment(NewsStory story) {
        Intrinsics.checkNotNullParameter(story, "<this>");
        List blocks = new ArrayList();
        blocks.add(new HomeView.UiBlock.BreakingNewsBlock(story));
        blocks.add(new HomeView.UiBlock.VerticalSpacer(h_2.h(12), null));
        return new HomeView.UiBlock.CompartmentBlock(blocks);
    }

    /**
     * Returns an empty compartment for an empty list. Otherwise it adds an optional header, the
     * carousel, then a spacer, a gray divider and another spacer. A null currentConfig only
     * suppresses the header and blanks the carousel title.
     */
    public static final HomeView.UiBlock.CompartmentBlock tvCarouselCompartment(List carousels, AppConfig currentConfig) {
        Intrinsics.checkNotNullParameter(carousels, "<this>");
        List blocks = new ArrayList();
        if (!carousels.isEmpty()) {
            TVHubConfigItem tvCarouselHomeConfig;
            // This lookup is null-safe: a null config, a null tvCarouselHomeConfig or a null title
            // all yield null, and a header is added only for a non-null title.
            String title = (currentConfig == null || (tvCarouselHomeConfig = currentConfig.tvCarouselHomeConfig) == null) ? null : tvCarouselHomeConfig.getTitle();
            if (title != null) {
                blocks.add(new HomeView.UiBlock.SectionHeader(title, true, SectionStyle.instance));
                blocks.add(new HomeView.UiBlock.VerticalSpacer(h_2.h(12), null));
            }
            // The same lookup is repeated for the carousel, which needs a non-null String, so a
            // missing title becomes the empty string here.
            String title2 = (currentConfig == null || (tvCarouselHomeConfig = currentConfig.tvCarouselHomeConfig) == null) ? null : tvCarouselHomeConfig.getTitle();
            if (title2 == null) {
                title2 = "";
            }
            blocks.add(new HomeView.UiBlock.DTTVCarousal(carousels, title2));
            blocks.add(new HomeView.UiBlock.VerticalSpacer(h_2.h(24), null));
            blocks.add(new HomeView.UiBlock.Divider(com.sollario.readerui.R.color.light_gray, h_2.h(4), null));
            blocks.add(new HomeView.UiBlock.VerticalSpacer(h_2.h(12), null));
        }
        return new HomeView.UiBlock.CompartmentBlock(blocks);
    }

    /**
     * Chooses a layout from the list size and wraps the blocks in a ColoredNewsBlock colored by
     * s1_2.b.a(), followed by a h_2.h(40) spacer.
     */
    public static final HomeView.UiBlock.CompartmentBlock storyGridCompartment(List<NewsStory> stories) {
        Intrinsics.checkNotNullParameter(stories, "<this>");
        List blocks = new ArrayList();
        switch (stories.size()) {
            case 1:
                // A lone story uses the CalviNex row when StoryMapperKt.isCalviNexV2 returns true,
                // and the medium thumbnail row otherwise.
                blocks.add(StoryMapperKt.isCalviNexV2((NewsStory) CollectionsKt.first(stories)) ? new HomeView.UiBlock.HorizontalCalviNexValsaRa((NewsStory) CollectionsKt.first(stories), null, 2, null) : new HomeView.UiBlock.MediumHorizontalThumbnailValsaRa((NewsStory) CollectionsKt.first(stories), null, 2, null));
                break;
            case 2:
                blocks.add(new HomeView.UiBlock.MediumHorizontalThumbnailValsaRa(stories.get(0), null, 2, null));
                addColoredDivider(blocks, com.sollario.readerui.R.color.light_gray);
                blocks.add(new HomeView.UiBlock.MediumHorizontalThumbnailValsaRa(stories.get(1), null, 2, null));
                break;
            case 3:
                blocks.add(new HomeView.UiBlock.MediumHorizontalThumbnailValsaRa((NewsStory) CollectionsKt.first(stories), null, 2, null));
                addColoredDivider(blocks, com.sollario.readerui.R.color.light_gray);
                // With three stories, story 0 gets its own row and takeLast(2) places stories 1
                // and 2 side by side.
                blocks.add(new HomeView.UiBlock.TwoThumbnailRowValsaRa(CollectionsKt.takeLast(stories, 2), null, 2, null));
                break;
            // With four or more stories, stories 0 and 1 get single rows and takeLast(2) fills the
            // paired row. With five stories, story 2 is not shown; with four, all four appear.
            default:
                blocks.add(new HomeView.UiBlock.MediumHorizontalThumbnailValsaRa(stories.get(0), null, 2, null));
                addColoredDivider(blocks, com.sollario.readerui.R.color.light_gray);
                blocks.add(new HomeView.UiBlock.MediumHorizontalThumbnailValsaRa(stories.get(1), null, 2, null));
                addColoredDivider(blocks, com.sollario.readerui.R.color.light_gray);
                blocks.add(new HomeView.UiBlock.TwoThumbnailRowValsaRa(CollectionsKt.takeLast(stories, 2), null, 2, null));
                break;
        }
        return new HomeView.UiBlock.CompartmentBlock(CollectionsKt.listOf(new HomeView.UiBlock[]{new HomeView.UiBlock.ColoredNewsBlock(blocks, s1_2.b.a(), null), new HomeView.UiBlock.VerticalSpacer(h_2.h(40), null)}));
    }

    /**
     * Lays out a collection as a leading single story, then paired rows separated by gray
     * dividers, plus a closing single story when the count is even. The block list is tinted with
     * the collection's hexColor.
     */
    public static final HomeView.UiBlock.CompartmentBlock collectionCompartment(List<NewsStory> stories, CollectionId collection) {
        Intrinsics.checkNotNullParameter(stories, "<this>");
        Intrinsics.checkNotNullParameter(collection, "collection");
        List blocks = new ArrayList();
        // Works on a mutable copy, so removing the lead story leaves the caller's list untouched.
        List remainingHeroStories = CollectionsKt.toMutableList((Collection) stories);
        // An even count ends with a single closing story after the paired rows; an odd count ends on the paired rows.
        if (stories.size() % 2 == 0) {
            blocks.add(new HomeView.UiBlock.MediumHorizontalThumbnailValsaRa((NewsStory) CollectionsKt.first((List) remainingHeroStories), null, 2, null));
            if (stories.size() > 1) {
                addColoredDivider(blocks, com.sollario.readerui.R.color.light_gray);
            }
            remainingHeroStories.remove(0);
            // Holds the last remaining story back from pairing so it can close the list. For
            // example, six stories give lead s0, rows [s1,s2] and [s3,s4], then closing s5; two
            // stories give s0, then s1, with no rows.
            List rowsChunks = CollectionsKt.chunked(CollectionsKt.take(remainingHeroStories, remainingHeroStories.size() - 1), 2);
            int resId = 0;
            for (Object item : rowsChunks) {
                int nextIndex = resId + 1;
                // resId is the chunk index, and the negative check guards the counter against int
                // overflow.
                if (resId < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                blocks.add(new HomeView.UiBlock.TwoThumbnailRowValsaRa((List) item, null, 2, null));
                // Dividers go only between rows; none follows the last row, so in the even branch
                // the closing story sits directly under it.
                if (resId != CollectionsKt.getLastIndex(rowsChunks)) {
                    addColoredDivider(blocks, com.sollario.readerui.R.color.light_gray);
                }
                resId = nextIndex;
            }
            blocks.add(new HomeView.UiBlock.MediumHorizontalThumbnailValsaRa((NewsStory) CollectionsKt.last((List) remainingHeroStories), null, 2, null));
        } else {
            blocks.add(new HomeView.UiBlock.MediumHorizontalThumbnailValsaRa((NewsStory) CollectionsKt.first((List) remainingHeroStories), null, 2, null));
            // A single story ends the odd branch after the lead row, so no trailing divider is
            // added.
            if (stories.size() > 1) {
                addColoredDivider(blocks, com.sollario.readerui.R.color.light_gray);
            }
            remainingHeroStories.remove(0);
            // After the lead story is removed an even number remains, so every chunk is a full
            // pair. For example, five stories give s0, then rows [s1,s2] and [s3,s4].
            List rowsChunks2 = CollectionsKt.chunked(remainingHeroStories, 2);
            int resId2 = 0;
            for (Object item2 : rowsChunks2) {
                int nextIndex2 = resId2 + 1;
                if (resId2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                blocks.add(new HomeView.UiBlock.TwoThumbnailRowValsaRa((List) item2, null, 2, null));
                if (resId2 != CollectionsKt.getLastIndex(rowsChunks2)) {
                    addColoredDivider(blocks, com.sollario.readerui.R.color.light_gray);
                }
                resId2 = nextIndex2;
            }
        }
        String hexColor = collection.hexColor;
        // hexColor must be non-null or the check throws. HexColorParser.parseColor turns it into
        // the ColoredNewsBlock's color.
        Intrinsics.checkNotNullExpressionValue(hexColor, "hexColor");
        return new HomeView.UiBlock.CompartmentBlock(CollectionsKt.listOf(new HomeView.UiBlock[]{new HomeView.UiBlock.ColoredNewsBlock(blocks, HexColorParser.parseColor(s1_2.b, hexColor), null), new HomeView.UiBlock.VerticalSpacer(h_2.h(40), null)}));
    }

    /**
     * For each carousel, emits a header from its section title, the carousel and spacers. A gray
     * divider separates consecutive carousels but is left off after the last, and an empty list
     * yields an empty compartment.
     */
    public static final HomeView.UiBlock.CompartmentBlock genericCarouselCompartment(List<Carousal> carousels) {
        Intrinsics.checkNotNullParameter(carousels, "<this>");
        List blocks = new ArrayList();
        int resId = 0;
        for (Object item : carousels) {
            int nextIndex = resId + 1;
            if (resId < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Carousal genericCarousal = (Carousal) item;
            String title = genericCarousal.getSection().title;
            // A null section title throws here, aborting the whole build.
            Intrinsics.checkNotNullExpressionValue(title, "title");
            blocks.add(new HomeView.UiBlock.SectionHeader(title, false, null, 6, null));
            blocks.add(new HomeView.UiBlock.VerticalSpacer(h_2.h(12), null));
            blocks.add(new HomeView.UiBlock.GenericCarousalNews(genericCarousal));
            blocks.add(new HomeView.UiBlock.VerticalSpacer(h_2.h(12), null));
            if (resId != CollectionsKt.getLastIndex(carousels)) {
                blocks.add(new HomeView.UiBlock.Divider(com.sollario.readerui.R.color.light_gray, h_2.h(4), null));
            }
            blocks.add(new HomeView.UiBlock.VerticalSpacer(h_2.h(12), null));
            resId = nextIndex;
        }
        return new HomeView.UiBlock.CompartmentBlock(blocks);
    }

    /**
     * Brackets the opinion stories between purple_red default dividers, with gray dividers between
     * stories. An empty list still yields the leading divider and the Opinion header, but no
     * closing divider. section is passed unchecked to the header.
     */
    public static final HomeView.UiBlock.CompartmentBlock opinionCompartment(List<NewsStory> stories, Section section) {
        Intrinsics.checkNotNullParameter(stories, "<this>");
        List blocks = new ArrayList();
        addDefaultDivider(blocks);
        blocks.add(new HomeView.UiBlock.SectionHeader("Opinion", true, section));
        blocks.add(new HomeView.UiBlock.VerticalSpacer(h_2.h(28), null));
        int resId = 0;
        for (Object item : stories) {
            int nextIndex = resId + 1;
            if (resId < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            blocks.add(new HomeView.UiBlock.OpinionNewsValsaRa((NewsStory) item, null, 2, null));
            // The last story gets the default divider instead of a gray one, which closes the
            // compartment.
            if (resId != CollectionsKt.getLastIndex(stories)) {
                addColoredDivider(blocks, com.sollario.readerui.R.color.light_gray);
            } else {
                addDefaultDivider(blocks);
            }
            resId = nextIndex;
        }
        return new HomeView.UiBlock.CompartmentBlock(blocks);
    }

    /**
     * Empty input gives an empty compartment. Otherwise a gray divider sits above the carousel,
     * and featured, which may be null, is passed through as is.
     */
    public static final HomeView.UiBlock.CompartmentBlock recipeFeaturedCompartment(List recipes, Boolean featured) {
        Intrinsics.checkNotNullParameter(recipes, "<this>");
        List blocks = new ArrayList();
        if (!recipes.isEmpty()) {
            blocks.add(new HomeView.UiBlock.Divider(com.sollario.readerui.R.color.light_gray, h_2.h(4), null));
            blocks.add(new HomeView.UiBlock.RecipeFeaturedCarousal(recipes, featured));
            blocks.add(new HomeView.UiBlock.VerticalSpacer(h_2.h(24), null));
        }
        return new HomeView.UiBlock.CompartmentBlock(blocks);
    }

    /**
     * Adds the carousel, spacer, gray divider and spacer only when recipes is non-empty; otherwise
     * the compartment is empty.
     */
    public static final HomeView.UiBlock.CompartmentBlock recipeTrendingCompartment(List recipes) {
        Intrinsics.checkNotNullParameter(recipes, "<this>");
        List blocks = new ArrayList();
        if (!recipes.isEmpty()) {
            blocks.add(new HomeView.UiBlock.RecipeTrendingCarousal(recipes));
            blocks.add(new HomeView.UiBlock.VerticalSpacer(h_2.h(24), null));
            blocks.add(new HomeView.UiBlock.Divider(com.sollario.readerui.R.color.light_gray, h_2.h(4), null));
            blocks.add(new HomeView.UiBlock.VerticalSpacer(h_2.h(12), null));
        }
        return new HomeView.UiBlock.CompartmentBlock(blocks);
    }

    /**
     * A gray divider opens any non-empty topic list. The header and its leading spacer appear only
     * when config, homeConfig, commonConfig, the trending-topics carousel and its title are all
     * non-null. Empty input gives an empty compartment.
     */
    public static final HomeView.UiBlock.CompartmentBlock trendingTopicsCompartment(List topics, AppConfig currentConfig) {
        Intrinsics.checkNotNullParameter(topics, "<this>");
        List blocks = new ArrayList();
        if (!topics.isEmpty()) {
            blocks.add(new HomeView.UiBlock.Divider(com.sollario.readerui.R.color.light_gray, h_2.h(4), null));
            if (currentConfig != null) {
                HomeConfig homeConfig = currentConfig.homeConfig;
                if (homeConfig != null) {
                    CommonConfig commonConfig = homeConfig.getCommonConfig();
                    if (commonConfig != null) {
                        TopicCarousel trendingTopicsCarousel = commonConfig.getTrendingTopics();
                        if (trendingTopicsCarousel != null) {
                            String title = trendingTopicsCarousel.getTitle();
                            if (title != null) {
                                blocks.add(new HomeView.UiBlock.VerticalSpacer(h_2.h(12), null));
                                blocks.add(new HomeView.UiBlock.SectionHeader(title, false, null, 6, null));
                            }
                        }
                    }
                }
            }
            blocks.add(new HomeView.UiBlock.TrendingTopicsCarousal(topics));
            blocks.add(new HomeView.UiBlock.VerticalSpacer(h_2.h(12), null));
            blocks.add(new HomeView.UiBlock.Divider(com.sollario.readerui.R.color.light_gray, h_2.h(4), null));
            blocks.add(new HomeView.UiBlock.VerticalSpacer(h_2.h(12), null));
        }
        return new HomeView.UiBlock.CompartmentBlock(blocks);
    }

    /**
     * config itself must be non-null. A null newsSdk, utilities list or filtered result, or an
     * empty filtered list, yields an empty compartment.
     */
    public static final HomeView.UiBlock.CompartmentBlock utilitiesCompartment(AppConfig config) {
        Intrinsics.checkNotNullParameter(config, "<this>");
        List blocks = new ArrayList();
        NewsSdkConfig newsSdk = config.newsSdk;
        if (newsSdk != null) {
            List<Utility> utilities = newsSdk.utilities;
            if (utilities != null) {
                // Only the non-empty result of UtilityFilter.filterEnabled is shown, framed by
                // h_2.h(12) spacers.
                List enabledUtilities = UtilityFilter.filterEnabled(utilities);
                if (enabledUtilities != null && !enabledUtilities.isEmpty()) {
                    blocks.add(new HomeView.UiBlock.VerticalSpacer(h_2.h(12), null));
                    blocks.add(new HomeView.UiBlock.UtilityCarousal(enabledUtilities));
                    blocks.add(new HomeView.UiBlock.VerticalSpacer(h_2.h(12), null));
                }
            }
        }
        return new HomeView.UiBlock.CompartmentBlock(blocks);
    }
}
