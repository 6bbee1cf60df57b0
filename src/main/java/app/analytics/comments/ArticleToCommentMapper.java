package app.analytics.comments;

import com.sylavel.comments.manager.CommentTrackingMetaData;
import com.sylavel.handset.helper.impl.ArticleTrackingMetaData;

/**
 * Maps a valid instance ArticleTrackingMetaData to CommentTrackingMetaData
 */
public abstract class ArticleToCommentMapper {

    /**
     * Converts an ArticleTrackingMetaData object to a CommentTrackingMetaData object.
     *
     * @param articleMetaData The ArticleTrackingMetaData object to convert.
     * @return The CommentTrackingMetaData object.
     */
    public static final CommentTrackingMetaData toCommentTrackingMetaData(ArticleTrackingMetaData articleMetaData) {
        return methodMapCopy(articleMetaData);
    }


    /**
     * Maps an {@link ArticleTrackingMetaData} instance to a {@link CommentTrackingMetaData} object using direct field mapping.
     *
     * @param articleMetaData The {@link ArticleTrackingMetaData} instance to be mapped.
     * @return The mapped {@link CommentTrackingMetaData} instance.
     */
    private static CommentTrackingMetaData methodMapCopy(ArticleTrackingMetaData articleMetaData) {
        // isCommentAllowed fills both comment-flag parameters, so they always carry the same
        // value.
        return new CommentTrackingMetaData(
                articleMetaData.getByline(),
                articleMetaData.getLiveDate(),
                articleMetaData.getArticleId(),
                articleMetaData.getPaidStatus(),
                articleMetaData.getHeadline(),
                articleMetaData.getOriginalSource(),
                articleMetaData.getRoute(),
                articleMetaData.getContentType(),
                articleMetaData.getHasVideo(),
                articleMetaData.getHasEdTool(),
                articleMetaData.isCommentAllowed(),
                articleMetaData.isCommentAllowed(),
                articleMetaData.getLink(),
                articleMetaData.getAuthors(),
                articleMetaData.getCononicalUrl() == null ? "" : articleMetaData.getCononicalUrl(),
                articleMetaData.getFrom(),
                articleMetaData.getGiftingEnable(),
                articleMetaData.getGiftingConsumed(),
                articleMetaData.getCommentCount(),
                articleMetaData.getTermsConditionUrl(),
                articleMetaData.getCommentGuidelinesUrl(),
                0,
                articleMetaData.isMediaCommenting()
        );
    }
}
