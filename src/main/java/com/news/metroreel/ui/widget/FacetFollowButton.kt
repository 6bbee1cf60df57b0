/*
 * A follow toggle for subscribers, drawn as a text label over a hidden spinner, for either a route
 * section or an author profile. Tapping the label looks up facetId in the app's shared user
 * preferences. If it is absent, a follow request goes through the repository and the returned
 * facet is added locally. If it is present, the user confirms, the facet is removed locally at
 * once, and then the unfollow request is sent. Changes to facetId or to the local facet list are
 * followed by updateUI, which picks the text, colors and background from membership and frame
 * style.
 */
package com.news.metroreel.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.firebase.analytics.FirebaseAnalytics
import com.news.c3po.C3poRepo
import com.news.c3po.Facet
import com.news.c3po.FacetType
import com.news.c3po.UserFacetInput
import com.news.metroreel.MEApp
import com.news.metroreel.R
import com.news.metroreel.ui.MEDefaultCollectionActivity
import com.news.metroreel.ui.onboarding.MEMyNewsSetupActivity
import com.news.metroreel.util.forceAdd
import com.news.metroreel.util.getThinkId
import com.news.screens.util.extensions.dpToPx
import com.sylavel.api.auth.AuthAPI
import com.sylavel.newscomau.app.extensions.gone
import com.sylavel.newscomau.app.extensions.show

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class FacetFollowButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, val isAuthorProfileFrame : Boolean=false, val authorName : String="") : FrameLayout(context, attrs, defStyle), View.OnClickListener {

    /**
     * The cast requires the application to be MEApp; any other Application throws
     * ClassCastException when the view is constructed.
     */
    private val meApp = context.applicationContext as MEApp

    @Inject
    internal lateinit var c3poRepo: C3poRepo
    @Inject
    internal lateinit var authAPI: AuthAPI

    /**
     * The extra Job makes this scope's cancellation independent of other MainScope instances; it
     * has its children cancelled on detach, which abandons any follow request in flight.
     */
    private val lifecycleScope: CoroutineScope = MainScope() + Job()

    private val noFontPaddingTextView: NoFontPaddingTextView = NoFontPaddingTextView(context)
    private val progressBar: ProgressBar = ProgressBar(context, null, android.R.attr.progressBarStyleSmall)

    /**
     * Assigning a value, even the same one, refreshes the UI. While the id is empty, clicks do
     * nothing because executeFollowOrUnfollow returns early.
     */
    public var facetId: String = ""
        set(value) {
            field = value
            updateUI()
        }

    init {
        // Injection must run before updateUI below, which reads authAPI; an uninitialized lateinit
        // would throw.
        meApp.component.inject(this)

        noFontPaddingTextView.height = context.dpToPx(24)
        noFontPaddingTextView.background= if(!isAuthorProfileFrame) ContextCompat.getDrawable(
                context,
                R.drawable.bg_home_section_follow_bg
            ) else {
            ContextCompat.getDrawable(
               context,
               R.drawable.bg_author_profile_frame_follow_bg
           )
        }
        noFontPaddingTextView.setTextColor(Color.parseColor("#0059bf"))
        noFontPaddingTextView.textSize = 12f
        noFontPaddingTextView.typeface = ResourcesCompat.getFont(context, R.font.source_sans_pro_regular)
        noFontPaddingTextView.gravity = Gravity.CENTER

        noFontPaddingTextView.setOnClickListener(this)
        addView(noFontPaddingTextView)

        progressBar.gone()
        addView(progressBar)

        updateUI()
    }

    /**
     * Returns the first saved facet whose facetId equals this button's id. It is null while
     * preferences are not loaded, so unloaded preferences show as not followed.
     */
    private fun getMatchedFacet(): Facet? {
        return meApp.userPreference.value?.facets?.find { it.facetId == facetId }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the running coroutines are cancelled, so a view that is re-attached can still
        // follow or unfollow.
        lifecycleScope.coroutineContext.cancelChildren()
    }

    override fun onClick(v: View) {
        // No saved match means follow; an existing match means unfollow.
        executeFollowOrUnfollow(getMatchedFacet() == null)
    }

    private fun updateUI() {
        // Non-subscribers have the whole button hidden, but the label is still kept current for
        // when visibility changes.
        if (authAPI.isSubscriber) {
            show()
        } else {
            gone()
        }

        if (getMatchedFacet() != null) {
            if(!isAuthorProfileFrame){
                noFontPaddingTextView.setText(R.string.home_section_followed)
            }
            else{
                    // Only the author frame swaps background and text color per state; the route
                    // frame keeps the background and color set in init.
                    noFontPaddingTextView.setBackground(ContextCompat.getDrawable(
                noFontPaddingTextView.context,
                R.drawable.bg_author_profile_frame_follow_bg_followed
            ))
                noFontPaddingTextView.setText(R.string.home_section_following)
                noFontPaddingTextView.setTextColor(Color.parseColor("#ffffff"))
            }

        } else {
            if(!isAuthorProfileFrame){
                 noFontPaddingTextView.setText(R.string.home_section_follow)
            }
            else{
                  noFontPaddingTextView.setBackground(ContextCompat.getDrawable(
                noFontPaddingTextView.context,
                R.drawable.bg_author_profile_frame_follow_bg_follow
            ))
                noFontPaddingTextView.setText(R.string.home_section_follow)
                noFontPaddingTextView.setTextColor(Color.parseColor("#0059bf"))
            }
        }
    }

    private fun executeFollowOrUnfollow(toFollow: Boolean) {
        // Lazy, so the Firebase instance is created only if the failure closure reads it.
        val analytics = lazy { FirebaseAnalytics.getInstance(context.applicationContext) }
        val trackFailed = FacetFollowButtonExecuteFollowOrUnfollowClosure(this, analytics, null)

        // Without a think id the click is silently ignored.
        val thinkId = authAPI.getThinkId() ?: return

        if (facetId.isEmpty()) {
            return
        }

        if (toFollow) {
            val following = meApp.userPreference.value?.facets
            // The check is strictly greater than 50: a list of 50 may still add a 51st facet,
            // while a list of 51 shows the limit dialog instead.
            if (following != null && following.size > 50) {
                (context as? Activity)?.let { MEMyNewsSetupActivity.showMaxSectionsNumberReachDialog(it) }
                return
            }

            lifecycleScope.launch {
                noFontPaddingTextView.gone()
                progressBar.show()

                // For routes, the facet name is the host toolbar's title, so the context must be
                // an MEDefaultCollectionActivity or the cast throws inside the coroutine. The
                // order comes from newFacetOrder, or 0 when preferences are null.
                val newFacets = c3poRepo.followFacets(
                    thinkId, listOf(
                        UserFacetInput(
                            facetId,
                            if(isAuthorProfileFrame) FacetType.author else FacetType.route,
                            if(isAuthorProfileFrame) authorName else  (context as MEDefaultCollectionActivity).findViewById<TextView>(R.id.toolbar_title).text.toString(),
                            context.getString(R.string.label_my_account),
                            meApp.userPreference.value?.newFacetOrder() ?: 0
                        )
                    )
                )
                if (newFacets != null) {
                    // Only the first returned facet is added to the local list.
                    meApp.userPreference.value?.facets?.forceAdd(newFacets[0])
                    updateUI()

                    meApp.storeUserPreferences(true)
                } else {
                    trackFailed.invoke("c3po_follow_failed")
                }

                // The label is restored whether the request succeeded or failed.
                noFontPaddingTextView.show()
                progressBar.gone()
            }

        } else {
            AlertDialog.Builder(context)
                .setMessage(R.string.home_section_unfollow_msg)
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes) { _, _ ->
                    noFontPaddingTextView.gone()
                    progressBar.show()

                    val items = meApp.userPreference.value?.facets
                    // removedId starts as facetId and is replaced by the matching record's id. For
                    // example, a record with facetId "x" and id "42" sends "42" to unfollowFacets.
                    var removedId = facetId

                    items?.removeAll { query ->
                        if (query.facetId == facetId) {
                            removedId = query.id
                            true
                        } else {
                            false
                        }
                    }

                    // Local state and stored preferences change before the server call; a failed
                    // unfollow is only tracked and is not rolled back locally.
                    updateUI()
                    meApp.storeUserPreferences(true)

                    lifecycleScope.launch {
                        val response = c3poRepo.unfollowFacets(thinkId, listOf(removedId))

                        if (response == null) {
                            trackFailed.invoke("c3po_unfollow_failed")
                        }
                    }

                    // These run right after launch returns, not after the response, so the spinner
                    // is only shown briefly.
                    noFontPaddingTextView.show()
                    progressBar.gone()
                }.show()
        }
    }

}
