/*
 * Single static setter that stores an injected PlayerEventFlows in DeepLinkedArticleActivity;
 * despite its name, injectTrackingContext fills the trackingContextV2 field, null included.
 */
package app.push;

import com.sylavel.handset.DeepLinkedArticleActivity;

import app.podcast.events.PlayerEventFlows;

import dagger.MembersInjector;

public abstract class DeepLinkedArticleFieldInjector implements MembersInjector {
    public static void injectTrackingContext(DeepLinkedArticleActivity deepLinkedArticleActivity, PlayerEventFlows playerEventFlows) {
        deepLinkedArticleActivity.trackingContextV2 = playerEventFlows;
    }
}
