/*
 * Decodes the reader's route and draws the article screen from an activity-scoped
 * ArticleViewModel. The route is parsed into ArticleArgs, whose id drives loading; the view
 * model's story state then picks what the scrolling body shows, and scroll movement is fed back to
 * the view model as a direction. Story renders a loaded story and stops at the shop front for a
 * premium story when open house is off.
 */
package navigation

import android.net.Uri
import android.text.Html
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import appbridge.AppResource
import com.au.norsavex.api.model.ExperimentTrackingInfo
import com.google.gson.Gson
import com.sylavel.api.content.model.HTMLText
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.model.PaidStatus
import com.sylavel.metroregional.common.data.ArticleArgs
import viewmodel.ArticleViewModel

/** The reader's one screen, and the prefix of its route: "article_main_screen/<ArticleArgs as encoded JSON>". */
const val ARTICLE_MAIN_SCREEN = "article_main_screen"

/** The story a route names, or null for the bare main screen route. */
fun articleArgsOf(route: String): ArticleArgs? =
    route.removePrefix(ARTICLE_MAIN_SCREEN).removePrefix("/").takeIf { it.isNotEmpty() }
        ?.let { Gson().fromJson(Uri.decode(it), ArticleArgs::class.java) }

/**
 * The article reader: the story that [args] names, loaded by its id, with its section, headline,
 * standfirst, byline and text; a premium story shows the shop front instead of its text unless
 * open house (or the reader's access) lets everyone read. Its bar goes back, shares, opens the
 * comments and gifts the story.
 */
@Composable
fun ArticleNavGraph(
    isOpenHouseEnabled: Boolean,
    onNavigateToLogin: () -> Unit,
    onLaunchLogin: () -> Unit,
    openSection: (String?, String?, String?, String?) -> Unit,
    openVideosList: (String) -> Unit,
    args: String,
    onLinkClicked: (String) -> Unit,
    navigateToArticle: (String, ExperimentTrackingInfo?) -> Unit,
    openCommentsScreen: (String?, String?, Boolean) -> Unit,
    onNavigationClicked: () -> Unit,
    shopFrontArticle: @Composable (String, String) -> Unit,
    shareArticle: (String?, String?) -> Unit,
    showGiftButton: (NewsStory, String) -> Unit,
    appResource: AppResource,
) {
    // The view model belongs to the activity, so it outlives this composable and is shared with
    // other callers using the same owner; the context must itself be a ComponentActivity for the
    // cast to succeed.
    val viewModel: ArticleViewModel = viewModel(viewModelStoreOwner = LocalContext.current as ComponentActivity)
    // Parsed again only when args changes; the bare route article_main_screen strips to an empty
    // string and yields null.
    val articleArgs = remember(args) { articleArgsOf(args) }
    val id = articleArgs?.id
    // Keyed on id, so a new story id reloads while recomposing with the same id does not; a null
    // id loads nothing.
    LaunchedEffect(id) { if (id != null) viewModel.loadStory(id) }
    val state by viewModel.story.collectAsState()
    // Non-null only in the Loaded state; any other state leaves the action row empty.
    val loaded = (state as? ArticleViewModel.StoryState.Loaded)?.story

    val scroll = rememberScrollState()
    // Runs once for the remembered scroll state and reports direction, not position: going from 0
    // to 120 sends true, then 120 to 80 sends false, and an unchanged value sends nothing, which
    // also skips the first emission of 0.
    LaunchedEffect(scroll) {
        var last = 0
        snapshotFlow { scroll.value }.collect { value ->
            if (value != last) viewModel.onScrolled(value > last)
            last = value
        }
    }

    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                TextButton(onClick = onNavigationClicked) { Text("Back") }
                Text(appResource.mastheadName, modifier = Modifier.weight(1f).padding(top = 12.dp), style = MaterialTheme.typography.titleMedium)
            }
            // The story's actions get their own row, so the masthead keeps the width of the top row.
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End)) {
                // Share, comments and gift appear only once a story has loaded; comments gets the
                // inverse of isCommentsAllowed, and gift gets an empty byline when there is none.
                if (loaded != null) {
                    TextButton(onClick = { shareArticle(loaded.headline, loaded.link) }) { Text("Share") }
                    TextButton(onClick = { openCommentsScreen(loaded.id, null, !loaded.isCommentsAllowed) }) { Text("Comments") }
                    TextButton(onClick = { showGiftButton(loaded, loaded.byline ?: "") }) { Text("Gift") }
                }
            }
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(scroll).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Branch order matters: a route without an id falls back to the long-form link or
                // a message before any state is read, and a failure shows its retry before the
                // loading check, so a failed load never sits on Loading.
                when {
                    id == null && articleArgs?.longFormUrl != null -> TextButton(onClick = { onLinkClicked(articleArgs.longFormUrl) }) {
                        Text("Read the story")
                    }
                    id == null -> Text("No story to show")
                    state is ArticleViewModel.StoryState.Failed -> {
                        Text("The story could not be loaded")
                        // id is non-null here because the earlier branches caught null, so the
                        // retry reloads the same story.
                        TextButton(onClick = { viewModel.loadStory(id) }) { Text("Try again") }
                    }
                    loaded == null -> Text("Loading")
                    else -> Story(loaded, isOpenHouseEnabled, openSection, onLinkClicked, shopFrontArticle)
                }
            }
        }
    }
}

@Composable
private fun Story(
    story: NewsStory,
    isOpenHouseEnabled: Boolean,
    openSection: (String?, String?, String?, String?) -> Unit,
    onLinkClicked: (String) -> Unit,
    shopFrontArticle: @Composable (String, String) -> Unit,
) {
    // The caption opens its section with the route and the story's original source; a story with
    // no primary section shows no label.
    story.primarySection?.let { section ->
        Text(
            section.caption ?: "",
            modifier = Modifier.clickable { openSection(section.caption, null, section.route, story.originalSource) },
            style = MaterialTheme.typography.labelLarge,
        )
    }
    Text(story.headline ?: "", style = MaterialTheme.typography.headlineSmall)
    story.standFirst?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
    // The byline is HTML and is flattened to plain text.
    story.byline?.let { Text(Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT).toString(), style = MaterialTheme.typography.labelMedium) }
    // A premium story with open house off gets the shop front with its URL-encoded id and comment
    // count, and the return skips the body and the more-coverage links.
    if (story.paidStatus == PaidStatus.PREMIUM && !isOpenHouseEnabled) {
        shopFrontArticle(Uri.encode(story.id), Uri.encode(story.commentsCount.toString()))
        return
    }
    // Only HTMLText body items are drawn, each flattened from HTML and trimmed; other body items
    // are skipped.
    story.body?.filterIsInstance<HTMLText>()?.forEach { paragraph ->
        Text(Html.fromHtml(paragraph.html ?: "", Html.FROM_HTML_MODE_COMPACT).toString().trim())
    }
    // Each related story becomes a button that hands its link to onLinkClicked.
    story.moreCoverage?.forEach { coverage ->
        TextButton(onClick = { onLinkClicked(coverage.link) }) { Text(coverage.title) }
    }
}
