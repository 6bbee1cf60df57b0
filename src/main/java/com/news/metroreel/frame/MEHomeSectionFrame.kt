/*
 * Defines a home-page section header frame with a title, a follow toggle and a "more" button that
 * opens a popup of layout options. Factory builds the frame from MEHomeSectionFrameParams under
 * TYPE_KEY, and ViewHolderFactory inflates its layout for the STYLE view type. ViewHolder reads
 * the app's user preference each time it needs the follow state and matches the facet whose id
 * equals the frame key. The popup's option states live in PopupListAdapter.listOptionsMap, and
 * each edit calls back into onListOptionsChange to enable or disable the update button. Following
 * and unfollowing both need a ready think id: a follow launches work on the params'
 * lifecycleScope, while an unfollow first asks for confirmation.
 */
package com.news.metroreel.frame

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.news.c3po.Facet
import com.news.metroreel.MEApp
import com.news.metroreel.R
import com.news.metroreel.ui.onboarding.MEMyNewsSetupActivity
import com.news.metroreel.util.getThinkId
import com.news.metroreel.util.isThinkIdReady
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import kotlinx.coroutines.launch

class MEHomeSectionFrame(context: Context, params: MEHomeSectionFrameParams) :
    Frame<MEHomeSectionFrameParams>(context, params) {

    /**
     * Both this and ViewHolderFactory.getViewTypes return STYLE, so the frame and the holder
     * factory report the same view type string.
     */
    override fun getViewType(): String {
        return STYLE
    }

    /**
     * Only the title gets text styles; the follow label and the popup rows keep their layout
     * styling.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)
    }

    class Factory : FrameFactory<MEHomeSectionFrameParams> {
        override fun paramClass(): Class<MEHomeSectionFrameParams> {
            return MEHomeSectionFrameParams::class.java
        }

        /**
         * Each call builds a new frame around the given params with no extra setup.
         */
        override fun make(context: Context, params: MEHomeSectionFrameParams): MEHomeSectionFrame {
            return MEHomeSectionFrame(context, params)
        }

        override fun typeKey(): String {
            return TYPE_KEY
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<FrameViewHolderRegistry.FrameViewHolder<*>> {

        override fun getViewTypes(): Array<String> {
            return arrayOf(STYLE)
        }

        /**
         * viewTypeId is ignored, because this factory reports a single view type. The view is
         * inflated without being attached, as the RecyclerView adds it itself.
         */
        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): FrameViewHolderRegistry.FrameViewHolder<*> {
            val view = inflater.inflate(R.layout.frame_home_section, parent, false)
            return ViewHolder(view)
        }
    }

    class ViewHolder(itemView: View) :
        FrameViewHolderRegistry.FrameViewHolder<MEHomeSectionFrame>(itemView) {
        private val title: TextView = itemView.findViewById(R.id.title)
        private val follow: TextView = itemView.findViewById(R.id.follow)
        private val more: ImageView = itemView.findViewById(R.id.more)
        /**
         * The popup is built on first access by the closure, which gets this holder and its view.
         * That happens on the first "more" tap or the first follow with wasUnfollowed set.
         * updateBtn, compactSwitch, unfollow and adapter start null, and every use of them goes
         * through a safe call, so they are skipped until assigned.
         */
        val popupWindow: PopupWindow by lazy(MEHomeSectionFrameViewHolderPopupWindowClosure2(this, itemView))
        /**
         * The cast throws ClassCastException if the application object is not an MEApp.
         */
        val meApp = itemView.context.applicationContext as MEApp

        internal var updateBtn: View? = null
        internal var compactSwitch: SwitchCompat? = null
        internal var unfollow: Group? = null
        internal var adapter: PopupListAdapter? = null

        fun getMatchedFacet(): Facet? {
            // A section counts as followed when the user preference holds a facet whose id equals
            // the frame key; null means not followed. The reader's current preference: signing in or
            // C3PO's answer replaces it after the page is built, and follow and unfollow change this one.
            frame?.params?.preference = meApp.userPreference.value
            return frame?.params?.preference?.facets?.find { it.facetId == frame?.params?.key }
        }

        /**
         * Returns null when the section is not followed, so callers fall back to their own
         * defaults.
         */
        fun getLayoutOptionsMap(): Map<String, Boolean>? {
            return getMatchedFacet()?.splitLayoutId()
        }

        override fun bind(frame: MEHomeSectionFrame) {
            super.bind(frame)
            frame.params.title?.let { bindTextView(title, it) }
            // A missing facet means "follow" (true); a present facet means "unfollow" (false),
            // which goes through the confirmation dialog.
            follow.setOnClickListener { executeFollowOrUnfollow(getMatchedFacet() == null) }
            // updateUI runs after the popup opens, so the switch and the rows show current state.
            // It does not rebuild the adapter's map from the saved layout.
            more.setOnClickListener {
                popupWindow.showAsDropDown(it)
                updateUI()
            }

            updateUI()
        }

        /**
         * The compact switch defaults to checked, matching the "compact" default in
         * resetListOptionsMap.
         */
        fun updateUI() {
            if (getMatchedFacet() != null) {
                follow.setText(R.string.home_section_followed)
                unfollow?.isVisible = true
            } else {
                follow.setText(R.string.home_section_follow)
                unfollow?.isVisible = false
            }

            compactSwitch?.apply {
                this.isChecked = adapter?.listOptionsMap?.get("compact") ?: true
            }

            // Rebinds every popup row, because follow state and option values may both have
            // changed.
            adapter?.notifyDataSetChanged()
        }

        // Enables the update button when any option differs from the saved layout
        fun onListOptionsChange() {
            val layoutOptionsMap = getLayoutOptionsMap()
            // Example: saved {compact=true} and list {compact=true, video=false} give no change,
            // since video is missing from the saved map and false is its default, so the button
            // stays disabled. Unchecking compact makes false differ from true and enables it. With
            // no saved layout, compact=false or any widget set to true counts as a change.
            val hasPossibleChanges =
                adapter?.listOptionsMap?.any { (key, value) ->
                    layoutOptionsMap?.get(key)?.let { value != it }
                        ?: (if (key == "compact") !value else value)
                } ?: false
            updateBtn?.isEnabled = hasPossibleChanges
        }

        fun executeFollowOrUnfollow(
            toFollow: Boolean,
            newLayoutOptins: Map<String, Boolean>? = null,
            needReload: Boolean = false,
            wasUnfollowed: Boolean = false
        ) {
            // Returns silently without touching the UI when the think id is not ready.
            if (!meApp.authAPI.isThinkIdReady()) return
            // Lazy, so the analytics instance is fetched only if trackingAction actually uses it.
            val firebaseAnalytics = lazy { FirebaseAnalytics.getInstance(itemView.context.applicationContext) }
            val trackingAction = MEHomeSectionFrameViewHolderExecuteFollowOrUnfollowClosure(this@ViewHolder, firebaseAnalytics)
            val reloadCallback = MEHomeSectionFrameViewHolderExecuteFollowOrUnfollowClosure2(this@ViewHolder)
            meApp.authAPI.getThinkId()?.also { thinkId ->
                if (toFollow) {
                    meApp.userPreference.value?.facets?.run {
                        // The limit applies only to plain follows; a call that carries
                        // newLayoutOptins skips it. With 50 facets a follow goes ahead, and with
                        // 51 the dialog shows. When the context is not an Activity, no dialog
                        // appears, but the method still returns.
                        if (size > 50 && newLayoutOptins == null) { // Max number of sections
                            (itemView.context as? Activity)?.also {
                                MEMyNewsSetupActivity.showMaxSectionsNumberReachDialog(it)
                            }
                            return
                        }
                    }
                    // With wasUnfollowed set, no coroutine is launched here: the popup closes, the
                    // labels refresh, and a reload runs only if needReload is set.
                    if (wasUnfollowed) {
                        popupWindow.dismiss()
                        updateUI()
                        if (needReload) {
                            reloadCallback.invoke()
                        }
                    } else {
                        // Nothing is launched when the frame, its params or lifecycleScope is
                        // null.
                        frame?.params?.let { params ->
                            params.lifecycleScope?.launch(
                                block = MEHomeSectionFrameViewHolderExecuteFollowOrUnfollowInlinedLetLambda1(
                                    params, thinkId, this@ViewHolder,
                                    toFollow, newLayoutOptins, wasUnfollowed, needReload,
                                    reloadCallback, trackingAction
                                )
                            )
                        }
                    }
                } else {
                    // "No" has a null listener and just closes the dialog. "Yes" runs the second
                    // lambda with the same arguments the follow path would pass.
                    AlertDialog.Builder(itemView.context)
                        .setMessage(R.string.home_section_unfollow_msg)
                        .setNegativeButton(android.R.string.no, null)
                        .setPositiveButton(
                            android.R.string.yes,
                            MEHomeSectionFrameViewHolderExecuteFollowOrUnfollowInlinedLetLambda2(
                                thinkId,
                                this@ViewHolder,
                                toFollow,
                                newLayoutOptins,
                                wasUnfollowed,
                                needReload,
                                reloadCallback,
                                trackingAction
                            )
                        )
                        .show()
                }
            }
        }

        /**
         * Rows exist only for widgetsOptions. "compact" is kept in listOptionsMap but has no row,
         * because the compact switch shows it.
         */
        class PopupListAdapter(
            val widgetsOptions: List<MEHomeSectionFrameParams.WidgetsOption>?,
            var layoutOptionsMap: Map<String, Boolean>?,
            val onListOptionsChange: () -> Unit
        ) : RecyclerView.Adapter<PopupListAdapter.VH>() {
            val listOptionsMap = mutableMapOf<String, Boolean>()

            init {
                resetListOptionsMap(layoutOptionsMap)
            }

            /**
             * Rebuilds the map from scratch, so saved keys that are neither "compact" nor a widget
             * option are dropped. Example: saved {compact=false, weather=true} with options
             * [video] gives {compact=false, video=false}.
             */
            fun resetListOptionsMap(layoutOptionsMap: Map<String, Boolean>?) {
                this.layoutOptionsMap = layoutOptionsMap
                listOptionsMap.clear()

                listOptionsMap["compact"] = layoutOptionsMap?.get("compact") ?: true

                widgetsOptions?.forEach {
                    listOptionsMap[it.key] = layoutOptionsMap?.get(it.key) ?: false
                }
            }

            override fun getItemCount(): Int {
                // A null options list gives an empty popup list.
                return widgetsOptions?.size ?: 0
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
                return VH(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_item_home_section_popup, parent, false)
                )
            }

            override fun onBindViewHolder(holder: VH, position: Int) {
                // position indexes straight into widgetsOptions, which matches getItemCount.
                widgetsOptions?.get(position)?.also { widgetOption ->
                    holder.checkBox.apply {
                        this.setOnCheckedChangeListener(null)
                        this.isChecked = listOptionsMap.get(widgetOption.key) ?: false
                        // The old listener is cleared and the new one set after isChecked is assigned,
                        // so a recycled row does not record a stale value or fire onListOptionsChange
                        // while being bound.
                        this.setOnCheckedChangeListener { _, isChecked ->
                            listOptionsMap[widgetOption.key] = isChecked
                            onListOptionsChange.invoke()
                        }
                    }
                    // The title comes from the option itself, not from a string resource.
                    holder.checkTitle.text = widgetOption.title
                }
            }

            class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
                val checkBox: AppCompatCheckBox = itemView.findViewById(R.id.checkbox)
                val checkTitle: TextView = itemView.findViewById(R.id.title)
            }
        }

    }

    companion object {

        private val STYLE = MEHomeSectionFrame::class.java.simpleName

        /**
         * The key under which Factory is registered for this frame type.
         */
        private const val TYPE_KEY = "metrosHomeSection"
    }
}
