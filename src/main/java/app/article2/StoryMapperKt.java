/*
 * Maps NewsStory content models into UI models: StoryDetails, CalviNexContent and carousel card
 * data. Images are picked through fixed fallback orders, and an animation slide is searched across
 * three slide lists. Carousel building runs toCarouselModels, toCarouselModel, filterNewsStories,
 * toCarouselCards, then getPrimaryImage and fromHtml for each card. The indexOf helpers locate the
 * first row of a given kind in a list of component rows. loadCommentCounts hands commentable
 * stories to a CommentRepository, and its callback writes fetched counts back onto the story
 * objects of the list passed in.
 */
package app.article2;

import android.content.Context;

import androidx.core.text.HtmlCompat;

import com.sylavel.api.article.R;
import com.sylavel.api.article.component.DefconRow;
import com.sylavel.api.article.component.ComponentRow;
import com.sylavel.api.article.component.DttvCarouselRow;
import com.sylavel.api.article.component.RowFennoTiaCarousel;
import com.sylavel.api.article.component.RowRecipeCarousel;
import com.sylavel.api.article.component.SectionRow;
import com.sylavel.api.article.component.StandfirstRow2;
import com.sylavel.api.article.component.TrendingTopicsRow;
import com.sylavel.api.article.component.WeatherStripRow;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.content.json.Animation;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.CalviNexPosts;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.SlideImage;
import com.sylavel.api.content.model.calvinex.CalviNexStatus;
import com.sylavel.selritia.models.pojo.CalviNexContent;
import com.sylavel.selritia.models.pojo.CalviNexTimeLine;

import app.model.CarousalNewsData;
import app.model.CarousalNewsItemData;

import app.comments2.CommentRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import carousal.Carousal;
import articlemodel.CarousalCallback;
import articlemodel.StoryDetails;

import commentcount.CommentCountError;
import commentcount.CommentCountSuccess;
import commentcount.CommentsResponse;

import timber.log.Timber;

public abstract class StoryMapperKt {
    /**
     * Title, standfirst and byline must be non-null or the intrinsics checks throw. A missing
     * large image becomes an empty link, not null.
     */
    public static final StoryDetails toStoryDetails(NewsStory newsStory) {
        Intrinsics.checkNotNullParameter(newsStory, "<this>");
        // getPrimarySection() is dereferenced directly, so a story without a primary section
        // throws NullPointerException here.
        String caption = newsStory.getPrimarySection().getCaption();
        String title = newsStory.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
        String standFirst = newsStory.getStandFirst();
        Intrinsics.checkNotNullExpressionValue(standFirst, "getStandFirst(...)");
        String byline = newsStory.getByline();
        Intrinsics.checkNotNullExpressionValue(byline, "getByline(...)");
        NewsStory.ImageGroup imageGroup = newsStory.images;
        Image largeImage;
        // Only the large image is used for details. Cards and CalviNex content use the longer
        // fallback chains further down.
        String link = (imageGroup != null && (largeImage = imageGroup.large) != null) ? largeImage.getLink() : null;
        if (link == null) {
            link = "";
        }
        // With a null section path the first segment is null, so any non-blank, non-promo kicker
        // is kept unchanged.
        String kicker = resolveKicker(newsStory, null);
        SlideImage findAnimationSlideImage = findAnimationSlideImage(newsStory);
        Animation animation = newsStory.getAnimation();
        // The animation height is boxed and stays null when the story has no Animation. The slide
        // link is null when no slide has content type "ANIMATION".
        return new StoryDetails(caption, title, standFirst, byline, link, kicker, hasAnimationSlideImage(newsStory), findAnimationSlideImage != null ? findAnimationSlideImage.link : null, animation != null ? Integer.valueOf(animation.getHeight()) : null);
    }

    /**
     * Searches slideImages43, then slideImages, then slideImages916, returning the first
     * "ANIMATION" entry. An empty or non-matching list falls through to the next, and null comes
     * back only when no list has a match.
     */
    public static final SlideImage findAnimationSlideImage(NewsStory newsStory) {
        Intrinsics.checkNotNullParameter(newsStory, "<this>");
        List<SlideImage> slideImages43 = newsStory.getSlideImages43();
        SlideImage slideImage = null;
        if (slideImages43 != null) {
            Iterator<SlideImage> it = slideImages43.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                SlideImage next = it.next();
                if (Intrinsics.areEqual(next.contentType, "ANIMATION")) {
                    slideImage = next;
                    break;
                }
            }
            // slideImage is still null here when the first list had no match, so the next list is
            // searched with the same variable.
            if (slideImage != null) {
                return slideImage;
            }
        }
        List<SlideImage> slideImages = newsStory.getSlideImages();
        if (slideImages != null) {
            Iterator<SlideImage> it = slideImages.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                SlideImage next = it.next();
                if (Intrinsics.areEqual(next.contentType, "ANIMATION")) {
                    slideImage = next;
                    break;
                }
            }
            if (slideImage != null) {
                return slideImage;
            }
        }
        List<SlideImage> slideImages916 = newsStory.getSlideImages916();
        if (slideImages916 == null) {
            return null;
        }
        Iterator<SlideImage> it = slideImages916.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            SlideImage next = it.next();
            if (Intrinsics.areEqual(next.contentType, "ANIMATION")) {
                slideImage = next;
                break;
            }
        }
        return slideImage;
    }

    /**
     * Uses the same three lists in the same order as findAnimationSlideImage. It returns true
     * exactly when that method would return non-null, but stops at the first match without keeping
     * the slide.
     */
    public static final boolean hasAnimationSlideImage(NewsStory newsStory) {
        Intrinsics.checkNotNullParameter(newsStory, "<this>");
        List<SlideImage> slideImages43 = newsStory.getSlideImages43();
        if (slideImages43 != null) {
            List<SlideImage> list = slideImages43;
            // A List is always a Collection, so this check only skips iteration for an empty list.
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator<SlideImage> it = list.iterator();
                while (it.hasNext()) {
                    if (Intrinsics.areEqual(it.next().contentType, "ANIMATION")) {
                        return true;
                    }
                }
            }
        }
        List<SlideImage> slideImages = newsStory.getSlideImages();
        if (slideImages != null) {
            List<SlideImage> list = slideImages;
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator<SlideImage> it = list.iterator();
                while (it.hasNext()) {
                    if (Intrinsics.areEqual(it.next().contentType, "ANIMATION")) {
                        return true;
                    }
                }
            }
        }
        List<SlideImage> slideImages916 = newsStory.getSlideImages916();
        if (slideImages916 != null) {
            List<SlideImage> list = slideImages916;
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator<SlideImage> it = list.iterator();
                while (it.hasNext()) {
                    if (Intrinsics.areEqual(it.next().contentType, "ANIMATION")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Unlike toStoryDetails, title and standfirst are not null-checked here and may reach
     * CalviNexContent as null. The image comes from getThumbnailImage, with an empty link when
     * none exists.
     */
    public static final CalviNexContent toCalviNexContent(NewsStory newsStory) {
        Intrinsics.checkNotNullParameter(newsStory, "<this>");
        String caption = newsStory.getPrimarySection().getCaption();
        String title = newsStory.getTitle();
        String standFirst = newsStory.getStandFirst();
        Image thumbnailImage = getThumbnailImage(newsStory);
        String link = thumbnailImage != null ? thumbnailImage.getLink() : null;
        String str = link == null ? "" : link;
        List<CalviNexPosts> calviNexPosts = newsStory.getCalviNexPosts();
        boolean hasAnimation = hasAnimationSlideImage(newsStory);
        SlideImage animationSlideImage = findAnimationSlideImage(newsStory);
        // Null posts give a null timeline. Otherwise toLiveTimeline reduces the posts to the three
        // newest.
        return new CalviNexContent(caption, title, standFirst, str, calviNexPosts != null ? toLiveTimeline(calviNexPosts) : null, Boolean.valueOf(newsStory.isCommentsAllowed()), Integer.valueOf(newsStory.getCommentsCount()), newsStory.getDateUpdated(), hasAnimation, (animationSlideImage != null ? animationSlideImage.link : null));
    }

    /**
     * Keeps NewsStory elements in their original order. Every element is cast to Content first, so
     * any other non-null type throws ClassCastException, while null elements pass the cast and are
     * dropped.
     */
    public static final List filterNewsStories(List content) {
        Intrinsics.checkNotNullParameter(content, "<this>");
        Iterable iterable = content;
        Collection arrayList = new ArrayList();
        for (Object obj : iterable) {
            Content component = (Content) obj;
            if (component instanceof NewsStory) {
                arrayList.add(obj);
            }
        }
        return (List) arrayList;
    }

    /**
     * A null section title becomes an empty string in both places it is passed. Cards are built
     * only from the carousel's NewsStory entries, so other content types never reach
     * toCarouselCards' cast.
     */
    public static final CarousalNewsData toCarouselModel(Carousal carousal, Context context, boolean isKicker) {
        Intrinsics.checkNotNullParameter(carousal, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String title = carousal.getSection().title;
        if (title == null) {
            title = "";
        }
        List<CarousalNewsItemData> carouselCards = toCarouselCards(filterNewsStories(carousal.getStories()), carousal.getSection(), isKicker);
        Section section = carousal.getSection();
        String sectionTitle = carousal.getSection().title;
        if (sectionTitle == null) {
            sectionTitle = "";
        }
        String string = context.getString(R.string.carousal_more_item_message);
        Intrinsics.checkNotNull(string);
        return new CarousalNewsData(title, carouselCards, sectionTitle, string, section);
    }

    public static final List toCarouselModels(List carousals, Context context) {
        Intrinsics.checkNotNullParameter(carousals, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Iterable iterable = carousals;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Every carousel in the batch is mapped with isKicker set to true.
            arrayList.add(toCarouselModel((Carousal) it.next(), context, true));
        }
        return (List) arrayList;
    }

    /**
     * Each element must be a NewsStory or the cast throws, which is why callers filter with
     * filterNewsStories first. The running index i is the card's position and is stored in its
     * CarousalCallback together with the section and story.
     */
    public static final List toCarouselCards(List list, Section section, boolean isKicker) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(section, "section");
        Iterable iterable = list;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        int i = 0;
        while (true) {
            boolean hasNext = it.hasNext();
            // str is reset to the empty string on each pass, so a story with no update date never
            // inherits the previous story's date.
            String str = "";
            if (!hasNext) {
                break;
            }
            int nextIndex = i + 1;
            // i only goes negative after wrapping past Integer.MAX_VALUE. In that case the Kotlin
            // runtime throws instead of handing a negative position to the callback.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            NewsStory newsStory = (NewsStory) it.next();
            Image primaryImage = getPrimaryImage(newsStory);
            String link = primaryImage != null ? primaryImage.getLink() : null;
            if (link == null) {
                link = str;
            }
            String title = newsStory.getTitle();
            Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
            // Titles can hold HTML markup or entities. This turns them into plain text, for
            // example "A &amp; B" becomes "A & B".
            String fromHtml = fromHtml(title);
            String caption = newsStory.getPrimarySection().getCaption();
            int commentsCount = newsStory.getCommentsCount();
            String dateUpdated = newsStory.getDateUpdated();
            // A null update date is passed to DateFormatter.format as an empty string.
            if (dateUpdated != null) {
                str = dateUpdated;
            }
            arrayList.add(new CarousalNewsItemData(link, fromHtml, null, caption, commentsCount, DateFormatter.format(str, SectionRow.dateStyle, isKicker), null, newsStory.getKicker(), new CarousalCallback(section, i, newsStory), false, false, null, false, false, null, null, null, 130628, null));
            i = nextIndex;
        }
        return (List) arrayList;
    }

    public static final String fromHtml(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY. Converting the parsed Spanned to a String
        // drops all styling.
        return HtmlCompat.fromHtml(str, 0).toString();
    }

    /**
     * Image preference for cards is mid, large, primary, wide, thumb, square, portrait. The first
     * non-null wins. The result is null when there is no image group or every slot is null.
     */
    public static final Image getPrimaryImage(NewsStory newsStory) {
        Intrinsics.checkNotNullParameter(newsStory, "<this>");
        NewsStory.ImageGroup imageGroup = newsStory.images;
        if (imageGroup != null) {
            Image image = imageGroup.mid;
            if (image == null) {
                image = imageGroup.large;
                if (image == null) {
                    image = imageGroup.primary;
                    if (image == null) {
                        image = imageGroup.wide;
                        if (image == null) {
                            image = imageGroup.thumb;
                            if (image == null) {
                                image = imageGroup.square;
                                if (image == null) {
                                    image = imageGroup.portrait;
                                }
                            }
                        }
                    }
                }
            }
            return image;
        }
        return null;
    }

    /**
     * Thumbnail preference is large, portrait, primary, wide, thumb, square, mid. It favours
     * bigger images, while getPrimaryImage tries mid first and portrait last.
     */
    public static final Image getThumbnailImage(NewsStory newsStory) {
        Intrinsics.checkNotNullParameter(newsStory, "<this>");
        NewsStory.ImageGroup imageGroup = newsStory.images;
        if (imageGroup != null) {
            Image image = imageGroup.large;
            if (image == null) {
                image = imageGroup.portrait;
                if (image == null) {
                    image = imageGroup.primary;
                    if (image == null) {
                        image = imageGroup.wide;
                        if (image == null) {
                            image = imageGroup.thumb;
                            if (image == null) {
                                image = imageGroup.square;
                                if (image == null) {
                                    image = imageGroup.mid;
                                }
                            }
                        }
                    }
                }
            }
            return image;
        }
        return null;
    }

    /**
     * Returns -1 when there is no DefconRow (the defcon banner). The found row is located again with indexOf, which
     * uses equals. The helpers below follow the same pattern.
     */
    public static final int indexOfFirstBannerComponent(List components) {
        Object obj;
        Intrinsics.checkNotNullParameter(components, "<this>");
        Iterator it = components.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((ComponentRow) obj) instanceof DefconRow) {
                break;
            }
        }
        // When no DefconRow is found, obj is null and indexOf looks for null. That gives -1 unless
        // the list itself contains a null element, whose position is then returned. A null element
        // skips the instanceof test rather than failing it with an exception.
        return CollectionsKt.indexOf(components, obj);
    }

    public static final int indexOfFirstDttvCarouselRow(List components) {
        Object next;
        Intrinsics.checkNotNullParameter(components, "<this>");
        Iterator it = components.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((ComponentRow) next) instanceof DttvCarouselRow) {
                break;
            }
        }
        return CollectionsKt.indexOf(components, next);
    }

    public static final int indexOfFirstTrendingTopicsRow(List components) {
        Object next;
        Intrinsics.checkNotNullParameter(components, "<this>");
        Iterator it = components.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((ComponentRow) next) instanceof TrendingTopicsRow) {
                break;
            }
        }
        return CollectionsKt.indexOf(components, next);
    }

    public static final int indexOfFirstWeatherStripRow(List components) {
        Object next;
        Intrinsics.checkNotNullParameter(components, "<this>");
        Iterator it = components.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((ComponentRow) next) instanceof WeatherStripRow) {
                break;
            }
        }
        return CollectionsKt.indexOf(components, next);
    }

    public static final int indexOfFirstStandfirstRow(List components) {
        Object next;
        Intrinsics.checkNotNullParameter(components, "<this>");
        Iterator it = components.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((ComponentRow) next) instanceof StandfirstRow2) {
                break;
            }
        }
        return CollectionsKt.indexOf(components, next);
    }

    public static final int indexOfFirstFennoTiaCarousel(List components) {
        Object next;
        Intrinsics.checkNotNullParameter(components, "<this>");
        Iterator it = components.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((ComponentRow) next) instanceof RowFennoTiaCarousel) {
                break;
            }
        }
        return CollectionsKt.indexOf(components, next);
    }

    public static final int indexOfFirstRecipeCarousel(List components) {
        Object next;
        Intrinsics.checkNotNullParameter(components, "<this>");
        Iterator it = components.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((ComponentRow) next) instanceof RowRecipeCarousel) {
                break;
            }
        }
        return CollectionsKt.indexOf(components, next);
    }

    public static final int indexOfCarouselComponent(List components) {
        Object next;
        Intrinsics.checkNotNullParameter(components, "<this>");
        Iterator it = components.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            // This helper and indexOfCostOfLivingCarousel match on the row's type value rather
            // than its class. A null element here throws NullPointerException on getType().
            if (((ComponentRow) next).getType() == ComponentRow.RowType.APP_CONFIG_CAROUSEL) {
                break;
            }
        }
        return CollectionsKt.indexOf(components, next);
    }

    public static final int indexOfCostOfLivingCarousel(List components) {
        Object next;
        Intrinsics.checkNotNullParameter(components, "<this>");
        Iterator it = components.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((ComponentRow) next).getType() == ComponentRow.RowType.APP_CONFIG_CAROUSEL_COST_LIVING) {
                break;
            }
        }
        return CollectionsKt.indexOf(components, next);
    }

    public static final boolean isPromo(NewsStory newsStory) {
        Intrinsics.checkNotNullParameter(newsStory, "<this>");
        // The match is exact and case-sensitive, and a null content type throws
        // NullPointerException.
        return newsStory.getContentType().equals("PROMO");
    }

    public static final boolean isCalviNexV2(NewsStory newsStory) {
        Intrinsics.checkNotNullParameter(newsStory, "<this>");
        CalviNexStatus calviNex = newsStory.getCalviNex();
        boolean isV2 = false;
        // Returns true only for an enabled status whose version is exactly 2. A null status,
        // disabled flag or null version all give false.
        if (calviNex != null && calviNex.isEnabled()) {
            Integer version = calviNex.getVersion();
            if (version != null && version.intValue() == 2) {
                isV2 = true;
            }
        }
        return isV2;
    }

    public static final int indexOfStory(List list, NewsStory newsStory) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(newsStory, "newsStory");
        // The match uses equals and returns the first matching position, or -1.
        return list.indexOf(newsStory);
    }

    /**
     * Promo stories always get "SPONSORED CONTENT", whatever their kicker or path. Otherwise a
     * non-blank kicker is returned as is, unless it matches the first segment of the section path
     * ignoring case.
     */
    public static final String resolveKicker(NewsStory newsStory, String sectionPath) {
        List<String> split;
        Intrinsics.checkNotNullParameter(newsStory, "<this>");
        if (isPromo(newsStory)) {
            return "SPONSORED CONTENT";
        }
        ArrayList<String> knownKickers = CollectionsKt.arrayListOf("Margin Call", "Exclusive", "Reader Comments", "Live Blog");
        // The first segment is the text before the first "/". For example, "news/world" gives
        // "news", while a path starting with "/" gives an empty segment that no non-blank kicker
        // can match.
        String firstSegment = (sectionPath == null || (split = StringsKt.split(sectionPath, new String[]{"/"}, false, 0)) == null) ? null : CollectionsKt.first(split);
        String kicker = newsStory.getKicker();
        String result = "";
        // A blank or null kicker matches no known label, so the result stays empty.
        if (kicker == null || StringsKt.isBlank(kicker)) {
            Iterator<String> it = knownKickers.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String next = it.next();
                if (kicker != null && !StringsKt.isBlank(kicker) && StringsKt.startsWith(next, kicker, true)) {
                    result = next;
                    break;
                }
            }
        } else {
            // The kicker is hidden when it only repeats the first segment of the section path
            String kickerText = newsStory.getKicker().toString();
            Locale locale = Locale.ROOT;
            String lowerCase = kickerText.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            String segmentLowerCase = firstSegment != null ? firstSegment.toLowerCase(locale) : null;
            // Example: kicker "News" with path "news/world" gives "news" on both sides, so the
            // result stays empty. Kicker "Exclusive" with the same path is returned unchanged.
            if (!Intrinsics.areEqual(lowerCase, segmentLowerCase)) {
                result = newsStory.getKicker().toString();
            }
        }
        return result;
    }

    /**
     * First turns quoted widths such as width="640" into width=100%, dropping the quotes. Because
     * the digits are optional, an empty width="" is replaced too.
     */
    public static final String replaceFixedWidths(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        String replace = new Regex("width=\"[0-9]*\"").replace(str, "width=100%");
        // Then replaces unquoted widths such as width=640. The lookahead refuses a match followed
        // by another digit or "%". Backtracking therefore cannot match part of width=50%, and the
        // width=100% written by the first pass is left alone.
        return new Regex("width=[0-9]+(?![0-9%])").replace(replace, "width=100%");
    }

    /**
     * Each post becomes a CalviNexTimeLine with its headline and timestamp. The list is then
     * sorted newest first and cut to at most three entries.
     */
    public static final List toLiveTimeline(List calviNexPosts) {
        Intrinsics.checkNotNullParameter(calviNexPosts, "<this>");
        Iterable iterable = calviNexPosts;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            CalviNexPosts post = (CalviNexPosts) it.next();
            arrayList.add(new CalviNexTimeLine(post.getHeadline(), post.getTimestamp()));
        }
        // Newest first, limited to three entries
        return CollectionsKt.take(CollectionsKt.sortedWith((List) arrayList, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                // Arguments are swapped to get descending order. compareValues treats null as
                // smallest, so posts without a timestamp sort after all dated ones.
                return ComparisonsKt.compareValues(((CalviNexTimeLine) second).getTimestamp(), ((CalviNexTimeLine) first).getTimestamp());
            }
        }), 3);
    }

    /**
     * Sends an (id, link) pair for every NewsStory whose comments are allowed, and nothing else.
     * The return value is COROUTINE_SUSPENDED when the repository suspends and Unit otherwise, as
     * a suspend function expects.
     */
    public static final Object loadCommentCounts(CommentRepository commentRepository, final List list, Continuation continuation) {
        Iterable iterable = list;
        Collection newsStories = new ArrayList();
        for (Object obj : iterable) {
            if (obj instanceof NewsStory) {
                newsStories.add(obj);
            }
        }
        Collection commentableStories = new ArrayList();
        for (Object story : newsStories) {
            if (((NewsStory) story).isCommentsAllowed()) {
                commentableStories.add(story);
            }
        }
        Collection idLinkPairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(commentableStories, 10));
        Iterator it = commentableStories.iterator();
        while (it.hasNext()) {
            NewsStory newsStory = (NewsStory) it.next();
            idLinkPairs.add(TuplesKt.to(newsStory.getId(), newsStory.getLink()));
        }
        List requests = (List) idLinkPairs;

        // Writes each fetched count back onto the matching story of the original list
        final class CommentCountCallback extends Lambda implements Function1 {
            CommentCountCallback() {
                super(1);
            }

            /**
             * The story is looked up by id in the full list passed in, not the filtered one, and
             * the first match wins. Elements there must be Content or the cast throws. A missing
             * id or a non-NewsStory match is ignored, and an error response is only logged.
             */
            public final void onResponse(CommentsResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");
                if (response instanceof CommentCountSuccess) {
                    Object match;
                    Iterator storyIterator = list.iterator();
                    while (true) {
                        if (!storyIterator.hasNext()) {
                            match = null;
                            break;
                        }
                        Object next = storyIterator.next();
                        if (Intrinsics.areEqual(((Content) next).getId(), ((CommentCountSuccess) response).getId())) {
                            match = next;
                            break;
                        }
                    }
                    NewsStory matchedStory = match instanceof NewsStory ? (NewsStory) match : null;
                    if (matchedStory == null) {
                        return;
                    }
                    // Mutates the story object in place, so anything holding the same instance
                    // sees the new count.
                    matchedStory.setCommentsCount(((CommentCountSuccess) response).getCount());
                    return;
                }
                if (response instanceof CommentCountError) {
                    Timber.Forest.i("Failed to fetch comments count " + ((CommentCountError) response).getError());
                }
            }

            @Override
            public Object invoke(Object obj) {
                onResponse((CommentsResponse) obj);
                return Unit.INSTANCE;
            }
        }
        Object saveAndNotify = commentRepository.saveAndNotify(requests, new CommentCountCallback(), continuation);
        return saveAndNotify == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? saveAndNotify : Unit.INSTANCE;
    }
}
