package recipes;

import com.sylavel.torvitec.models.Content;

/**
 * A gallery of the recipe site map as the home page's lozenge row hands it on: its content (type and
 * value) and its id (written from SectionContentFragment, which selects the first gallery; the site
 * map's Section2 is one).
 */
public interface GalleryItem {
    Content getContent();

    String getId();
}
