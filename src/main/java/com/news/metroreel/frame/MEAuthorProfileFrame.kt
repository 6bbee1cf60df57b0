/*
 * Defines the author profile frame: an image, name, title, bio, email and twitter rows, and a
 * follow button, all filled from MEAuthorProfileFrameParams. Factory builds the frame from its
 * params, and ViewHolderFactory inflates the row layout; both use the same VIEW_TYPE key.
 * ViewHolder.bind reads frame.params and fills the cached views. Because holders are reused across
 * frames, each optional row sets its visibility in both the present and absent branches, and the
 * follow button is rebuilt on every bind.
 */
package com.news.metroreel.frame

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import com.news.metroreel.R
import com.news.metroreel.ui.widget.FacetFollowButton
import com.news.metroreel.ui.widget.MEImageView
import com.news.metroreel.util.MEGlideImageLoader
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry.FrameViewHolder
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.util.extensions.dpToPx

class MEAuthorProfileFrame(context: Context, params: MEAuthorProfileFrameParams) :
    Frame<MEAuthorProfileFrameParams>(context, params) {

    /**
     * Returns the same key as Factory.typeKey and ViewHolderFactory.getViewTypes, so frames of
     * this type are matched to this holder.
     */
    override fun getViewType(): String =
        VIEW_TYPE

    /**
     * Applies the frame's text styles to each Text the holder shows; the email and twitter texts
     * are passed as null when their AccountInfo or text is missing.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)
        applyTextStylesToText(params.name, textStyles)
        applyTextStylesToText(params.title, textStyles)
        applyTextStylesToText(params.bio, textStyles)
        applyTextStylesToText(params.email?.text, textStyles)
        applyTextStylesToText(params.twitter?.text, textStyles)
    }

    /**
     * Registers construction for this frame: paramClass names the params type, and make wraps the
     * params in a new frame under the VIEW_TYPE key.
     */
    class Factory : FrameFactory<MEAuthorProfileFrameParams> {
        override fun paramClass(): Class<MEAuthorProfileFrameParams> {
            return MEAuthorProfileFrameParams::class.java
        }

        override fun make(context: Context, params: MEAuthorProfileFrameParams): MEAuthorProfileFrame {
            return MEAuthorProfileFrame(context, params)
        }

        override fun typeKey(): String {
            return VIEW_TYPE
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<FrameViewHolder<*>> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE)
        }

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): FrameViewHolder<*> {
            // Inflates with attachToRoot false, leaving attachment to the parent list.
            return ViewHolder(inflater.inflate(R.layout.frame_metros_author_profile, parent, false))
        }
    }

    /**
     * Looks up every child view once when the row is inflated; bind then runs again for each frame
     * this reused holder shows.
     */
    private class ViewHolder(itemView: View) : FrameViewHolder<MEAuthorProfileFrame>(itemView) {

        private val authorImageView: MEImageView = itemView.findViewById(R.id.author_image)
        private val authorNameTextView: TextView = itemView.findViewById(R.id.author_name)
        private val authorTitleTextView: TextView = itemView.findViewById(R.id.author_title)
        private val authorBioTextView: TextView = itemView.findViewById(R.id.author_bio)
        private val followButtonLayout: FrameLayout = itemView.findViewById(R.id.follow_button_layout)
        private val emailLayout: FrameLayout = itemView.findViewById(R.id.email_layout)
        private val emailImageView: MEImageView = itemView.findViewById(R.id.email_image)
        private val emailAddressTextView: TextView = itemView.findViewById(R.id.email_address)
        private val twitterLayout: FrameLayout = itemView.findViewById(R.id.twitter_layout)
        private val twitterImageView: MEImageView = itemView.findViewById(R.id.twitter_image)
        private val twitterUrlTextView: TextView = itemView.findViewById(R.id.twitter_url)


        override fun bind(frame: MEAuthorProfileFrame) {
            super.bind(frame)

            // Requires the frame's image loader to be an MEGlideImageLoader, since the cast throws
            // ClassCastException for any other loader type.
            frame.params.image?.let {
                val imageLoader = frame.imageLoader as MEGlideImageLoader
                imageLoader.loadInto(it, authorImageView, 36)
            }

            frame.params.name?.let { name ->
                bindTextView(authorNameTextView, name)
            }

            frame.params.title?.let { title ->
                bindTextView(authorTitleTextView, title)
            }

            // A null bio or a blank bio text hides the view; for example, a bio of "   " is GONE,
            // while "Writer" is bound and shown.
            frame.params.bio?.let { bio ->
                when {
                    bio.text.isNotBlank() -> {
                        bindTextView(authorBioTextView, bio)
                        authorBioTextView.visibility = View.VISIBLE
                    }
                    else -> authorBioTextView.visibility = View.GONE
                }
            } ?: run { authorBioTextView.visibility = View.GONE }

            frame.params.email?.let { emailInfo ->
                emailInfo.icon?.let {
                    // The icon loads only when present, so a reused holder whose new frame has no
                    // icon keeps whatever image the view already held.
                    frame.imageLoader.loadInto(it, emailImageView)
                }

                // The icon's top margin follows the top text inset of this text's style, converted
                // from dp to px; if no style is found or it has no inset, the margin is 0.
                emailInfo.text?.let { emailText ->
                    bindTextView(emailAddressTextView, emailText)
                    (emailImageView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        topMargin =
                            itemView.context.dpToPx((frame.textStyles[emailText.textStyleID] as FrameTextStyle?)?.textInset?.top ?: 0)
                    }
                } ?: run { emailAddressTextView.text = "" }
                // The row is shown whenever email info exists; when its text is null the label is
                // cleared.
                emailLayout.visibility = View.VISIBLE
                // On tap, builds a mailto URI from the address, with a subject formatted from the
                // app label.
                emailAddressTextView.setOnClickListener {
                    val openMail = Intent(Intent.ACTION_VIEW).apply {
                        val emailSubject = itemView.context.getString(
                            R.string.author_profile_email_subject,
                            itemView.context.getString(R.string.app_label)
                        )
                        data = Uri.parse(
                            "mailto:${emailInfo.address}?subject=$emailSubject"
                        )
                    }
                    // startActivity throws ActivityNotFoundException when no app handles the
                    // intent; the tap is then ignored.
                    try {
                        itemView.context.startActivity(openMail)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            } ?: run { emailLayout.visibility = View.GONE }

            // Follows the same steps as the email row, but when the text is null the label is left
            // as it was rather than cleared.
            frame.params.twitter?.let { twitterInfo ->
                twitterInfo.icon?.let {
                    frame.imageLoader.loadInto(it, twitterImageView)
                }

                twitterInfo.text?.let { twitterText ->
                    bindTextView(twitterUrlTextView, twitterText)
                    (twitterImageView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        topMargin =
                            itemView.context.dpToPx((frame.textStyles[twitterText.textStyleID] as FrameTextStyle?)?.textInset?.top ?: 0)
                    }
                }

                // The row is shown whenever twitter info exists, whether or not it has text.
                twitterLayout.visibility = View.VISIBLE
                twitterUrlTextView.setOnClickListener {
                    itemView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(twitterInfo.url)))
                }
            } ?: run { twitterLayout.visibility = View.GONE }

            // Clears any button added by an earlier bind of this reused holder, so that only one
            // button is ever present.
            followButtonLayout.removeAllViews()
            // A null name yields an empty string as facetTitle.
            val followBtnView = FacetFollowButton(itemView.context, isAuthorProfileFrame = true, authorName = frame.params.name?.text ?: "")
            // A null route gives an empty facetId.
            val facetId = frame.params.route ?: ""
            followBtnView.facetId = facetId
            followButtonLayout.addView(followBtnView, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        }
    }

    companion object {
        private const val VIEW_TYPE = "metrosAuthorProfile"
    }
}
