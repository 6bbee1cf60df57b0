/*
 * Mutable model of a news article. Gson's SerializedName annotations map the JSON keys onto its
 * fields, and callers read them through accessors. Besides plain fields it carries nested image,
 * category and match groups, live-coverage state, and flags the client sets itself such as read,
 * featured, defcon and contains-video. Several getters derive their value: the primary-image
 * lookups walk the ImageGroup in different priority orders, getByline unescapes and stores its
 * result, getBaseUrl cuts scheme and host out of link, and getReadingTime formats minutes. Live
 * status combines the liveArticle flag with the CalviNex coverage state.
 */
package com.sylavel.api.content.model;

import com.google.gson.annotations.SerializedName;

import com.sylavel.api.content.json.Animation;
import com.sylavel.api.content.model.calvinex.CalviNexStatus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewsStory extends AbstractContent {

    /**
     * Source for getBaseUrl as well as getLink.
     */
    private String link;
    private String canonical_url;
    private String headline;
    private String description;
    private String byline;
    @SerializedName("credited_source")
    private String credited_source;
    private String standfirst;
    /**
     * Read and written through getBgHexColor and setBgHexColor.
     */
    private String hexColor;
    private String keywords;
    /**
     * Client-side state set through setReadStatus and read by hasStoryBeenRead.
     */
    private boolean read;
    private String subtitle;
    private String collection_id;
    private String kicker;
    @SerializedName("all_sections")
    private List<String> allSections = new ArrayList<>();
    @SerializedName("bulletlist")
    private List<String> bulletList;
    /**
     * Read only through isRollingCoverageLive and isLiveArticle; this class gives it no setter.
     */
    private boolean liveArticle;

    @SerializedName("paid_status")
    private PaidStatus paid_status;

    /**
     * Has a getter but no setter here.
     */
    @SerializedName("display_model")
    private DisplayModel displayModel;

    /**
     * Non-static inner class, so each instance keeps a reference to an enclosing NewsStory; it
     * pairs an HTML fragment with a type string.
     */
    public class Body implements Serializable {
        public String html;
        public String type;

        public String getHtml() {
            return html;
        }

        public String getType() {
            return type;
        }

        public void setHtml(String html) {
            this.html = html;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Following story, set and read by the client through setNextStory and getNextStory.
     */
    private NewsStory nextStory;

    @SerializedName("live_coverage_posts")
    private List<CalviNexPosts> calviNexPosts;

    @SerializedName("more_coverage")
    private List<MoreCoverage> moreCoverage;

    private MatchArticle matchArticle;
    /**
     * Public and checked by articleHasSubstituteImage; nothing in this class assigns it.
     */
    public Image substituteImage;
    /**
     * When true, articleHasPrimaryImage reports true even if images is null.
     */
    public boolean mPrimaryImageSet = false;

    /**
     * Null when no images were supplied; every primary-image getter then returns null.
     */
    public ImageGroup images;

    /**
     * Holds seven sized variants. Only portrait, primary, thumb and square have accessors; large,
     * mid and wide are reached as public fields, as the primary-image getters below do.
     */
    public class ImageGroup implements Serializable {
        public Image portrait;

        public Image primary;

        public Image thumb;

        public Image large;

        public Image mid;

        public Image wide;

        public Image square;

        public Image getPortrait() {
            return portrait;
        }

        public void setPortrait(Image portrait) {
            this.portrait = portrait;
        }

        /**
         * Falls back to large, so this can return an image while the primary field itself is null.
         */
        public Image getPrimary() {
            return primary != null ? primary : large;
        }

        public void setPrimary(Image primary) {
            this.primary = primary;
        }

        public Image getThumb() {
            return thumb;
        }

        public void setThumb(Image thumb) {
            this.thumb = thumb;
        }

        public Image getSquare() {
            return square;
        }

        public void setSquare(Image square) {
            this.square = square;
        }
    }

    public class PrimaryCategory implements Serializable {
        public String id;
        public String path;
        public String slug;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getSlug() {
            return slug;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }
    }

    /**
     * Ties the story to a match by id and sports key; exposed read-only through getMatchArticle.
     */
    public class MatchArticle implements Serializable {

        public String id;
        public String sportsKey;

        public String getId() {
            return id;
        }

        public String getSportsKey() {
            return sportsKey;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSportsKey(String sportsKey) {
            this.sportsKey = sportsKey;
        }
    }

    /**
     * Minutes; 0 makes getReadingTime return null.
     */
    private int reading_time;
    private PrimaryCategory primaryCategory;

    @SerializedName("primary_section")
    private PrimarySection primarySection;

    /**
     * Accepts either primary_video or video as the JSON key.
     */
    @SerializedName(alternate = "video", value = "primary_video")
    public Video primary_video;
    /**
     * The JSON key differs from the field name; this list is exposed through getSlideImages and
     * setSlideImages, separate from the two lists below.
     */
    @SerializedName("slide_images169")
    private List<SlideImage> slide_images;

    @SerializedName("slide_images43")
    private List<SlideImage> slideImages43;

    @SerializedName("slide_images916")
    private List<SlideImage> slideImages916;

    @SerializedName("primary_animation")
    private Animation primary_animation;

    private boolean comments_allowed;

    @SerializedName("comments_shown")
    private boolean comments_shown;

    private List<Image> gallery_images;

    /**
     * Four separate content lists with separate accessors; addRelatedContent fills only
     * relatedContent, never related.
     */
    private List<Content> paragraphs;
    private List<Content> body;
    private List<Content> relatedContent;
    private List<Content> related;

    /**
     * Returns the first non-null variant in the order primary, mid, large, wide, thumb, square,
     * portrait, or null if images is null or all variants are null. It reads the primary field
     * directly, so the large fallback in ImageGroup.getPrimary plays no part. Example: with only
     * wide and thumb set, wide is returned.
     */
    public Image getPrimaryImage() {
        return this.images == null ? null :
                this.images.primary != null ? this.images.primary :
                        this.images.mid != null ? this.images.mid :
                                this.images.large != null ? this.images.large :
                                        this.images.wide != null ? this.images.wide :
                                                this.images.thumb != null ? this.images.thumb :
                                                        this.images.square != null ? this.images.square :
                                                                this.images.portrait;
    }

    /**
     * Same walk as getPrimaryImage but tries mid before primary; with primary and mid both set,
     * this returns mid while getPrimaryImage returns primary.
     */
    public Image getPrimaryImageForOnrMetros() {
        return this.images == null ? null :
                this.images.mid != null ? this.images.mid :
                        this.images.primary != null ? this.images.primary :
                                this.images.large != null ? this.images.large :
                                        this.images.wide != null ? this.images.wide :
                                                this.images.thumb != null ? this.images.thumb :
                                                        this.images.square != null ? this.images.square :
                                                                this.images.portrait;
    }

    /**
     * Tries only portrait, then primary, then large, and returns null if none is set, even when
     * mid, wide, thumb or square exist.
     */
    public Image getPrimaryImageForDefcon() {
        return this.images == null ? null :
                this.images.portrait != null ? this.images.portrait :
                        this.images.primary != null ? this.images.primary :
                                this.images.large != null ? this.images.large : null;
    }

    /**
     * True when images is non-null even if every variant in it is null, so getPrimaryImage can
     * still return null while this reports true.
     */
    public boolean articleHasPrimaryImage() {
        return mPrimaryImageSet || images != null;
    }

    public boolean articleHasSubstituteImage() {
        return substituteImage != null;
    }

    public NewsStory getNextStory() {
        return nextStory;
    }

    public void setNextStory(NewsStory nextStory) {
        this.nextStory = nextStory;
    }

    public List<String> getAllSections() {
        return allSections;
    }

    public void setAllSections(List<String> allSections) {
        this.allSections = allSections;
    }

    public NewsStory() {
        super();
    }

    public void setBody(List<Content> body) {
        this.body = body;
    }

    public void setCollectionId(String collection_id) {
        this.collection_id = collection_id;
    }

    public void setKicker(String kicker) {
        this.kicker = kicker;
    }

    public void setParagraphs(List<Content> paragraphs) {
        this.paragraphs = paragraphs;
    }

    public void setRelated(List<Content> related) {
        this.related = related;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getCanonicalUrl() {
        return canonical_url;
    }

    public void setCanonicalUrl(String canonical_url) {
        this.canonical_url = canonical_url;
    }

    /**
     * Title and headline share the headline field; setTitle is the only setter for it.
     */
    public String getTitle() {
        return headline;
    }

    public void setTitle(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public DisplayModel getDisplayModel() {
        return displayModel;
    }

    /**
     * Unescapes "&amp;" and saves the result back into the field, so every later call returns the
     * unescaped text.
     */
    public String getByline() {
        if (byline != null) {
            // replaceAll stores its result, so repeated calls keep unescaping: a stored
            // "&amp;amp;" comes back as "&amp;" on the first call and as "&" on the second.
            byline = byline.replaceAll("&amp;", "&");
        }
        return byline;
    }

    public void setByline(String byline) {
        this.byline = byline;
    }

    public String getKicker() {
        return kicker;
    }

    public String getCredited_source() {
        return credited_source;
    }

    public void setCredited_source(String credited_source) {
        this.credited_source = credited_source;
    }

    public String getStandFirst() {
        return standfirst;
    }

    public void setStandFirst(String standfirst) {
        this.standfirst = standfirst;
    }

    public void setBgHexColor(String hexColor) {
        this.hexColor = hexColor;
    }

    public String getBgHexColor() {
        return hexColor;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setReadStatus(boolean read) {
        this.read = read;
    }

    public boolean hasStoryBeenRead() {
        return read;
    }

    public void setCommentsAllowed(boolean comments_allowed) {
        this.comments_allowed = comments_allowed;
    }

    public boolean isCommentsAllowed() {
        return comments_allowed;
    }

    public void setCommentsShown(boolean comments_shown) {
        this.comments_shown = comments_shown;
    }

    public boolean isCommentsShown() {
        return comments_shown;
    }

    public String getCollectionId() {
        return collection_id;
    }

    public List<Content> getBody() {
        return body;
    }

    public List<String> getBulletList() {
        return bulletList;
    }

    public void setBulletList(List<String> bulletList) {
        this.bulletList = bulletList;
    }

    public List<Content> getParagraphs() {
        return paragraphs;
    }

    public List<Content> getRelated() {
        return related;
    }

    public String getBaseUrl() {
        String base = null;
        if (link != null) {
            // Scheme and host part of the link
            Pattern p = Pattern.compile("^(https?://[^/]*)");
            Matcher matcher = p.matcher(link);
            if (matcher.find()) {
                base = matcher.group(1);
            }
        }
        return base;
    }

    public PaidStatus getPaidStatus() {
        return paid_status;
    }

    public void setPaidStatus(PaidStatus paid_status) {
        this.paid_status = paid_status;
    }

    public void setAnimation(Animation primary_animation) {
        this.primary_animation = primary_animation;
    }

    public Animation getAnimation() {
        return primary_animation;
    }

    /**
     * 0 yields null, 1 yields "1 min read", and any other value, negatives included, takes the
     * plural, e.g. 5 gives "5 mins read".
     */
    public String getReadingTime() {
        if(reading_time == 0) return null;
        return reading_time == 1? reading_time + " min read" : reading_time + " mins read";
    }

    public void setReadingTime(int reading_time) {
        this.reading_time = reading_time;
    }

    public PrimarySection getPrimarySection() {
        return primarySection;
    }

    public void setPrimarySection(PrimarySection primarySection) {
        this.primarySection = primarySection;
    }

    /**
     * Same lazy creation as the collection model: the list stays null until the first call, and
     * duplicates are kept.
     */
    public void addRelatedContent(Content content) {
        if (relatedContent == null) {
            relatedContent = new ArrayList<>();
        }
        relatedContent.add(content);
    }
    
    public List<Content> getRelatedContent() {
        return relatedContent;
    }

    /**
     * Public flag; containsVideo also reports true when primary_video is set, whatever this holds.
     */
    public boolean mContainsVideo = false;
    private int mCommentCount;
    private int mVideoDuration;

    public CalviNexStatus getCalviNex() {
        return live_coverage;
    }

    /**
     * Null means the story has no live coverage; hasCalviNex, isCalviNexEnabled and
     * isCalviNexDisabled all check it before use.
     */
    private CalviNexStatus live_coverage;
    private String templateType;
    private boolean isFeaturedArticleHero = false;

    public void setCalviNex(CalviNexStatus live_coverage) {
        this.live_coverage = live_coverage;
    }

    public String getRouteTitle() {
        return routeTitle;
    }

    public void setRouteTitle(String routeTitle) {
        this.routeTitle = routeTitle;
    }

    private String routeTitle;

    /**
     * Requires getContentType to be non-null, since equals is called on its result.
     */
    public boolean isContentTypeVideo() {
        return getContentType().equals(ContentType.VIDEO);
    }

    public void setVideoLength(int videoLength) {
        mVideoDuration = videoLength;
    }

    /**
     * Takes the duration from primary_video, not from the value passed to setVideoLength, and
     * needs primary_video to be non-null.
     */
    public int getVideoLengthMilliseconds() {
        return primary_video.getDuration();
    }

    /**
     * Independent of the featured-article-hero flag; each has its own setter and getter.
     */
    public void setStoryAsFeaturedArticle(boolean value) {
        isFeaturedArticle = value;
    }

    public boolean isFeaturedArticle() {
        return isFeaturedArticle;
    }

    /**
     * Only stores a flag; getPrimaryImageForDefcon does not consult it.
     */
    public void setStoryAsDefcon(boolean isDefCon) {
        mIsDefCon = isDefCon;
    }

    public boolean isDefCon() {
        return mIsDefCon;
    }

    private boolean mIsDefCon = false;
    private boolean isFeaturedArticle = false;

    public void setPrimaryVideo(Video primaryVideo) {
        primary_video = primaryVideo;
    }

    public Video getPrimaryVideo() {
        return primary_video;
    }

    /**
     * True if setContainsVideo was called or a primary video is present.
     */
    public boolean containsVideo() {
        return mContainsVideo || primary_video != null;
    }

    /**
     * One-way: there is no setter that clears the flag.
     */
    public void setContainsVideo() {
        mContainsVideo = true;
    }

    public List<SlideImage> getSlideImages() {
        return slide_images;
    }

    public void setSlideImages(List<SlideImage> slide_images) {
        this.slide_images = slide_images;
    }

    public List<SlideImage> getSlideImages43() {
        return slideImages43;
    }

    public void setSlideImages43(List<SlideImage> slide_images43) {
        this.slideImages43 = slide_images43;
    }

    public List<SlideImage> getSlideImages916() {
        return slideImages916;
    }

    public void setSlideImages916(List<SlideImage> slide_images916) {
        this.slideImages916 = slide_images916;
    }

    public List<Image> getGalleryImages() {
        return gallery_images;
    }

    public void setGalleryImages(List<Image> gallery_images) {
        this.gallery_images = gallery_images;
    }

    public MatchArticle getMatchArticle() {
        return matchArticle;
    }

    /**
     * Null-safe; false when there is no live coverage.
     */
    public boolean isCalviNexEnabled() {
        return live_coverage != null && live_coverage.isEnabled();
    }

    public boolean isRollingCoverageLive() {
        return liveArticle;
    }

    /**
     * True when either source says live, e.g. liveArticle false with enabled coverage still counts
     * as live.
     */
    public boolean isLiveArticle() {
        return isRollingCoverageLive() || isCalviNexEnabled();
    }

    /**
     * Not the inverse of isCalviNexEnabled; both are false when live coverage is null.
     */
    public boolean isCalviNexDisabled() {
        return live_coverage != null && live_coverage.isDisabled();
    }

    /**
     * True whenever coverage exists, whether it reports enabled, disabled or neither.
     */
    public boolean hasCalviNex() {
        return live_coverage != null;
    }

    public int getCommentsCount() {
        return mCommentCount;
    }

    public void setCommentsCount(int commentsCount) {
        mCommentCount = commentsCount;
    }

    /**
     * Separate from isFeaturedArticle; setting one does not change the other.
     */
    public boolean getFeaturedArticleHero() {
        return isFeaturedArticleHero;
    }

    public void setFeaturedArticleHero(boolean featuredArticleHero) {
        isFeaturedArticleHero = featuredArticleHero;
    }

    /**
     * Filled from the live_coverage_posts key; there is no setter here.
     */
    public List<CalviNexPosts> getCalviNexPosts() {
        return calviNexPosts;
    }

    /**
     * Filled from the more_coverage key; there is no setter here.
     */
    public List<MoreCoverage> getMoreCoverage() {
        return moreCoverage;
    }
}
