/*
 * Builds an article paywall from values handed to newInstance and fills it in once its view
 * exists. onViewCreated attaches one SubscribeFragment child under a fixed tag and passes it the
 * identifier and event bus. It then sets the title and comment count, formats the date as relative
 * text when there is one, and issues two Picasso loads of the same image URL. One load goes to the
 * BreachLayout root, which uses the image as its background. The other crops the image into the
 * card, and if that load fails the card is hidden and the text beside it loses its padding.
 */
package com.news.metroreel.ui.breach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.news.metroreel.R
import com.news.screens.events.EventBus
import com.sylavel.newskit.util.Utils
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * Paywall screen for an article. It shows the title, comment count, relative date and image, and
 * hosts a SubscribeFragment. Build it through newInstance; rebuilt by the framework, it has none
 * of these values.
 */
class ArticleBreachFragment : Fragment() {
    private var title: String? = null
    private var commentsCount: String? = null
    private var date: String? = null
    private var imageUrl: String? = null
    private var identifier: String? = null
    private var eventBus: EventBus? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_article_breach, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looking up the tag first means that when the child manager restores a SubscribeFragment
        // after recreation, no second copy is added.
        var subscribeFragment = childFragmentManager.findFragmentByTag(SubscribeFragment.TAG_SUBSCRIBE_FRAGMENT) as SubscribeFragment?
        if (subscribeFragment == null) {
            subscribeFragment = SubscribeFragment.newInstance(identifier, eventBus)
            childFragmentManager.beginTransaction()
                    .add(R.id.article_subscribe_container, subscribeFragment, SubscribeFragment.TAG_SUBSCRIBE_FRAGMENT).commit()
        }

        requireView().findViewById<TextView>(R.id.breach_article_title_text_view)
                .text = title
        requireView().findViewById<TextView>(R.id.breach_comment_count_text_view)
                .text = commentsCount

        // A null date leaves the date view as the layout defines it; the pattern expects a
        // timestamp with seconds and a numeric zone offset.
        date?.let {
            requireView().findViewById<TextView>(R.id.breach_date_text_view)
                    .text = Utils.getRelativeDateString(it, "yyyy-MM-dd'T'HH:mm:ssZ")
        }

        // Loading into BreachLayout treats it as a Picasso Target, so the image lands in its
        // background handlers rather than in an ImageView.
        Picasso.with(requireContext()).load(imageUrl).into(requireView().findViewById<BreachLayout>(R.id.article_breach_layout))
        val picassoCreator = Picasso.with(requireContext()).load(imageUrl).centerCrop().fit()
        picassoCreator.into(requireView()
                .findViewById(R.id.breach_article_image_view), object: Callback {
            override fun onSuccess() {

            }

            override fun onError() {
                // The load can finish after the view is destroyed; view is then null and nothing
                // is changed.
                val root = this@ArticleBreachFragment.view ?: return
                root.findViewById<CardView>(R.id.breach_article_image_holder)
                        .visibility = View.GONE
                root.findViewById<TextView>(R.id.breach_article_title_text_view)
                        .setPadding(0, 0, 0, 0)
                root.findViewById<ImageView>(R.id.breach_comment_image_view)
                        .setPadding(0, 0, 0, 0)
            }
        })
    }

    companion object {
        const val TAG_ARTICLE_BREACH_FRAGMENT = "article_breach_fragment"

        fun newInstance(title: String?, commentCount: String?, date: String?,
                        imageUrl: String?, identifier: String?, eventBus: EventBus?): ArticleBreachFragment {
            val fragment = ArticleBreachFragment()
            fragment.title = title
            fragment.commentsCount = commentCount
            fragment.date = date
            fragment.imageUrl = imageUrl
            fragment.identifier = identifier
            fragment.eventBus = eventBus

            return fragment
        }
    }
}
