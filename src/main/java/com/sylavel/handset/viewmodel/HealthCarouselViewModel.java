/*
 * Turns a selected story and a list of carousel groups into a JSON payload for a vertical video
 * player. updateCarousel picks the first group that contains the selected story and keeps only its
 * stories with a non-blank video origin id. It maps each kept story to a VerticalVideo carrying
 * CommentsMetaData, then wraps the videos with a start index in VideoArguments. The arguments are
 * serialized with Gson, passed through the injected UrlResolver, and posted to argumentsJson. The
 * constructor also reads AppConfig once from the ConfigFetcher singleton.
 */
package com.sylavel.handset.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.sylavel.api.config.ConfigFetcher;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.videos.ui.models.CommentsMetaData;
import com.sylavel.videos.ui.models.VerticalVideo;
import com.sylavel.videos.ui.models.VideoArguments;

import app.content2.ContentRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import carousel.CarouselGroup;

import app.player.UrlResolver;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

public final class HealthCarouselViewModel extends ViewModel {
    private final Application application;
    private final UrlResolver stringEncoderDecoder;
    private final AppConfig appConfig;
    private final ContentRepository repo;

    private final MutableLiveData mutableCarousel = new MutableLiveData();
    private final LiveData carousel = mutableCarousel;

    /**
     * Receives the resolver's output string from updateCarousel; because it is set with postValue,
     * only the latest value still pending delivery reaches observers.
     */
    private final MutableLiveData argumentsJson = new MutableLiveData();

    public HealthCarouselViewModel(final Application application,
                     final ContentRepository repo,
                     final UrlResolver stringEncoderDecoder) {
        Intrinsics.checkNotNullParameter(application, "app");
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(stringEncoderDecoder, "stringEncoderDecoder");

        this.application = application;
        this.repo = repo;
        this.stringEncoderDecoder = stringEncoderDecoder;

        ConfigFetcher configFetcher = ConfigFetcher.getInstance(this.application);
        Object appConfig = configFetcher.getConfig(AppConfig.class);
        // getConfig returns an Object, so anything other than an AppConfig, including null, leaves
        // appConfig null.
        this.appConfig = appConfig instanceof AppConfig ?
                (AppConfig)appConfig: null;
    }

    /**
     * Runs synchronously on the calling thread; the result reaches LiveData through postValue, so
     * this may be called off the main thread.
     */
    public final void updateCarousel(final NewsStory selectedVideoItem, final List carousalData) {
        Intrinsics.checkNotNullParameter(selectedVideoItem, "selectedVideoItem");
        Intrinsics.checkNotNullParameter(carousalData, "carousalData");


        // Matching groups are kept in list order, so a story present in several groups resolves to
        // the earliest one.
        ArrayList targetCarouselItem = new ArrayList();
        Iterator groupIterator = ((Iterable)carousalData).iterator();

        // The outer loop never repeats: the inner loop drains every group and the body ends in the
        // return below.
        while(true) {
            // Collect the carousel groups that contain the selected story
            while(groupIterator.hasNext()) {
                Object groupElement = groupIterator.next();
                CarouselGroup group = (CarouselGroup)groupElement;
                Iterable groupStories = group.getStories();
                boolean containsSelected;
                // An empty collection is known not to contain the story without creating an
                // iterator.
                if (groupStories instanceof Collection && ((Collection)groupStories).isEmpty()) {
                    containsSelected = false;
                } else {
                    search: {
                        Iterator storyIterator = groupStories.iterator();

                        while(storyIterator.hasNext()) {
                            Object storyElement = storyIterator.next();
                            NewsStory story = (NewsStory)storyElement;
                            // areEqual is a null-safe equals call, so matching depends on
                            // NewsStory's equals rather than identity.
                            if (Intrinsics.areEqual(story, selectedVideoItem)) {
                                containsSelected = true;
                                break search;
                            }
                        }

                        containsSelected = false;
                    }
                }

                if (containsSelected) {
                    targetCarouselItem.add(groupElement);
                }
            }

            // If no group contains the selected story, nothing is posted and observers keep the
            // previous value.
            if (!targetCarouselItem.isEmpty()) {
                List carousel = ((CarouselGroup) CollectionsKt.first(targetCarouselItem)).getStories();


                // Keep only stories that have a video origin id
                Iterable carouselStories = (Iterable)carousel;
                ArrayList videoStories = new ArrayList();
                Iterator storyIterator = carouselStories.iterator();

                while(storyIterator.hasNext()) {
                    Object storyElement = storyIterator.next();
                    NewsStory it = (NewsStory)storyElement;
                    boolean hasOriginId;
                    String originId = it.getPrimaryVideo().getOriginId();

                    // isBlank treats whitespace-only ids as missing, so a story whose originId is
                    // only spaces is dropped. For stories A("v1"), B(null), C("v3") the filtered
                    // list is [A, C].
                    hasOriginId = !(originId == null || StringsKt.isBlank(originId));
                    if (hasOriginId) {
                        videoStories.add(storyElement);
                    }
                }

                // indexOf runs on the filtered list, so the start index matches the video list
                // built below; a missing story falls back to 0.
                int startIndex = videoStories.indexOf(selectedVideoItem);
                if (startIndex == -1) {
                    startIndex = 0;
                }

                // collectionSizeOrDefault returns the filtered list's size here, so the capacity
                // matches the number of videos exactly.
                Collection videoList = new ArrayList(CollectionsKt.collectionSizeOrDefault(videoStories, 10));
                Iterator videoIterator = videoStories.iterator();

                while(videoIterator.hasNext()) {
                    Object videoElement = videoIterator.next();
                    NewsStory it = (NewsStory)videoElement;
                    String originId = it.getPrimaryVideo().getOriginId();
                    // Cannot fail: the filter above kept only stories with a non-blank origin id.
                    Intrinsics.checkNotNull(originId);
                    // A missing title, standfirst, link or original source becomes an empty string
                    // instead of null.
                    String headLine = it.getTitle() == null ? "": it.getTitle();
                    Intrinsics.checkNotNull(headLine);
                    String standfirst = it.getStandFirst() == null ? "" : it.getStandFirst();
                    Intrinsics.checkNotNull(standfirst);
                    String link = it.getLink() == null ? "" : it.getLink();
                    Intrinsics.checkNotNull(link);
                    String originalSource = it.getOriginalSource() == null ? "" : it.getOriginalSource();
                    Intrinsics.checkNotNull(originalSource);
                    String byline = it.getCredited_source();
                    String sectionRoute = it.getContentType().toString() == null ? "" : it.getContentType().toString();
                    String audioImage = it.getPrimaryVideo().getVideoTypes();
                    String keyWord = it.getKeywords();
                    String metaData = it.getByline();
                    String maybeDateLive = it.getDateLive();
                    // The live date, or "" when absent, is what goes into the second
                    // CommentsMetaData argument under the local name id.
                    String id = maybeDateLive == null ? "" : maybeDateLive;
                    String storyId = it.getId();
                    String paidStatus = it.getPaidStatus().name();
                    String headline = it.getHeadline();
                    String headLine2 = it.getOriginalSource();
                    String sectionRoute2 = it.getPrimarySection().getRoute();
                    String templateId = it.getContentType().name();
                    boolean isCommentAllowed = it.isCommentsAllowed();
                    boolean flag2 = it.isCommentsShown();
                    String commentsWebUrl = it.getCanonicalUrl();
                    Integer secArg = it.getCommentsCount();
                    CommentsMetaData commentArgs = new CommentsMetaData(metaData, id, storyId, paidStatus, headline, headLine2, sectionRoute2, templateId, isCommentAllowed,
                            flag2, commentsWebUrl, secArg);


                    String id1 = it.getId();
                    Intrinsics.checkNotNull(id1);
                    // Unlike the fields above, a null byline, video types or keywords is not
                    // defaulted; checkNotNull throws a NullPointerException, which ends the whole
                    // update with nothing posted.
                    Intrinsics.checkNotNull(byline);
                    Intrinsics.checkNotNull(audioImage);
                    Intrinsics.checkNotNull(keyWord);


                    // The empty strings, the two nulls and the "vertical" literal are the same for
                    // every video built here.
                    VerticalVideo video = new VerticalVideo(
                            originId, headLine,
                            id1, standfirst, link, originalSource,
                            byline, sectionRoute, audioImage,
                            keyWord, "", "", "",
                            null, null, commentArgs, "", "", "vertical");
                    videoList.add(video);
                }

                List videos = (List)videoList;
                // With filtered [A, C] and C selected, startIndex is 1. It indexes into videos,
                // which keeps the filtered order.
                VideoArguments arguments = new VideoArguments(startIndex, videos, true);
                UrlResolver encoder = this.stringEncoderDecoder;
                Gson gson = new Gson();
                // A new Gson instance per call serializes the whole argument object, including
                // every VerticalVideo and its CommentsMetaData.
                String videoListJson = gson.toJson(arguments);
                Intrinsics.checkNotNullExpressionValue(videoListJson, "toJson(...)");
                String decodeJson = encoder.resolveThumbnailUrl(videoListJson);
                this.argumentsJson.postValue(decodeJson);
            }

            return;
        }
    }
}
