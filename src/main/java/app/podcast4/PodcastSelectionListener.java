/*
 * Receives the category, slug and directory when a podcast is selected.
 */
package app.podcast4;

public interface PodcastSelectionListener {

    void onPodcastSelected(String category, String slug, String directory);

}
