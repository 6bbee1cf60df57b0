/*
 * A Robolectric test that has the runner create NewsApp, whose start builds NewsKit's component
 * from an NKAppConfig whose every endpoint shares one base URL rebased through StandInUrl. The
 * test then has that component fill an article frame's injection holder and reads one article
 * through the injected repository. The server is started once for the class before that read.
 */
package com.sylavel.newskit.frame;

import static org.junit.Assert.assertEquals;

import com.news.screens.repository.config.EndpointConfig;
import com.news.screens.repository.config.EndpointType;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.NewsKitApplication;
import com.sylavel.newskit.data.api.model.Article;
import com.sylavel.newskit.data.api.model.TitleFrameParams;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.StandInServer;
import standin.StandInUrl;

/**
 * NewsKit's component, built by NewsKitApplication.initializeNewsKitApp as an app built on NewsKit
 * builds it, hands an article frame the article repository that loads an article theater from its
 * endpoint (the stand-in server) and turns its screen into the article with its frames.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewsKitComponentTest.NewsApp.class)
public class NewsKitComponentTest {

    /** An app on NewsKit: its start builds NewsKit's component from its config. */
    public static class NewsApp extends NewsKitApplication {
        @Override
        public void onCreate() {
            super.onCreate();
            // Runs after the base class's own onCreate; the component built here from config() is
            // the one the test reaches through getNewsKitComponent.
            initializeNewsKitApp(config());
        }
    }

    /**
     * Every endpoint shares the same rebased base URL and differs only by path and type; the paths
     * keep an {id} placeholder, e.g. "articles/{id}" for the id "nk-article-1".
     */
    private static EndpointConfig endpoint(EndpointType type, String path) {
        return new EndpointConfig(StandInUrl.rebase("https://newskit.news.example/v1/"), path, type, null);
    }

    /**
     * The Builder is used raw, so build() is cast back to NKAppConfig and the unchecked and
     * raw-type warnings are suppressed.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static NKAppConfig config() {
        return (NKAppConfig) new NKAppConfig.Builder()
                .articleEndpoint(endpoint(EndpointType.ARTICLE, "articles/{id}"))
                .applicationId("nk-news")
                .appEndpoint(endpoint(EndpointType.APP, "apps/{id}"))
                .theaterEndpoint(endpoint(EndpointType.THEATER, "theaters/{id}"))
                .manifestEndpoint(endpoint(EndpointType.MANIFEST, "manifests/{id}"))
                .searchEndpoint(endpoint(EndpointType.SEARCH, "search/{id}"))
                .build();
    }

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @Test
    public void anArticleFramesRepositoryLoadsTheArticleWithItsFrames() {
        NewsApp app = (NewsApp) RuntimeEnvironment.getApplication();
        // An empty holder; its articleRepository field is set by the inject call on the next line.
        BaseArticleFrame.ArticleFrameInjected injected = new BaseArticleFrame.ArticleFrameInjected();
        app.getNewsKitComponent().inject(injected);

        // blockingFirst holds the test thread until the repository emits its first article; the
        // empty map passes no extra parameters.
        Article article = injected.articleRepository.get("nk-article-1", Collections.emptyMap()).blockingFirst();

        assertEquals("Harbour bridge reopens after repairs", article.getTitle());
        assertEquals(Collections.singletonList("Sam Reporter"), article.getAuthors());
        // The first frame must be the title frame, or the cast throws ClassCastException.
        TitleFrameParams title = (TitleFrameParams) article.getContainer().getFrames().get(0);
        assertEquals("Harbour bridge reopens after repairs", title.getTitle().getText());
    }
}
