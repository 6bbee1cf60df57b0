/*
 * Hosts each section's page fragment in a horizontal pager under a tab row. Tab clicks scroll the
 * pager from a coroutine scope, and the selected tab follows the pager's current page. Each page
 * looks up its fragment by the tag "topics:" plus the section slug and adds it only when the tag
 * is not found. The FrameLayout container reuses the found fragment's id, so a page that comes
 * back reattaches the same fragment.
 */
package com.sylavel.handset.fragment

import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentManager
import com.sylavel.api.config.model.Section
import kotlinx.coroutines.launch

/**
 * The topics page's pager (TopicsFragment): a tab per section over a horizontal pager; each page hosts that section's
 * page (SectionContentFragment) in [fragmentManager], added once per section and kept under the section's path.
 */
@Composable
fun SectionsPager(sections: List<Section>, fragmentManager: FragmentManager) {
    // The page count is read through a lambda, so the pager follows the size of the list it was
    // given.
    val pagerState = rememberPagerState { sections.size }
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize()) {
        // With no sections there is no tab row, and the pager has zero pages.
        if (sections.isNotEmpty()) {
            // The indicator moves on swipes as well as on clicks, because it reads the pager's
            // current page.
            ScrollableTabRow(selectedTabIndex = pagerState.currentPage) {
                // A tab's index is also its page number, which animateScrollToPage scrolls to.
                sections.forEachIndexed { index, section ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                        text = { Text(section.title.orEmpty()) },
                    )
                }
            }
        }
        // The weight gives the pager all the height left under the tabs.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
            val section = sections[page]
            // For example, slug "sport" gives "topics:sport"; two sections with the same slug
            // would find the same fragment.
            val tag = "topics:" + section.slug
            // A page shown again gets the container its section's page was added to.
            val containerId = remember(section) { fragmentManager.findFragmentByTag(tag)?.id ?: View.generateViewId() }
            // The factory runs once per container; update runs again on recomposition and checks
            // the fragment's placement each time.
            AndroidView(
                factory = { context -> FrameLayout(context).apply { id = containerId } },
                modifier = Modifier.fillMaxSize(),
                update = { container ->
                    val existing = fragmentManager.findFragmentByTag(tag)
                    if (existing == null) {
                        // The tag is what later updates and revisits use to find this page instead
                        // of adding another.
                        fragmentManager.beginTransaction()
                            .replace(containerId, SectionContentFragment.newInstance(section), tag)
                            .commit()
                    } else if (existing.view != null && existing.view?.parent !== container) {
                        // Rebuild the page's view so it lands in this container.
                        fragmentManager.beginTransaction().detach(existing).commit()
                        // Detaching and then attaching destroys the fragment's view and builds it
                        // again, inside the container that now has its id.
                        fragmentManager.beginTransaction().attach(existing).commit()
                    }
                },
            )
        }
    }
}
