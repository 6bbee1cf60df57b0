/*
 * Builds a serialisable article model from a live-coverage NewsStory and wraps it in a deep link.
 * toSelriTiaDeepLink calls buildSelriTiaBasicInfo, turns the result into JSON with Gson,
 * percent-encodes it and hands the string to the SelriTiaDeepLink companion factory.
 * buildSelriTiaBasicInfo picks a display date, a hero of one of three kinds, a matching author
 * profile, a section path and an ordered list of body entries, then assembles them into
 * SelriTiaBasicInfo. No state is kept between calls, but callers should check isSelriTia before
 * building, since building reads the live-coverage data without a guard.
 */
package app.recipe2;

import android.net.Uri;

import com.google.gson.Gson;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.content.json.Animation;
import com.sylavel.api.content.model.AbstractContent;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.Custom;
import com.sylavel.api.content.model.HTMLText;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.Video;
import com.sylavel.selritia.ui.uimodels.ArticleBodyInfo;
import com.sylavel.selritia.ui.uimodels.BylineWithFullDetail;
import com.sylavel.selritia.ui.uimodels.HeroAnimation;
import com.sylavel.selritia.ui.uimodels.HeroImage;
import com.sylavel.selritia.ui.uimodels.HeroVideo;
import com.sylavel.selritia.ui.uimodels.LiveArticleCommentsMetaData;
import com.sylavel.selritia.ui.uimodels.SelriTiaBasicInfo;
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyCustom;
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyImage;
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyVideo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import app.article2.DateFormatter;

import timber.log.Timber;

import selritia.SelriTiaDeepLink;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.Unit;

/**
 * Turns a NewsStory into the SelriTiaBasicInfo model and packs that model into a deep link.
 */
public abstract class SelriTiaUtilsKt {

    /**
     * Uri.encode percent-encodes the whole JSON so it fits into the link as a single component. A
     * null section is allowed and gives the model a null section path.
     */
    public static final SelriTiaDeepLink toSelriTiaDeepLink(NewsStory newsStory, Section section) {
        Intrinsics.checkNotNullParameter(newsStory, "<this>");
        SelriTiaDeepLink.Companion companion = SelriTiaDeepLink.INSTANCE;
        String encode = Uri.encode(new Gson().toJson(buildSelriTiaBasicInfo(newsStory, section)));
        Intrinsics.checkNotNullExpressionValue(encode, "encode(...)");
        return companion.create(encode);
    }

    /**
     * Default-argument bridge: when bit 1 of i2 is set the caller left section out, so it becomes
     * null; obj is not read.
     */
    public static SelriTiaDeepLink toSelriTiaDeepLink$default(NewsStory newsStory, Section section, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            section = null;
        }
        return toSelriTiaDeepLink(newsStory, section);
    }

    /**
     * A null story gives false rather than throwing.
     */
    public static final boolean isSelriTia(NewsStory newsStory) {
        // Only live coverage at blog version 2 counts. getCalviNex is read only after
        // hasCalviNex is true.
        return newsStory != null && newsStory.hasCalviNex() && newsStory.getCalviNex().getSelriTiaVersion() == 2;
    }

    public static final SelriTiaBasicInfo buildSelriTiaBasicInfo(NewsStory newsStory, Section section) {
        Intrinsics.checkNotNullParameter(newsStory, "<this>");
        // First non-blank of the custom, updated and live dates
        String dateCustom = newsStory.getDateCustom();
        String displayDate;
        // Blank means empty or whitespace only, so a custom date of "  " falls through to the
        // updated date. If all three dates are null or blank, displayDate stays null and is passed
        // on as null to the byline date and to the comment metadata.
        if (dateCustom != null && !StringsKt.isBlank(dateCustom)) {
            displayDate = newsStory.getDateCustom();
        } else {
            String dateUpdated = newsStory.getDateUpdated();
            if (dateUpdated != null && !StringsKt.isBlank(dateUpdated)) {
                displayDate = newsStory.getDateUpdated();
            } else {
                String dateLive = newsStory.getDateLive();
                if (dateLive != null && !StringsKt.isBlank(dateLive)) {
                    displayDate = newsStory.getDateLive();
                } else {
                    displayDate = null;
                }
            }
        }
        HeroAnimation heroAnimation;
        // 1 = animation, 2 = video, 3 = image
        int heroType;
        HeroVideo heroVideo;
        HeroImage heroImage;
        // An animation takes precedence over video and image. The story still gets hero type 1
        // when the animation has no image; heroAnimation is then null.
        if (newsStory.getAnimation() != null) {
            Animation animation = newsStory.getAnimation();
            Image animationImage;
            if (animation != null && (animationImage = animation.getImage()) != null) {
                String link = animationImage.getLink();
                String caption = animationImage.getCaption();
                Integer width = animationImage.getWidth();
                Integer height = animationImage.getHeight();
                heroAnimation = new HeroAnimation(link, caption, width, height);
            } else {
                heroAnimation = null;
            }
            heroType = 1;
            heroVideo = null;
            heroImage = null;
        } else if (!newsStory.containsVideo()) {
            Image primary = newsStory.images.getPrimary();
            if (primary != null) {
                String link = primary.getLink();
                String caption = primary.getCaption();
                heroImage = new HeroImage(link, caption, "\ue907");
            } else {
                Image substituteImage = newsStory.substituteImage;
                if (substituteImage != null) {
                    String link = substituteImage.getLink();
                    String caption = substituteImage.getCaption();
                    heroImage = new HeroImage(link, caption, "\ue907");
                } else {
                    heroImage = null;
                }
            }
            heroType = 3;
            heroAnimation = null;
            heroVideo = null;
        } else {
            // Video hero: the primary video's own fields and the story's credit, content type and
            // keywords go into HeroVideo. A separate LiveArticleCommentsMetaData bundles the
            // byline, display date, ids and comment flags.
            Video primaryVideo = newsStory.getPrimaryVideo();
            if (primaryVideo != null) {
                String caption = primaryVideo.getCaption();
                long duration = primaryVideo.getDuration();
                String thumbnailLink = primaryVideo.getThumbnailLink();
                String originId = primaryVideo.getOriginId();
                String videoTitle = primaryVideo.getVideoTitle();
                String capiId = primaryVideo.getCapiId();
                String videoDescription = primaryVideo.getVideoDescription();
                String origin = primaryVideo.getOrigin();
                String aspectRatio = primaryVideo.getAspectRatio();
                String link = primaryVideo.getLink();
                String videoOriginalSource = primaryVideo.getOriginalSource();
                String credited_source = newsStory.getCredited_source();
                String contentType = newsStory.getContentType().toString();
                String videoTypes = primaryVideo.getVideoTypes();
                String keywords = newsStory.getKeywords();
                String ctaRelatedLinkTxt = primaryVideo.getCtaRelatedLinkTxt();
                String ctaRelatedLinkURL = primaryVideo.getCtaRelatedLinkURL();
                String videoByline = newsStory.getByline();
                String commentsCapiId = primaryVideo.getCapiId();
                // name() and getRoute() are called on values that are not checked, so a null paid
                // status or a null primary section throws NullPointerException here.
                String paidStatus = newsStory.getPaidStatus().name();
                String headline = newsStory.getHeadline();
                String commentsOriginalSource = primaryVideo.getOriginalSource();
                String route = newsStory.getPrimarySection().getRoute();
                // The hero video's metadata takes its content type from the video itself via
                // name(). HeroVideo's own contentType comes from the story.
                String videoContentType = primaryVideo.getContentType().name();
                boolean isCommentsAllowed = primaryVideo.isCommentsAllowed();
                boolean isCommentsShown = newsStory.isCommentsShown();
                String canonicalUrl = newsStory.getCanonicalUrl();
                Integer commentsCount = newsStory.getCommentsCount();
                LiveArticleCommentsMetaData commentsMetaData = new LiveArticleCommentsMetaData(videoByline, displayDate, commentsCapiId, paidStatus, headline, commentsOriginalSource, route, videoContentType, isCommentsAllowed, isCommentsShown, canonicalUrl, commentsCount);
                Long durationValue = duration;
                // checkNotNull throws NullPointerException when the primary video has no originId,
                // so the whole build fails for such a story.
                Intrinsics.checkNotNull(originId);
                heroVideo = new HeroVideo(caption, durationValue, thumbnailLink, originId, videoTitle, videoDescription, null, origin, aspectRatio, link, videoOriginalSource, credited_source, contentType, videoTypes, keywords, ctaRelatedLinkTxt, ctaRelatedLinkURL, capiId, commentsMetaData);
            } else {
                heroVideo = null;
            }
            heroType = 2;
            heroAnimation = null;
            heroImage = null;
        }
        // The raw updated date is read again here rather than the fallback displayDate. The
        // model's update field can therefore be null while the byline still shows a custom or live
        // date.
        String dateUpdated = newsStory.getDateUpdated();
        if (dateUpdated == null) {
            dateUpdated = null;
        }
        Timber.d("last update at: " + dateUpdated);
        // Takes the first author profile whose name matches the byline, ignoring case. If nothing
        // matches or there is no profile list, twitter and photo stay null.
        List<AbstractContent.AuthorProfile> authorsProfiles = newsStory.getAuthorsProfiles();
        AbstractContent.AuthorProfile authorProfile = null;
        if (authorsProfiles != null) {
            Iterator iterator = ((Iterable) authorsProfiles).iterator();
            while (iterator.hasNext()) {
                AbstractContent.AuthorProfile candidate = (AbstractContent.AuthorProfile) iterator.next();
                if (StringsKt.equals(candidate.getName(), newsStory.getByline(), true)) {
                    authorProfile = candidate;
                    break;
                }
            }
        }
        String byline = newsStory.getByline();
        String twitter = authorProfile != null ? authorProfile.getTwitter() : null;
        String photo = authorProfile != null ? authorProfile.getPhoto() : null;
        String readingTime = newsStory.getReadingTime();
        String formatAdelaideDate = DateFormatter.formatAdelaideDate(displayDate);
        String originalSource = newsStory.getOriginalSource();
        // The original source must be non-null; otherwise this check throws NullPointerException.
        Intrinsics.checkNotNullExpressionValue(originalSource, "getOriginalSource(...)");
        // Locale.ROOT makes the lowercasing independent of the device language, so the comparison
        // with the two fixed names below behaves the same on every device.
        Locale locale = Locale.ROOT;
        String lowerCase = originalSource.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // shownSource becomes null when the lowercased source equals either fixed name. Any other
        // source passes through in its original casing.
        String shownSource;
        if (!Intrinsics.areEqual(lowerCase, "news sport network")) {
            String originalSource2 = newsStory.getOriginalSource();
            Intrinsics.checkNotNullExpressionValue(originalSource2, "getOriginalSource(...)");
            String lowerCase2 = originalSource2.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            if (!Intrinsics.areEqual(lowerCase2, "news corp australia sports newsroom")) {
                shownSource = newsStory.getOriginalSource();
            } else {
                shownSource = null;
            }
        } else {
            shownSource = null;
        }
        BylineWithFullDetail bylineWithFullDetail = new BylineWithFullDetail(byline, photo, twitter, readingTime, formatAdelaideDate, shownSource);
        String parent;
        if (section != null) {
            parent = section.parent;
        } else {
            parent = null;
        }
        // For example, parent "Sport" and title "AFL" give "Sport > AFL". A null or blank parent
        // gives just the title, and no section gives null.
        String sectionPath = parent != null && !StringsKt.isBlank(parent)
                ? (section != null ? section.parent : null) + " > " + (section != null ? section.title : null)
                : section != null ? section.title : null;
        // Body entries in display order: the description first, if present, as an HTML entry, then
        // each body item in turn. Each ArticleBodyInfo is tagged HTML, IMAGE, VIDEO or CUSTOM and
        // has only the payload slot for that tag filled.
        List arrayList = new ArrayList();
        String description = newsStory.getDescription();
        if (description != null) {
            arrayList.add(new ArticleBodyInfo("HTML", description, null, null, null));
        }
        List<Content> body = newsStory.getBody();
        if (body != null) {
            Iterator bodyIterator = body.iterator();
            while (bodyIterator.hasNext()) {
                Content content = (Content) bodyIterator.next();
                // Body content of any other type falls through every branch and is left out of the
                // list.
                if (content instanceof HTMLText) {
                    String html = ((HTMLText) content).getHtml();
                    arrayList.add(new ArticleBodyInfo("HTML", html, null, null, null));
                } else if (content instanceof Image) {
                    Intrinsics.checkNotNull(content);
                    Image image = (Image) content;
                    String link = image.getLink();
                    String caption = image.getCaption();
                    SelriTiaBodyImage bodyImage = new SelriTiaBodyImage(link, caption, "\ue907");
                    arrayList.add(new ArticleBodyInfo("IMAGE", null, bodyImage, null, null));
                } else if (content instanceof Video) {
                    Intrinsics.checkNotNull(content);
                    Video video = (Video) content;
                    String caption = video.getCaption();
                    // A missing caption becomes an empty string here, whereas the hero video
                    // passes a null caption through unchanged.
                    if (caption == null) {
                        caption = "";
                    } else {
                        Intrinsics.checkNotNull(caption);
                    }
                    long duration = video.getDuration();
                    // getImage() is used without a null check, so a body video that has no image
                    // throws.
                    String link = video.getImage().getLink();
                    // Body videos take the story title as their title, not the video's own title.
                    String title = newsStory.getTitle();
                    String originId = video.getOriginId();
                    String videoOriginalSource = video.getOriginalSource();
                    String aspectRatio = video.getAspectRatio();
                    String videoDescription = video.getVideoDescription();
                    String videoLink = video.getLink();
                    String videoOriginalSource2 = video.getOriginalSource();
                    String credited_source = newsStory.getCredited_source();
                    String contentType = newsStory.getContentType().toString();
                    String videoTypes = video.getVideoTypes();
                    String keywords = newsStory.getKeywords();
                    String ctaRelatedLinkTxt = video.getCtaRelatedLinkTxt();
                    String ctaRelatedLinkURL = video.getCtaRelatedLinkURL();
                    String capiId = video.getCapiId();
                    String videoByline = newsStory.getByline();
                    String commentsCapiId = video.getCapiId();
                    String paidStatus = newsStory.getPaidStatus().name();
                    String headline = newsStory.getHeadline();
                    String commentsOriginalSource = video.getOriginalSource();
                    String route = newsStory.getPrimarySection().getRoute();
                    // Unlike the hero video, this comment metadata uses the story's content type,
                    // not the video's.
                    String commentsContentType = newsStory.getContentType().toString();
                    boolean isCommentsAllowed = video.isCommentsAllowed();
                    boolean isCommentsShown = newsStory.isCommentsShown();
                    String canonicalUrl = newsStory.getCanonicalUrl();
                    Integer commentsCount = newsStory.getCommentsCount();
                    LiveArticleCommentsMetaData commentsMetaData = new LiveArticleCommentsMetaData(videoByline, displayDate, commentsCapiId, paidStatus, headline, commentsOriginalSource, route, commentsContentType, isCommentsAllowed, isCommentsShown, canonicalUrl, commentsCount);
                    Long durationValue = duration;
                    // As with the hero, a body video without an originId makes checkNotNull throw
                    // and stops the whole build.
                    Intrinsics.checkNotNull(originId);
                    SelriTiaBodyVideo bodyVideo = new SelriTiaBodyVideo(caption, durationValue, link, originId, title, videoOriginalSource, aspectRatio, videoDescription, null, videoLink, videoOriginalSource2, credited_source, contentType, videoTypes, keywords, ctaRelatedLinkTxt, ctaRelatedLinkURL, capiId, commentsMetaData);
                    arrayList.add(new ArticleBodyInfo("VIDEO", null, null, bodyVideo, null));
                } else if (content instanceof Custom) {
                    Intrinsics.checkNotNull(content);
                    Custom custom = (Custom) content;
                    String subtype = custom.getSubtype();
                    // Each custom item gets a fresh random UUID, so two builds of the same story
                    // give these items different ids.
                    String uuid = UUID.randomUUID().toString();
                    String model = custom.getModel();
                    String instagram_id = custom.getInstagram_id();
                    String customBody = custom.getBody();
                    String tweet_id = custom.getTweet_id();
                    String youtube_id = custom.getYoutube_id();
                    String src = custom.getSrc();
                    // parseBoolean returns true only for "true" in any letter case; null or any
                    // other text gives false.
                    Boolean allowFullscreen = Boolean.parseBoolean(custom.getAllowfullscreen());
                    SelriTiaBodyCustom bodyCustom = new SelriTiaBodyCustom(subtype, uuid, model, instagram_id, customBody, tweet_id, youtube_id, src, allowFullscreen);
                    arrayList.add(new ArticleBodyInfo("CUSTOM", null, null, null, bodyCustom));
                }
            }
            kotlin.Unit unit = Unit.INSTANCE;
        }
        String id = newsStory.getId();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        String subTitle = newsStory.getSubTitle();
        // The subtitle is used when it is non-blank; otherwise the title is used, which may itself
        // be null.
        String headlineText = subTitle != null && !StringsKt.isBlank(subTitle) ? newsStory.getSubTitle() : newsStory.getTitle();
        String standFirst = newsStory.getStandFirst();
        // getCalviNex is dereferenced here, so stories without live coverage throw. isSelriTia
        // is the guard for that.
        String status = newsStory.getCalviNex().getStatus();
        Integer heroTypeValue = heroType;
        Boolean commentsAllowed = newsStory.isCommentsAllowed();
        String theme = newsStory.getCalviNex().getTheme();
        // heroType is always 1, 2 or 3, set by whichever hero branch ran, even when the matching
        // hero object is null.
        return new SelriTiaBasicInfo(id, sectionPath, dateUpdated, headlineText, standFirst, bylineWithFullDetail, null, status, arrayList, heroAnimation, heroVideo, heroImage, heroTypeValue, commentsAllowed, theme);
    }
}
