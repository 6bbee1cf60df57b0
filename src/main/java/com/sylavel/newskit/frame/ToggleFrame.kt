/*
 * Declares a toggle frame that the screens framework builds from ToggleFrameParams under the
 * "toggle" type key, along with an abstract view holder that shows a label and a switch. The frame
 * and the view-holder factory share one view-type string, which links them. Binding styles the
 * label, tints the switch, sets its initial checked state and only then attaches a listener that
 * passes user changes to the subclass's onToggle. Unbinding removes that listener.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.ui.misc.TextView
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.ToggleFrameParams

open class ToggleFrame(context: Context, params: ToggleFrameParams) : Frame<ToggleFrameParams>(context, params) {
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.label, textStyles)
    }

    /**
     * The view-holder factory below returns this same constant, which links this frame to holders
     * built by that factory.
     */
    override fun getViewType() = VIEW_TYPE_TOGGLE

    open class Factory : FrameFactory<ToggleFrameParams> {
        override fun make(context: Context, params: ToggleFrameParams) = ToggleFrame(context, params)
        override fun paramClass() = ToggleFrameParams::class.java
        override fun typeKey() = "toggle"
    }

    abstract class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        open fun inflateView(inflater: LayoutInflater, parent: ViewGroup): View {
            return inflater.inflate(R.layout.toggle_frame, parent, false)
        }

        override fun getViewTypes() = arrayOf(VIEW_TYPE_TOGGLE)
    }

    abstract class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<ToggleFrame>(itemView) {
        /**
         * Both views are nullable, so a layout without the label or toggle id skips that part of
         * binding.
         */
        protected val toggleLabel: TextView? = itemView.findViewById(R.id.label)
        protected val toggle: SwitchCompat? = itemView.findViewById(R.id.toggle)

        override fun bind(frame: ToggleFrame) {
            super.bind(frame)

            val params = frame.params

            if (toggleLabel != null) bindTextView(toggleLabel, params.label)
            if (toggle != null) {
                setupSwitch(toggle, params)
                // The checked state is set before the listener is attached, so the initial value
                // is not reported to onToggle, as long as unbind has cleared the previous
                // listener.
                toggle.setChecked(initialState(params))
                toggle.setOnCheckedChangeListener({ _, newVal -> onToggle(params, newVal) })
            }
        }

        abstract fun onToggle(params: ToggleFrameParams, newValue: Boolean)

        override fun unbind() {
            super.unbind()
            // Clearing the listener stops a recycled view from calling onToggle with stale params
            // when it is rebound.
            if (toggle != null) toggle.setOnCheckedChangeListener(null)
        }

        /**
         * Subclasses can override this to take the starting state from somewhere other than the
         * params.
         */
        open fun initialState(params: ToggleFrameParams) = params.initialState

        // Tints thumb and track with the configured on/off colors; missing colors are left out.
        open fun setupSwitch(compat: SwitchCompat, params: ToggleFrameParams) {
            val onTint = colorStyleHelper.obtainColor(params.onTintColorID, colorStyles)
            val offTint = colorStyleHelper.obtainColor(params.offTintColorID, colorStyles)

            // ColorStateList matches the first spec that fits. With both tints set, the lists are
            // [checked, unchecked] and [onTint, offTint]. With only offTint set, both lists have a
            // single unchecked entry.
            var states = arrayOf<IntArray>()
            var colors = intArrayOf()
            if (onTint != null) {
                states += intArrayOf(android.R.attr.state_checked)
                colors += onTint
            }
            if (offTint != null) {
                states += intArrayOf(-android.R.attr.state_checked)
                colors += offTint
            }

            // The thumb and the track get the same state list.
            compat.thumbTintList = ColorStateList(states, colors)
            compat.trackTintList = ColorStateList(states, colors)
        }
    }

    companion object {
        private const val VIEW_TYPE_TOGGLE = "ToggleFrame.VIEW_TYPE_TOGGLE"
    }
}
