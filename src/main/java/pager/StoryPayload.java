package pager;

import com.sylavel.api.article.component.ArticleComponentFactory;
import com.sylavel.api.content.model.NewsStory;

/**
 * What the article pager hands each ArticleFragment page: the story (null when the page loads it by
 * id), the row styles and the comments token.
 */
public final class StoryPayload {
    private final NewsStory story;
    private final ArticleComponentFactory componentFactory;
    private final String rampartToken;

    public StoryPayload(NewsStory story, ArticleComponentFactory componentFactory, String rampartToken) {
        this.story = story;
        this.componentFactory = componentFactory;
        this.rampartToken = rampartToken;
    }

    public NewsStory getStory() {
        return story;
    }

    public ArticleComponentFactory getComponentFactory() {
        return componentFactory;
    }

    public String getRampartToken() {
        return rampartToken;
    }
}
