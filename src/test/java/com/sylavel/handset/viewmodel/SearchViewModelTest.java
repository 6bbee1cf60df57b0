/*
 * Exercises SearchViewModel with search clients built by AlgoliaModule, with StandInServer
 * answering them. newViewModel builds a suggestions searcher and a content searcher from one
 * client. It keeps the content searcher in newsSearcher, so tests can read its raw results and
 * errors next to the view model's state. Events go in through sendEvent, and await pumps the main
 * looper until the state reaches the expected case. The tests cover a typed and then submitted
 * query with its recent search, which word finds which headline, and the error state when the
 * server is stopped.
 */
package com.sylavel.handset.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.di.AlgoliaModule;
import java.util.function.BooleanSupplier;
import model.search.SearchItem;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import search2.SearchAction;
import search2.SearchState;
import searchclient.SearchClient;
import searcher.Searcher;
import standin.StandInServer;
import windowutils.RecentSearches;

@RunWith(RobolectricTestRunner.class)
public class SearchViewModelTest {

    /**
     * Started once for the class. The error test stops it and restarts it in finally, so tests
     * that run later still reach it.
     */
    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    /**
     * Replaced by each newViewModel call, so it always refers to the most recent view model's
     * content searcher.
     */
    private Searcher newsSearcher;

    private SearchViewModel newViewModel() {
        SearchClient client = AlgoliaModule.INSTANCE.createSearchClient();
        newsSearcher = AlgoliaModule.INSTANCE.createContentIndex(client);
        Application app = RuntimeEnvironment.getApplication();
        return new SearchViewModel(app, AlgoliaModule.INSTANCE.createQuerySuggestionsIndex(client), newsSearcher);
    }

    /**
     * Checks up to 200 times with 25 ms sleeps, about 5 seconds, then idles once more. It never
     * fails on its own; the caller's assertion does.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Typing then submitting a query shows the content index's stories and keeps it as a recent
     * search; an empty field shows the recent searches, and dismissing clears them.
     */
    @Test
    public void submittedQueryShowsTheSearchServicesStoriesAndIsKeptAsRecent() throws Exception {
        SearchViewModel viewModel = newViewModel();

        viewModel.sendEvent(new SearchAction.SuggestionSearch("budget"));
        await(() -> viewModel.getState().getValue() instanceof SearchState.Suggestions);
        assertTrue(viewModel.getState().getValue() instanceof SearchState.Suggestions);

        // Here Clear after a SuggestionSearch moves the state to Results and stores the query in
        // RecentSearches; the wait covers both, since they can arrive separately.
        viewModel.sendEvent(SearchAction.Clear.INSTANCE);
        await(() -> viewModel.getState().getValue() instanceof SearchState.Results
                && RecentSearches.INSTANCE.getItems().contains("budget"));

        // The failure message is the searcher's error value, so a failed request shows its cause.
        assertTrue(String.valueOf(newsSearcher.getError().getValue()), viewModel.getState().getValue() instanceof SearchState.Results);
        // lastRequest returns what was last sent to the content index's query path, and its body
        // must carry the typed word.
        StandInServer.Request request = StandInServer.lastRequest("/your-algolia-app-id-dsn.algolia.net/1/indexes/prod_plnn_content_bylatest/query");
        assertTrue(request.body, request.body.contains("query=budget"));
        // g() holds the hits, and the first one is deserialized with the Story serializer to read
        // its headline.
        SearchItem.Story first = (SearchItem.Story) newsSearcher.getResults().getValue().g().get(0)
                .deserialize(SearchItem.Story.Companion.serializer());
        assertEquals("City council passes its budget for the coming year", first.getHeadline());
        assertEquals("budget", viewModel.getQuery());
        assertTrue(RecentSearches.INSTANCE.getItems().contains("budget"));

        // An empty query switches to Topics, whose recent searches now include budget.
        viewModel.sendEvent(new SearchAction.SuggestionSearch(""));
        await(() -> viewModel.getState().getValue() instanceof SearchState.Topics);
        assertTrue(((SearchState.Topics) viewModel.getState().getValue()).getRecentSearches().contains("budget"));

        // Dismiss empties the recent searches; the wait covers both the Topics state and the empty
        // list.
        viewModel.sendEvent(SearchAction.Dismiss.INSTANCE);
        await(() -> viewModel.getState().getValue() instanceof SearchState.Topics
                && ((SearchState.Topics) viewModel.getState().getValue()).getRecentSearches().isEmpty());
        // RecentSearches.INSTANCE is a single object, so every view model in the run shares its
        // list.
        assertEquals(0, ((SearchState.Topics) viewModel.getState().getValue()).getRecentSearches().size());
    }

    /** Two different words find different stories: each the one whose headline holds the word, and no other. */
    @Test
    public void eachWordFindsTheStoriesThatHoldIt() throws Exception {
        assertEquals(java.util.List.of("Harbour ferry timetable changes from Monday"), headlinesFor("ferry"));
        assertEquals(java.util.List.of("Storm front crosses the coast overnight"), headlinesFor("storm"));
        // A word that no served headline holds gives an empty list, not an error.
        assertEquals(java.util.List.of(), headlinesFor("zeppelin"));
    }

    /**
     * Builds a new view model per word and waits until the results' own query equals word, so
     * results for anything else never pass the wait.
     */
    private java.util.List<String> headlinesFor(String word) throws Exception {
        SearchViewModel viewModel = newViewModel();
        viewModel.sendEvent(new SearchAction.SuggestionSearch(word));
        viewModel.sendEvent(SearchAction.Clear.INSTANCE);
        await(() -> newsSearcher.getResults().getValue() != null && word.equals(newsSearcher.getResults().getValue().getQuery()));
        java.util.List<String> headlines = new java.util.ArrayList<>();
        // Each hit is cast to SearchResponse.Hit and deserialized as a story to read its headline.
        for (Object hit : newsSearcher.getResults().getValue().g()) {
            headlines.add(((SearchItem.Story) ((searcher.SearchResponse.Hit) hit).deserialize(SearchItem.Story.Companion.serializer())).getHeadline());
        }
        return headlines;
    }

    /** A news search the service can't answer shows the error state. */
    @Test
    public void unreachableSearchServiceShowsTheErrorState() throws Exception {
        SearchViewModel viewModel = newViewModel();
        // Stopped only after the view model exists, so the search requests are what fail.
        StandInServer.stop();
        try {
            viewModel.sendEvent(new SearchAction.SuggestionSearch("rates"));
            viewModel.sendEvent(SearchAction.Clear.INSTANCE);
            // Error is a single instance, so the state is compared by identity.
            await(() -> viewModel.getState().getValue() == SearchState.Error.INSTANCE);
            assertEquals(SearchState.Error.INSTANCE, viewModel.getState().getValue());
        } finally {
            // Restarted even when the assertion fails, so later tests can still reach the server.
            StandInServer.start();
        }
    }
}
