package search2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import colors.LocalAppColors
import com.sylavel.handset.viewmodel.SearchViewModel
import com.sollario.readerui.R
import darkmode.isDarkTheme
import darkmode.themeModeLiveData
import dimens.horizontalPadding
import dimens.screenOrientation
import dimens.screenWidthClass
import kotlinx.coroutines.launch
import pagination.asPagingFlow
import typography.recentSearchStyleDark
import typography.recentSearchStyleLight

@Composable
fun SearchScreen(
    viewModel: SearchViewModel = viewModel(),
    searchField: ((Any?, Any?, Any?) -> Unit)? = null,
    onCloseButtonPressed: () -> Unit
) {
    val scope = rememberCoroutineScope()

    val listState = rememberLazyListState()

    // Reading value here makes the screen recompose whenever the view model emits a new state.
    val state = viewModel.state.collectAsState().value
    // The initial text comes from the view model, so a recreated screen shows the last query;
    // remember keeps it through recompositions.
    val queryState = remember { mutableStateOf(TextFieldValue(viewModel.query)) }
    var query by queryState

    val keyboardController = LocalSoftwareKeyboardController.current
    // The dark-mode flag drives both the search field and the recent-search text style.
    val isSystemInDarkMode = isDarkTheme(themeModeLiveData(LocalContext.current).observeAsState())
    val configuration = LocalConfiguration.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = horizontalPadding(screenWidthClass(), screenOrientation(configuration)))
            .background(MaterialTheme.colors.background)
    ) {
        Box {
            val searchFieldModifier = Modifier
                .background(LocalAppColors.current.searchFieldBackground, RoundedCornerShape(8.dp))
                .height(48.dp)
                .border(1.dp, LocalAppColors.current.searchFieldBorder, RoundedCornerShape(8.dp))
            val hint = stringResource(R.string.search_hint)

            BasicSearchScreen(
                query,
                searchFieldModifier,
                { newValue ->
                    // Input made only of whitespace is ignored
                    if (newValue.text.isNotBlank()) {
                        // Text holding non-whitespace is accepted as typed; anything blank but
                        // non-empty never reaches this branch, so the field keeps its previous
                        // value.
                        query = newValue
                        viewModel.sendEvent(SearchAction.SuggestionSearch(newValue.text))
                        // Every edit scrolls the list back to the top so fresh suggestions are not
                        // hidden below an old scroll position.
                        scope.launch { listState.animateScrollToItem(0) }
                    } else if (newValue.text.isEmpty()) {
                        query = newValue
                        viewModel.sendEvent(SearchAction.SuggestionSearch(newValue.text))
                        scope.launch { listState.animateScrollToItem(0) }
                    }
                },
                {
                    // Submitting from the keyboard starts the news search with the current query
                    // and then hides the keyboard.
                    viewModel.sendEvent(SearchAction.Clear.INSTANCE)
                    keyboardController?.hide()
                },
                {
                    Icon(Icons.Default.Search, contentDescription = null)
                },
                {
                    // The clear button only appears while there is text to clear.
                    if (query.text.isNotEmpty()) {
                        IconButton(
                            onClick = SearchClickAction(keyboardController, viewModel, scope, queryState, listState)
                        ) {
                            Icon(Icons.Default.Close, contentDescription = null)
                        }
                    }
                },
                isSystemInDarkMode,
                hint
            )
        }

        // Each state branch replaces the whole content below the search field; states not listed
        // here render nothing.
        when (state) {
            is SearchState.Suggestions -> {
                // Suggestions are re-wrapped as a paging flow each time this state is shown.
                val suggestions = asPagingFlow(state.suggestions).collectAsLazyPagingItems()
                Box(modifier = Modifier.fillMaxSize()) {
                    SuggestionList(
                        Modifier.fillMaxHeight(),
                        listState,
                        suggestions
                    ) { suggestion ->
                        query = TextFieldValue(text = suggestion, selection = TextRange(suggestion.length))
                        // The suggestion query is set before the news search is requested, so
                        // NewsSearch runs against the chosen text rather than the previously typed
                        // one.
                        viewModel.sendEvent(SearchAction.SuggestionSearch(suggestion))
                        viewModel.sendEvent(SearchAction.Clear.INSTANCE)
                        keyboardController?.hide()
                    }
                }
            }
            is SearchState.Results -> SearchResultList(
                news = asPagingFlow(state.news).collectAsLazyPagingItems(),
                onItemClick = searchField,
                query = query.text
            )
            is SearchState.Idle -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
            is SearchState.Topics -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                RecentSearch(
                    Modifier.padding(top = 24.dp),
                    state.recentSearches,
                    (if (isSystemInDarkMode) recentSearchStyleDark else recentSearchStyleLight)
                        .copy(color = LocalAppColors.current.recentSearchText),
                    { recentSearch ->
                        query = TextFieldValue(text = recentSearch, selection = TextRange(recentSearch.length))
                        // Same order as for suggestions: update the query first, then start the
                        // news search.
                        viewModel.sendEvent(SearchAction.SuggestionSearch(recentSearch))
                        viewModel.sendEvent(SearchAction.Clear.INSTANCE)
                    },
                    {
                        // Dismissing the recent-search list is left entirely to the view model.
                        viewModel.sendEvent(SearchAction.Dismiss.INSTANCE)
                    }
                )
            }
            is SearchState.NoResults -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                NoSearchResultsScreen(
                    Modifier
                        .fillMaxWidth(0.8f)
                        .fillMaxHeight(),
                    state.query
                )
            }
            is SearchState.Error -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                ErrorScreen(
                    Modifier
                        .fillMaxWidth(0.8f)
                        .fillMaxHeight()
                )
            }
            else -> { }
        }
    }
}
