/*
 * Static setters that place injected dependencies into fields of ArticleMainActivity, one field
 * per method. The activity lives in another package, so each target field must stay public for
 * these assignments to compile.
 */
package app.push;

import com.sylavel.handset.ArticleMainActivity;
import com.sylavel.handset.utils.NewsStoryLogger;

import app.auth.AuthModule;
import app.podcast.events.PlayerEventFlows;

import dagger.MembersInjector;

public abstract class ArticleMainFieldInjector implements MembersInjector {
    public static void injectAuthApiHelper(ArticleMainActivity articleMainActivity, AuthModule authModule) {
        articleMainActivity.authApiHelper = authModule;
    }

    public static void injectFirebaseCustomLogger(ArticleMainActivity articleMainActivity, NewsStoryLogger newsStoryLogger) {
        articleMainActivity.firebaseCustomLogger = newsStoryLogger;
    }

    public static void injectTrackingContext(ArticleMainActivity articleMainActivity, PlayerEventFlows playerEventFlows) {
        articleMainActivity.trackingContext = playerEventFlows;
    }

    /**
     * Writes trackingContextV2, a field separate from trackingContext though of the same type, so
     * the two may hold different instances; null is stored unchecked.
     */
    public static void injectTrackingContextV2(ArticleMainActivity articleMainActivity, PlayerEventFlows playerEventFlows) {
        articleMainActivity.trackingContextV2 = playerEventFlows;
    }
}
