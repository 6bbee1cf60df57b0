/*
 * Renders a list of highlight rows, each with a title, a date and a coloured train-line dot and
 * line, and hides the rows beyond visibleItemCount behind a toggle button. Factory builds the
 * frame from params under the "expandableCluster" key, and ViewHolderFactory inflates one layout
 * for every view type id. ViewHolder.bind draws the header, splits the items between a visible
 * container and a hidden container, and wires the footer button. Each click flips an expanded or
 * collapsed state stored in the holder, keyed by the params hash. unbind must run between binds,
 * because bind only appends rows.
 */
package com.news.metroreel.frame

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.news.metroreel.R
import com.news.metroreel.util.KotlinUtil
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry.FrameViewHolder
import com.news.screens.models.styles.Margin
import com.news.screens.models.styles.TextAlignment
import com.news.screens.util.Util
import com.news.screens.util.extensions.dpToPx
import com.sylavel.newskit.frame.DebouncedOnClickListener

private const val VIEW_TYPE_EXPANDABLE_CLUSTER = "VIEW_TYPE_EXPANDABLE_CLUSTER"

/**
 * Frame with a private constructor, so instances come only from Factory.make.
 */
class MEExpandableClusterFrame private constructor(
        context: Context,
        params: MEExpandableClusterFrameParams
) : Frame<MEExpandableClusterFrameParams>(context, params) {

    override fun getViewType() = VIEW_TYPE_EXPANDABLE_CLUSTER

    class Factory : FrameFactory<MEExpandableClusterFrameParams> {
        override fun make(context: Context, params: MEExpandableClusterFrameParams) = MEExpandableClusterFrame(context, params)

        override fun paramClass() = MEExpandableClusterFrameParams::class.java

        override fun typeKey() = "expandableCluster"
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun makeViewHolder(
                inflater: LayoutInflater,
                parent: ViewGroup,
                viewTypeId: String?
        ): ViewHolder {
            val view = inflater.inflate(getLayoutId(viewTypeId), parent, false)
            return ViewHolder(view)
        }

        override fun getViewTypes() = arrayOf(VIEW_TYPE_EXPANDABLE_CLUSTER)

        @LayoutRes
        private fun getLayoutId(viewTypeId: String?): Int
                = when(viewTypeId) {
            else -> R.layout.frame_expandable_cluster
        }
    }

    open class ViewHolder(itemView: View) : FrameViewHolder<MEExpandableClusterFrame>(itemView) {
        private val headlinesContainer = itemView.findViewById<LinearLayout>(R.id.expandable_cluster_headlines_container)
        private val hiddenHeadlinesContainer = itemView.findViewById<LinearLayout>(R.id.expandable_cluster_hidden_headlines_container)
        protected val expandButton = itemView.findViewById<View>(R.id.expand)
        protected val titleTextView: TextView = itemView.findViewById(R.id.title)

        protected enum class ClusterState { EXPANDED, COLLAPSED }

        // Expanded/collapsed state of each cluster, keyed by the hash code of its params
        private val clustersState = SparseArray<ClusterState>()

        /**
         * Reads the stored state for the bound params and falls back to COLLAPSED, so a cluster
         * that has never been toggled starts collapsed. With no frame, the lookup key is the hash
         * of null, which is 0.
         */
        private val currentClusterState: ClusterState
            get() {
                return clustersState[frame?.params.hashCode(), ClusterState.COLLAPSED]
            }

        /**
         * Worked example: with 5 items and visibleItemCount 3, rows 0 to 2 go to the visible
         * container, rows 3 and 4 go to the hidden one, and the footer is shown. With 3 items, all
         * rows are shown and the footer is hidden. Margins apply to both containers only when
         * itemsMargin is set.
         */
        override fun bind(frame: MEExpandableClusterFrame) {
            super.bind(frame)
            frame.params.itemsMargin?.let {
                configureMarginsContainer(it, headlinesContainer)
                configureMarginsContainer(it, hiddenHeadlinesContainer)
            }

            drawHeader(frame.params)

            val allHighlights = frame.params.items
            if (isExpandableFrame(allHighlights.size, frame.params)) {
                setupExpandableFrame(frame, frame.params, allHighlights)
                drawFooter(frame.params)
            } else {
                addHeadlinesToContainer(frame, headlinesContainer, allHighlights)
                hideFooter()
            }
        }

        protected open fun drawHeader(params: MEExpandableClusterFrameParams) {
            params.title?.let {
                bindTextView(titleTextView, it)
            }
        }

        /**
         * Finds the same expand view that expandButton holds and removes it from layout for
         * clusters that have nothing to hide.
         */
        protected open fun hideFooter() =
            with(itemView) {
                findViewById<View>(R.id.expand).visibility = View.GONE
            }

        /**
         * The comparison is strict, so a count equal to visibleItemCount is not expandable.
         */
        private fun isExpandableFrame(headlineCount: Int, params: MEExpandableClusterFrameParams)
                = headlineCount > params.visibleItemCount

        private fun setupExpandableFrame(frame: MEExpandableClusterFrame,
                                         params: MEExpandableClusterFrameParams,
                                         highlights: List<MEExpandableClusterFrameParams.Highlight>
        ) {
            addHeadlinesToContainer(frame, headlinesContainer, getMainHeadlines(highlights, params))
            addHeadlinesToContainer(frame, hiddenHeadlinesContainer, getHiddenHeadlines(highlights, params))
            // Restores visibility from the stored state, so rebinding the same params keeps a
            // cluster expanded.
            hiddenHeadlinesContainer.visibility = if (currentClusterState == ClusterState.COLLAPSED) View.GONE else View.VISIBLE
        }

        /**
         * isExpandableFrame has already checked that the list is longer than visibleItemCount, so
         * this end index is in range.
         */
        private fun getMainHeadlines(headlines: List<MEExpandableClusterFrameParams.Highlight>,
                                     params: MEExpandableClusterFrameParams) =
                headlines.subList(0, params.visibleItemCount)

        /**
         * Holds the remaining rows. The list is never empty here, because only expandable frames
         * reach this call.
         */
        private fun getHiddenHeadlines(headlines: List<MEExpandableClusterFrameParams.Highlight>,
                                       params: MEExpandableClusterFrameParams) =
                headlines.subList(params.visibleItemCount, headlines.size)

        protected open fun drawFooter(params: MEExpandableClusterFrameParams) {
            // The cast requires the layout's expand view to be a TextView.
            val expandCollapseTextView = expandButton as TextView
            expandCollapseTextView.setupExpandCollapseText(params)
            alignTextInParent(expandCollapseTextView, params)
        }

        private fun TextView.setupExpandCollapseText(params: MEExpandableClusterFrameParams) {
            // Visibility is set back to VISIBLE because a recycled holder may have hidden the
            // footer in an earlier bind.
            visibility = View.VISIBLE
            setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    // The toggle stores the new state before the hidden rows and the label are
                    // updated to match it.
                    val clusterState = toggleClusterState()
                    hiddenHeadlinesContainer.visibility = if (clusterState ==
                        ClusterState.COLLAPSED
                    ) View.GONE else View.VISIBLE
                    setupExpandText(this@setupExpandCollapseText, clusterState, params)
                }
            })
            // Sets the initial label from the stored state, so an expanded cluster shows its
            // collapse text.
            setupExpandText(this, currentClusterState, params)
        }

        private fun alignTextInParent(expandCollapseTextView: TextView, params: MEExpandableClusterFrameParams) {
            // The cast requires the button's parent to be a FrameLayout.
            val layoutParams = expandCollapseTextView.layoutParams as FrameLayout.LayoutParams
            val currentText = getTextForState(params.expandButton, currentClusterState)
            // Gravity follows the alignment of the text for the state at bind time and is not
            // recomputed after a click. For example, collapsed with an expandText aligned Right
            // gives END. A missing text gives START.
            val gravity = when (currentText?.textAlignment) {
                TextAlignment.Left -> Gravity.START
                TextAlignment.Right -> Gravity.END
                TextAlignment.Center -> Gravity.CENTER
                null -> Gravity.START
            }
            layoutParams.gravity = gravity
            expandCollapseTextView.requestLayout()
        }

        private fun configureMarginsContainer(margins: Margin, container: ViewGroup) {
            // Margins are applied only when the container sits in a ConstraintLayout; any other
            // parent ignores itemsMargin.
            container.layoutParams?.let {
                if (it is ConstraintLayout.LayoutParams) {
                    configureMargins(margins, container, it)
                }
            }
        }

        /**
         * Converts each dp margin to pixels, reassigns the layout params so the new margins take
         * effect, and paints the container white.
         */
        private val configureMargins: (Margin, ViewGroup, ConstraintLayout.LayoutParams) -> Unit =
            { margins, container, layoutParams ->
                layoutParams.run {
                    leftMargin = Util.dpToPx(itemView.context, margins.left)
                    rightMargin = Util.dpToPx(itemView.context, margins.right)
                    topMargin = Util.dpToPx(itemView.context, margins.top)
                    bottomMargin = Util.dpToPx(itemView.context, margins.bottom)
                }
                container.apply {
                    setLayoutParams(layoutParams)
                    setBackgroundColor(itemView.context.resources.getColor(R.color.white))
                }
            }

        /**
         * Flips the state for the bound params and saves it; for example, EXPANDED is stored as
         * COLLAPSED. With no bound frame, nothing is saved and COLLAPSED is returned.
         */
        protected fun toggleClusterState(): ClusterState =
                frame?.let {
                    val newClusterState = if (currentClusterState == ClusterState.EXPANDED) ClusterState.COLLAPSED else ClusterState.EXPANDED
                    clustersState.put(it.params.hashCode(), newClusterState)
                    newClusterState
                }?: ClusterState.COLLAPSED

        private fun setupExpandText(expandTextView: TextView,
                                    clusterState: ClusterState,
                                    params: MEExpandableClusterFrameParams) {
            // When the params give no text for the state, the previous label stays, but the
            // vertical gravity is still set.
            val textForState = getTextForState(params.expandButton, clusterState)
            textForState?.let {
                bindTextView(expandTextView, textForState)
            }
            expandTextView.gravity = Gravity.CENTER_VERTICAL
        }

        private fun addHeadlinesToContainer(frame: MEExpandableClusterFrame,
                                            headlinesContainer: ViewGroup,
                                            headlinesTextsArray: List<MEExpandableClusterFrameParams.Highlight>) {
            // Rows are appended without clearing the container, so unbind has to remove the old
            // rows first.
            headlinesTextsArray
                .forEach { highlight ->
                    headlinesContainer.addView(
                            getHeadlineView(headlinesContainer, frame, highlight),
                            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                }
        }

        /**
         * Builds one highlight row from item_highlights and binds its title and date.
         */
        protected open fun getHeadlineView(parent: ViewGroup,
                                           frame: MEExpandableClusterFrame,
                                           highlight: MEExpandableClusterFrameParams.Highlight): View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_highlights, parent, false)
                .apply {
                    val headlineTitle = findViewById<TextView>(R.id.highlight_title)
                    val headlineDate = findViewById<TextView>(R.id.highlight_date)

                    bindTextView(headlineTitle, highlight.title)
                    bindTextView(headlineDate, highlight.date)

                    val trainLineDot = findViewById<View>(R.id.trainline_dot)
                    val trainLineLine = findViewById<View>(R.id.trainline_line)

                    (trainLineDot.background.mutate() as GradientDrawable).setColor(
                            KotlinUtil.parseColor(highlight.trainline?.dotColor, Color.RED)
                    )
                    (trainLineLine.background.mutate() as ColorDrawable).setColor(
                            KotlinUtil.parseColor(highlight.trainline?.lineColor, Color.GRAY)
                    )
                    // The line width, given in dp, changes only when a trainline is present;
                    // otherwise the layout's width stays.
                    highlight.trainline?.let { trainline ->
                        val lineWidth = trainline.lineWidth
                        trainLineLine.layoutParams.width = itemView.context.dpToPx(lineWidth)
                    }
                }

        private fun getTextForState(expandCollapseText: MEExpandableClusterFrameParams.ExpandCollapseText?,
                                    clusterState: ClusterState) =
            if (clusterState == ClusterState.COLLAPSED) expandCollapseText?.expandText else expandCollapseText?.collapseText

        override fun onDestroyView() {
            // Clearing the stored states means every cluster reads as collapsed again after the
            // view is destroyed.
            clustersState.clear()
            super.onDestroyView()
        }

        /**
         * Detaches the click listener and removes every row, so the next bind starts from empty
         * containers instead of duplicating rows.
         */
        override fun unbind() {
            super.unbind()
            expandButton?.setOnClickListener(null)
            headlinesContainer.removeAllViews()
            hiddenHeadlinesContainer.removeAllViews()
        }
    }

    /**
     * Applies the frame's text styles to the title, to each item's title and date, and to
     * whichever of the two button texts exist.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)
        params.items.forEach {
            applyTextStylesToText(it.title, textStyles)
            applyTextStylesToText(it.date, textStyles)
        }
        params.expandButton.expandText?.let {
            applyTextStylesToText(it, textStyles)
        }
        params.expandButton.collapseText?.let {
            applyTextStylesToText(it, textStyles)
        }
    }
}
