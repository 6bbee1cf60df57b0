package app.home.model;

import com.sylavel.api.config.model.Section;

/**
 * A link to a section page: the sitemap's section whose slug matches the link's path.
 */
public final class SectionRoute {
    private final Section section;

    public SectionRoute(Section section) {
        this.section = section;
    }

    public Section getSection() {
        return section;
    }
}
