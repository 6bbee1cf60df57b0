/*
 * Provides a feed frame that shows a subscription breach panel in one of two styles, article or
 * content, chosen from the breach type in its params. The companion builds params for a given
 * breach type and height. The Factory turns those params into a frame, and ViewHolderFactory uses
 * the frame's view type string to inflate the matching layout. Each bound holder wires the
 * subscribe and login buttons and listens on the frame's event bus for a login event, which
 * reloads the hosting theater activity; unbind disposes that listener. The article style also
 * fills in the title, comment count, dates and thumbnail from the screen's article metadata.
 */
package com.news.metroreel.ui.breach

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.news.metroreel.R
import com.news.metroreel.frame.model.MEArticleScreenMetadata
import com.news.metroreel.model.AuthEvent
import com.news.metroreel.pref.AppPreferences
import com.news.metroreel.ui.settings.MELoginActivity
import com.news.metroreel.util.DateTimeUtil
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.FrameLayout
import com.news.screens.ui.theater.TheaterActivity
import com.news.screens.util.extensions.isInPortraitOrientation
import com.sylavel.api.auth.AuthAPI
import com.sylavel.newscomau.app.extensions.gone
import com.sylavel.newscomau.app.extensions.show
import com.sylavel.newskit.util.Utils
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import io.reactivex.disposables.CompositeDisposable

import java.text.ParseException

import kotlin.NoWhenBranchMatchedException

import timber.log.Timber

class BreachFrame(context: Context, params: BreachFrameParams) : Frame<BreachFrameParams>(context, params) {

    companion object {
        private const val TYPE_KEY = "metrosBreach"
        private val STYLE_ARTICLE = BreachManager.BreachType.ARTICLE.name
        private val STYLE_CONTENT = BreachManager.BreachType.CONTENT.name
        private const val DEFAULT_COLUMN_SPAN = 1
        private const val ARTICLE_DATE_FORMAT = "yyyy-MM-dd HH:mm"

        /**
         * Stamps the params with the frame's type key so the Factory registered for that key
         * creates this frame; the height is carried as bHeight and is only applied by the view
         * holder when it is positive.
         */
        fun getParamsInstance(breachType: BreachManager.BreachType, height: Int): BreachFrameParams {
            val params = BreachFrameParams()

            params.type = TYPE_KEY
            params.breachType = breachType
            params.bHeight = height

            return params
        }
    }

    /**
     * Resolved once at construction, so any breach type other than ARTICLE or CONTENT, including
     * null, makes the constructor throw. The resulting string must match one returned by
     * ViewHolderFactory.getViewTypes for a holder to be inflated.
     */
    private val viewType: String = when (params.breachType) {
        BreachManager.BreachType.ARTICLE -> STYLE_ARTICLE
        BreachManager.BreachType.CONTENT -> STYLE_CONTENT
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Both the portrait and landscape layouts get the same column span, taken from whichever
     * orientation the device is in when this runs. For example, in portrait with a portrait layout
     * of 2 columns, both spans become 2; with no layout set, both become 1.
     */
    override fun setLayouts(frameLayouts: Map<String, FrameLayout>) {
        super.setLayouts(frameLayouts)

        val columns = if (context.isInPortraitOrientation) {
            params?.screen?.layouts?.portraitLayout?.columns ?: DEFAULT_COLUMN_SPAN
        } else {
            params?.screen?.layouts?.landscapeLayout?.columns ?: DEFAULT_COLUMN_SPAN
        }

        landscapeLayout = setColumnSpan(columns)
        portraitLayout = setColumnSpan(columns)
    }

    /**
     * Does nothing and does not call super.
     */
    override fun setFrameTextStyle() {
    }

    private fun setColumnSpan(span: Int): FrameLayout {
        val frameLayout = FrameLayout()

        frameLayout.columnSpan = span

        return frameLayout
    }

    override fun getViewType(): String = viewType

    class Factory : FrameFactory<BreachFrameParams> {

        override fun paramClass(): Class<BreachFrameParams> {
            return BreachFrameParams::class.java
        }

        override fun make(context: Context, params: BreachFrameParams): BreachFrame {
            return BreachFrame(context, params)
        }

        override fun typeKey(): String {
            return TYPE_KEY
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<FrameViewHolderRegistry.FrameViewHolder<*>> {

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): FrameViewHolderRegistry.FrameViewHolder<*> {
            // Dispatches on the two strings that viewType can produce; any other id throws.
            return when (viewTypeId) {
                STYLE_ARTICLE -> ArticleVH(inflater.inflate(R.layout.frame_article_breach, parent, false))
                STYLE_CONTENT -> ContentVH(inflater.inflate(R.layout.frame_content_breach, parent, false))
                else -> throw Exception("Unsupported view type: $viewTypeId")
            }
        }

        override fun getViewTypes(): Array<String> {
            return arrayOf(STYLE_ARTICLE, STYLE_CONTENT)
        }
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<BreachFrame>(itemView) {

        protected val breachBg: ImageView = itemView.findViewById(R.id.breach_bg)
        private val breachButtonLogin = itemView.findViewById<View>(R.id.breach_button_login)

        private val eventBusDisposable = CompositeDisposable()

        override fun bind(frame: BreachFrame) {
            super.bind(frame)

            // A null, zero or negative height leaves the background at the height set in its
            // layout.
            frame.params.bHeight?.let {
                if (it > 0) {
                    breachBg.layoutParams.height = it
                }
            }

            // Opens the subscribe URL from string resources in whatever app handles ACTION_VIEW.
            itemView.findViewById<View>(R.id.breach_button_subscribe).setOnClickListener { button ->
                button.context
                    .getString(R.string.settings_subscribe_url)
                    .let { Uri.parse(it) }
                    .let {
                        ContextCompat.startActivity(button.context, Intent(Intent.ACTION_VIEW, it), null)
                    }
            }

            // Authentication is only checked at bind time; a later login is picked up through the
            // event bus subscription below, not by re-evaluating this branch.
            if (!AuthAPI.getInstance(itemView.context).isAuthenticated) {
                breachButtonLogin.show()

                breachButtonLogin.setOnClickListener { button ->
                    Intent(button.context, MELoginActivity::class.java).let {
                        ContextCompat.startActivity(button.context, it, null)
                    }
                }
            } else {
                breachButtonLogin.gone()
            }

            // A new subscription is added on every bind, and unbind clears them so a recycled
            // holder does not pile up listeners from earlier frames. On a logged-in AuthEvent the
            // hosting TheaterActivity reloads with loadApp(false); if the host is any other kind
            // of context, the cast yields null and nothing happens.
            eventBusDisposable.add(
                frame.eventBus.observable().subscribe { event ->
                    if (event is AuthEvent && event.isLoggedInEvent) {
                        val activity = itemView.context as? TheaterActivity
                        activity?.loadApp(false)
                    }
                }
            )
        }

        override fun unbind() {
            // Disposes every subscription added in bind before the base unbind runs.
            eventBusDisposable.clear()
            super.unbind()
        }
    }

    private class ArticleVH(itemView: View) : ViewHolder(itemView) {
        /**
         * Everything after super.bind only runs when the screen metadata is
         * MEArticleScreenMetadata; otherwise the article views keep their inflated content.
         */
        override fun bind(frame: BreachFrame) {
            super.bind(frame)

            (frame.params.screen?.metadata as? MEArticleScreenMetadata)?.let {
                itemView.findViewById<TextView>(R.id.breach_article_title_text_view).text = it.title
                itemView.findViewById<TextView>(R.id.breach_comment_count_text_view).text = it.bottomBar?.commentsCount?.text

                // The date view first gets a relative string from updatedAt, parsed with an
                // ISO-style pattern that includes the offset; the check further down may then hide
                // it based on dateLive.
                it.updatedAt?.let { time ->
                    val date = Utils.getRelativeDateString(time, "yyyy-MM-dd'T'HH:mm:ssZ")
                    itemView.findViewById<TextView>(R.id.breach_date_text_view).text = date
                }

                // The thumbnail is also used as the cropped background, with masthead_bg shown
                // while it loads and if it fails.
                Picasso.with(itemView.context).apply {
                    load(it.thumbnail?.url).centerCrop().fit().placeholder(R.drawable.masthead_bg).error(R.drawable.masthead_bg).into(breachBg)
                }

                val mainImage = itemView.findViewById<ImageView>(R.id.breach_article_image_view)
                Picasso.with(itemView.context).apply {
                    load(it.thumbnail?.url).centerCrop().fit().into(mainImage, object : Callback {
                        override fun onSuccess() {
                            // do nothing
                        }

                        // When the main image fails to load, its holder is removed and the padding
                        // on the title and comment icon that made room for it is zeroed.
                        override fun onError() {
                            itemView.findViewById<View>(R.id.breach_article_image_holder).gone()
                            itemView.findViewById<View>(R.id.breach_article_title_text_view).setPadding(0, 0, 0, 0)
                            itemView.findViewById<View>(R.id.breach_comment_image_view).setPadding(0, 0, 0, 0)
                        }
                    })
                }

                // Hide the date once the article is older than the publish time window
                val dateView = itemView.findViewById<TextView?>(R.id.breach_date_text_view)
                val dateLive = it.dateLive
                if (dateView != null && dateLive != null) {
                    // The age of dateLive, parsed with ARTICLE_DATE_FORMAT, is compared against
                    // the publish duration preference. Only a strictly greater age hides the view,
                    // and INVISIBLE keeps its space in the layout. A parse failure is logged and
                    // leaves the date visible.
                    val breachTimeout = AppPreferences.getPublishTimeDuration()
                    try {
                        if (DateTimeUtil.calculateDurationInSeconds(dateLive, ARTICLE_DATE_FORMAT) >
                            breachTimeout) {
                            dateView.visibility = View.INVISIBLE
                        }
                    } catch (pe: ParseException) {
                        Timber.e("Unable to parse date time")
                    }
                }
            }
        }
    }

    private class ContentVH(itemView: View) : ViewHolder(itemView) {
        override fun bind(frame: BreachFrame) {
            super.bind(frame)
            // Inserts the app label into the breach_content_subtitle format string.
            itemView.findViewById<TextView>(R.id.breach_content_subtitle).text = String.format(itemView.context.getString(R.string.breach_content_subtitle), itemView.context.getString(R.string.app_label))
        }
    }
}
