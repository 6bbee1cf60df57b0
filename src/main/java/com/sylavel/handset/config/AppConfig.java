/*
 * Gson-bound model of the remote app configuration. The annotated fields take their values from
 * the JSON keys, and the methods turn them into answers for the rest of the app, returning null or
 * a default where a block is missing. Section lookups run a recursive search over Section trees:
 * the watch list, newsSdk.sections, or a My News list built from the sitemap.
 * getSitemapWithAdditionalSections merges the sitemap with the configured additional sections and
 * locked defaults, and also writes the result into newsSdk.sections, so getSection sees sitemap
 * entries only after it has run. Several settings and roadblock getters assume their block is
 * present.
 */
package com.sylavel.handset.config;

import android.content.Context;

import app.recipe2.SitemapHelpersKt;

import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.config.model.breakingnews.BreakingNews;
import com.sylavel.api.config.model.sitemap.SiteMap;
import com.sylavel.handset.config.labelConfig.LabelConfigurations;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.annimon.stream.Collectors;

public class AppConfig {
    /**
     * Starts as a default instance, so getBreakingNews is non-null when the key is absent, because
     * Gson keeps field initialisers for a class with a no-argument constructor. An explicit JSON
     * null still replaces it.
     */
    @SerializedName("breaking_news")
    private BreakingNews breakingNews = new BreakingNews("");
    @SerializedName("settings")
    private SettingsConfig settings;
    /**
     * Source of the sections, default My News, additional sections and widgets; the getters that
     * read it return null when the block is absent.
     */
    @SerializedName("news_sdk")
    public NewsSdkConfig newsSdk;
    @SerializedName("watch")
    private List<Section> watch;
    @SerializedName("mynews")
    private List<Section> myNews;
    @SerializedName("comments_provider")
    private CommentProvider commentsProvider;

    public TVHubConfigItem getTvCarouselHomeConfig() {
        return tvCarouselHomeConfig;
    }

    @SerializedName("tv_carousel_home_config")
    public TVHubConfigItem tvCarouselHomeConfig;

    @SerializedName("tv_hub_config")
    public List<TVHubConfigItem> tvHubConfig;

    @SerializedName("index_config")
    public List<IndexConfig> indexConfig;

    @SerializedName("home_config")
    public HomeConfig homeConfig;

    @SerializedName("teams_carousal_config")
    public List<TeamsCarousalConfig> teamCarousalConfig;

    @SerializedName("carousel_sections")
    public List<Section> carousalSections;

    @SerializedName("recipe_carousel")
    public RecipeCarouselConfig recipeCarousel;

    @SerializedName("adobe_tracking_enabled")
    private boolean isAdobeTrackingEnabled;

    @SerializedName("chartbeat_enabled")
    public boolean isChartbeatEnabled;

    @SerializedName("nielsen_enabled")
    private boolean nielsenEnabled;

    @SerializedName("enable_ads")
    private boolean enableAds;

    @SerializedName("enable_mrec_ads")
    private boolean enableMrecAds;

    @SerializedName("enable_olympic_logos")
    private boolean enableOlympicLogos;

    /**
     * Null here means the key was missing, or, under Gson's enum mapping, that its string matched
     * no constant name; either way the answer is CORAL.
     */
    public CommentProvider getCommentsProvider() {
        if (commentsProvider == null) {
            return CommentProvider.CORAL;
        }
        return commentsProvider;
    }

    public void setCommentsProvider(CommentProvider commentsProvider) {
        this.commentsProvider = commentsProvider;
    }

    @SerializedName("mrec_advertisement")
    private List<MrecAdvertisement> mrecAdvertisements;

    @SerializedName("whats_new_prod_url")
    private String whatsNewProdURL;

    @SerializedName("whats_new_uat_url")
    private String whatsNewUatURL;

    @SerializedName("whats_new_sit_url")
    private String whatsNewSitURL;

    @SerializedName("gift_count")
    private String giftCount;

    @SerializedName("games")
    private List<Section> games;

    @SerializedName("snowplow_test_url")
    private String snowplowTestURL;

    @SerializedName("snowplow_prod_url")
    private String snowplowProdURL;

    @SerializedName("hub_carousel_sections")
    public List<Section> hubCarouselSections;

    /**
     * Null when the news_sdk block is absent, so callers must handle a null list.
     */
    public List<Widget> getWidgets(String key) {
        if (newsSdk != null) {
            return newsSdk.getWidgets(key);
        }
        return null;
    }

    @SerializedName("roadblock")
    private RoadblockConfig roadblock;

    @SerializedName("labelConfigurations")
    public List<LabelConfigurations> labelConfigurations;

    @SerializedName("supercoach_endpoints")
    public SupercoachEndpoints supercoachEndpoints;

    @SerializedName("hub_index")
    public HubIndexConfig hubIndexConfig;

    @SerializedName("trending_topics_url")
    public String trendingTopicsUrl;

    @SerializedName("topics_carousel")
    public TopicCarousel topicsCarousel;

    @SerializedName("defcon_template")
    private List<CollectionId> defconCollectionIds;

    @SerializedName("splashScreenSponsor")
    public SplashScreenSponsor splashScreenSponsor;

    @SerializedName("topics_routes")
    public List<String> topicsRoutes;

    public BreakingNews getBreakingNews() {
        return breakingNews;
    }

    @SerializedName("article_page_config")
    public ArticlePageConfig articlePageConfig;

    @SerializedName("sitemap_config")
    public SitemapConfiguration sitemapConfiguration;

    /**
     * Default instance used when the key is absent, built from false and two empty lists.
     */
    @SerializedName("long_form_article_config")
    public LongFormArticleConfig longFormArticleConfig = new LongFormArticleConfig(false, new ArrayList<String>(), new ArrayList<String>());

    @SerializedName("eol_banner_config")
    public EOLBannerConfig bannerConfig;

    @SerializedName("health_vertical_video")
    public HealthShortsConfigItem healthShortsConfig;

    @SerializedName("home_vertical_videos_config")
    private VerticalVideosConfig homeVerticalVideosConfig;

    @SerializedName("audience_style_backgroundColor")
    private List<CollectionId> audienceStyleBackgroundColor;

    @SerializedName("real_estate")
    public RealEstateArticleConfig realEstateArticleConfig = new RealEstateArticleConfig(false, "");

    @SerializedName("coral_upgrade_config")
    public CoralUpgradeConfig coralUpgradeConfig;

    /** Open house: premium stories are open to every reader (the article reader and podcasts read it). */
    @SerializedName("open_house_capability_enabled")
    private boolean openHouseCapabilityEnabled;

    @SerializedName("id5_partner_id")
    private String id5PartnerId;

    @SerializedName("id5_event_trigger")
    public Id5EventTrigger id5EventTrigger;

    @SerializedName("id5_url")
    private String id5URL;

    @SerializedName("sponsorLogo")
    public SponsorLogoConfig sponsorLogoConfig;

    public List<CollectionId> getDefconCollectionIds() {
        return defconCollectionIds;
    }

    public List<Section> getGames() {
        return games;
    }

    public String getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(String giftCount) {
        this.giftCount = giftCount;
    }

    public String getWhatsNewUatURL() {
        return whatsNewUatURL;
    }

    public String getWhatsNewSitURL() {
        return whatsNewSitURL;
    }

    public String getWhatsNewProdURL() {
        return whatsNewProdURL;
    }

    public boolean isAdobeEAPEnabled() {
        return isAdobeTrackingEnabled;
    }

    public boolean isOpenHouseCapabilityEnabled() {
        return openHouseCapabilityEnabled;
    }

    public boolean isNielsenEnabled() {
        return nielsenEnabled;
    }

    // Always reports ads as disabled, whatever the config says.
    public boolean isAdsEnabled() {
        return false;
    }

    // Always reports MREC ads as disabled, whatever the config says.
    public boolean isMrecAdsEnabled() {
        return false;
    }

    public boolean isOlympicLogosEnabled() {
        return enableOlympicLogos;
    }

    /**
     * Backed by the audience_style_backgroundColor key; each entry pairs a collection id with a
     * hex colour.
     */
    public List<CollectionId> getFeaturedArticleCollectionIds() {
        return audienceStyleBackgroundColor;
    }

    public boolean isRecipeCarouselEnabled() {
        // False when the recipe_carousel block is missing.
        return (recipeCarousel != null && recipeCarousel.getEnable());
    }

    public String getTorviTecAuthorQuery() {
        if (recipeCarousel != null) {
            return recipeCarousel.getAuthorQuery();
        }
        return null;
    }

    // Never asks for an update, whatever the configured version code.
    public boolean needUpdate(int versionCode) {
        return false;
    }

    public String getId5PartnerId() {
        return id5PartnerId;
    }

    public String getId5URL() {
        return id5URL;
    }


    // Never forces an update, whatever the config says.
    public boolean isForceUpdate() {
        return false;
    }

    public void setSplashScreenSponsor(final SplashScreenSponsor splashScreenSponsor) {
        this.splashScreenSponsor = splashScreenSponsor;
    }

    public SplashScreenSponsor getSplashScreenSponsor() {
        return splashScreenSponsor;
    }

    public List<MrecAdvertisement> getMrecAdvertisements() {
        return mrecAdvertisements;
    }

    public void setMrecAdvertisements(List<MrecAdvertisement> mrecAdvertisements) {
        this.mrecAdvertisements = mrecAdvertisements;
    }

    /**
     * Rebuilds the merged sitemap list on every call, then searches it. The result is null when no
     * sitemap is available or no leaf has the slug.
     */
    public Section getMyNews(Context exampleContext, String slug) {
        return getSection(getMyNews(exampleContext), slug);
    }

    public List<Section> getMyNews(Context exampleContext) {
        return getSitemapWithAdditionalSections(exampleContext);
    }

    /**
     * Depth-first search that matches leaves only: a section with a non-null subSections list is
     * never compared itself, only its children. With [news{local, world}, sport], slug news gives
     * null while world returns the nested section. A null or empty list, or a null slug, gives
     * null.
     */
    private Section getSection(List<Section> sections, String slug) {
        if (sections != null && sections.size() > 0 && slug != null) {
            for (Section section : sections) {
                if (section.subSections != null) {
                    Section result = getSection(section.subSections, slug);
                    if (result != null) {
                        return result;
                    }
                } else {
                    if (slug.equals(section.slug)) {
                        return section;
                    }
                }
            }
        }
        return null;
    }

    public Section getWatch(String slug) {
        return getSection(getWatch(), slug);
    }

    public Section getSection(String slug) {
        // Searches newsSdk.sections, which holds the sitemap sections only after
        // getSitemapWithAdditionalSections has run.
        return getSection(getSections(), slug);
    }

    public List<Section> getDefaultMyNews() {
        return newsSdk == null ? null : newsSdk.myNewsDefault;
    }

    public List<Section> getWatch() {
        return watch;
    }

    public List<Section> getSections() {
        return newsSdk == null ? null : newsSdk.sections;
    }

    public String getSubscribe() {
        // Expects the roadblock block to be present; there is no null check.
        return roadblock.subscribe;
    }

    public String getBreachFAQ() {
        // Joins the two strings with no separator, so "A" and "B" give "AB".
        return roadblock.subscribe + roadblock.faq;
    }

    public String getPrivacyPolicy() {
        // These settings getters read settings directly and need the block to exist; only
        // getVideoConfig checks it for null.
        return settings.privacyPolicy;
    }

    public String getTermsConditions() {
        return settings.termsConditions;
    }

    public String getRegistrationTermsConditions() {
        return settings.termsConditionsRegistration;
    }

    public String getCommentGuidelines() {
        // Falls back to a fixed guidelines address when the config supplies none.
        if (settings.guidelines != null) {
            return settings.guidelines;
        }
        return "https://www.publisher.example/commenting-guidelines";
    }

    public long getReadArticleDelay() {
        return settings.readArticleDelay;
    }

    public VideoConfig getVideoConfig() {
        if (settings != null) {
            return settings.videoConfig;
        }
        return null;
    }

    public String getFaqUrl() {
        return settings.faqUrl;
    }

    public EOLBannerConfig getEOLBannerConfig() {
        return bannerConfig;
    }

    public HealthShortsConfigItem getHealthShortsConfig() {
        return healthShortsConfig;
    }

    public VerticalVideosConfig getHomeVerticalVideosConfig() {
        return homeVerticalVideosConfig;
    }

    public boolean topicCarouselEnabled() {
        return (topicsCarousel != null && topicsCarousel.isEnabled());
    }

    public String getSnowplowTestURL() {
        return snowplowTestURL;
    }

    public String getSnowplowProdURL() {
        return snowplowProdURL;
    }

    public List<Section> getSitemapSections(Context context) {
        // Returns the raw sitemap sections, without the additional sections, lock flags or Top
        // Stories entry that getSitemapWithAdditionalSections adds.
        SiteMap siteMap = SitemapHelpersKt.getSiteMap(context);
        return (siteMap != null) ? siteMap.getSections() : null;
    }

    // Inserts each additional section above or below the sitemap section with the same slug.
    private boolean addAdditionalSections(List<Section> sitemapSections, Map<String, Section> additionalSections) {
        // Consumes the map. Each matched key is removed, so each additional section is placed at
        // most once. As soon as the map is empty, true is returned through every recursion level
        // and the walk stops.
        if (sitemapSections != null && additionalSections != null && additionalSections.size() > 0) {
            for (int i = 0; i < sitemapSections.size(); i++) {
                Section section = sitemapSections.get(i);
                if (additionalSections.containsKey(section.slug)) {
                    Section additionalSection = additionalSections.remove(section.slug);
                    // An entry with neither positionAbove nor positionBelow set is removed from
                    // the map but not inserted.
                    if (additionalSection.positionAbove != null) {
                        sitemapSections.add(i, additionalSection);
                        // After inserting at i, the matched section moves to i + 1. The decrement
                        // makes the loop revisit i, now the inserted section, and then the matched
                        // one. For example, [news, sport] with sport mapped to X above gives
                        // [news, X, sport].
                        i--;
                    } else if (additionalSection.positionBelow != null) {
                        // Placed right after the match, so the next iteration visits it. For
                        // example, [news, sport] with sport mapped to X below gives [news, sport,
                        // X].
                        sitemapSections.add(i + 1, additionalSection);
                    }
                    if (additionalSections.size() == 0) {
                        return true;
                    }
                }
                // Recurses with the same shared map, so a slug consumed deeper in the tree is not
                // matched again elsewhere.
                if (section.subSections != null && section.subSections.size() > 0) {
                    if (addAdditionalSections(section.subSections, additionalSections)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Marks each leaf whose slug is in lockedMyNews as locked and removes that slug from the list.
     * It returns true once the list is empty, so outer levels stop too. Parents with subSections
     * are searched through but never locked themselves. A slug listed twice needs two matching
     * leaves before it is cleared.
     */
    private boolean setLockedMyNews(List<Section> sections, List<String> lockedMyNews) {
        if (sections != null && lockedMyNews != null && lockedMyNews.size() > 0) {
            for (Section section : sections) {
                if (section.subSections != null) {
                    if (setLockedMyNews(section.subSections, lockedMyNews)) {
                        return true;
                    }
                } else {
                    if (lockedMyNews.contains(section.slug)) {
                        section.locked = true;
                        lockedMyNews.remove(section.slug);
                        if (lockedMyNews.size() <= 0) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds the My News list from the sitemap. Additional sections are inserted, locked defaults
     * mark their sitemap leaves, the sections are copied to the front of newsSdk.sections, and a
     * Top Stories entry with slug home is placed first. Returns null without a sitemap; with no
     * newsSdk, the sitemap sections come back unchanged.
     */
    public List<Section> getSitemapWithAdditionalSections(Context context) {
        SiteMap siteMap = SitemapHelpersKt.getSiteMap(context.getApplicationContext());
        // The presence check reads the sitemap through the application context, while the list
        // below is read with the given context.
        if (siteMap == null || siteMap.getSections() == null) {
            return null;
        }
        Gson gson = new Gson();

        // This list is modified in place by the steps that follow.
        List<Section> sitemapSections = SitemapHelpersKt.getSiteMap(context).getSections();
        if (newsSdk != null) {
            if (sitemapSections != null && newsSdk.additionalSections != null) {
                addAdditionalSections(sitemapSections, newsSdk.getAdditionalSections());
            }
            if (newsSdk.myNewsDefault != null) {
                // Slugs of the default sections that are locked
                List<String> lockedMyNews = com.annimon.stream.Stream.of(newsSdk.myNewsDefault)
                        .filter(section -> section.locked)
                        .map(section -> section.slug)
                        .collect(Collectors.toList());
                // Only leaves are matched, so a locked default that names a parent section changes
                // nothing.
                setLockedMyNews(sitemapSections, lockedMyNews);
            }
            if (sitemapSections != null) {
                // Runs before Top Stories is added, so newsSdk.sections receives the sitemap
                // sections without that entry; newsSdk.sections must be non-null here.
                newsSdk.sections.addAll(0, sitemapSections);
                sitemapSections.add(0, new Section("Top Stories", "home", true));
            }
        }
        return sitemapSections;
    }

    public SponsorLogoConfig getSponsorLogoConfig() {
        return sponsorLogoConfig;
    }

    /**
     * Gson maps the comments_provider string to these constant names.
     */
    public enum CommentProvider {
        LIVEFYRE,
        CORAL
    }
}
