/*
 * Shows a header above comments with a guidelines text and, for a signed-in user, a
 * join-the-conversation line that ends with the user's profile name. Factory builds the frame from
 * MECommentsHeaderFrameParams, and ViewHolderFactory inflates the layout for the view type the
 * frame reports. ViewHolder then binds both texts on each bind, reading the sign-in state from
 * AuthAPI at that moment.
 */
package com.news.metroreel.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.news.metroreel.R
import com.news.metroreel.util.KotlinUtil
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry.FrameViewHolder
import com.news.screens.models.styles.Text
import com.sylavel.api.auth.AuthAPI

class MECommentsHeaderFrame(context: Context, meCommentsHeaderFrameParams: MECommentsHeaderFrameParams) :
        Frame<MECommentsHeaderFrameParams>(context, meCommentsHeaderFrameParams) {

    companion object {
        /**
         * Shared by getViewType and ViewHolderFactory, which is how these frames reach ViewHolder.
         */
        private const val VIEW_TYPE = "metrosCommentsHeader"
    }

    override fun getViewType(): String = VIEW_TYPE

    override fun setFrameTextStyle() {
        applyTextStylesToText(params.guidelinesText, textStyles)
        applyTextStylesToText(params.joinTheConversationText, textStyles)
    }

    class Factory : FrameFactory<MECommentsHeaderFrameParams> {

        override fun paramClass(): Class<MECommentsHeaderFrameParams> =
                MECommentsHeaderFrameParams::class.java

        override fun make(context: Context, params: MECommentsHeaderFrameParams): MECommentsHeaderFrame =
                MECommentsHeaderFrame(context, params)

        /**
         * Repeats the VIEW_TYPE literal instead of referring to it.
         */
        override fun typeKey(): String = "metrosCommentsHeader"
    }

    class ViewHolderFactory : FrameViewHolderFactory<FrameViewHolder<*>> {
        override fun getViewTypes(): Array<String> =
                arrayOf(VIEW_TYPE)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): FrameViewHolder<*> {
            // Passing false returns the inflated view without attaching it, leaving that to the
            // parent.
            val view = inflater.inflate(R.layout.frame_metros_comments_header, parent, false)
            return ViewHolder(view)
        }
    }

    private class ViewHolder(itemView: View) : FrameViewHolder<MECommentsHeaderFrame>(itemView) {
        private val guidelinesTextView = itemView.findViewById<TextView>(R.id.guidelines_text)
        private val joinTheConversationTextView =
                itemView.findViewById<TextView>(R.id.join_the_conversation_text)
        /**
         * Fetched once per holder, but the profile and sign-in state are read again on every bind.
         */
        private val authAPI = AuthAPI.getInstance(itemView.context)

        override fun bind(frame: MECommentsHeaderFrame) {
            super.bind(frame)
            val frameParams = (frame.params)

            KotlinUtil.getTextViewIfValid(frameParams.guidelinesText, guidelinesTextView)?.let {
                bindTextView(it, frameParams.guidelinesText!!)
            }

            val userName = authAPI.userProfile?.name

            // If the user is not signed in or has no profile name, this method never binds the
            // join-the-conversation view.
            if (authAPI.isAuthenticated && userName != null) {
                KotlinUtil.getTextViewIfValid(frameParams.joinTheConversationText, joinTheConversationTextView)
                        ?.let {
                            val text = Text()
                            // The name is appended directly, so "Join the conversation, " plus
                            // "<name>" gives "Join the conversation, <name>", and any space must
                            // come from the params text.
                            text.text = frameParams.joinTheConversationText!!.text + userName

                            //copy style from original text
                            copyTextStyle(text, frameParams.joinTheConversationText)
                            bindTextView(it, text)
                        }
            }
        }

        /**
         * Only style fields are copied, so the params Text is never changed and the combined
         * string stays as built.
         */
        private fun copyTextStyle(toText: Text, fromText: Text) {
            toText.apply {
                maxNumberOfLines = fromText.maxNumberOfLines
                textStyle = fromText.textStyle
                textAlignment = fromText.textAlignment
                textInset = fromText.textInset
                linkTextStyle = fromText.linkTextStyle
                inlineTextStyles = fromText.inlineTextStyles
            }
        }
    }
}
