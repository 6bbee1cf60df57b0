/*
 * Builds the home index's UI blocks from story lists, score data and config. Each story builder
 * fills a fresh mutable list of IndexView.UiBlock items and wraps it in a CompartmentBlock; the
 * score card builders instead return a ScoreCardWithHeaderUIModel or a ScoreCardState. The divider
 * helpers append a spacer, a divider and a spacer to whatever list they are given, so the builders
 * call them between rows. buildScoreCardModel calls buildScoreCardState for the fixture part once
 * its season checks pass. Every method is static, and no state is kept between calls.
 */
package app.home.blocks;

import android.content.Context;

import scorecard.ScoreCardState;

import com.sylavel.api.config.model.Section;
import com.sylavel.api.content.model.AbstractContent;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.sports.v2.models.CurrentSeason;
import com.sylavel.api.sports.v2.models.common.Round;
import com.sylavel.api.sports.v2.models.common.Season;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.config.CollectionId;
import com.sylavel.handset.config.HealthShortsConfigItem;
import com.sylavel.handset.ui.states.IndexView;
import com.sylavel.handset.utils.FixtureUtilsKt;
import com.sollario.readerui.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import l1.s1_2;

import kotlin.jvm.internal.Intrinsics;

import sports.result.LoadResult;

import windowutils.HexColorParser;

import x2.Dp;

import app.home.model.ScorecardData;
import app.home.model.SectionStyle;

import kotlin.collections.CollectionsKt;

public abstract class IndexBlockFactory {
    /**
     * Appends a 24 spacer, a 4-high purple_red divider and another 24 spacer. buildOpinionBlock
     * uses this to open the opinion block and again after its last story.
     */
    public static final void addPurpleDivider(List $this$addPurpleDivider) {
        Intrinsics.checkNotNullParameter($this$addPurpleDivider, "<this>");
        $this$addPurpleDivider.add(new IndexView.UiBlock.VerticalSpacer(Dp.h(24), null));
        $this$addPurpleDivider.add(new IndexView.UiBlock.Divider(com.sylavel.thedailytelegraph.R.color.purple_red, Dp.h(4), null));
        $this$addPurpleDivider.add(new IndexView.UiBlock.VerticalSpacer(Dp.h(24), null));
    }

    /**
     * Same 24 spacers as addPurpleDivider, but around a divider of the given color resource with
     * no explicit height; the 0.0f and 2 arguments go to Divider as they stand.
     */
    public static final void addSpacedDivider(List $this$addSpacedDivider, int lineColorResId) {
        Intrinsics.checkNotNullParameter($this$addSpacedDivider, "<this>");
        $this$addSpacedDivider.add(new IndexView.UiBlock.VerticalSpacer(Dp.h(24), null));
        $this$addSpacedDivider.add(new IndexView.UiBlock.Divider(lineColorResId, 0.0f, 2, null));
        $this$addSpacedDivider.add(new IndexView.UiBlock.VerticalSpacer(Dp.h(24), null));
    }

    /**
     * When bit 0 of mask is set, the passed color is replaced by light_gray before delegating.
     * Every call in this file passes 0 with mask 1, so all these dividers are light_gray. obj is
     * not read.
     */
    public static void addSpacedDivider$default(List list, int lineColorResId, int mask, Object obj) {
        if ((mask & 1) != 0) {
            lineColorResId = R.color.light_gray;
        }
        addSpacedDivider(list, lineColorResId);
    }

    /**
     * Only the first story is used. For an empty list the result is a CompartmentBlock with no
     * items; otherwise it holds one AuthorInfoBlock followed by a 24 spacer.
     */
    public static final IndexView.UiBlock buildAuthorInfo(List<NewsStory> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List items = new ArrayList();
        NewsStory story = (NewsStory) CollectionsKt.firstOrNull(list);
        if (story != null) {
            List<AbstractContent.AuthorProfile> authorsProfiles = story.getAuthorsProfiles();
            AbstractContent.AuthorProfile authorProfile = null;
            if (authorsProfiles != null) {
                Intrinsics.checkNotNull(authorsProfiles);
                Iterator<AbstractContent.AuthorProfile> iterator = authorsProfiles.iterator();
                while (iterator.hasNext()) {
                    AbstractContent.AuthorProfile candidate = iterator.next();
                    // The profile is picked by exact equality of its name with the story's byline,
                    // and the first match wins. With no match, or no profile list, every
                    // profile-derived field stays null.
                    if (Intrinsics.areEqual(candidate.getName(), story.getByline())) {
                        authorProfile = candidate;
                        break;
                    }
                }
            }
            String photo = authorProfile != null ? authorProfile.getPhoto() : null;
            String avatarUrl = photo;
            // The avatar falls back from the profile photo to the dinkus URL, so a profile with a
            // null photo but a dinkus URL still gets an image.
            if (avatarUrl == null) {
                avatarUrl = authorProfile != null ? authorProfile.getDinkusUrl() : null;
            }
            String byline = story.getByline();
            // A null byline throws here rather than reaching AuthorInfoBlock.
            Intrinsics.checkNotNullExpressionValue(byline, "getByline(...)");
            String twitter = null;
            if (authorProfile != null) {
                twitter = authorProfile.getTwitter();
            }
            items.add(new IndexView.UiBlock.AuthorInfoBlock(byline, avatarUrl, twitter));
            items.add(new IndexView.UiBlock.VerticalSpacer(Dp.h(24), null));
        }
        return new IndexView.UiBlock.CompartmentBlock(items);
    }

    /**
     * Turns the current fixture results into fixture items. An empty item list becomes an Error
     * carrying the localized scorecard_error_msg text, so the card shows a message instead of an
     * empty list.
     */
    public static final ScoreCardState buildScoreCardState(ScorecardData $this$buildScoreCardState, Context context) {
        Intrinsics.checkNotNullParameter($this$buildScoreCardState, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        List teamFixtures = FixtureUtilsKt.toFixtureItems($this$buildScoreCardState.getCurrentFixtureResults(), context);
        if (teamFixtures.isEmpty()) {
            String errorMessage = context.getString(com.sylavel.thedailytelegraph.R.string.scorecard_error_msg);
            Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
            return new ScoreCardState.Error(errorMessage);
        }
        return new ScoreCardState.Success(teamFixtures);
    }

    /**
     * Returns null, and so no score card is built, unless the season response is a SuccessResult
     * whose season has a current season with both an id and a current round. The season name and
     * round list are optional and default to "" and an empty list.
     */
    public static final IndexView.UiBlock.ScoreCardWithHeaderUIModel buildScoreCardModel(ScorecardData $this$buildScoreCardModel, Context context) {
        Intrinsics.checkNotNullParameter($this$buildScoreCardModel, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        LoadResult result = $this$buildScoreCardModel.getSeasonResponse();
        LoadResult.SuccessResult successResult = result instanceof LoadResult.SuccessResult ? (LoadResult.SuccessResult) result : null;
        if (successResult == null) {
            return null;
        }
        Season season = successResult.getSeason();
        if (season == null) {
            return null;
        }
        CurrentSeason currentSeason = season.getCurrentSeason();
        if (currentSeason == null) {
            return null;
        }
        Number seasonId = currentSeason.getId();
        if (seasonId == null) {
            return null;
        }
        // intValue narrows the id, so a fractional id such as 12.7 becomes 12.
        int seasonIDLong = seasonId.intValue();
        Season season2 = successResult.getSeason();
        if (season2 == null) {
            return null;
        }
        CurrentSeason currentSeason2 = season2.getCurrentSeason();
        if (currentSeason2 == null) {
            return null;
        }
        Round currentRound = currentSeason2.getCurrentRound();
        if (currentRound == null) {
            return null;
        }
        Season season3 = successResult.getSeason();
        String name = season3 == null ? null : season3.getName();
        String seasonName = name == null ? "" : name;
        Season season4 = successResult.getSeason();
        CurrentSeason currentSeason3 = season4 == null ? null : season4.getCurrentSeason();
        List rounds = currentSeason3 == null ? null : currentSeason3.getRounds();
        if (rounds == null) {
            rounds = CollectionsKt.emptyList();
        }
        String sportsType = successResult.getSportsType();
        int series = successResult.getSeries();
        // The fixture state is built last and can still be Error even when all the header data
        // above is present.
        ScoreCardState scoreCardState = buildScoreCardState($this$buildScoreCardModel, context);
        return new IndexView.UiBlock.ScoreCardWithHeaderUIModel(seasonName, rounds, currentRound, sportsType, series, seasonIDLong, scoreCardState, 0);
    }

    /**
     * Lays out a full-width first story, then two-thumbnail rows, with light_gray spaced dividers
     * between rows. The result sits inside a ColoredNewsBlock tinted from the collection's
     * hexColor, followed by a 40 spacer. Trace for 6 stories: story 1, divider, pair [2,3],
     * divider, pair [4,5], divider, story 6. For 5 stories: story 1, divider, [2,3], divider,
     * [4,5].
     */
    public static final IndexView.UiBlock.CompartmentBlock buildColoredValsaRa(List<NewsStory> list, CollectionId collectionId) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(collectionId, "collection");
        List items = new ArrayList<>();
        List<NewsStory> remainingStories = CollectionsKt.toMutableList(list);
        // With an even count the last story gets its own row after the pairs.
        if (list.size() % 2 == 0) {
            items.add(new IndexView.UiBlock.MediumHorizontalThumbnailValsaRa((NewsStory) CollectionsKt.first(remainingStories), null, 2, null));
            // The divider after the first story is added only when more stories follow.
            if (list.size() > 1) {
                addSpacedDivider$default(items, 0, 1, null);
            }
            remainingStories.remove(0);
            // take(size - 1) holds back the final story for its own row. With 2 stories this
            // leaves no pairs, so the layout is first story, divider, last story.
            List<List<NewsStory>> storyPairs = CollectionsKt.chunked(CollectionsKt.take(remainingStories, remainingStories.size() - 1), 2);
            int index = 0;
            for (List<NewsStory> pair : storyPairs) {
                int nextIndex = index + 1;
                // The counter goes negative only if it wraps past Integer.MAX_VALUE, and
                // throwIndexOverflow reports that.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                items.add(new IndexView.UiBlock.TwoThumbnailRowValsaRa(pair, null, 2, null));
                // Dividers go between pairs here. The one after the last pair is added below,
                // before the final story.
                if (index != CollectionsKt.getLastIndex(storyPairs)) {
                    addSpacedDivider$default(items, 0, 1, null);
                }
                index = nextIndex;
            }
            // This divider separates the last pair from the final story. With no pairs, the
            // divider added after the first story already does that.
            if (!storyPairs.isEmpty()) {
                addSpacedDivider$default(items, 0, 1, null);
            }
            items.add(new IndexView.UiBlock.MediumHorizontalThumbnailValsaRa((NewsStory) CollectionsKt.last(remainingStories), null, 2, null));
        } else {
            items.add(new IndexView.UiBlock.MediumHorizontalThumbnailValsaRa((NewsStory) CollectionsKt.first(remainingStories), null, 2, null));
            if (list.size() > 1) {
                addSpacedDivider$default(items, 0, 1, null);
            }
            remainingStories.remove(0);
            // No story is held back here. After removing the first, an even number remains and
            // chunks fully into pairs. A single story gives no pairs and no dividers.
            List<List<NewsStory>> storyPairs = CollectionsKt.chunked(remainingStories, 2);
            int index = 0;
            for (List<NewsStory> pair : storyPairs) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                items.add(new IndexView.UiBlock.TwoThumbnailRowValsaRa(pair, null, 2, null));
                if (index != CollectionsKt.getLastIndex(storyPairs)) {
                    addSpacedDivider$default(items, 0, 1, null);
                }
                index = nextIndex;
            }
        }
        IndexView.UiBlock[] indexViewUIBlockArr = new IndexView.UiBlock[2];
        String hexColor = collectionId.hexColor;
        // A null hexColor throws here before parsing.
        Intrinsics.checkNotNullExpressionValue(hexColor, "hexColor");
        indexViewUIBlockArr[0] = new IndexView.UiBlock.ColoredNewsBlock(items, HexColorParser.parseColor(s1_2.b, hexColor), null);
        indexViewUIBlockArr[1] = new IndexView.UiBlock.VerticalSpacer(Dp.h(40), null);
        List blocks = CollectionsKt.listOf(indexViewUIBlockArr);
        return new IndexView.UiBlock.CompartmentBlock(blocks);
    }

    /**
     * An empty story list yields an empty CompartmentBlock. Otherwise a section header and a 12
     * spacer come first, but only when appConfig, its healthShortsConfig and that config's title
     * are all non-null. After the carousel, a 24 spacer, a 4-high light_gray divider and a 12
     * spacer close the block.
     */
    public static final IndexView.UiBlock.CompartmentBlock buildHealthShorts(List list, AppConfig appConfig) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List items = new ArrayList<>();
        List healthShorts = !list.isEmpty() ? list : null;
        if (healthShorts == null) {
            return new IndexView.UiBlock.CompartmentBlock(items);
        }
        if (appConfig != null) {
            HealthShortsConfigItem healthShortsConfig = appConfig.healthShortsConfig;
            if (healthShortsConfig != null) {
                String title = healthShortsConfig.getTitle();
                if (title != null) {
                    items.add(new IndexView.UiBlock.SectionHeader(title, true, SectionStyle.instance));
                    items.add(new IndexView.UiBlock.VerticalSpacer(Dp.h(12), null));
                }
            }
        }
        items.add(new IndexView.UiBlock.HealthShortsCarousal(healthShorts, "Health Shorts"));
        items.add(new IndexView.UiBlock.VerticalSpacer(Dp.h(24), null));
        items.add(new IndexView.UiBlock.Divider(R.color.light_gray, Dp.h(4), null));
        items.add(new IndexView.UiBlock.VerticalSpacer(Dp.h(12), null));
        return new IndexView.UiBlock.CompartmentBlock(items);
    }

    /**
     * Wraps opinion stories between purple dividers. A purple divider and a 28 spacer open the
     * block, and each story is followed by a light_gray divider except the last, which gets a
     * second purple divider instead. For an empty list only the opening divider and spacer are
     * returned.
     */
    public static final IndexView.UiBlock.CompartmentBlock buildOpinionBlock(List<NewsStory> list, Section section) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List items = new ArrayList<>();
        addPurpleDivider(items);
        items.add(new IndexView.UiBlock.VerticalSpacer(Dp.h(28), null));
        int index = 0;
        for (Object item : list) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            NewsStory story = (NewsStory) item;
            items.add(new IndexView.UiBlock.OpinionNewsValsaRa(story, null, 2, null));
            if (index != CollectionsKt.getLastIndex(list)) {
                addSpacedDivider$default(items, 0, 1, null);
            } else {
                addPurpleDivider(items);
            }
            index = nextIndex;
        }
        return new IndexView.UiBlock.CompartmentBlock(items);
    }
}
