/*
 * Single shared holder that gives PodcastDatabaseBuilder.INSTANCE to SafeLazy as the function that
 * builds the database.
 */
package app.podcast2;

import podcast.ui.SafeLazy;

public final class PodcastDatabaseHolder extends SafeLazy {
    public static final PodcastDatabaseHolder instance = new PodcastDatabaseHolder();


    private PodcastDatabaseHolder() {
        super(PodcastDatabaseBuilder.INSTANCE);
    }

}
