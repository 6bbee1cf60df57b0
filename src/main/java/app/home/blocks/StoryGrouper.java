/*
 * Sorts a feed of stories into an ordered list of HomeNewsState groups, using collection ids from
 * AppConfig. The constructor caches the featured collection ids and the collection templates once,
 * while the breaking and defcon ids are read from appConfig on every lookup. groupNewsStories
 * first lifts out one breaking story and then all defcon stories, removing them from the caller's
 * list. Both public methods then walk the stories in order and send each to a featured, opinion or
 * default group. The append helpers merge a story into the last group only when that group is of
 * the same kind, so runs of like stories share a group.
 */
package app.home.blocks;

import com.sylavel.api.config.model.breakingnews.BreakingNews;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.config.CollectionId;
import com.sylavel.handset.config.CollectionTemplate;
import com.sylavel.handset.config.CommonConfig;
import com.sylavel.handset.config.HomeConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.home.model.HomeNewsState;

import kotlin.collections.CollectionsKt;

public final class StoryGrouper {
    private final AppConfig appConfig;
    /**
     * Null when appConfig, its homeConfig or its commonConfig is missing. In that case no story
     * has a template, and non-featured stories fall to the default group.
     */
    private final List<CollectionTemplate> collectionTemplates;
    /**
     * Null when appConfig is null; then no story is treated as featured.
     */
    private final List<CollectionId> featuredCollectionIds;

    public StoryGrouper(AppConfig appConfig) {
        this.appConfig = appConfig;
        HomeConfig homeConfig = appConfig == null ? null : appConfig.homeConfig;
        CommonConfig commonConfig = homeConfig == null ? null : homeConfig.getCommonConfig();
        this.collectionTemplates = commonConfig == null ? null : commonConfig.getCollectionTemplates();
        this.featuredCollectionIds = appConfig != null ? appConfig.getFeaturedArticleCollectionIds() : null;
    }

    /**
     * Appends to the last group only if it is DefaultNews with a non-null list; otherwise a new
     * DefaultNews is started. So stories D1, O1, D2 give three groups, [D1], [O1] and [D2], not
     * one default group.
     */
    private final void appendToDefaultGroup(List<HomeNewsState> groups, NewsStory story) {
        Object last = CollectionsKt.lastOrNull(groups);
        HomeNewsState.DefaultNews lastDefaultGroup = last instanceof HomeNewsState.DefaultNews ? (HomeNewsState.DefaultNews) last : null;
        if (lastDefaultGroup != null) {
            List<NewsStory> news = lastDefaultGroup.getNews();
            if (news != null) {
                news.add(story);
                return;
            }
        }
        groups.add(new HomeNewsState.DefaultNews(CollectionsKt.mutableListOf(story)));
    }

    /**
     * Matching is on collection_id, not on the CollectionId object. For a non-null id, a new
     * FeaturedNews starts whenever the id differs from the last group's or the last group is of
     * another kind.
     */
    private final void appendToCollectionGroup(List<HomeNewsState> groups, NewsStory story, CollectionId collection) {
        Object last = CollectionsKt.lastOrNull(groups);
        HomeNewsState.FeaturedNews lastFeaturedGroup = last instanceof HomeNewsState.FeaturedNews ? (HomeNewsState.FeaturedNews) last : null;
        String lastCollectionId = null;
        if (lastFeaturedGroup != null) {
            CollectionId lastCollection = lastFeaturedGroup.getCollection();
            if (lastCollection != null) {
                lastCollectionId = lastCollection.collection_id;
            }
        }
        // Consecutive stories of the same featured collection share one group.
        if (Intrinsics.areEqual(lastCollectionId, collection.collection_id)) {
            if (lastFeaturedGroup != null) {
                List<NewsStory> news = lastFeaturedGroup.getNews();
                if (news != null) {
                    news.add(story);
                }
            }
        } else {
            groups.add(new HomeNewsState.FeaturedNews(CollectionsKt.mutableListOf(story), collection));
        }
    }

    /**
     * Uses the same run rule as appendToDefaultGroup, applied to OpinionNews groups.
     */
    private final void appendToOpinionGroup(List<HomeNewsState> groups, NewsStory story) {
        Object last = CollectionsKt.lastOrNull(groups);
        HomeNewsState.OpinionNews lastOpinionGroup = last instanceof HomeNewsState.OpinionNews ? (HomeNewsState.OpinionNews) last : null;
        if (lastOpinionGroup != null) {
            List<NewsStory> news = lastOpinionGroup.getNews();
            if (news != null) {
                news.add(story);
                return;
            }
        }
        groups.add(new HomeNewsState.OpinionNews(CollectionsKt.mutableListOf(story)));
    }

    /**
     * Returns the first story whose collection id equals the breaking-news collection id, or null.
     * Later stories of that collection stay in the list and are grouped like any other.
     */
    private final NewsStory findBreakingStory(List<NewsStory> list) {
        Iterator<NewsStory> iterator = list.iterator();
        while (iterator.hasNext()) {
            NewsStory story = iterator.next();
            AppConfig appConfig = this.appConfig;
            BreakingNews breakingNews = appConfig == null ? null : appConfig.getBreakingNews();
            String breakingCollectionId = breakingNews == null ? null : breakingNews.getCollectionId();
            if (Intrinsics.areEqual(breakingCollectionId, story.getCollectionId())) {
                return story;
            }
        }
        return null;
    }

    /**
     * Keeps, in input order, every story whose collection id is among the defcon collection ids;
     * the id list is rebuilt for each story. When no defcon ids are configured the result is
     * empty.
     */
    private final List<NewsStory> filterDefconStories(List<NewsStory> list) {
        List<NewsStory> defconStories = new ArrayList<>();
        for (NewsStory story : list) {
            AppConfig appConfig = this.appConfig;
            List<CollectionId> defconCollectionIds = appConfig == null ? null : appConfig.getDefconCollectionIds();
            if (defconCollectionIds != null) {
                List<String> defconIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(defconCollectionIds, 10));
                for (CollectionId collectionId : defconCollectionIds) {
                    defconIds.add(collectionId.collection_id);
                }
                if (defconIds.contains(story.getCollectionId())) {
                    defconStories.add(story);
                }
            }
        }
        return defconStories;
    }

    /**
     * Pulls out the breaking and defcon stories first, then groups the rest by
     * featured collection, opinion template or the default group.
     */
    public final List<HomeNewsState> groupNewsStories(List<NewsStory> news) {
        // The caller's list is changed: the breaking story and the defcon stories are removed from
        // it. It must therefore be mutable, and afterwards it no longer holds them.
        Intrinsics.checkNotNullParameter(news, "news");
        List<HomeNewsState> groups = new ArrayList<>();
        NewsStory breakingStory = findBreakingStory(news);
        if (breakingStory != null) {
            AppConfig appConfig = this.appConfig;
            BreakingNews breakingNews = appConfig == null ? null : appConfig.getBreakingNews();
            // When present, the breaking group comes first, before the defcon group and all other
            // groups.
            groups.add(new HomeNewsState.BreakingNews2(breakingStory, breakingNews == null ? null : breakingNews.getCollectionId()));
            news.remove(breakingStory);
        }
        List<NewsStory> defconStories = filterDefconStories(news);
        if (!defconStories.isEmpty()) {
            AppConfig appConfig = this.appConfig;
            List<CollectionId> defconCollectionIds = appConfig != null ? appConfig.getDefconCollectionIds() : null;
            groups.add(new HomeNewsState.DefconNews(defconStories, defconCollectionIds));
            // removeAll drops every element equal to a defcon story, so none of them is grouped a
            // second time below.
            news.removeAll(defconStories);
        }
        // The remaining stories keep their input order. A skipped non-opinion template story does
        // not break a run: D1, T, D2 still gives one DefaultNews [D1, D2].
        for (NewsStory story : news) {
            CollectionId featuredCollection = null;
            List<CollectionId> featuredIds = this.featuredCollectionIds;
            if (featuredIds != null) {
                Iterator<CollectionId> iterator = featuredIds.iterator();
                while (iterator.hasNext()) {
                    CollectionId candidate = iterator.next();
                    if (Intrinsics.areEqual(candidate.collection_id, story.getCollectionId())) {
                        featuredCollection = candidate;
                        break;
                    }
                }
            }
            CollectionTemplate collectionTemplate = null;
            List<CollectionTemplate> templates = this.collectionTemplates;
            if (templates != null) {
                Iterator<CollectionTemplate> iterator = templates.iterator();
                while (iterator.hasNext()) {
                    CollectionTemplate candidate = iterator.next();
                    if (Intrinsics.areEqual(candidate.getId(), story.getCollectionId())) {
                        collectionTemplate = candidate;
                        break;
                    }
                }
            }
            // A featured collection match wins over a template match for the same collection id.
            if (featuredCollection != null) {
                appendToCollectionGroup(groups, story, featuredCollection);
            } else if (collectionTemplate != null) {
                // Stories with a template other than "opinion" are left out.
                if (Intrinsics.areEqual(collectionTemplate.getRenderStyle(), "opinion")) {
                    appendToOpinionGroup(groups, story);
                }
            } else {
                appendToDefaultGroup(groups, story);
            }
        }
        return groups;
    }

    /**
     * Groups the stories like {@link #groupNewsStories} without the breaking and defcon groups.
     */
    public final List<HomeNewsState> groupStoriesPlain(List<NewsStory> news) {
        // Only reads the list, so breaking and defcon stories stay in it and are grouped by the
        // same featured, opinion and default rules as the rest.
        Intrinsics.checkNotNullParameter(news, "news");
        List<HomeNewsState> groups = new ArrayList<>();
        for (NewsStory story : news) {
            CollectionId featuredCollection = null;
            List<CollectionId> featuredIds = this.featuredCollectionIds;
            if (featuredIds != null) {
                Iterator<CollectionId> iterator = featuredIds.iterator();
                while (iterator.hasNext()) {
                    CollectionId candidate = iterator.next();
                    if (Intrinsics.areEqual(candidate.collection_id, story.getCollectionId())) {
                        featuredCollection = candidate;
                        break;
                    }
                }
            }
            CollectionTemplate collectionTemplate = null;
            List<CollectionTemplate> templates = this.collectionTemplates;
            if (templates != null) {
                Iterator<CollectionTemplate> iterator = templates.iterator();
                while (iterator.hasNext()) {
                    CollectionTemplate candidate = iterator.next();
                    if (Intrinsics.areEqual(candidate.getId(), story.getCollectionId())) {
                        collectionTemplate = candidate;
                        break;
                    }
                }
            }
            // Uses the same precedence as groupNewsStories: featured first, then the opinion
            // template, then default. Stories with a non-opinion template are dropped.
            if (featuredCollection != null) {
                appendToCollectionGroup(groups, story, featuredCollection);
            } else if (collectionTemplate != null) {
                if (Intrinsics.areEqual(collectionTemplate.getRenderStyle(), "opinion")) {
                    appendToOpinionGroup(groups, story);
                }
            } else {
                appendToDefaultGroup(groups, story);
            }
        }
        return groups;
    }
}
