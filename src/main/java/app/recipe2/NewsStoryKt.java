/*
 * Derives display data from a NewsStory. bulletLinks turns HTML anchor bullets into
 * bullet-prefixed annotated strings that carry the resolved link. firstAnimationImage and
 * hasAnimation search the getSlideImages43, getSlideImages and getSlideImages916 lists, in that
 * order, for an entry whose content type is "ANIMATION". Both search methods scan the same lists
 * with the same test, so hasAnimation is true exactly when firstAnimationImage returns an image.
 */
package app.recipe2;

import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.SlideImage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.article2.StoryMapperKt;

import links.LinkUtils;

import k2.AnnotatedString;

public abstract class NewsStoryKt {
    /**
     * Returns null, not an empty list, when the story has no bullet list.
     */
    public static final List bulletLinks(NewsStory story) {
        AnnotatedString bulletText;
        ArrayList list = null;
        List<String> bulletList = story.getBulletList();
        if (bulletList != null) {
            list = new ArrayList();
            for (String it : bulletList) {
                // The anchor text is the text between the end of the opening anchor tag and
                // "</a>", so `<a href="/x">Title</a>` gives "Title". A bullet without anchor text
                // yields no entry, so the result can be shorter than the input.
                String substringBetween = StringUtils.substringBetween(it, "\">", "</a>");
                bulletText = null;
                if (substringBetween != null) {
                    // Only the first link extracted from the bullet is used, resolved against the
                    // base URL of the story's own link; first throws if a bullet has anchor text
                    // but no extractable link.
                    String firstLink = (String) CollectionsKt.first(LinkUtils.extractLinks(it));
                    String link = story.getLink();
                    String resolve = LinkUtils.resolve(firstLink, LinkUtils.baseUrl(link));
                    // Bullet text annotated with the resolved link under the "URL" tag
                    AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                    builder.l("URL", resolve);
                    // The bullet text is "• " followed by the anchor text converted from HTML, so
                    // "Title" becomes "• Title".
                    builder.g("• ");
                    builder.g(StoryMapperKt.fromHtml(substringBetween));
                    builder.j();
                    bulletText = builder.n();
                }
                if (bulletText != null) {
                    list.add(bulletText);
                }
            }
        }
        return list;
    }

    public static final SlideImage firstAnimationImage(NewsStory story) {
        SlideImage slideImage;
        SlideImage slideImage2;
        SlideImage slideImage3;
        List<SlideImage> slideImages43 = story.getSlideImages43();
        // A null list is skipped. Within a list the first match wins, and a later list is searched
        // only when the earlier ones have no match.
        if (slideImages43 == null) {
            slideImage = null;
        } else {
            Iterator<SlideImage> it = slideImages43.iterator();
            while (true) {
                if (!it.hasNext()) {
                    slideImage3 = null;
                    break;
                }
                slideImage3 = it.next();
                // areEqual is null-safe, so an image with a null content type never matches.
                if (Intrinsics.areEqual(slideImage3.contentType, "ANIMATION")) {
                    break;
                }
            }
            slideImage = slideImage3;
        }
        if (slideImage != null) {
            return slideImage;
        }
        List<SlideImage> slideImages = story.getSlideImages();
        if (slideImages == null) {
            slideImage2 = null;
        } else {
            Iterator<SlideImage> it2 = slideImages.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    slideImage2 = null;
                    break;
                }
                slideImage2 = it2.next();
                if (Intrinsics.areEqual(slideImage2.contentType, "ANIMATION")) {
                    break;
                }
            }
        }
        if (slideImage2 != null) {
            return slideImage2;
        }
        // This is the last list searched; no match anywhere returns null.
        List<SlideImage> slideImages916 = story.getSlideImages916();
        if (slideImages916 == null) {
            return null;
        }
        Iterator<SlideImage> it3 = slideImages916.iterator();
        while (true) {
            if (!it3.hasNext()) {
                break;
            }
            SlideImage slideImage5 = it3.next();
            if (Intrinsics.areEqual(slideImage5.contentType, "ANIMATION")) {
                return slideImage5;
            }
        }
        return null;
    }

    public static final boolean hasAnimation(NewsStory story) {
        List<SlideImage> slideImages43 = story.getSlideImages43();
        // Null or empty lists are skipped, and the first matching image in any list ends the
        // search with true.
        if (slideImages43 != null && (!(slideImages43 instanceof Collection) || !slideImages43.isEmpty())) {
            Iterator<SlideImage> it = slideImages43.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(it.next().contentType, "ANIMATION")) {
                    return true;
                }
            }
        }
        List<SlideImage> slideImages = story.getSlideImages();
        if (slideImages != null && (!(slideImages instanceof Collection) || !slideImages.isEmpty())) {
            Iterator<SlideImage> it2 = slideImages.iterator();
            while (it2.hasNext()) {
                if (Intrinsics.areEqual(it2.next().contentType, "ANIMATION")) {
                    return true;
                }
            }
        }
        List<SlideImage> slideImages916 = story.getSlideImages916();
        if (slideImages916 == null) {
            return false;
        }
        if (slideImages916 instanceof Collection) {
            if (slideImages916.isEmpty()) {
                return false;
            }
        }
        Iterator<SlideImage> it3 = slideImages916.iterator();
        while (it3.hasNext()) {
            if (Intrinsics.areEqual(it3.next().contentType, "ANIMATION")) {
                return true;
            }
        }
        return false;
    }
}
