/*
 * Renders a menu frame with a title, an edit link and a collapsible list of the user's news feed
 * facets, which is shown only while the auth API reports ready. Factory builds the frame from its
 * params under a fixed type key, and ViewHolderFactory inflates the layout for the frame's single
 * view type. ViewHolder binds the texts and routes the edit click to news setup or to a login
 * prompt. It also observes the app's user preference holder to refill FeedsAdapter. Feed rows
 * match their facet against stored personalised navigation entries and hand each match to the
 * router. The observer is added in bind and removed in unbind, so those calls must stay paired.
 */
package com.news.metroreel.frame.menu

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.news.c3po.Facet
import com.news.c3po.UserPreference
import com.news.metroreel.MEApp
import com.news.metroreel.MERouter
import com.news.metroreel.R
import com.news.metroreel.model.PersonalisedNavigation
import com.news.metroreel.pref.AppPreferences
import com.news.metroreel.ui.settings.MELoginActivity
import com.news.metroreel.ui.widget.MEImageView
import com.news.metroreel.ui.widget.NoFontPaddingTextView
import com.news.metroreel.util.isThinkIdReady
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry.FrameViewHolder
import com.news.screens.models.styles.Text
import com.news.screens.util.extensions.dpToPx
import com.sylavel.newscomau.app.extensions.gone
import com.sylavel.newscomau.app.extensions.show
import com.sylavel.newskit.frame.DebouncedOnClickListener

class MEMenuNewsFeedFrame(
    context: Context,
    params: MEMenuNewsFeedFrameParams
): Frame<MEMenuNewsFeedFrameParams>(context, params) {

    /**
     * The class's simple name is the one view type that ViewHolderFactory returns, which ties this
     * frame to that holder.
     */
    override fun getViewType() = STYLE_DEFAULT

    /**
     * The newsFeed style applied here later acts as the template for every feed row.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)
        applyTextStylesToText(params.edit, textStyles)
        applyTextStylesToText(params.newsFeed, textStyles)
    }

    class Factory: FrameFactory<MEMenuNewsFeedFrameParams> {
        override fun paramClass(): Class<MEMenuNewsFeedFrameParams> = MEMenuNewsFeedFrameParams::class.java
        override fun make(context: Context, params: MEMenuNewsFeedFrameParams): MEMenuNewsFeedFrame {
            return MEMenuNewsFeedFrame(context, params)
        }

        override fun typeKey(): String {
            return TYPE_KEY
        }
    }

    class ViewHolderFactory: FrameViewHolderFactory<FrameViewHolder<*>> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(STYLE_DEFAULT)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): FrameViewHolder<*> {
            val view = inflater.inflate(R.layout.frame_menu_news_feed, parent, false)
            return ViewHolder(view)
        }
    }

    private class ViewHolder(itemView: View) : FrameViewHolder<MEMenuNewsFeedFrame>(itemView) {
        /**
         * These casts assume the item view's context is an AppCompatActivity whose application is
         * MEApp; any other context throws ClassCastException when the holder is built.
         */
        private val meApp = (itemView.context as AppCompatActivity).application as MEApp
        private val layout = itemView.findViewById<ConstraintLayout>(R.id.frame_menu_news_feed)
        private val chevronIv = itemView.findViewById<MEImageView>(R.id.chevron)
        private val feedsList = itemView.findViewById<RecyclerView>(R.id.feedsList)
        /**
         * Personalised navigation is read from AppPreferences once, when the holder is
         * constructed. Facets start null, so the list has no rows until the observer delivers a
         * preference.
         */
        private val feedsAdapter =
            FeedsAdapter(
                this,
                AppPreferences.getC3poPersonalizedNavigation()
            )

        init {
            // With nested scrolling off, the list moves with the surrounding menu instead of
            // scrolling on its own.
            feedsList.isNestedScrollingEnabled = false
            feedsList.adapter = feedsAdapter
        }

        override fun bind(frame: MEMenuNewsFeedFrame) {
            super.bind(frame)
            bindTextView(itemView.findViewById(R.id.title), frame.params.title)
            itemView.findViewById<NoFontPaddingTextView>(R.id.edit).let { editTV ->
                bindTextView(editTV, frame.params.edit)
                editTV.setOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(v: View) {
                        itemView.context.let { context ->
                            if(context is AppCompatActivity) {
                                // A ready auth API opens news setup directly; otherwise the user
                                // is asked whether to open the login screen.
                                if(meApp.authAPI.isThinkIdReady()) {
                                    MERouter.goToNewsSetup(context, false)
                                } else {
                                    // Not signed in yet: offer to open the login screen
                                    AlertDialog.Builder(itemView.context)
                                        .setMessage(R.string.breach_subscription_login_button)
                                        .setPositiveButton(android.R.string.ok){ _, _ ->
                                            context.startActivity(Intent(context, MELoginActivity::class.java))
                                        }
                                        .setNegativeButton(android.R.string.cancel){ _, _ -> }
                                        .show()
                                }
                            }
                        }
                    }
                })

            }

            frame.imageLoader.loadInto(frame.params.chevron, chevronIv)
            chevronIv.setOnClickListener {
                // The chevron flips the list from its current visibility: a shown list collapses
                // and a hidden one expands.
                toggleExpand(!feedsList.isShown)
            }
            // Every bind starts expanded; if the auth API is not ready, the observer then
            // collapses the list and hides the whole layout.
            toggleExpand(true)
            (itemView.context as AppCompatActivity).let {
                // The activity is the lifecycle owner, so updates arrive only while it is active.
                meApp.userPreference.observe(it, userPreferenceObserver)
            }
        }

        /**
         * This only delegates to the base class; FeedsAdapter calls it to style each row.
         */
        override fun bindTextView(textView: TextView, text: Text) {
            super.bindTextView(textView, text)
        }

        override fun unbind() {
            super.unbind()
            // Without this removal, a recycled or unbound holder would keep receiving preference
            // updates.
            meApp.userPreference.removeObserver(userPreferenceObserver)
        }

        /**
         * The `!!` throws if the holder emits a null preference.
         */
        private val userPreferenceObserver = Observer<UserPreference> { updateUI(it!!) }

        /**
         * Both sortedBy calls are stable, so the second one keeps the name order within equal
         * order values. Example: (Sport, 1), (Business, 1), (World, 0) comes out as World,
         * Business, Sport.
         */
        private fun updateUI(userP: UserPreference) = if(meApp.authAPI.isThinkIdReady()) {
            // Facets ordered by their order value, ties broken by name
            feedsAdapter.facets = userP.facets
                .toList()
                .sortedBy { it.name }
                .sortedBy { it.order }
            feedsAdapter.notifyDataSetChanged()
            chevronIv.isEnabled = true
            toggleExpand(true)
            layout.show()
        } else {
            // When not ready, the chevron is disabled and the layout is gone, so the frame takes
            // no space; the adapter keeps its previous facets.
            toggleExpand(false)
            chevronIv.isEnabled = false
            layout.gone()
        }

        /**
         * Each animation starts from a fixed angle (0→90 to expand, 90→0 to collapse). Expanding
         * an already expanded list therefore replays the rotation from 0.
         */
        private fun toggleExpand(expandOrCollapse: Boolean) {
            if(expandOrCollapse) {
                ObjectAnimator.ofFloat(chevronIv, "rotation", 0f, 90f).start()
                feedsList.show()
            } else {
                feedsList.gone()
                ObjectAnimator.ofFloat(chevronIv, "rotation", 90f, 0f).start()
            }
        }

        /**
         * The adapter keeps a reference to the holder so it can reach the bound frame and its
         * bindTextView for each row.
         */
        internal class FeedsAdapter(
            val frameViewHolder: ViewHolder,
            var personalisedNavigation: List<PersonalisedNavigation>? = null,
            var facets: List<Facet>? = null
        ): RecyclerView.Adapter<FeedsAdapter.FeedsVH>() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedsVH {
                // Rows are plain text views created in code, with no inflated layout; FeedsVH
                // casts its item view back to that type.
                return FeedsVH(NoFontPaddingTextView(parent.context))
            }

            override fun onBindViewHolder(holder: FeedsVH, position: Int) {
                // Positions come from getItemCount, so they stay within facets as long as each
                // reassignment is followed by notifyDataSetChanged. If the frame is not bound yet,
                // the row is left empty.
                facets?.get(position)?.let { facet ->
                   frameViewHolder.frame?.let { frame ->
                       frame as MEMenuNewsFeedFrame
                       // Each row gets a copy of the newsFeed Text with the facet name as its
                       // text, so every row shares one style.
                       val textToBind = Text(frame.params.newsFeed)
                       textToBind.text = facet.name
                       frameViewHolder.bindTextView(holder.textView, textToBind)
                       // The style's margins are applied as padding on the row, converted from dp
                       // to pixels.
                       frame.params.newsFeedStyle?.margins?.let { margins ->
                           holder.textView.setPadding(
                               holder.textView.context.dpToPx(margins.left),
                               holder.textView.context.dpToPx(margins.top),
                               holder.textView.context.dpToPx(margins.right),
                               holder.textView.context.dpToPx(margins.bottom)
                           )
                       }
                       holder.textView.setOnClickListener(object : DebouncedOnClickListener() {
                           override fun onDebouncedClick(v: View) {
                               // Every entry whose facetId matches and that has a navigation is
                               // handled. Duplicate entries for one facet therefore navigate more
                               // than once, and a facet with no match does nothing.
                               personalisedNavigation?.forEach {personalisedNav ->
                                   if(personalisedNav.facetId == facet.facetId &&
                                       personalisedNav.navigation != null) {
                                       (frame.router as MERouter).handleNavigation(
                                           frame.context,
                                           personalisedNav.navigation,
                                           frame.colorStyles,
                                           true,
                                           frame.params.title.text
                                       )
                                   }
                               }
                           }
                       })
                   }
                }
            }

            /**
             * With facets still null, the list has zero rows.
             */
            override fun getItemCount() = facets?.size ?: 0

            internal class FeedsVH(itemView: View): RecyclerView.ViewHolder(itemView) {
                val textView = itemView as NoFontPaddingTextView
            }
        }
    }

    companion object {
        /**
         * TYPE_KEY is the key Factory reports for this frame type; STYLE_DEFAULT is the view type
         * that links the frame to its holder.
         */
        private val STYLE_DEFAULT = MEMenuNewsFeedFrame::class.java.simpleName
        private const val TYPE_KEY = "metrosMenuNewsFeed"
    }
}
