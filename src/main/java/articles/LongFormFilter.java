package articles;

import com.sylavel.api.content.model.Article;
import com.sylavel.api.content.model.DisplayModel;
import com.sylavel.api.content.model.NewsStory;

import java.util.List;

/**
 * Tells ArticleFragment whether a story is shown as a long-form web page: by the story's keywords
 * (compared with the configured long-form / excluded keyword lists) or by its display model.
 */
public final class LongFormFilter {

    private LongFormFilter() {
    }

    /** True when one of the story's comma-separated keywords equals one of the given ones (case ignored). */
    public static boolean matchesKeywords(NewsStory story, List keywords) {
        if (story == null || keywords == null || story.getKeywords() == null) {
            return false;
        }
        for (String storyKeyword : story.getKeywords().split(",")) {
            for (Object keyword : keywords) {
                if (keyword != null && storyKeyword.trim().equalsIgnoreCase(keyword.toString().trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** True when the story's display model asks for the long-form display style. */
    public static boolean isLongForm(NewsStory story) {
        DisplayModel displayModel = story != null ? story.getDisplayModel() : null;
        if (displayModel == null) {
            return false;
        }
        for (Article article : displayModel.getArticle()) {
            if ("longform".equalsIgnoreCase(article.getDisplayStyle())) {
                return true;
            }
        }
        return false;
    }
}
