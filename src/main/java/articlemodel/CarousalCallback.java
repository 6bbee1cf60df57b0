package articlemodel;

import com.sylavel.api.config.model.Section;
import com.sylavel.api.content.model.NewsStory;

/**
 * What a tapped carousel card hands back (StoryMapperKt.toCarouselCards gives each card one): the
 * story, the carousel's section and the card's zero-based place in it. SectionContentFragment
 * opens the story from it.
 */
public final class CarousalCallback {
    private final Section section;
    private final int index;
    private final NewsStory story;

    public CarousalCallback(Section section, int index, NewsStory story) {
        this.section = section;
        this.index = index;
        this.story = story;
    }

    public Section getSection() {
        return section;
    }

    public int getIndex() {
        return index;
    }

    public NewsStory getStory() {
        return story;
    }
}
