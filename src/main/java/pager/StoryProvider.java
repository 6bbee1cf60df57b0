package pager;

/** Implemented by the activity hosting ArticleFragment pages: the payload of the page at a position. */
public interface StoryProvider {
    StoryPayload getStoryPayload(int position);
}
