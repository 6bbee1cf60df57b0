/*
 * Builds the menu as one column in a fixed order, with private helpers for bar actions, block
 * titles and plain rows. The saved and topics blocks need a signed-in reader and a non-empty list,
 * while recently viewed needs only a non-empty list. Rows drawn here call the caller's listeners
 * directly; taps inside the menu content arrive as untyped items and are mapped back to MenuData
 * before reaching onMenuItemClick.
 */
package menuscreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.MenuData
import app.ui.composables.MenuContentKt
import com.sylavel.api.config.model.Section
import menumodels.RecentlyViewedItem
import menumodels.SavedArticleItem

/**
 * The menu screen (missing from the tree; written from MenuActivity): a bar with the back, settings and close
 * actions; the reader's saved stories, followed topics and recently viewed stories, each under its title and only
 * when there are some; then the menu content (MenuContentKt.menuContent: the explore header, the explore sections
 * [menuItems] as cells and the site map's sections [savedItems] as expandable rows). A tapped entry is reported with
 * its position in the list it came from (null for the site map's nested rows).
 */
@Composable
fun MenuScreen(
    menuItems: List<Section>,
    savedItems: List<Section>,
    onMenuItemClick: (MenuData, Int?) -> Unit,
    backListener: () -> Unit,
    isLoggedIn: Boolean,
    savedArticlesTitle: String,
    savedArticles: List<SavedArticleItem>,
    savedArticleClickListener: ((SavedArticleItem, Int) -> Unit)?,
    savedArticlesViewAllListener: (() -> Unit)?,
    loggedInCloseListener: (() -> Unit)?,
    followingTopicsTitle: String,
    followedTopics: List<String>,
    manageTopicsListener: (() -> Unit)?,
    recentlyViewedText: String,
    recentlyViewedArticles: List<RecentlyViewedItem>,
    articleItemClickListener: (RecentlyViewedItem, Int) -> Unit,
    viewMoreListener: () -> Unit,
    onCloseClick: () -> Unit,
    settingsClickListener: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
            MenuAction("Back", backListener)
            MenuAction("Settings", settingsClickListener)
            // Close prefers the signed-in close listener and falls back to onCloseClick when none
            // is given.
            MenuAction("Close", loggedInCloseListener ?: onCloseClick)
        }
        if (isLoggedIn && savedArticles.isNotEmpty()) {
            MenuBlockTitle(savedArticlesTitle, "View all", savedArticlesViewAllListener)
            // The index is the row's place in savedArticles; with no click listener the row still
            // takes taps but does nothing.
            savedArticles.forEachIndexed { index, item ->
                MenuRow(item.title) { savedArticleClickListener?.invoke(item, index) }
            }
        }
        if (isLoggedIn && followedTopics.isNotEmpty()) {
            MenuBlockTitle(followingTopicsTitle, "Manage", manageTopicsListener)
            // Topic rows get a null handler, so MenuRow leaves them unclickable.
            followedTopics.forEach { MenuRow(it, null) }
        }
        if (recentlyViewedArticles.isNotEmpty()) {
            MenuBlockTitle(recentlyViewedText, "View more", viewMoreListener)
            // A story with no title shows its article id instead.
            recentlyViewedArticles.forEachIndexed { index, item ->
                MenuRow(item.title ?: item.articleId) { articleItemClickListener(item, index) }
            }
        }
        val onItemClick = object : Function1<Any?, Unit> {
            override fun invoke(item: Any?) {
                // Items that are not MenuData are dropped without a callback.
                val data = item as? MenuData ?: return
                // Looks up additionalData in menuItems first, then savedItems, turning a miss (-1)
                // into null; a section at position 2 of savedItems and absent from menuItems gives
                // 2, and one in both lists gives its menuItems position.
                val index = menuItems.indexOf(data.additionalData).takeIf { it >= 0 }
                    ?: savedItems.indexOf(data.additionalData).takeIf { it >= 0 }
                onMenuItemClick(data, index)
            }
        }
        val onClose = object : Function0<Unit> {
            // The menu content's close goes straight to onCloseClick, not to the signed-in close
            // listener used by the bar.
            override fun invoke() = onCloseClick()
        }
        MenuContentKt.menuContent(menuItems, savedItems, emptyList<Section>(), onItemClick, onClose, false,
            s0.Composer.of(currentComposer), 0, 0)
    }
}

@Composable
private fun MenuAction(label: String, onClick: () -> Unit) {
    // clickable comes before padding, so the 8dp padding is part of the touch area.
    Text(label, Modifier.clickable(onClick = onClick).padding(8.dp), style = MaterialTheme.typography.button)
}

@Composable
private fun MenuBlockTitle(title: String, action: String, onAction: (() -> Unit)?) {
    Row(Modifier.fillMaxWidth().padding(16.dp, 12.dp, 16.dp, 4.dp)) {
        // The title takes the row's spare width, pushing the action text to the end; with no
        // listener no action text is drawn.
        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.h6)
        if (onAction != null) {
            Text(action, Modifier.clickable(onClick = onAction), style = MaterialTheme.typography.button)
        }
    }
}

@Composable
private fun MenuRow(text: String, onClick: (() -> Unit)?) {
    val modifier = Modifier.fillMaxWidth()
    // Only a row with a handler is clickable, and the whole padded row takes the tap.
    Text(text, (if (onClick != null) modifier.clickable(onClick = onClick) else modifier).padding(16.dp, 8.dp))
}
