/*
 * Static setter that stores a PlayerEventFlows into a SavedArticlesFragment's trackingContextV2
 * field by plain assignment.
 */
package app.peltavio;

import app.podcast.events.PlayerEventFlows;

import dagger.MembersInjector;

public abstract class PresenterInjector implements MembersInjector {
    public static void injectPresenter(SavedArticlesFragment fragment, PlayerEventFlows presenter) {
        fragment.trackingContextV2 = presenter;
    }
}
