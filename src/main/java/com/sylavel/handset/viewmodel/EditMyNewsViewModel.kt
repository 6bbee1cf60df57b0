/*
 * Backs a screen for choosing and ordering followed sections, teams and authors, and saving them
 * as preference facets. Sitemap sections, teams and authors become three checkable pages whose
 * ticks are synced from followedSections, the set built from the stored facets. Toggling edits
 * followedSections directly. Drag reordering edits the pendingSections copy until
 * applyOrderChanges commits it or resetOrderDialog discards it. savePreferences turns
 * followedSections, in set order, into facet inputs and stores them locally or remotely depending
 * on entitlement, and results reach the UI through uiStateFlow and orderStateFlow.
 */
package com.sylavel.handset.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthModule
import com.news.c3po.FacetType
import com.news.c3po.models.LocalAccess
import com.news.c3po.models.RemoteAccess
import com.news.c3po.UserFacetInput
import com.news.c3po.UserPreference
import com.sylavel.api.config.SectionsKt
import com.sylavel.api.config.model.Section
import com.sylavel.api.config.model.authors.Author
import com.sylavel.handset.ui.states.EditPreferenceUiState
import com.sylavel.handset.ui.states.Failure
import com.sylavel.handset.ui.states.OrderDialogState
import com.sylavel.handset.ui.states.SaveInProgress
import com.sylavel.handset.ui.states.SectionPageState
import com.sylavel.handset.ui.states.Successful
import com.sylavel.handset.utils.EntitlementStatusHolder
import com.sylavel.handset.utils.SectionUtilsKt
import com.sylavel.thedailytelegraph.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.model.CheckableMenuData
import windowutils.CategoryTreeKt
import app.preference.C3poPreferenceRepository
import app.recipe2.SitemapHelpersKt
import org.burnoutcrew.reorderable.ItemPosition
import com.news.c3po.Facet

class EditMyNewsViewModel(
    private val app: Application,
    private val c3poRepo: C3poPreferenceRepository,
    private val helper: AuthModule,
) : ViewModel() {

    companion object

    // Sections that open outside the feed (browser, webview, recipes) cannot be followed
    private val sections = SitemapHelpersKt.getSiteMap(app)
        ?.sections
        ?.toMutableList()
        ?.filterByItemType("browser")
        ?.toMutableList()
        ?.filterByItemType("webview")
        ?.toMutableList()
        ?.filterByItemType("trending_recipes")
        ?.toMutableList()
        ?.filterByItemType("recipe_gallery")
        ?.toList()
        ?: emptyList()

    /**
     * Missing sitemap data gives empty lists here and for authors, so the matching page is simply
     * empty.
     */
    private val teams = SitemapHelpersKt.getTeams(app)?.sports ?: emptyList()

    private val authors = SitemapHelpersKt.getAuthors(app)?.authors ?: emptyList()

    /**
     * Both sets come from toMutableSet, so they are LinkedHashSets: iteration follows insertion
     * order, and that order is the follow order used for facet indexes.
     */
    @Suppress("UNCHECKED_CAST")
    private val followedSections = (SectionUtilsKt.sortFacetsToSections(c3poRepo.getPreference().facets, app) as List<Section>)
        .toMutableSet()

    /**
     * Working copy for the order dialog, so reorders can be cancelled without touching
     * followedSections.
     */
    private val pendingSections = followedSections.toMutableSet()

    // The Java helpers' raw lists, typed for the chains below
    @Suppress("UNCHECKED_CAST")
    private fun List<Section>.filterByItemType(itemType: String) = SectionsKt.filterByItemType(this, itemType) as List<Section>

    @Suppress("UNCHECKED_CAST")
    private fun List<Section>.toSectionItems() = SectionUtilsKt.toSectionItems(this) as List<CheckableMenuData>

    /**
     * Declared after sections, teams, authors and followedSections because createUiState reads
     * them and property initializers run top to bottom; declared higher, it would read them before
     * they are set.
     */
    private val uiState = MutableStateFlow(createUiState())
    val uiStateFlow = uiState.asStateFlow()

    private val orderState = MutableStateFlow(OrderDialogState(pendingSections.toSet()))
    val orderStateFlow = orderState.asStateFlow()

    private fun buildFacetInputs(selected: Set<Section>): List<UserFacetInput> {
        val pref = c3poRepo.getPreference()
        // Each index is the section's position in iteration order, e.g. the third followed section
        // gets index 2.
        return selected.mapIndexed { idx, sec -> sec.toUserFacetInput(idx, pref) }
    }

    private fun Section.toUserFacetInput(index: Int, pref: UserPreference): UserFacetInput {
        // Settings from an already stored facet with the same id are carried over, so saving keeps
        // its layout, device and URL; a new facet gets device "mobile" and null for the rest.
        val existing = pref.facets.firstOrNull { it.facetId == slug }
        return UserFacetInput(
            this.slug,
            this.resolveFacetType(),
            (if (this is Author) name else title) ?: this.slug,
            app.getString(R.string.label_website),
            index,
            existing?.layoutId,
            existing?.device ?: "mobile",
            existing?.followedFacetUrl,
        )
    }

    /**
     * A slug found among the sitemap authors makes an author facet; every other section, teams
     * included, is a route.
     */
    private fun Section.resolveFacetType(): FacetType =
        if (authors.any { it.slug == slug }) FacetType.author else FacetType.route

    /**
     * Returns the ids of stored facets, as narrowed by filterFacetsBySection, whose facetId is not
     * in slugs, i.e. the ones to unfollow: with stored A, B, C and slugs [A, C], the result is B's
     * id.
     */
    private fun unfollowFacetsBySlug(slugs: List<String>) =
        (SectionUtilsKt.filterFacetsBySection(c3poRepo.getPreference().facets, app) as Set<Facet>)
            .filter { it.facetId !in slugs }
            .map { it.id }

    private fun createUiState() = EditPreferenceUiState(
        sectionPages = buildAndSyncPages(),
        followedItemCount = followedSections.size,
    )

    /**
     * Pages are rebuilt from the sitemap lists on every call, so selection has to be reapplied
     * each time.
     */
    private fun buildPages() = listOf(
        SectionPageState("Sections", sections.toSectionItems()),
        SectionPageState("Teams", teams.toSectionItems()),
        SectionPageState("Authors", authors.toSectionItems()),
    )

    private fun buildAndSyncPages(): List<SectionPageState> =
        buildPages().also { pages ->
            pages.forEach { page ->
                CategoryTreeKt.selectByIds(page.menuData, followedSections.map { it.slug })
                CategoryTreeKt.updateParentSelection(page.menuData)
            }
        }

    private fun buildFilteredPages(query: String): List<SectionPageState> =
        buildPages().also { pages ->
            pages.forEach { page ->
                @Suppress("UNCHECKED_CAST")
                page.menuData = CategoryTreeKt.filterByName(page.menuData, query) as List<CheckableMenuData>
                CategoryTreeKt.selectByIds(page.menuData, followedSections.map { it.slug })
            }
        }

    /**
     * Swaps rather than shifts the two positions: with [A, B, C], from 0 to 2 gives [C, B, A].
     * Only pendingSections and the dialog state change.
     */
    fun moveFollowedItem(from: ItemPosition, to: ItemPosition) {
        val items = orderState.value.followedList.toMutableList()
        val swap = items[to.index]
        items[to.index] = items[from.index]
        items[from.index] = swap
        // Clearing first makes the set's order follow the new list; addAll alone would leave
        // existing elements where they were.
        pendingSections.clear()
        pendingSections.addAll(items)
        orderState.value = OrderDialogState(pendingSections.toSet())
    }

    fun applyOrderChanges() {
        // Same clear-then-add as in moveFollowedItem, so followedSections takes the pending order,
        // not just its members.
        followedSections.clear()
        followedSections.addAll(pendingSections)
    }

    /**
     * The state is built anew, not copied, so fields not passed here take EditPreferenceUiState's
     * defaults.
     */
    fun search(query: String) {
        val pages = if (query.isBlank()) buildAndSyncPages() else buildFilteredPages(query)
        uiState.value = EditPreferenceUiState(
            sectionPages = pages,
            followedItemCount = followedSections.size,
            searchQuery = query,
        )
    }

    /**
     * Changes followedSections at once, with no apply step, and then realigns pendingSections to
     * it.
     */
    fun onSectionToggled(isChecked: Boolean, item: CheckableMenuData) {
        // At most 50 sections can be followed; further additions are ignored
        if (followedSections.size != 50 || !isChecked) {
            val section = item.additionalData as? Section ?: return
            if (!isChecked) {
                // Unfollow matches by slug, except for sitemap-content authors, whose key is their
                // sitemapContentType value.
                val key = if (section.isSitemapContentAuthor) section.sitemapContentType.value else section.slug
                followedSections.firstOrNull { it.slug == key }
                    ?.also { followedSections.remove(it) }
            } else {
                // Adding a section already in the set leaves it unchanged.
                followedSections.add(section)
            }
            pendingSections.clear()
            pendingSections.addAll(followedSections)
        }
        // Runs even when a toggle at the limit was ignored, so the pages are re-ticked from
        // followedSections.
        uiState.value.sectionPages.forEach { page ->
            CategoryTreeKt.selectByIds(
                page.menuData,
                followedSections.map {
                    if (it.isSitemapContentAuthor) it.sitemapContentType.value else it.slug
                },
            )
        }
        orderState.value = OrderDialogState(pendingSections)
        // The flag is true only at exactly 50: checking the 50th item sets it, and unchecking one
        // then drops the count to 49 and clears it.
        uiState.value = uiState.value.copy(
            followedItemCount = followedSections.size,
            isMaximumFollowCountReached = followedSections.size == 50,
        )
    }

    /**
     * Only the check marks change; followedSections is not touched, so the re-emitted count stays
     * the same.
     */
    fun updateSelectionState(isChecked: Boolean, item: CheckableMenuData) {
        uiState.value.sectionPages.forEach { page ->
            CategoryTreeKt.setSelectedById(page.menuData, isChecked, item.id)
        }
        uiState.value = uiStateFlow.value.copy(followedItemCount = followedSections.size)
    }

    fun savePreferences() {
        // Local access replaces facets on the device; remote access sends them for the signed-in
        // profile.
        when (SectionUtilsKt.toPreferenceAccess(EntitlementStatusHolder.INSTANCE.entitlementStatusFlow.value)) {
            LocalAccess.INSTANCE -> saveLocalPreferences()
            RemoteAccess.INSTANCE -> saveRemotePreferences()
        }
    }

    private fun saveLocalPreferences() {
        // Successful is set as soon as replaceFacets returns, with no in-progress state in
        // between.
        val inputs = buildFacetInputs(followedSections)
        c3poRepo.replaceFacets(inputs)
        uiState.value = uiState.value.copy(preferenceSaveState = Successful.INSTANCE)
    }

    private fun saveRemotePreferences() {
        // Without a profile or thinkId this returns before any state change, so
        // preferenceSaveState keeps its previous value.
        val profile = helper.getAuthManager().getProfile() ?: return
        val thinkId = profile.thinkId ?: return
        viewModelScope.launch {
            // Sends the followed list in order, plus the ids of stored facets that are no longer
            // followed.
            c3poRepo.updateFollowedFacets(
                buildFacetInputs(followedSections),
                unfollowFacetsBySlug(followedSections.map { it.slug }),
                thinkId,
            ) { result, local, error ->
                val state = when {
                    // Success needs both result and local to be true; any other pair becomes a
                    // Failure carrying error.
                    result && local -> Successful.INSTANCE
                    else -> Failure(error)
                }
                uiState.value = uiState.value.copy(preferenceSaveState = state)
            }
        }
        // Set after launch returns; the callback's state overwrites it when the callback runs.
        uiState.value = uiState.value.copy(preferenceSaveState = SaveInProgress.INSTANCE)
    }

    /**
     * Discards unapplied reordering by copying followedSections back into pendingSections and
     * republishing the dialog state.
     */
    fun resetOrderDialog() {
        pendingSections.clear()
        pendingSections.addAll(followedSections)
        orderState.value = OrderDialogState(pendingSections.toSet())
    }
}
