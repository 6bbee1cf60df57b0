/*
 * Renders a frame as a vertical list of single-choice items and keeps the chosen index in
 * SharedPreferences under a key built from the frame id. Factory builds the frame from its params,
 * and ViewHolderFactory inflates the layout and creates a ViewHolder. On bind, the ViewHolder
 * makes one ItemViewHolder per item, checks the stored position and routes debounced clicks to
 * onItemSelected, which updates every item's checked state and then stores the index. On unbind,
 * item views are detached and their holders pooled so the next bind can reuse them.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.util.styles.ColorStyleHelper
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.RadioListFrameParams
import java.util.LinkedList
import javax.inject.Inject

open class RadioListFrame(context: Context, params: RadioListFrameParams) : Frame<RadioListFrameParams>(context, params) {

    companion object {
        const val VIEW_TYPE_RADIO_LIST = "RadioListFrame.VIEW_TYPE_RADIO_LIST"
        /**
         * Prefix only; keySelectedPosition appends the frame id, so id "abc" gives the key
         * "RadioListFrame.SELECTED.abc".
         */
        const val PREF_SELECTED = "RadioListFrame.SELECTED"
    }

    /**
     * Styles each item's title in the params, so titles carry the frame's text styles before any
     * item view binds them.
     */
    override fun setFrameTextStyle() {
        params.items.forEach {
            applyTextStylesToText(it.title, textStyles)
        }
    }

    override fun getViewType(): String = VIEW_TYPE_RADIO_LIST

    /**
     * Null when the frame has no id, in which case the selectedPosition setter writes nothing.
     */
    fun keySelectedPosition(): String? {
        return params.id?.let { "$PREF_SELECTED.$it" }
    }


    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<RadioListFrame>(itemView) {

        private val injected = RadioListInjected()

        protected val sharedPreferences: SharedPreferences
            get() = injected.sharedPreferences

        // Stored per frame id; a negative value clears the stored selection.
        protected open var selectedPosition: Int
            get() = frame?.let {
                // With nothing stored yet, this falls back to the params' defaultSelectedIndex;
                // with no frame bound the position reads as 0.
                sharedPreferences.getInt(it.keySelectedPosition(), it.params.defaultSelectedIndex)
            } ?: 0
            set(value) {
                frame?.keySelectedPosition()?.let { key ->
                    sharedPreferences.edit().apply {
                        // For example, assigning -1 removes the key, so the next read returns
                        // defaultSelectedIndex again.
                        if (value < 0) remove(key) else putInt(key, value)
                    }.apply()
                }
            }

        override fun bind(frame: RadioListFrame) {
            super.bind(frame)
            frame.params.apply {
                // The pairs are built in item order, so an array index equals both the stored
                // position and the index that updateSelection(Int) compares against.
                boundViewHolders = Array(items.size) {
                    val item = items[it]
                    val viewHolder = getItemViewHolder()
                    viewHolder.bindItem(item)
                    viewHolder.setSelected(selectedPosition == it)
                    viewHolder.itemView.setOnClickListener(object : DebouncedOnClickListener() {
                        override fun onDebouncedClick(v: View) {
                            // The listener captures the item rather than its index, and
                            // onItemSelected looks the index up again by identity.
                            onItemSelected(item)
                        }
                    })
                    addItemView(viewHolder)
                    Pair(item, viewHolder)
                }
                setupDivider(this)
            }
        }

        /**
         * Only the first item whose divider color resolves is used; if none resolves, the list's
         * divider drawable is set to null.
         */
        protected open fun setupDivider(params: RadioListFrameParams) {
            radioList?.apply {
                dividerDrawable = params.items
                    .mapNotNull {
                        colorStyleHelper.obtainColor(it.dividerColor, it.dividerColorID, colorStyles)
                    }
                    .firstOrNull()
                    ?.let {
                        val drawable = this@ViewHolder.dividerDrawable
                        DrawableCompat.setTint(drawable, it)
                        drawable
                    }
            }
        }

        /**
         * Reuses a holder released by unbind before inflating a new item view.
         */
        protected open fun getItemViewHolder(): ItemViewHolder {
            return viewHoldersPool.poll()
                ?: ItemViewHolder(this, makeItemView(), colorStyleHelper, colorStyles)
        }

        protected open fun makeItemView(): View {
            // Needs a radioList view in the layout; a subclass using a different container must
            // override this.
            return radioList?.let {
                LayoutInflater.from(itemView.context).inflate(R.layout.radio_list_item, it, false)
            } ?: throw IllegalStateException("You must override this method for custom radioList view")
        }

        protected open fun addItemView(itemViewHolder: ItemViewHolder) {
            radioList?.addView(itemViewHolder.itemView)
        }

        protected open fun removeItemView(itemViewHolder: ItemViewHolder) {
            radioList?.removeView(itemViewHolder.itemView)
        }

        /**
         * Detaches each item view and pools its holder; clearing the array afterwards makes
         * onItemSelected a no-op until the next bind.
         */
        override fun unbind() {
            super.unbind()
            boundViewHolders.forEach {
                removeItemView(it.second)
                viewHoldersPool.push(it.second)
            }
            boundViewHolders = emptyArray()
        }

        /**
         * Matches the clicked item by identity, so an item from a different bind gives -1 and
         * nothing changes. The checks update before the index is stored.
         */
        open fun onItemSelected(selectedItem: RadioListFrameParams.RadioListItem) {
            boundViewHolders.indexOfFirst {
                it.first === selectedItem
            }.takeIf {
                it >= 0
            }?.also {
                updateSelection(it)
                selectedPosition = it
            }
        }

        /**
         * Only changes the checked marks and stores nothing; callers must set selectedPosition
         * themselves if the choice should persist.
         */
        protected fun updateSelection(selectedItem: RadioListFrameParams.RadioListItem) {
            boundViewHolders.forEach {
                it.second.setSelected(it.first === selectedItem)
            }
        }

        protected fun updateSelection(selectedIndex: Int) {
            boundViewHolders.forEachIndexed { index, pair ->
                pair.second.setSelected(index == selectedIndex)
            }
        }

        /**
         * Widened to public so that ItemViewHolder can bind its title through the frame's text
         * handling.
         */
        public override fun bindTextView(textView: TextView, text: Text) {
            super.bindTextView(textView, text)
        }

        protected open val radioList: LinearLayout? = itemView.findViewById(R.id.radioList)
        protected open val dividerDrawable: Drawable =
            ResourcesCompat.getDrawable(itemView.resources, R.drawable.divider_radio_list, null)!!
        protected var boundViewHolders: Array<Pair<RadioListFrameParams.RadioListItem, ItemViewHolder>> = emptyArray()

        /**
         * Used as a stack: push and poll both work on the head, so the most recently released
         * holder is reused first.
         */
        private val viewHoldersPool = LinkedList<ItemViewHolder>()

        /**
         * sharedPreferences is a lateinit field filled here, so reading selectedPosition before
         * this runs would throw.
         */
        init {
            (itemView.context.applicationContext as NewsKitApplication).newsKitComponent.inject(injected)
        }
    }

    /**
     * Wraps one item row. Its colors are resolved through the helper and style map passed in by
     * the parent holder.
     */
    open class ItemViewHolder(
        protected val parentViewHolder: ViewHolder,
        val itemView: View,
        val colorStyleHelper: ColorStyleHelper,
        val colorStyles: Map<String, ColorStyle>
    ) {
        protected val tvItem: TextView? = itemView.findViewById(R.id.radioListItem)
        protected val transparentDrawable = ColorDrawable(Color.TRANSPARENT)
        protected var defaultCheckDrawable: Drawable =
            ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_check, null)!!


        /**
         * The background color is set only when it resolves. The check mark is set only when the
         * row is a CheckedTextView.
         */
        fun bindItem(item: RadioListFrameParams.RadioListItem) {
            tvItem?.apply {
                parentViewHolder.bindTextView(tvItem, item.title)
                colorStyleHelper.obtainColor(item.backgroundColor, item.backgroundColorID, colorStyles)?.also {
                    setBackgroundColor(it)
                }
                if (tvItem is CheckedTextView) {
                    tvItem.setCheckMarkDrawable(
                        makeCheckMarkDrawable(
                            item.radioIndicatorImage?.url,
                            colorStyleHelper.obtainColor(
                                item.radioIndicatorColor,
                                item.radioIndicatorColorID,
                                colorStyles
                            )
                        )
                    )
                }
            }
        }

        /**
         * A given image URL is loaded synchronously through the bound frame's image loader. It
         * falls back to ic_check when there is no frame, no loader or no result.
         */
        protected fun makeCheckMarkDrawable(imageUrl: String?, tint: Int?): Drawable {
            var drawable: Drawable = defaultCheckDrawable
            imageUrl?.also {
                drawable = parentViewHolder.frame?.imageLoader?.loadDrawableSync(itemView.context, imageUrl)
                    ?: defaultCheckDrawable
            }
            tint?.also {
                // Tinting a mutated copy keeps the tint off the shared default drawable.
                val wrappedDrawable = DrawableCompat.wrap(
                    drawable.constantState?.newDrawable(itemView.resources)?.mutate() ?: drawable.mutate()
                )
                DrawableCompat.setTint(wrappedDrawable, it)
                drawable = wrappedDrawable
            }

            // The checked state is added before the empty state set, which matches every state. So
            // checked rows show the mark and all other rows show a transparent drawable.
            return StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_checked), drawable)
                addState(intArrayOf(), transparentDrawable)
            }
        }


        /**
         * Views that are not Checkable ignore the selection. Focus is turned off each time this
         * runs.
         */
        fun setSelected(selected: Boolean) {
            (tvItem as? Checkable)?.isChecked = selected
            tvItem?.isFocusable = false
        }
    }

    /**
     * Target for dependency injection. The ViewHolder fills it from the application component.
     */
    class RadioListInjected {
        @Inject
        lateinit var sharedPreferences: SharedPreferences

    }

    open class Factory : FrameFactory<RadioListFrameParams> {
        override fun make(context: Context, params: RadioListFrameParams): RadioListFrame {
            return RadioListFrame(context, params)
        }

        override fun paramClass(): Class<RadioListFrameParams> {
            return RadioListFrameParams::class.java
        }

        override fun typeKey(): String {
            // The type key that ties this factory, and so RadioListFrameParams, to frames of this
            // kind.
            return "listRadioFrame"
        }
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        /**
         * Open so that subclasses can supply another layout. It must still hold a radioList
         * LinearLayout unless makeItemView and the add and remove methods are overridden.
         */
        open fun layoutId(): Int {
            return R.layout.radio_list_frame
        }

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): ViewHolder {
            val view = inflater.inflate(layoutId(), parent, false)
            return ViewHolder(view)
        }

        override fun getViewTypes(): Array<String> {
            // A single view type, matching RadioListFrame.getViewType, so every frame of this kind
            // gets the same ViewHolder.
            return arrayOf(VIEW_TYPE_RADIO_LIST)
        }
    }
}
