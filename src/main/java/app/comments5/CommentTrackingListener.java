/*
 * Callback that receives each comment event paired with its tracking metadata.
 */
package app.comments5;

import com.sylavel.comments.manager.CommentTrackingMetaData;

public interface CommentTrackingListener {
    void onCommentEvent(CommentEvent event, CommentTrackingMetaData metaData);
}
