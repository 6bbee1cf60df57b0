/*
 * Tracks and changes whether the selected section is followed, exposing one follow-button state to
 * the UI. In init, the preference cache flow is combined with the entitlement status flow, and
 * each pair goes through mapFollowState, which looks for the selected section's facet id among the
 * cached facets. follow and unfollow pick a path from the entitlement's access type. Local access
 * edits the repository directly. Remote access first sets a pending state, then sends the change
 * with the profile's thinkId and requests a preference refresh. Setting selectedSection alone
 * never recomputes the state; only a new emission from either flow does.
 */
package com.sylavel.handset.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthModule
import com.sylavel.handset.model.HiddenFollowButton as FollowNoChange
import com.sylavel.handset.model.FollowingStatus as FollowPending
import com.sylavel.handset.model.FollowButtonState as FollowState
import com.sylavel.handset.model.VisibleFollowButton as FollowStatusState
import com.sylavel.handset.model.FollowedStatus as Followed
import app.home.model.HomeIdleState
import app.home.model.HomeFetchingState as HomeRefreshing
import app.home.model.HomeState
import com.sylavel.handset.model.NotFollowedStatus as NotFollowed
import com.sylavel.handset.model.UnfollowingStatus as UnfollowPending
import app.preference.C3poPreferenceRepository
import app.preference.PreferenceSource as CacheEvent
import app.preference.PreferenceNotReady as CacheNotReady
import app.preference.UserPreferenceSource as CacheReady
import app.preference.PreferenceSourceHolder as PreferenceCache
import app.recipe2.SitemapHelpersKt as RecipeAuthors
import com.news.c3po.FacetType
import com.news.c3po.models.LocalAccess
import com.news.c3po.models.RemoteAccess
import com.news.c3po.UserFacetInput
import com.sylavel.api.config.model.Section
import com.sylavel.api.config.model.authors.Author
import com.sylavel.handset.utils.EntitlementStatusHolder
import com.sylavel.handset.utils.SectionUtilsKt
import com.sylavel.thedailytelegraph.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class FollowUnFollowViewModel(
    private val app: Application,
    private val c3poRepo: C3poPreferenceRepository,
    private val helper: AuthModule
) : ViewModel() {

    /**
     * Empty when getAuthors or its authors list is null; getFacetType matches section slugs
     * against it.
     */
    private val authors = RecipeAuthors.getAuthors(app)?.authors ?: emptyList()
    /**
     * Computed once at construction, so follows made later do not change the order value
     * buildFacetInput derives from it.
     */
    @Suppress("UNCHECKED_CAST")
    private val facetSections = SectionUtilsKt.facetsToSections(c3poRepo.getPreference().facets) as List<Section>
    private var selectedSection: Section? = null
    private val stateFlow: MutableStateFlow<FollowState> = MutableStateFlow(FollowNoChange)

    /**
     * The upstream stays active for 5000 ms after the last collector leaves; collectors see
     * FollowNoChange until a value arrives.
     */
    val uiStates: StateFlow<FollowState> =
        stateFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), FollowNoChange)

    /**
     * Reuses layoutId, device and followedFacetUrl from a cached facet with the same slug, falling
     * back to null, "mobile" and null. For example, if the last facet section has order 4, the new
     * order is 5; with no facet sections it is 1.
     */
    private fun buildFacetInput(section: Section): UserFacetInput {
        val facet = c3poRepo.getPreference().facets.find { it.facetId == section.slug }

        return UserFacetInput(
            facetId = if (section.getFacetType() == FacetType.author) {
                // Author facets use the sitemap content type value when present, else the slug.
                section.sitemapContentType?.value ?: section.slug
            } else {
                section.slug
            },
            type = section.getFacetType(),
            name = when (section) {
                is Author -> section.name
                else -> section.title
            } ?: section.slug,
            followedFromDomain = app.getString(R.string.label_website),
            // placed after the last followed section
            order = (facetSections.lastOrNull()?.order ?: 0) + 1,
            layoutId = facet?.layoutId,
            device = facet?.device ?: "mobile",
            followedFacetUrl = facet?.followedFacetUrl
        )
    }

    init {
        viewModelScope.launch {
            PreferenceCache.getPreferenceSourceFlow()
                .combine(
                    EntitlementStatusHolder.INSTANCE.entitlementStatusFlow,
                    ::mapFollowState
                ).collect {
                    // The latest combined value overwrites any pending state set by a follow or
                    // unfollow call.
                    stateFlow.value = it
                }
        }
    }

    private fun followLocally(section: Section) {
        c3poRepo.followFacet(buildFacetInput(section))
    }

    private fun followRemotely(section: Section) {
        // Pending is set even when there is no thinkId; no request is then sent.
        stateFlow.value = FollowStatusState(FollowPending)
        helper.authManager.profile?.thinkId?.let { thinkId ->
            viewModelScope.launch {
                // Follow and refresh run one after the other in the same coroutine.
                c3poRepo.followFacets(thinkId, listOf(buildFacetInput(section)))
                c3poRepo.refreshPreference(thinkId)
            }
        }
    }

    /**
     * A section counts as an author if its slug is in the authors list or it is a sitemap content
     * author; otherwise it is a route.
     */
    private fun Section.getFacetType(): FacetType {
        return if (authors.find { it.slug == this.slug } != null
            || this.isSitemapContentAuthor
        ) FacetType.author else FacetType.route
    }

    private fun mapFollowState(
        event: CacheEvent,
        type: HomeState
    ): FollowState {
        // Any home state other than idle or refreshing hides the button, whatever the cache holds.
        when (type) {
            HomeIdleState.INSTANCE,
            HomeRefreshing.INSTANCE -> {
                // only these states report the follow status of the selected section
            }
            else -> return FollowNoChange
        }
        return when (event) {
            is CacheReady -> {
                // Sitemap authors are keyed by content type value, matching the facetId that
                // buildFacetInput gives them.
                val slug = when {
                    selectedSection?.isSitemapContentAuthor ?: false ->
                        selectedSection?.sitemapContentType?.value
                    else -> selectedSection?.slug
                }
                val contains = event.preference.facets.find { facet ->
                    facet.facetId == slug
                } != null
                FollowStatusState(if (contains) Followed else NotFollowed)
            }
            // Until preferences are ready, the button stays hidden.
            CacheNotReady -> FollowNoChange
        }
    }

    private fun unfollowRemotely(section: Section) {
        // Unlike followRemotely, pending is set only when a thinkId exists.
        helper.authManager.profile?.thinkId?.let { thinkId ->
            stateFlow.value = FollowStatusState(UnfollowPending)
            // Requires the cache to hold a ready source here. Only the first matching facet is
            // removed, by its id; if none matches, nothing is sent and pending stays until the
            // next emission.
            viewModelScope.launch {
                (PreferenceCache.getPreferenceSourceFlow().value as CacheReady).let { event ->
                    event.preference.facets.filter { facet ->
                        val cache = if (section.isSitemapContentAuthor) {
                            section.sitemapContentType?.value
                        } else {
                            section.slug
                        }
                        facet.facetId == cache
                    }.getOrNull(0)?.id?.let { id ->
                        c3poRepo.unfollowFacets(thinkId, listOf(id))
                        c3poRepo.refreshPreference(thinkId)
                    }
                }
            }
        }
    }

    private fun unfollowLocally(section: Section) {
        c3poRepo.unfollowFacet(buildFacetInput(section))
    }

    /**
     * With a thinkId, a refresh is requested so the combined flow can emit for this section.
     */
    fun selectSection(section: Section) {
        selectedSection = section
        helper.authManager.profile?.thinkId?.let {
            viewModelScope.launch {
                c3poRepo.refreshPreference(it)
            }
        }
    }

    fun follow(section: Section) {
        // The access type comes from the current entitlement value at call time; unfollow uses the
        // same rule.
        when (SectionUtilsKt.toPreferenceAccess(EntitlementStatusHolder.INSTANCE.entitlementStatusFlow.value)) {
            LocalAccess.INSTANCE -> followLocally(section)
            RemoteAccess.INSTANCE -> followRemotely(section)
        }
    }

    fun unfollow(section: Section) {
        when (SectionUtilsKt.toPreferenceAccess(EntitlementStatusHolder.INSTANCE.entitlementStatusFlow.value)) {
            LocalAccess.INSTANCE -> unfollowLocally(section)
            RemoteAccess.INSTANCE -> unfollowRemotely(section)
        }
    }
}
