/*
 * Renders a menu row with a title, the user's chosen suburb and an edit link. Factory builds the
 * frame from its params under the type key, and ViewHolderFactory inflates the row layout for the
 * frame's view type. On bind, the view holder writes the title with a trailing separator, wires
 * the edit link to the local setup screen and subscribes to the app's user preference using the
 * hosting activity as lifecycle owner. Each preference update rewrites the location text and keeps
 * or drops the separator. Unbind removes the subscription.
 */
package com.news.metroreel.frame.menu

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.news.c3po.UserPreference
import com.news.metroreel.MEApp
import com.news.metroreel.R
import com.news.metroreel.ui.onboarding.MEMyLocalSetupActivity
import com.news.metroreel.ui.widget.NoFontPaddingTextView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.Text
import com.sylavel.newskit.frame.DebouncedOnClickListener

class MEMenuMyLocalFrame(context: Context, params: MEMenuMyLocalFrameParams) : Frame<MEMenuMyLocalFrameParams>(context, params) {
    companion object {
        /**
         * The class simple name is both what getViewType returns and the only entry in
         * ViewHolderFactory.getViewTypes, so frames of this class are matched to this holder.
         */
        private val STYLE_DEFAULT: String = MEMenuMyLocalFrame::class.java.simpleName
        private const val TYPE_KEY: String = "metrosMenuLocal"
    }

    override fun getViewType(): String = STYLE_DEFAULT

    /**
     * All three Text params get the same frame text styles before binding.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)
        applyTextStylesToText(params.location, textStyles)
        applyTextStylesToText(params.edit, textStyles)
    }

    class Factory : FrameFactory<MEMenuMyLocalFrameParams> {
        override fun paramClass(): Class<MEMenuMyLocalFrameParams> = MEMenuMyLocalFrameParams::class.java
        override fun typeKey(): String = TYPE_KEY
        override fun make(context: Context, params: MEMenuMyLocalFrameParams): MEMenuMyLocalFrame = MEMenuMyLocalFrame(context, params)
    }

    class ViewHolderFactory : FrameViewHolderFactory<FrameViewHolderRegistry.FrameViewHolder<*>> {
        override fun getViewTypes(): Array<String> = arrayOf(STYLE_DEFAULT)
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): FrameViewHolderRegistry.FrameViewHolder<*> {
            return ViewHolder(inflater.inflate(R.layout.frame_menu_my_local, parent, false))
        }
    }

    private class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<MEMenuMyLocalFrame>(itemView) {
        private val locationTv: NoFontPaddingTextView = itemView.findViewById(R.id.location)

        // Shows the chosen suburb and appends a separator to the title when one is set
        private val userPreferenceObserver = Observer<UserPreference> {
            // A new Text is built from the location params with its text replaced by the suburb,
            // or an empty string when the suburb is null; nothing happens when frame is null.
            frame?.params?.location?.let { location ->
                val locationText = Text(location).apply {
                    text = it.suburb ?: ""
                }
                // An empty or blank suburb drops the separator from the title, so the title never
                // ends in a dangling dash.
                updateTitle(frame, !locationText.text.isBlank())
                bindTextView(locationTv, locationText)
            }
        }

        override fun bind(frame: MEMenuMyLocalFrame) {
            super.bind(frame)

            // The separator is shown from bind until the first preference value arrives and
            // decides whether it stays.
            updateTitle(frame, true)

            val edit = itemView.findViewById<NoFontPaddingTextView>(R.id.edit)
            bindTextView(edit, frame.params.edit)
            // Opens the local setup activity in edit mode with its pop animation turned off.
            edit.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    val intent = Intent(itemView.context, MEMyLocalSetupActivity::class.java)
                    intent.putExtra("INTENT_EXTRA_MODE", "EDIT_MODE")
                    intent.putExtra("KEY_DO_POP_ANIMATION", false)
                    itemView.context.startActivity(intent)
                }
            })
            (itemView.context as AppCompatActivity)
                    .also { activity ->
                        (activity.application as MEApp).userPreference.observe(activity, userPreferenceObserver)
                    }
        }
        /**
         * Removing the same observer instance stops a recycled holder from rewriting views for a
         * frame it no longer shows.
         */
        override fun unbind() {
            super.unbind()

            (itemView.context as AppCompatActivity).application.let { app ->
                (app as MEApp).userPreference.removeObserver(userPreferenceObserver)
            }
        }

        /**
         * Reads the title from params on each call, so the separator never stacks: "Menu" becomes
         * "Menu - " when needToAdd is true and stays "Menu" otherwise.
         */
        private fun updateTitle(frame: MEMenuMyLocalFrame?, needToAdd: Boolean) {
            val title = itemView.findViewById<NoFontPaddingTextView>(R.id.title)
            frame?.params?.title?.let {
                val frameTitle = Text(it)
                if (needToAdd) {
                    frameTitle.text = "${ frameTitle.text } - "
                }
                bindTextView(title, frameTitle)
            }
        }
    }

}
