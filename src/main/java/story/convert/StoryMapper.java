/*
 * Converts a NewsStory into a CommentItem in one constructor call. The video fields come from the
 * story's primary video, and a CommentsMetaData is built from its byline, id, paid status, section
 * route, comment settings and comment count. A null live date becomes an empty string, and the
 * video duration is turned into text. The primary video and primary section are read directly.
 */
package story.convert;

import com.sylavel.api.content.model.NewsStory;
import com.sylavel.videos.ui.models.CommentsMetaData;

import app.video.model.CommentItem;

import kotlin.jvm.internal.Intrinsics;

public abstract class StoryMapper {
    public static final CommentItem toVideoItem(NewsStory newsStory) {
        Intrinsics.checkNotNullParameter(newsStory, "<this>");
        return new CommentItem(newsStory.getPrimaryVideo().getOriginId(), newsStory.getTitle(), newsStory.getStandFirst(), newsStory.getLink(), newsStory.primary_video.getOriginalSource(), newsStory.getCredited_source(), newsStory.primary_video.getAspectRatio(), newsStory.getContentType().name(), newsStory.getPrimaryVideo().getVideoTypes(), newsStory.getKeywords(), new CommentsMetaData(newsStory.getByline(), newsStory.getDateLive() == null ? "" : newsStory.getDateLive(), newsStory.getId(), newsStory.getPaidStatus().name(), newsStory.getHeadline(), newsStory.getOriginalSource(), newsStory.getPrimarySection().getRoute(), newsStory.getContentType().name(), newsStory.isCommentsAllowed(), newsStory.isCommentsShown(), newsStory.getCanonicalUrl(), Integer.valueOf(newsStory.getCommentsCount())), newsStory.getId(), String.valueOf(newsStory.getPrimaryVideo().getDuration()), newsStory.primary_video.getVideoAccessType(), newsStory.getPrimarySection().getRoute());
    }
}
