/*
 * Converts comment tracking metadata back into article tracking metadata, and turns article
 * metadata into a flat string map for analytics. toTrackingMap reads six article fields,
 * lowercases the text values and sorts the paid status into free or restricted. It always adds a
 * fixed article view entry, and fields that are null add no key. toArticleTrackingMetaData hands
 * off to getterMap, which copies the shared fields by position into the article constructor.
 */
package app.analytics.comments;

import com.sylavel.comments.manager.CommentTrackingMetaData;
import com.sylavel.handset.helper.impl.ArticleTrackingMetaData;

import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

/**
 * Maps a CommentTrackingMetaData instance to ArticleTrackingMetaData and builds
 * the article tracking map.
 */
public abstract class CommentToArticleMapper {

    /**
     * Builds the article tracking map from the given metadata; absent values are left out.
     */
    public static final Map<String, String> toTrackingMap(ArticleTrackingMetaData metaData) {
        // Seven slots hold the six optional article fields plus the fixed view entry; unset fields
        // stay null so that listOfNotNull can skip them.
        Pair<String, String>[] pairArr = new Pair[7];
        String byline = metaData.getByline();
        String str = null;
        // Text values are lowercased with Locale.ROOT so that case folding does not depend on the
        // device locale.
        Pair<String, String> bylinePair = byline != null ? TuplesKt.to("article.byline", byline.toLowerCase(Locale.ROOT)) : null;
        pairArr[0] = bylinePair;
        String liveDate = metaData.getLiveDate();
        Pair<String, String> datePair = liveDate != null ? TuplesKt.to("article.date", liveDate.toLowerCase(Locale.ROOT)) : null;
        pairArr[1] = datePair;
        String headline = metaData.getHeadline();
        Pair<String, String> namePair = headline != null ? TuplesKt.to("article.name", headline.toLowerCase(Locale.ROOT)) : null;
        pairArr[2] = namePair;
        String originalSource = metaData.getOriginalSource();
        Pair<String, String> sourcePair = originalSource != null ? TuplesKt.to("article.source", originalSource.toLowerCase(Locale.ROOT)) : null;
        pairArr[3] = sourcePair;
        String paidStatus = metaData.getPaidStatus();
        // The match ignores case, so "non_premium" or "NON_PREMIUM" becomes "free", and any other
        // non-null status, such as "PREMIUM", becomes "restricted"; the raw status is never put in
        // the map.
        Pair<String, String> typePair = paidStatus != null ? TuplesKt.to("article.type", StringsKt.equals(paidStatus, "NON_PREMIUM", true) ? "free" : "restricted") : null;
        pairArr[4] = typePair;
        String articleId = metaData.getArticleId();
        if (articleId != null) {
            str = articleId.toLowerCase(Locale.ROOT);
        }
        Pair<String, String> idPair = str != null ? TuplesKt.to("article.id", str) : null;
        pairArr[5] = idPair;
        // The view entry is always present, so the returned map is never empty.
        pairArr[6] = TuplesKt.to("article.view", "articleview");
        // listOfNotNull drops the null slots, so absent fields leave no key; all keys differ, so
        // toMap loses no entry.
        return MapsKt.toMap(CollectionsKt.listOfNotNull(pairArr));
    }

    /**
     * Maps a {@link CommentTrackingMetaData} instance to an {@link ArticleTrackingMetaData} object.
     *
     * @return The mapped {@link ArticleTrackingMetaData} instance.
     */
    public static final ArticleTrackingMetaData toArticleTrackingMetaData(CommentTrackingMetaData commentTrackingMetaData) {
        return getterMap(commentTrackingMetaData);
    }

    private static ArticleTrackingMetaData getterMap(CommentTrackingMetaData metaData) {
        // Fields with no CommentTrackingMetaData source get the constructor's defaults.
        return new ArticleTrackingMetaData(metaData.getByline(), metaData.getLiveDate(), metaData.getArticleId(), metaData.getPaidStatus(), metaData.getHeadline(), metaData.getOriginalSource(), metaData.getRoute(), metaData.getContentType(), metaData.getHasVideo(), metaData.getHasEdTool(), metaData.isCommentEnabled(), metaData.getLink(), metaData.getAuthors(), metaData.getCononicalUrl(), metaData.getFrom(), metaData.getGiftingEnable(), metaData.getGiftingConsumed(), "", false, "", "", false, false);
    }

}
