/*
 * Turns an AnalyticsEvent into the nested AepData tracking payload, and builds pipe-separated keys
 * for pages, routes, video, comments, audio and indexes. buildPayload first merges the shared app
 * and user fields from AnalyticsDefaults into the event. Private builders then each read that
 * merged event and fill one branch of the payload. The three create*Tracker methods wrap the same
 * payload in an Event, Page or User request. The key builders share getRouteSegment, and
 * splitSections turns a path into a section map, using DashReplacer for dashes. The singleton
 * holds no state, so calls can come in any order.
 */
package app.analytics;

import android.content.Context;
import android.os.Build;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import app.tracking.types.AccessType;
import app.tracking.types.AnalyticsEvent;
import app.tracking.types.BreachType;
import app.tracking.types.ShareChannel;

import analytics.payload.AepData;
import analytics.payload.AepEvent;
import analytics.payload.ArticleInfo;
import analytics.payload.CollectionInfo;
import analytics.payload.CustomInfo;
import analytics.payload.Device;
import analytics.payload.DeviceExtension;
import analytics.payload.EventDetails;
import analytics.payload.FeedbackInfo;
import analytics.payload.GalleryInfo;
import analytics.payload.LinkDetails;
import analytics.payload.MediaCollection;
import analytics.payload.MediaInfo;
import analytics.payload.PageAnalytics;
import analytics.payload.PageClassification;
import analytics.payload.PageInteraction;
import analytics.payload.PreferenceInfo;
import analytics.payload.RecipeInfo;
import analytics.payload.SaveInfo;
import analytics.payload.Settings2;
import analytics.payload.ShopListInfo;
import analytics.payload.SiteKnowledge;
import analytics.payload.SocialMediaInfo;
import analytics.payload.SupportSiteSearch;
import analytics.payload.SupportSiteSearchDetails;
import analytics.payload.TypeInfo;
import analytics.payload.UserAccount;
import analytics.payload.UserAccountDetails;
import analytics.payload.WebInteraction;
import analytics.payload.WebInteractionExtension;
import analytics.payload.WebPageDetails;
import analytics.payload.WebPageExtension;
import analytics.payload.WebPayload;
import analytics.payload.WidgetInfo;

import analytics.requests.TrackingRequest;

public final class AnalyticsFactory {
    /**
     * Only instance; the constructor is private, and the static buildPageKey overload routes
     * through it.
     */
    public static final AnalyticsFactory INSTANCE = new AnalyticsFactory();

    private AnalyticsFactory() {
    }

    /**
     * Copies the search fields as given, except three. The result count becomes a string, the term
     * is lower-cased and trimmed (" Pasta Bake " gives "pasta bake"), and the origin is
     * lower-cased. Null inputs stay null.
     */
    private final SiteKnowledge buildSiteInfo(AnalyticsEvent analyticsEvent) {
        Integer searchResultCount = analyticsEvent.getSearchResultCount();
        String origin = null;
        String resultCount = searchResultCount != null ? searchResultCount.toString() : null;
        String keyword = analyticsEvent.getSearchKeyword();
        String searchType = analyticsEvent.getSearchType();
        String filter = analyticsEvent.getSearchFilter();
        Integer page = analyticsEvent.getSearchPage();
        String sort = analyticsEvent.getSearchSort();
        String section = analyticsEvent.getSearchSection();
        String source = analyticsEvent.getSearchSource();
        SupportSiteSearchDetails extension = new SupportSiteSearchDetails(resultCount, keyword, searchType, filter, page, sort, section, source);
        String term = analyticsEvent.getSearchTerm();
        String normalizedTerm = term != null ? StringsKt.trim(term.toLowerCase(Locale.ROOT)).toString() : null;
        SupportSiteSearch siteSearch = new SupportSiteSearch(extension, normalizedTerm);
        String searchOrigin = analyticsEvent.getSearchOrigin();
        if (searchOrigin != null) {
            origin = searchOrigin.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(origin, "toLowerCase(...)");
        }
        return new SiteKnowledge(siteSearch, origin);
    }

    /**
     * isLoggedIn is read twice: once for the top-level UserAccount flag and once for the details
     * extension, so both carry the same value. An empty thinkId is sent as null rather than "".
     */
    private final UserAccount buildDisplayInfo(AnalyticsEvent analyticsEvent) {
        boolean loggedIn = analyticsEvent.isLoggedIn();
        ShareChannel shareChannel = analyticsEvent.getShareChannel();
        String channel = shareChannel != null ? shareChannel.getValue() : null;
        Integer subscriptionLevel = analyticsEvent.getSubscriptionLevel();
        boolean loggedInFlag = analyticsEvent.isLoggedIn();
        boolean subscriber = analyticsEvent.isSubscriber();
        CharSequence thinkId = analyticsEvent.getThinkId();
        String thinkIdValue = thinkId != null && thinkId.length() != 0 ? analyticsEvent.getThinkId() : null;
        String subscriptionStatus = analyticsEvent.getSubscriptionStatus();
        String subscriptionType = analyticsEvent.getSubscriptionType();
        String loginMethod = analyticsEvent.getLoginMethod();
        String memberId = analyticsEvent.getMemberId();
        String accountType = analyticsEvent.getAccountType();
        UserAccountDetails extension = new UserAccountDetails(thinkIdValue, loggedInFlag, subscriber, loginMethod, memberId, accountType, subscriptionStatus, subscriptionType);
        return new UserAccount(channel, subscriptionLevel, loggedIn, extension);
    }

    /**
     * Combines page details with link interaction details; the interaction part is null when no
     * link name is set.
     */
    private final WebPayload buildBodyInfo(AnalyticsEvent analyticsEvent) {
        return new WebPayload(buildPublishInfo(analyticsEvent), buildSourceInfo(analyticsEvent));
    }

    private final WebInteraction buildSourceInfo(AnalyticsEvent analyticsEvent) {
        // The link name alone decides whether an interaction is sent. A null link URL or
        // interaction type still produces an object.
        if (analyticsEvent.getLinkName() != null) {
            return new WebInteraction(analyticsEvent.getInteractionType(), new WebInteractionExtension(new LinkDetails(analyticsEvent.getLinkName(), analyticsEvent.getLinkUrl())));
        }
        return null;
    }

    private final WebPageDetails buildPublishInfo(AnalyticsEvent analyticsEvent) {
        String pageName = analyticsEvent.getPageName();
        String pageUrl = analyticsEvent.getPageUrl();
        String pageTitle = analyticsEvent.getPageTitle();
        String pageCategory = analyticsEvent.getPageCategory();
        // Only the page category is lower-cased. Sub-category, name, URL and title pass through
        // unchanged.
        return new WebPageDetails(pageName, new WebPageExtension(pageUrl, new PageClassification(pageCategory != null ? pageCategory.toLowerCase(Locale.ROOT) : null, analyticsEvent.getPageSubCategory()), pageTitle));
    }

    /**
     * Kotlin callers call the object form AnalyticsFactory.buildPageKey(masthead, route, contentType)
     * and leave out suffix.
     */
    public static String buildPageKey(String masthead, String route, String contentType) {
        // Passes null for the suffix and sets bit 8 of the mask, so the suffix is treated as left
        // out.
        return buildPageKey$default(INSTANCE, masthead, route, contentType, null, 8, null);
    }

    public static /* synthetic */ String buildPageKey$default(AnalyticsFactory analyticsFactory, String masthead, String route, String contentType, String suffix, int mask, Object marker) {
        // Bit 8 marks the fourth argument, the suffix, as not supplied. Whatever value was passed
        // is replaced by null.
        if ((mask & 8) != 0) {
            suffix = null;
        }
        return analyticsFactory.buildPageKey(masthead, route, contentType, suffix);
    }

    public static /* synthetic */ String buildRouteKey$default(AnalyticsFactory analyticsFactory, String masthead, String route, String contentType, String suffix, int mask, Object marker) {
        // Same mask rule as buildPageKey$default: bit 8 set means no suffix.
        if ((mask & 8) != 0) {
            suffix = null;
        }
        return analyticsFactory.buildRouteKey(masthead, route, contentType, suffix);
    }

    // A plain dash becomes a space, an escaped dash ("\-") stays a dash.
    private final String replaceDashes(String text) {
        // A backslash-dash pair matches as one unit, so the backslash is removed along with the
        // match: "first-aid\-kit" becomes "first aid-kit". A new Regex is compiled on every call.
        return new Regex("(?<!\\\\)-|\\\\(-)").replace(text, DashReplacer.INSTANCE);
    }

    private final ArticleInfo buildContentInfo(AnalyticsEvent analyticsEvent) {
        String articleTitle = analyticsEvent.getArticleTitle();
        String articleAuthor = analyticsEvent.getArticleAuthor();
        CharSequence articleIdSequence = analyticsEvent.getArticleId();
        // An empty article id is normalised to null, like thinkId and recipeCollection.
        String articleId = articleIdSequence == null || articleIdSequence.length() == 0 ? null : analyticsEvent.getArticleId();
        // Only the text before the first dot of the content source is kept, for example
        // "wire.feed" gives "wire".
        String contentSource = extractLeadingPart(analyticsEvent.getContentSource());
        AccessType accessType = analyticsEvent.getAccessType();
        return new ArticleInfo(articleId, contentSource, articleTitle, accessType != null ? accessType.getValue() : null, articleAuthor, analyticsEvent.getPublishedDate(), analyticsEvent.getUpdatedDate(), analyticsEvent.getArticleCategory());
    }

    /**
     * The model comes from Build.MODEL. Online status and orientation are read from the given
     * context at build time. The app version comes from the merged event, so it is the default's
     * value.
     */
    private final Device buildDeviceInfo(AnalyticsEvent analyticsEvent, Context context) {
        String model = Build.MODEL;
        DeviceExtension extension = new DeviceExtension(analyticsEvent.getAppVersion(), AppStatusKt.getOnlineStatus(AppStatusKt.isConnectedToNetwork(context)));
        return new Device(model, AppStatusKt.getOrientation(context), extension);
    }

    private final MediaCollection buildLayoutInfo(AnalyticsEvent analyticsEvent) {
        return new MediaCollection(buildAppInfo(analyticsEvent));
    }

    /**
     * Assembles every event-level section from the same event. Feedback type and value are
     * lower-cased here. Saved count, social platform, widget and interaction sections may be null,
     * while the others are always objects, possibly holding only nulls.
     */
    private final PageAnalytics buildEventInfo(AnalyticsEvent analyticsEvent) {
        CustomInfo customInfo = buildBrandInfo(analyticsEvent);
        RecipeInfo recipeInfo = buildCountInfo(analyticsEvent);
        EventDetails eventDetails = new EventDetails(analyticsEvent.getEventName());
        BreachType breachType = analyticsEvent.getBreachType();
        TypeInfo typeInfo = new TypeInfo(breachType != null ? breachType.getValue() : null);
        String preferenceName = analyticsEvent.getPreferenceName();
        String preferenceValue = analyticsEvent.getPreferenceValue();
        PreferenceInfo preferenceInfo = new PreferenceInfo(preferenceName, preferenceValue);
        ShopListInfo shopListInfo = new ShopListInfo(analyticsEvent.getShoppingListName(), analyticsEvent.getShoppingListAction());
        GalleryInfo galleryInfo = buildSiteKeywords(analyticsEvent);
        String feedbackType = analyticsEvent.getFeedbackType();
        String lowerCase = feedbackType != null ? feedbackType.toLowerCase(Locale.ROOT) : null;
        String feedbackValue = analyticsEvent.getFeedbackValue();
        return new PageAnalytics(customInfo, eventDetails, typeInfo, recipeInfo, preferenceInfo, shopListInfo, galleryInfo, new FeedbackInfo(lowerCase, feedbackValue != null ? feedbackValue.toLowerCase(Locale.ROOT) : null), buildContentInfo(analyticsEvent), new CollectionInfo(analyticsEvent.getCollectionId(), analyticsEvent.getCollectionName(), analyticsEvent.getCollectionType()), buildGeoInfo(analyticsEvent), buildSocialInfo(analyticsEvent), buildReferrerInfo(analyticsEvent), buildWidgetInfo(analyticsEvent), buildGalleryInfo(analyticsEvent), analyticsEvent.getEventAction());
    }

    private final MediaInfo buildAppInfo(AnalyticsEvent analyticsEvent) {
        return new MediaInfo(analyticsEvent.getMediaId(), analyticsEvent.getMediaType(), analyticsEvent.getMediaTitle(), analyticsEvent.getMediaDuration(), analyticsEvent.getMediaSource(), analyticsEvent.getMediaPlayer(), analyticsEvent.getMediaFormat(), analyticsEvent.getName(), analyticsEvent.getMediaCategory(), analyticsEvent.getMediaPosition(), analyticsEvent.getMediaState(), analyticsEvent.getMediaStreamType());
    }

    /**
     * Category and difficulty are lower-cased; id, name and cuisine are kept as given. An empty
     * collection string becomes null.
     */
    public final RecipeInfo buildCountInfo(AnalyticsEvent analyticsEvent) {
        String lowerCase;
        String recipeId = analyticsEvent.getRecipeId();
        String recipeCategory = analyticsEvent.getRecipeCategory();
        String lowerCase2 = null;
        if (recipeCategory != null) {
            lowerCase = recipeCategory.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        } else {
            lowerCase = null;
        }
        String recipeName = analyticsEvent.getRecipeName();
        String recipeCuisine = analyticsEvent.getRecipeCuisine();
        String recipeDifficulty = analyticsEvent.getRecipeDifficulty();
        if (recipeDifficulty != null) {
            lowerCase2 = recipeDifficulty.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        }
        CharSequence recipeCollectionSequence = analyticsEvent.getRecipeCollection();
        String recipeCollection = recipeCollectionSequence != null && recipeCollectionSequence.length() != 0 ? analyticsEvent.getRecipeCollection() : null;
        return new RecipeInfo(recipeId, lowerCase, recipeName, recipeCuisine, lowerCase2, recipeCollection, analyticsEvent.getRecipeAction());
    }

    /**
     * Returns null when no saved count is set; otherwise the Number is narrowed to int.
     */
    public final SaveInfo buildReferrerInfo(AnalyticsEvent analyticsEvent) {
        Number savedCount = analyticsEvent.getSavedCount();
        if (savedCount != null) {
            return new SaveInfo(savedCount.intValue());
        }
        return null;
    }

    public final Settings2 buildGeoInfo(AnalyticsEvent analyticsEvent) {
        return new Settings2(analyticsEvent.getSettingName());
    }

    public final SocialMediaInfo buildSocialInfo(AnalyticsEvent analyticsEvent) {
        String socialPlatform = analyticsEvent.getSocialPlatform();
        if (socialPlatform != null) {
            return new SocialMediaInfo(socialPlatform);
        }
        return null;
    }

    public final WidgetInfo buildWidgetInfo(AnalyticsEvent analyticsEvent) {
        String widgetName = analyticsEvent.getWidgetName();
        if (widgetName != null) {
            return new WidgetInfo(widgetName);
        }
        return null;
    }

    /**
     * Masthead and contentType must be non-null. A null route gives an empty middle part. Only the
     * first route segment is used, and the whole key is lower-cased. Example: ("Herald",
     * "News/local", "Article", "Live") gives "herald|news|article|live".
     */
    public final String buildPageKey(String masthead, String route, String contentType, String suffix) {
        Intrinsics.checkNotNullParameter(masthead, "masthead");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        if (route == null) {
            route = "";
        }
        String routeSegment = getRouteSegment(route, 0);
        StringBuilder sb = new StringBuilder();
        sb.append(masthead);
        sb.append('|');
        sb.append(routeSegment);
        sb.append('|');
        sb.append(contentType);
        // By this point route has already produced its segment, so the variable is reused for the
        // suffix part. An empty suffix still adds a trailing "|", unlike buildCommentsKey.
        if (suffix == null || (route = "|" + suffix) == null) {
            route = "";
        }
        sb.append(route);
        String lowerCase = sb.toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    /**
     * The masthead is not lower-cased, but the route segment, content type and suffix are.
     * Example: ("NEWS", "Sport/cricket", "news_story", true, false, false, "Live") gives
     * "NEWS|sport|video+story|live".
     */
    public final String buildVideoKey(String masterHead, String route, String contentType, boolean hasVideo, boolean hasEdTool, boolean hasComments, String suffix) {
        Intrinsics.checkNotNullParameter(masterHead, "masterHead");
        String resolvedContentType = resolveContentType(contentType, hasVideo, hasEdTool, hasComments);
        if (route == null) {
            route = "";
        }
        String routeSegment = getRouteSegment(route, 0);
        String lowerCase = null;
        if (suffix != null) {
            lowerCase = suffix.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        }
        return masterHead + '|' + routeSegment + '|' + resolvedContentType + '|' + lowerCase;
    }

    /**
     * The content type is fixed to "comments". Null and empty suffixes are treated alike, so
     * ("Herald", "news/x", "") gives "herald|news|comments" with no trailing separator.
     */
    public final String buildCommentsKey(String masterHead, String route, String suffix) {
        Intrinsics.checkNotNullParameter(masterHead, "masterHead");
        if (route == null) {
            route = "";
        }
        String routeSegment = getRouteSegment(route, 0);
        StringBuilder sb = new StringBuilder();
        sb.append(masterHead);
        sb.append('|');
        sb.append(routeSegment);
        sb.append("|comments");
        if (suffix == null || suffix.length() == 0) {
            suffix = null;
        }
        if (suffix == null || (route = "|" + suffix) == null) {
            route = "";
        }
        sb.append(route);
        String lowerCase = sb.toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    /**
     * Parts are joined as given, with no lower-casing and no route splitting.
     */
    public final String buildAudioKey(String masterHead, String category, String slugName) {
        Intrinsics.checkNotNullParameter(masterHead, "masterHead");
        return masterHead + "|audio|" + category + '|' + slugName;
    }

    public final String buildAudioIndexKey(String masterHead, String slugName) {
        Intrinsics.checkNotNullParameter(masterHead, "masterHead");
        Intrinsics.checkNotNullParameter(slugName, "slugName");
        return masterHead + "|audio|index|" + slugName;
    }

    /**
     * Only "news_story" (compared after lower-casing) is expanded from the flags. Any other type
     * is returned lower-cased, and null becomes "". The checks run from most to fewest flags.
     * Comments count only when both video and edtool are set, so (video false, edtool true,
     * comments true) gives "edtool+story".
     */
    public final String resolveContentType(String contentType, boolean hasVideo, boolean hasEdTool, boolean hasComments) {
        String lowerCase;
        String resolved = "";
        if (contentType != null && (lowerCase = contentType.toLowerCase(Locale.ROOT)) != null) {
            resolved = lowerCase;
        }
        if (Intrinsics.areEqual(resolved, "news_story")) {
            if (hasVideo && hasEdTool && hasComments) {
                return "video+comments+edtool+story";
            }
            if (hasVideo && hasEdTool) {
                return "video+edtool+story";
            }
            if (hasVideo) {
                return "video+story";
            }
            return hasEdTool ? "edtool+story" : "story";
        }
        return resolved;
    }

    /**
     * Same key layout as buildPageKey, but route must be non-null. An empty suffix likewise leaves
     * a trailing "|".
     */
    public final String buildRouteKey(String masthead, String route, String contentType, String suffix) {
        String suffixPart;
        Intrinsics.checkNotNullParameter(masthead, "masthead");
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        String routeSegment = getRouteSegment(route, 0);
        StringBuilder sb = new StringBuilder();
        sb.append(masthead);
        sb.append('|');
        sb.append(routeSegment);
        sb.append('|');
        sb.append(contentType);
        if (suffix == null || (suffixPart = "|" + suffix) == null) {
            suffixPart = "";
        }
        sb.append(suffixPart);
        String lowerCase = sb.toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    // Maps up to five path segments to "section".."section5", leaving out blank ones.
    public final Map splitSections(String path) {
        // Pipes are turned into slashes so both separators split alike. Positions stay fixed when
        // a part is blank: "/news/local-sport" gives section2 "news" and section3 "local sport",
        // with no "section" key. Parts after the fifth are ignored, and a null path gives an empty
        // map.
        String normalized = path != null ? v20.StringsKt.replace$default(path, "|", "/", false, 4, null) : null;
        List parts;
        String[] sections;
        if (normalized == null || (parts = v20.StringsKt.split$default(normalized, new String[]{"/"}, false, 0, 6, null)) == null
                || (sections = (String[]) ((Collection) parts).toArray(new String[0])) == null) {
            sections = new String[0];
        }
        Pair[] pairs = new Pair[5];
        String section = (String) ArraysKt.getOrNull(sections, 0);
        pairs[0] = section != null && !StringsKt.isBlank(section) ? TuplesKt.to("section", INSTANCE.replaceDashes(section)) : null;
        String section2 = (String) ArraysKt.getOrNull(sections, 1);
        pairs[1] = section2 != null && !StringsKt.isBlank(section2) ? TuplesKt.to("section2", INSTANCE.replaceDashes(section2)) : null;
        String section3 = (String) ArraysKt.getOrNull(sections, 2);
        pairs[2] = section3 != null && !StringsKt.isBlank(section3) ? TuplesKt.to("section3", INSTANCE.replaceDashes(section3)) : null;
        String section4 = (String) ArraysKt.getOrNull(sections, 3);
        pairs[3] = section4 != null && !StringsKt.isBlank(section4) ? TuplesKt.to("section4", INSTANCE.replaceDashes(section4)) : null;
        String section5 = (String) ArraysKt.getOrNull(sections, 4);
        pairs[4] = section5 != null && !StringsKt.isBlank(section5) ? TuplesKt.to("section5", INSTANCE.replaceDashes(section5)) : null;
        return MapsKt.toMap((Iterable) CollectionsKt.listOfNotNull(pairs));
    }

    /**
     * Slashes are turned into pipes, then the route is split on pipes and the segment at index is
     * lower-cased. An index beyond the last segment gives null. Splitting always yields at least
     * one element, so index 0 never gives null. "/sport" gives "" at index 0 because of the
     * leading separator, and "Sport|Cricket" gives "sport".
     */
    public final String getRouteSegment(String route, int index) {
        Intrinsics.checkNotNullParameter(route, "route");
        String[] segments = (String[]) v20.StringsKt.split$default(v20.StringsKt.replace$default(route, "/", "|", false, 4, null), new String[]{"|"}, false, 0, 6, null).toArray(new String[0]);
        String segment = (String) ArraysKt.getOrNull(segments, index);
        String lowerCase = segment != null ? segment.toLowerCase(Locale.ROOT) : null;
        return lowerCase;
    }

    /**
     * Null or empty input gives null. Text without a dot is returned whole, and ".x" gives "".
     */
    public final String extractLeadingPart(String text) {
        if (text == null || text.length() == 0) {
            return null;
        }
        return (String) v20.StringsKt.split$default(text, new String[]{"."}, false, 0, 6, null).get(0);
    }

    /**
     * Unlike the other keys, the full route is used rather than its first segment, and the whole
     * key is lower-cased.
     */
    public final String buildIndexKey(String masthead, String route, String index) {
        Intrinsics.checkNotNullParameter(masthead, "masthead");
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(index, "index");
        String lowerCase = (masthead + '|' + route + '|' + index).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    /**
     * Each tracker call builds a fresh payload, so the timestamp is taken at that moment.
     */
    public final TrackingRequest.Event createEventTracker(AnalyticsEvent analyticsEvent, Context context) {
        Intrinsics.checkNotNullParameter(analyticsEvent, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        return new TrackingRequest.Event(new AepEvent(buildPayload(analyticsEvent, context)));
    }

    /**
     * The event is passed as the receiver, hence the "<this>" name in the null check.
     */
    public final AepData buildPayload(AnalyticsEvent analyticsEvent, Context context) {
        Intrinsics.checkNotNullParameter(analyticsEvent, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        AnalyticsEvent defaults = AnalyticsDefaults.INSTANCE.getEvent();
        // Takes the shared app and user fields from the defaults, the rest from the event.
        AnalyticsEvent merged = AnalyticsEvent.copy$default(analyticsEvent, defaults.getMasthead(), defaults.getBrand(), defaults.getPlatform(), defaults.getEnvironment(), defaults.getAppName(), defaults.getAppVersion(), defaults.isLoggedIn(), defaults.isSubscriber(), defaults.getThinkId(), null, null, defaults.getSubscriptionLevel(), defaults.getSiteRegion(),
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null,
                defaults.getAccountType(), defaults.getMemberId(),
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                -6656, -1, -805306369, 32767, null);
        // All builders read the merged event, never the original, so default values for masthead,
        // brand, login state and account fields win over the event's own.
        PageAnalytics pageAnalytics = buildEventInfo(merged);
        String visitorId = merged.getVisitorId();
        Device device = buildDeviceInfo(merged, context);
        UserAccount userAccount = buildDisplayInfo(merged);
        WebPayload webPayload = buildBodyInfo(merged);
        SiteKnowledge siteKnowledge = buildSiteInfo(merged);
        long timestamp = AppStatusKt.getCurrentTime();
        MediaCollection mediaCollection = buildLayoutInfo(merged);
        return new AepData(pageAnalytics, timestamp, visitorId, webPayload, device, userAccount, siteKnowledge, mediaCollection);
    }

    public final TrackingRequest.Page createPageTracker(AnalyticsEvent analyticsEvent, Context context) {
        Intrinsics.checkNotNullParameter(analyticsEvent, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // Identical payload to createEventTracker; only the request type sent differs.
        return new TrackingRequest.Page(new AepEvent(buildPayload(analyticsEvent, context)));
    }

    public final TrackingRequest.User createUserTracker(AnalyticsEvent analyticsEvent, Context context) {
        Intrinsics.checkNotNullParameter(analyticsEvent, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // Identical payload again, wrapped as a user request.
        return new TrackingRequest.User(new AepEvent(buildPayload(analyticsEvent, context)));
    }

    public final CustomInfo buildBrandInfo(AnalyticsEvent analyticsEvent) {
        Intrinsics.checkNotNullParameter(analyticsEvent, "<this>");
        CharSequence mediaSource;
        // An empty media source is sent as null. Brand, platform and environment come from the
        // merged defaults when called through buildPayload.
        return new CustomInfo(analyticsEvent.getBrand(), analyticsEvent.getPlatform(), analyticsEvent.getEnvironment(), analyticsEvent.getPageSection(), (mediaSource = analyticsEvent.getMediaSource()) != null && mediaSource.length() != 0 ? analyticsEvent.getMediaSource() : null);
    }

    public final GalleryInfo buildSiteKeywords(AnalyticsEvent analyticsEvent) {
        Intrinsics.checkNotNullParameter(analyticsEvent, "<this>");
        // Gallery fields pass through unchanged, and the object is built even when all of them are
        // null.
        return new GalleryInfo(analyticsEvent.getGalleryId(), analyticsEvent.getGalleryName(), analyticsEvent.getGalleryImageIndex(), analyticsEvent.getGalleryImageCount());
    }

    public final PageInteraction buildGalleryInfo(AnalyticsEvent analyticsEvent) {
        Intrinsics.checkNotNullParameter(analyticsEvent, "<this>");
        String interactionName = analyticsEvent.getInteractionName();
        // The section is left out (null) when there is no interaction name.
        if (interactionName != null) {
            return new PageInteraction(interactionName);
        }
        return null;
    }
}
