/*
 * Implements TorviTecAnalytics by turning page views, click events and video views into calls on
 * the injected tracking context. Page and click events share one pipeline: build a page key from a
 * localized prefix resource, the section and the content type; read a fixed set of search, recipe,
 * gallery and keyword values from the caller's map; reduce most of them to a non-empty string or
 * null; and place them in positional slots of a large AnalyticsEvent. Page views go out wrapped in
 * MetaDataVariantI through trackPageView, and clicks go out wrapped in OnrRecipeClickEvent through
 * track. Video views skip this pipeline and delegate to TrackingHelper.
 */
package daltalin;

import android.content.Context;

import com.sylavel.handset.utils.TrackingHelper;
import com.sylavel.torvitec.interfaces.TorviTecAnalytics;
import com.sylavel.thedailytelegraph.R;

import java.util.HashMap;

import app.analytics.AnalyticsFactory;
import app.analytics.AppStatusKt;

import analytics2.OnrRecipeClickEvent;

import kotlin.jvm.internal.Intrinsics;

import app.metadata.MetaDataVariantI;

import app.podcast.events.PlayerEventFlows;
import tracking.TrackingContext;

import app.tracking.types.AnalyticsEvent;
import app.tracking.types.EventType;
import app.tracking.types.PageViewType;

public final class AnalyticsTracker implements TorviTecAnalytics {

    /**
     * Used only to read the page-name prefix string resource on each call.
     */
    private final Context context;
    /**
     * Serves both as the sink for page and click events and as the first argument to
     * TrackingHelper.trackVideoView.
     */
    private final PlayerEventFlows trackingContext;

    /**
     * Both arguments are checked and a null one throws at once, so the methods below can assume
     * both are present.
     */
    public AnalyticsTracker(Context context, PlayerEventFlows trackingContextV2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(trackingContextV2, "trackingContextV2");
        this.context = context;
        this.trackingContext = trackingContextV2;
    }

    @Override
    public void trackPageView(String section, String contentType, String subPage, HashMap dataMap) {
        Intrinsics.checkNotNullParameter(section, "section");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        String pageKey;
        // A non-empty subPage becomes the fourth part of the page key. A null or empty one goes to
        // the defaulted builder with null in that slot, so "" and null produce the same key.
        if (subPage != null && subPage.length() != 0) {
            AnalyticsFactory analyticsFactory = AnalyticsFactory.INSTANCE;
            // The prefix is resolved from resources on every call rather than cached in the
            // tracker.
            String string = context.getString(R.string.analytics_page_name_prefix);
            // Throws if the resource lookup yields null, which stops the event before anything is
            // sent.
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            pageKey = analyticsFactory.buildPageKey(string, section, contentType, subPage);
        } else {
            AnalyticsFactory analyticsFactory = AnalyticsFactory.INSTANCE;
            String string = context.getString(R.string.analytics_page_name_prefix);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            pageKey = AnalyticsFactory.buildPageKey$default(analyticsFactory, string, section, contentType, null, 8, null);
        }

        // These keys are fixed strings shared with trackClickEvent; a missing key and a key mapped
        // to null both read as null.
        Object searchType = dataMap != null ? dataMap.getOrDefault("search.type", null) : null;
        Object searchTerm = dataMap != null ? dataMap.getOrDefault("search.term", null) : null;
        Object searchSection = dataMap != null ? dataMap.getOrDefault("search.section", null) : null;
        Object searchNumber = dataMap != null ? dataMap.getOrDefault("search.number", null) : null;
        Object recipeId = dataMap != null ? dataMap.getOrDefault("recipe.id", null) : null;
        Object recipeName = dataMap != null ? dataMap.getOrDefault("recipe.name", null) : null;
        Object recipeSource = dataMap != null ? dataMap.getOrDefault("recipe.source", null) : null;
        Object recipePubDate = dataMap != null ? dataMap.getOrDefault("recipe.pubdate", null) : null;
        Object recipeData = dataMap != null ? dataMap.getOrDefault("recipe.data", null) : null;
        Object metaKeyword = dataMap != null ? dataMap.getOrDefault("meta.keyword", null) : null;
        Object recipeRebrand = dataMap != null ? dataMap.getOrDefault("recipe.rebrand", null) : null;
        Object galleryId = dataMap != null ? dataMap.getOrDefault("galleryId", null) : null;
        Object galleryTotal = dataMap != null ? dataMap.getOrDefault("galleryTotal", null) : null;

        TrackingContext tracking = this.trackingContext;
        // Empty values are sent as null
        String searchTypeValue;
        // A value is kept as its toString text only when that text is non-empty; for example, ""
        // becomes null and the Integer 5 becomes "5".
        if (searchType == null || (searchTypeValue = searchType.toString()) == null || searchTypeValue.length() <= 0) {
            searchTypeValue = null;
        }
        String searchNumberValue;
        Integer searchNumberInt;
        // Like the other fields, an empty or non-numeric search number is sent as null.
        if (searchNumber != null && (searchNumberValue = searchNumber.toString()) != null) {
            try {
                // Integer.parseInt accepts an optional sign but no spaces or decimals, so " 3" and
                // "3.0" also become null, while "-3" stays -3.
                searchNumberInt = Integer.parseInt(searchNumberValue);
            } catch (NumberFormatException e) {
                searchNumberInt = null;
            }
        } else {
            searchNumberInt = null;
        }
        String searchTermValue;
        if (searchTerm == null || (searchTermValue = searchTerm.toString()) == null || searchTermValue.length() <= 0) {
            searchTermValue = null;
        }
        String searchSectionValue;
        if (searchSection == null || (searchSectionValue = searchSection.toString()) == null || searchSectionValue.length() <= 0) {
            searchSectionValue = null;
        }
        // Page views are tagged as mobile page views of the custom kind, whereas clicks use the
        // mobile custom event type.
        String eventType = EventType.MOBILE_PAGE_VIEW.getValue();
        String pageViewType = PageViewType.CUSTOM_PAGE_VIEW.getValue();
        String recipeIdValue;
        // Recipe values follow the same rule, so a recipe id of 0 is kept as "0"; only empty text
        // is dropped.
        if (recipeId == null || (recipeIdValue = recipeId.toString()) == null || recipeIdValue.length() <= 0) {
            recipeIdValue = null;
        }
        String recipeNameValue;
        if (recipeName == null || (recipeNameValue = recipeName.toString()) == null || recipeNameValue.length() <= 0) {
            recipeNameValue = null;
        }
        String recipeSourceValue;
        if (recipeSource == null || (recipeSourceValue = recipeSource.toString()) == null || recipeSourceValue.length() <= 0) {
            recipeSourceValue = null;
        }
        String recipePubDateValue;
        if (recipePubDate == null || (recipePubDateValue = recipePubDate.toString()) == null || recipePubDateValue.length() <= 0) {
            recipePubDateValue = null;
        }
        String recipeDataValue;
        if (recipeData == null || (recipeDataValue = recipeData.toString()) == null || recipeDataValue.length() <= 0) {
            recipeDataValue = null;
        }
        String metaKeywordValue;
        if (metaKeyword == null || (metaKeywordValue = metaKeyword.toString()) == null || metaKeywordValue.length() <= 0) {
            metaKeywordValue = null;
        }
        String recipeRebrandValue;
        if (recipeRebrand == null || (recipeRebrandValue = recipeRebrand.toString()) == null || recipeRebrandValue.length() <= 0) {
            recipeRebrandValue = null;
        }
        String galleryIdValue;
        if (galleryId == null || (galleryIdValue = galleryId.toString()) == null || galleryIdValue.length() <= 0) {
            galleryIdValue = null;
        }
        String galleryTotalValue = galleryTotal != null ? galleryTotal.toString() : null;
        // The arguments are positional, so their order decides which field each value lands in.
        // Here pageKey fills two slots, and the slot that carries eventName in trackClickEvent
        // stays null.
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(null, null, null, null, null, null, false, false, null, null, null, null, null, null, null,
                eventType, null, contentType, null, pageKey, pageKey, pageViewType, section, metaKeywordValue, null, null, null, null, null, searchTypeValue, searchNumberInt,
                null, null, null, null, searchTermValue, null, null, searchSectionValue, recipeIdValue, recipeSourceValue, recipePubDateValue, recipeDataValue, recipeRebrandValue, null, recipeNameValue, null, null, null, null,
                null, galleryIdValue, galleryTotalValue, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, -1627029505, -1585097, -1, 32767, null);
        // Page views go through the context's trackPageView, not the track method that clicks use.
        tracking.trackPageView(new MetaDataVariantI(analyticsEvent));
    }

    @Override
    public void trackClickEvent(String eventName, String section, String contentType, HashMap data) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(section, "section");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(data, "data");
        AnalyticsFactory analyticsFactory = AnalyticsFactory.INSTANCE;
        String string = context.getString(R.string.analytics_page_name_prefix);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The default builder is used with no subPage, so a click and a page view without a
        // subPage, in the same section and content type, get the same page key.
        String pageKey = AnalyticsFactory.buildPageKey$default(analyticsFactory, string, section, contentType, null, 8, null);
        // Only this method reads featureclick; it also reads the search, recipe, gallery and
        // keyword keys that trackPageView reads.
        Object featureClick = data.getOrDefault("featureclick", null);
        Object galleryId = data.getOrDefault("galleryId", null);
        Object galleryTotal = data.getOrDefault("galleryTotal", null);
        Object searchType = data.getOrDefault("search.type", null);
        Object searchTerm = data.getOrDefault("search.term", null);
        Object searchSection = data.getOrDefault("search.section", null);
        Object searchNumber = data.getOrDefault("search.number", null);
        Object recipeId = data.getOrDefault("recipe.id", null);
        Object recipeName = data.getOrDefault("recipe.name", null);
        Object recipeSource = data.getOrDefault("recipe.source", null);
        Object recipePubDate = data.getOrDefault("recipe.pubdate", null);
        Object recipeData = data.getOrDefault("recipe.data", null);
        Object metaKeyword = data.getOrDefault("meta.keyword", null);
        Object recipeRebrand = data.getOrDefault("recipe.rebrand", null);

        TrackingContext tracking = this.trackingContext;

        // Empty values are sent as null
        String featureClickValue;
        // Same empty-to-null rule as in trackPageView; for example, a featureclick value of "" is
        // dropped, while "false" is kept as text.
        if (featureClick == null || (featureClickValue = featureClick.toString()) == null || featureClickValue.length() <= 0) {
            featureClickValue = null;
        }

        String searchSectionValue;
        if (searchSection == null || (searchSectionValue = searchSection.toString()) == null || searchSectionValue.length() <= 0) {
            searchSectionValue = null;
        }

        // Clicks use the custom event type and leave the page view type unset.
        String eventType = EventType.MOBILE_CUSTOM_EVENT.getValue();
        // Set to "other" only when eventName is exactly "featureclick"; the match is
        // case-sensitive, so "FeatureClick" leaves it null.
        String featureClickType = Intrinsics.areEqual(eventName, "featureclick") ? "other" : null;
        // Fetched for each click event; trackPageView does not fetch it.
        String timeAndDayLabel = AppStatusKt.getTimeAndDayLabel();

        String galleryIdValue;
        if (galleryId == null || (galleryIdValue = galleryId.toString()) == null || galleryIdValue.length() <= 0) {
            galleryIdValue = null;
        }

        String galleryTotalValue;
        if (galleryTotal == null || (galleryTotalValue = galleryTotal.toString()) == null || galleryTotalValue.length() <= 0) {
            galleryTotalValue = null;
        }

        String searchTypeValue;
        if (searchType == null || (searchTypeValue = searchType.toString()) == null || searchTypeValue.length() <= 0) {
            searchTypeValue = null;
        }

        String searchNumberValue;
        Integer searchNumberInt;
        // As in trackPageView, a non-numeric search number becomes null.
        if (searchNumber != null && (searchNumberValue = searchNumber.toString()) != null) {
            try {
                searchNumberInt = Integer.parseInt(searchNumberValue);
            } catch (NumberFormatException e) {
                searchNumberInt = null;
            }
        } else {
            searchNumberInt = null;
        }

        String searchTermValue;
        if (searchTerm == null || (searchTermValue = searchTerm.toString()) == null || searchTermValue.length() <= 0) {
            searchTermValue = null;
        }

        String recipeIdValue;
        if (recipeId == null || (recipeIdValue = recipeId.toString()) == null || recipeIdValue.length() <= 0) {
            recipeIdValue = null;
        }

        String recipeNameValue;
        if (recipeName == null || (recipeNameValue = recipeName.toString()) == null || recipeNameValue.length() <= 0) {
            recipeNameValue = null;
        }

        String recipeSourceValue;
        if (recipeSource == null || (recipeSourceValue = recipeSource.toString()) == null || recipeSourceValue.length() <= 0) {
            recipeSourceValue = null;
        }

        String recipePubDateValue;
        if (recipePubDate == null || (recipePubDateValue = recipePubDate.toString()) == null || recipePubDateValue.length() <= 0) {
            recipePubDateValue = null;
        }

        String recipeDataValue;
        if (recipeData == null || (recipeDataValue = recipeData.toString()) == null || recipeDataValue.length() <= 0) {
            recipeDataValue = null;
        }

        String metaKeywordValue;
        if (metaKeyword == null || (metaKeywordValue = metaKeyword.toString()) == null || metaKeywordValue.length() <= 0) {
            metaKeywordValue = null;
        }

        String recipeRebrandValue = recipeRebrand != null ? recipeRebrand.toString() : null;

        // Uses the same constructor as trackPageView, but fills in eventName, the feature-click
        // value and type, and the time label, and uses a single pageKey slot.
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(null, null, null, null, null, null, false, false, null, null, null, null, null, null,
                eventName, eventType, null, contentType, null, null, pageKey, null, section, metaKeywordValue, null, null, featureClickValue, null, featureClickType, searchTypeValue,
                searchNumberInt, null, null, null, null, searchTermValue, null, null, searchSectionValue, recipeIdValue, recipeSourceValue, recipePubDateValue, recipeDataValue, recipeRebrandValue, null, recipeNameValue, null, null,
                null, null, null, galleryIdValue, galleryTotalValue, null, null, null, null, null, null, null, null, timeAndDayLabel, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, -1959968769, -538456009, -1, 32767,
                null);
        // Every click is sent through track wrapped in OnrRecipeClickEvent, whatever eventName is.
        tracking.track(new OnrRecipeClickEvent(analyticsEvent));
    }

    @Override
    public void trackVideoView(String pSlug, String pTitle, String pOoyalaId, String pSource, HashMap dataMap) {
        Intrinsics.checkNotNullParameter(pSlug, "pSlug");
        Intrinsics.checkNotNullParameter(pTitle, "pTitle");
        Intrinsics.checkNotNullParameter(pOoyalaId, "pOoyalaId");
        Intrinsics.checkNotNullParameter(pSource, "pSource");
        PlayerEventFlows playerEventFlows = this.trackingContext;
        String string = context.getString(R.string.analytics_page_name_prefix);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The arguments reach the helper in a different order than they were received: title,
        // source and id come before the slug. The helper also gets the page-view event type and
        // the fixed string "index".
        TrackingHelper.trackVideoView(playerEventFlows, string, EventType.MOBILE_PAGE_VIEW.getValue(), "index", pTitle, pSource, pOoyalaId, pSlug);
    }
}
