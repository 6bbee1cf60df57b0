/*
 * Builds the recipe search screen: a search box with a cancel action, and below it either the
 * recently searched and recently viewed lists or a suggestion list, chosen by the screen state in
 * the view model's UI state. The view model's UI state and query are read as State values, and a
 * remembered boolean tracks whether the box is active. Every user action goes back to the view
 * model through small lambda classes. Taps that start a search or open a recipe call the caller's
 * callbacks with one shared activity-result launcher, and ResultHandler reports the returned
 * result to the view model.
 */
package search;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.activity.result.ActivityResult;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.recipes.search.SearchFlowAction;
import app.recipes.search.SearchScreenState;
import app.recipes.search.SearchUiState;

import b2.f0_2;

import com.sylavel.torvitec.R;
import com.sylavel.torvitec.viewmodel.RecipeRecentSearchViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.g3_2;
import s0.h2_2;
import s0.j_2;
import s0.l_2;
import s0.o_2;
import s0.q1_2;
import s0.State;
import s0.t2_2;
import s0.w3_2;
import s0.x_2;

import torvitec.utils.CommonUtilsKt;
import torvitec.utils.ExtensionsKt2;

import ui.component.SearchBoxWithCancelKt;

import kotlin.Unit;

public abstract class RecipeRecentSearchKt {
    /**
     * Each callback and the viewModel must be non-null; each is checked first, and a null throws
     * before any composition work begins. onSearchItemClicked receives a query string and
     * onRecentlyViewedRecipeClicked receives a recipe id, and each gets the result launcher as its
     * second argument.
     */
    public static final void recipeRecentSearch(final Function2 onSearchItemClicked, final Function2 onRecentlyViewedRecipeClicked, final RecipeRecentSearchViewModel viewModel, l_2 composer, final int $changed) {
        l_2 $composer;
        Intrinsics.checkNotNullParameter(onSearchItemClicked, "onSearchItemClicked");
        Intrinsics.checkNotNullParameter(onRecentlyViewedRecipeClicked, "onRecentlyViewedRecipeClicked");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        l_2 currentComposer = composer.j(-55032928);
        if (o_2.H()) {
            o_2.Q(-55032928, $changed, -1, "com.sylavel.torvitec.ui.search.RecipeRecentSearch (RecipeRecentSearch.kt:37)");
        }
        Configuration configuration = (Configuration) currentComposer.X(AndroidCompositionLocals_androidKt.f());
        // uiState drives the cancel button, the screen state and the list contents, while
        // queryState supplies the box text and the query passed to the suggestion screen.
        State uiState = g3_2.b(viewModel.getUiState(), null, currentComposer, 8, 1);
        State queryState = g3_2.b(viewModel.getQuery(), null, currentComposer, 8, 1);
        currentComposer.W(-1944785914);
        // When currentComposer.B() returns the same object as l_2.a.a(), a new state holding
        // Boolean.FALSE is built and passed to t. Otherwise the object already returned by B() is
        // reused as searchActiveState.
        Object obj = currentComposer.B();
        if (obj == l_2.a.a()) {
            obj = g3_2.i(Boolean.FALSE, null, 2, null);
            currentComposer.t(obj);
        }
        final q1_2 searchActiveState = (q1_2) obj;
        currentComposer.Q();
        // Reports whether the launched search result screen was closed with its cross button
        final class ResultHandler extends Lambda implements kotlin.jvm.functions.Function1 {
            ResultHandler() {
                super(1);
            }

            public final void invoke(ActivityResult result) {
                Intrinsics.checkNotNullParameter(result, "result");
                // Result code -1 equals Activity.RESULT_OK. An OK result sends SearchFlowOpened
                // only when the returned Intent has searchResultCrossButtonKey set to true, and an
                // OK result without that flag does nothing. Any other code sends SearchFlowClosed.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    // A missing Intent gives null here, and areEqual does not treat null as TRUE,
                    // so that case falls into the branch that does nothing.
                    Boolean crossButtonPressed = data != null ? Boolean.valueOf(data.getBooleanExtra("searchResultCrossButtonKey", false)) : null;
                    if (Intrinsics.areEqual(crossButtonPressed, Boolean.TRUE)) {
                        viewModel.onEvent(SearchFlowAction.SearchFlowOpened.INSTANCE);
                        return;
                    }
                    return;
                }
                viewModel.onEvent(SearchFlowAction.SearchFlowClosed.INSTANCE);
            }

            @Override
            public Object invoke(Object obj2) {
                invoke((ActivityResult) obj2);
                return Unit.INSTANCE;
            }
        }
        // This one launcher is passed to every callback below, so each screen started from here
        // reports back through the same ResultHandler.
        androidx.activity.compose.ManagedActivityResultLauncher resultLauncher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ResultHandler(), currentComposer, 8);
        // Only the horizontal padding is derived, and it comes from the window width size class
        // and whether the configuration is in landscape.
        androidx.compose.ui.e_2 paddedModifier = q_2.k(androidx.compose.ui.e_2.a_5, CommonUtilsKt.screenHorizontalPadding(ExtensionsKt2.getWidthSizeClass(currentComposer, 0), ExtensionsKt2.isLandscapeMode(configuration, currentComposer, 8), currentComposer, 0), 0.0f, 2, null);
        f0_2 measurePolicy = v.g_2.a(v.b_2.a.h(), e1.c_2.a.k(), currentComposer, 0);
        int compositeKeyHash = j_2.a(currentComposer, 0);
        x_2 localMap = currentComposer.r();
        androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(currentComposer, paddedModifier);
        d2.g_2.a_2 companion = d2.g_2.i3;
        kotlin.jvm.functions.Function0 nodeFactory = companion.a();
        if (!(currentComposer.n() instanceof s0.f_2)) {
            j_2.c();
        }
        currentComposer.J();
        if (currentComposer.h()) {
            currentComposer.l(nodeFactory);
        } else {
            currentComposer.s();
        }
        l_2 updaterComposer = w3_2.a(currentComposer);
        w3_2.c(updaterComposer, measurePolicy, companion.e());
        w3_2.c(updaterComposer, localMap, companion.g());
        Function2 setCompositeKeyHash = companion.b();
        // The composite key hash is stored and applied again only when updaterComposer.h() is true
        // or the stored value differs from compositeKeyHash.
        if (updaterComposer.h() || !Intrinsics.areEqual(updaterComposer.B(), Integer.valueOf(compositeKeyHash))) {
            updaterComposer.t(Integer.valueOf(compositeKeyHash));
            updaterComposer.P(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        w3_2.c(updaterComposer, materializedModifier, companion.f());
        v.j_2 columnScope = v.j_2.a;
        // The cancel button's visibility comes from the view model's UI state, but searchActive
        // comes from the remembered local flag.
        boolean cancelButtonVisible = RecipeRecentSearchKt.readUiState(uiState).isSearchBoxCancelButtonStatus();
        String placeholder = g2.i_2.a(R.string.search_for_recipes, currentComposer, 0);
        boolean searchActive = readFlag(searchActiveState);
        String text = RecipeRecentSearchKt.readQuery(queryState);
        final class CancelSearch extends Lambda implements kotlin.jvm.functions.Function0 {
            CancelSearch() {
                super(0);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                // Cancelling clears both the local flag and the view model's search-active state,
                // so the two stay in step.
                RecipeRecentSearchKt.setFlag(searchActiveState, false);
                viewModel.setSearchActive(false);
            }
        }
        kotlin.jvm.functions.Function0 onCancel = new CancelSearch();
        final class QueryChange extends Lambda implements kotlin.jvm.functions.Function1 {
            QueryChange() {
                super(1);
            }

            @Override
            public Object invoke(Object obj2) {
                invoke((String) obj2);
                return Unit.INSTANCE;
            }

            public final void invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "query");
                viewModel.onQueryChanged(it);
            }
        }
        kotlin.jvm.functions.Function1 onQueryChange = new QueryChange();
        final class QuerySubmit extends Lambda implements kotlin.jvm.functions.Function1 {
            QuerySubmit() {
                super(1);
            }

            @Override
            public Object invoke(Object obj2) {
                invoke((String) obj2);
                return Unit.INSTANCE;
            }

            public final void invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "query");
                // The query is saved through saveSearchedItem before onSearchItemClicked is called
                // with it and the launcher.
                viewModel.saveSearchedItem(it);
                onSearchItemClicked.invoke(it, resultLauncher);
            }
        }
        kotlin.jvm.functions.Function1 onQuerySubmit = new QuerySubmit();
        final class FocusChange extends Lambda implements kotlin.jvm.functions.Function1 {
            FocusChange() {
                super(1);
            }

            @Override
            public Object invoke(Object obj2) {
                invoke((androidx.compose.ui.focus.FocusState) obj2);
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.ui.focus.FocusState it) {
                Intrinsics.checkNotNullParameter(it, "it");
                viewModel.onFocusChanged(it);
            }
        }
        kotlin.jvm.functions.Function1 onFocusChange = new FocusChange();
        final class ClearQueryAction extends Lambda implements kotlin.jvm.functions.Function0 {
            ClearQueryAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                viewModel.clearQuery();
            }
        }
        kotlin.jvm.functions.Function0 onClearQuery = new ClearQueryAction();
        final class ClearPredictionsAction extends Lambda implements kotlin.jvm.functions.Function0 {
            ClearPredictionsAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                viewModel.clearPredictions();
            }
        }
        kotlin.jvm.functions.Function0 onClearPredictions = new ClearPredictionsAction();
        l_2 boxComposer = currentComposer;
        $composer = currentComposer;
        // Each box event maps to one view model call: text edits go to onQueryChanged, focus
        // changes to onFocusChanged and the two clear actions to clearQuery and clearPredictions.
        // Submitting goes through QuerySubmit, which both saves the query and starts the search.
        SearchBoxWithCancelKt.SearchBoxWithCancel(null, searchActive, onCancel, text, onQueryChange, onQuerySubmit, cancelButtonVisible, placeholder, onFocusChange, onClearQuery, onClearPredictions, boxComposer, 0, 0, 1);
        // Content appears below the box only for RECENTLY_SEARCHED_VIEWED and PREDICTION, and any
        // other screen state leaves that area empty. Each of the three branches is wrapped in its
        // own $composer.W call with a distinct key and a closing $composer.Q().
        Enum screenState = RecipeRecentSearchKt.readUiState(uiState).getScreenState();
        if (screenState == SearchScreenState.RECENTLY_SEARCHED_VIEWED) {
            $composer.W(1495490190);
            final class RecentSearchClick extends Lambda implements Function2 {
                RecentSearchClick() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj2, Object obj3) {
                    invoke((String) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(String recipeName, int index) {
                    Intrinsics.checkNotNullParameter(recipeName, "recipeName");
                    // Reported positions are 1-based, so the tap at list index 0 is sent as
                    // position 1. The event names the screen "recipe search" and the section
                    // "recently searched".
                    viewModel.onEvent(new SearchFlowAction.SearchFlowFeatureClickEventAnalytics(index + 1, recipeName, "recipe search", "recently searched"));
                    viewModel.saveSearchedItem(recipeName);
                    onSearchItemClicked.invoke(recipeName, resultLauncher);
                }
            }
            Function2 onRecentSearchClick = new RecentSearchClick();
            final class RecentlyViewedClick extends Lambda implements kotlin.jvm.functions.Function3 {
                RecentlyViewedClick() {
                    super(3);
                }

                @Override
                public Object invoke(Object obj2, Object obj3, Object obj4) {
                    invoke((String) obj2, (String) obj3, ((Number) obj4).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(String recipeName, String recipeId, int index) {
                    Intrinsics.checkNotNullParameter(recipeName, "recipeName");
                    Intrinsics.checkNotNullParameter(recipeId, "recipeId");
                    // Unlike a recent search, a recently viewed tap does not call
                    // saveSearchedItem, and it passes the recipe id rather than the name to the
                    // callback.
                    viewModel.onEvent(new SearchFlowAction.SearchFlowFeatureClickEventAnalytics(index + 1, recipeName, "recipe search", "recently viewed"));
                    onRecentlyViewedRecipeClicked.invoke(recipeId, resultLauncher);
                }
            }
            kotlin.jvm.functions.Function3 onRecentlyViewedClick = new RecentlyViewedClick();
            // readUiState is called once for each list, so both lists come from the State's value
            // at this point.
            SearchRecentScreenKt.SearchRecentScreen(RecipeRecentSearchKt.readUiState(uiState).getRecentSearchItems(), RecipeRecentSearchKt.readUiState(uiState).getRecentlyViewedItems(), onRecentSearchClick, onRecentlyViewedClick, $composer, 72);
            $composer.Q();
        } else if (screenState == SearchScreenState.PREDICTION) {
            $composer.W(1497042825);
            final class SuggestionClick extends Lambda implements Function2 {
                SuggestionClick() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj2, Object obj3) {
                    invoke((String) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(String searchSuggestionItemName, int index) {
                    Intrinsics.checkNotNullParameter(searchSuggestionItemName, "searchSuggestionItemName");
                    // A suggestion tap follows the same path as a recent search: it reports the
                    // 1-based position under "suggested search terms", saves the term and then
                    // starts the search.
                    viewModel.onEvent(new SearchFlowAction.SearchFlowFeatureClickEventAnalytics(index + 1, searchSuggestionItemName, "recipe search", "suggested search terms"));
                    viewModel.saveSearchedItem(searchSuggestionItemName);
                    onSearchItemClicked.invoke(searchSuggestionItemName, resultLauncher);
                }
            }
            Function2 onSuggestionClick = new SuggestionClick();
            // The suggestions come from getDeliciousSearchTerms and are passed together with the
            // current query text.
            SearchPredicateScreenKt.SearchPredicateScreen(RecipeRecentSearchKt.readUiState(uiState).getDeliciousSearchTerms(), RecipeRecentSearchKt.readQuery(queryState), onSuggestionClick, $composer, 8, 0);
            $composer.Q();
        } else {
            $composer.W(1497934943);
            $composer.Q();
        }
        $composer.v();
        if (o_2.H()) {
            o_2.P();
        }
        // When $composer.o() returns null, no Restart is registered.
        t2_2 scopeUpdate = $composer.o();
        if (scopeUpdate != null) {
            // Re-runs this composable when its scope is invalidated
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj2, Object obj3) {
                    invoke((l_2) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(l_2 restartComposer, int changed) {
                    // The restart reuses the captured callbacks and viewModel. It passes
                    // h2_2.a($changed | 1), built from the outer call's value, and ignores the
                    // changed argument it receives itself.
                    RecipeRecentSearchKt.recipeRecentSearch(onSearchItemClicked, onRecentlyViewedRecipeClicked, viewModel, restartComposer, h2_2.a($changed | 1));
                }
            }
            scopeUpdate.a(new Restart());
        }
    }

    private static final SearchUiState readUiState(State state) {
        // The cast is unchecked, so the State must hold a SearchUiState or a ClassCastException
        // follows; readQuery below likewise expects a String.
        return (SearchUiState) state.getValue();
    }

    private static final String readQuery(State state) {
        return (String) state.getValue();
    }

    private static final boolean readFlag(q1_2 flagState) {
        // Unboxing a null value here would throw; the flag state is always created with FALSE in
        // recipeRecentSearch.
        return ((Boolean) flagState.getValue()).booleanValue();
    }

    private static final void writeFlag(q1_2 flagState, boolean value) {
        flagState.setValue(Boolean.valueOf(value));
    }

    public static final void setFlag(q1_2 flagState, boolean value) {
        // This is the public entry point that CancelSearch uses to write the remembered flag, and
        // it only forwards to writeFlag.
        writeFlag(flagState, value);
    }
}
