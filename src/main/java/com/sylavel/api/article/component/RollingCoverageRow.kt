/*
 * Renders one live-coverage post as a row in the article's RecyclerView list: a header with time,
 * author avatar, optional headline and pinned and key-event markers, then a body built at bind
 * time from text, image and embed parts. The Factory companion turns a list of posts into rows
 * with consecutive positions, and each row's click listener asks the adapter to redraw that
 * position. The ViewHolder sets typefaces once when it is created, while bindViewHolder stores the
 * binding, fills the header and rebuilds the body views on every bind. Embeds become WebViews that
 * get an access token and an analytics script each time a page starts loading.
 */
package com.sylavel.api.article.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.article.ComponentAdapter
import lq.AuthManager
import com.bumptech.glide.Glide
import com.sylavel.api.article.R
import com.sylavel.api.article.views.ScaledTextSizeTextView
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.model.calvinex.CalviNex
import databinding.RollingCoverageHolder
import app.imageload.ImageLoadingKt
import app.time.TimeAgoFormatter
import app.article2.FontLoader
import app.article2.WebViewScripts
import utils.shareLiveCoverage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RollingCoverageRow(
    context: Context,
    private val content: CalviNex.Content,
    private val baseUrl: String?,
    val pageName: String?,
    val story: NewsStory?
) :
    ComponentRow(context, ComponentRow.RowType.ROLLING_COV_LIVEFEED, R.layout.row_rolcov_livefeed, null) {

    /**
     * Binding of the holder bound most recently; bindViewHolder sets it and the share handler
     * reads its context.
     */
    private var binding: RollingCoverageHolder? = null
    private var maxWidth: Int = 650

    /**
     * A new instance for each child, so every body part gets full width, wrapped height and the
     * same bottom margin.
     */
    private fun createLayoutParams(): ViewGroup.LayoutParams {
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        lp.bottomMargin = mContext.resources.getDimensionPixelSize(R.dimen.rolcov_bottom_margin)
        return lp
    }

    private fun addImage(layout: LinearLayout?, url: String) {
        val iv = AppCompatImageView(mContext)
        // Keeps the image's aspect ratio while its height wraps to the loaded bitmap.
        iv.adjustViewBounds = true
        ImageLoadingKt.loadImage(iv, url)

        layout?.addView(iv, createLayoutParams())
    }

    private fun addText(layout: LinearLayout?, text: String) {
        val tv = ScaledTextSizeTextView(mContext).apply {
            typeface = FontLoader.loadTypefaceById(mContext, R.string.font_roboto_regular)
            // Makes links in the HTML text clickable; the text is parsed with legacy HTML mode.
            movementMethod = LinkMovementMethod.getInstance()
            setTextSize(
                COMPLEX_UNIT_PX,
                mContext.resources.getDimension(R.dimen.content_description)
            )
            setTextColor(Color.BLACK)
            this.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        }

        layout?.addView(tv, createLayoutParams())
    }

    private fun addEmbed(layout: LinearLayout?, html: String) {
        // Puts the fragment in a body with no margin or padding, so the embed lines up with the
        // text views beside it.
        val embText = EmbedHtml.wrapBody("<body style=\"margin: 0; padding: 0\">$html")
        val wv = WebView(mContext).apply {
            // A scale of 1 together with wide viewport and overview mode lets the page zoom out to
            // fit the view width.
            setInitialScale(1)
            with(settings) {
                @SuppressLint("SetJavaScriptEnabled")
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                domStorageEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                mediaPlaybackRequiresUserGesture = false
            }

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Passing true also removes the cached files on disk, not just those in
                    // memory.
                    view?.clearCache(true)
                }

                // Runs for each page load, including later navigations, so the token is worked out
                // again for every URL. For example, with base host example.com, a page on
                // EXAMPLE.com gets the token, while a page on another host gets null.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    view?.let {
                        // Only a page on the base URL's host is given the access token.
                        val ownHost = Uri.parse(baseUrl ?: "http://www.google.com/").host
                        val token = if (ownHost.equals(url?.let { Uri.parse(it).host }, ignoreCase = true))
                            AuthManager.getInitializedInstance(it.context).accessToken else null
                        // The token is set before the script is injected, and the same token is
                        // also handed to the script.
                        WebViewScripts.setJwtToken(it, token)
                        val pageNamePrefix =
                            view.resources?.getString(R.string.analytics_page_name_prefix)
                        WebViewScripts.injectScript(
                            it, pageNamePrefix, pageName, story,
                            token
                        )
                    }
                }
            }
            // The tag records the HTML loaded into this view.
            if (this.tag == null || this.tag != embText) {
                loadDataWithBaseURL(baseUrl ?: "http://www.google.com/", embText, "text/html", "UTF-8", null)
                tag = embText
            }
        }
        layout?.addView(wv, createLayoutParams())
    }

    @Suppress("unused_parameter")
    private fun onRowClicked(view: View) {
        // Shares the whole post through the context of the bound row.
        shareLiveCoverage(binding?.root?.context, content)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?) {
        // A null holder leaves binding null, and every later step then does nothing.
        binding = holder?.let { RollingCoverageHolder.from(it.itemView) }
        binding?.shareButton?.setOnClickListener(::onRowClicked)

        binding?.pinnedStatus?.visibility = if (content.postPinnedStatus) View.VISIBLE else View.GONE

        try {
            val format = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
            // entryTime is in seconds, so it is scaled to the milliseconds Date expects; 90 gives
            // Date(90000). The "time ago" part gets the raw seconds as a string.
            val dateString = format.format(Date(content.entryTime * 1000))
            binding?.timeView?.text =
                "${TimeAgoFormatter.formatTimeAgo(content.entryTime.toString(), false)} $dateString"
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        binding?.keyEventLabel?.visibility = if (content.isKeyEvent()) View.VISIBLE else View.GONE

        // Only the first author is shown; a null or empty list leaves the name null and loads a
        // null avatar.
        val author = content.authors?.getOrNull(0)
        binding?.authorView?.text = author?.name
        binding?.avatarView?.let {
            Glide.with(it)
                .load(author?.avatarUrl)
                .circleCrop()
                .into(it)
        }

        val headline = content.headline
        if (!headline.isNullOrEmpty()) {
            binding?.headline?.text = headline
            binding?.headline?.visibility = View.VISIBLE
        } else {
            binding?.headline?.visibility = View.GONE
        }

        // Recycled holders still hold the previous post's body views, which must be removed before
        // new ones are added.
        binding?.contentLayout?.removeAllViewsInLayout()
        val plainBody = content.plainBody
        // A null list counts as size 0 and falls through to the rendered markup.
        if (plainBody?.size ?: 0 > 0) {
            for (plainBodyObject in content.plainBody!!) {
                // Entries with a null or empty value are skipped, and so is any entry that is not
                // text, image or oEmbed.
                if (!TextUtils.isEmpty(plainBodyObject.value)) {
                    when {
                        plainBodyObject.isText() -> {
                            addText(binding?.contentLayout, plainBodyObject.value!!)
                        }
                        plainBodyObject.isImage() -> {
                            addImage(binding?.contentLayout, plainBodyObject.value!!)
                        }
                        plainBodyObject.isOEmbed() -> {
                            addEmbed(binding?.contentLayout, plainBodyObject.value!!)
                        }
                    }
                }
            }
        } else {
            // With no structured body, the whole rendered markup is shown as one embed.
            addEmbed(binding?.contentLayout, content.render)
        }
    }

    override fun newViewHolder(itemView: View): RecyclerView.ViewHolder {
        return ViewHolder(itemView)
    }

    /**
     * Sets the fixed styling once for each created view, so bindViewHolder only has to fill in
     * content.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            val holderBinding = RollingCoverageHolder.from(itemView)
            holderBinding?.topRule?.visibility = View.GONE

            holderBinding?.headline?.typeface = FontLoader.loadTypefaceById(mContext, R.string.font_charter_bold)
            holderBinding?.timeView?.typeface = FontLoader.loadTypefaceById(mContext, R.string.font_sourcesanspro_regular)
            holderBinding?.authorView?.typeface = FontLoader.loadTypefaceById(mContext, R.string.font_charter_bold)
            holderBinding?.pinnedStatus?.typeface = FontLoader.loadTypefaceById(mContext, R.string.font_sourcesanspro_semibold)
            // Starts hidden; bindViewHolder shows it only for pinned posts.
            holderBinding?.pinnedStatus?.visibility = View.GONE
            holderBinding?.keyEventLabel?.typeface = FontLoader.loadTypefaceById(mContext, R.string.font_sourcesanspro_semibold)
        }
    }

    companion object Factory {
        /**
         * Does nothing when there is no adapter.
         */
        private fun notifyItemChangedSafely(adapter: ComponentAdapter?, position: Int) {
            adapter?.notifyItemChanged(position)
        }

        fun createRows(
            context: Context,
            initialPosition: Int,
            adapter: ComponentAdapter?,
            list: List<CalviNex.Content>?,
            baseUrl: String?,
            pageName: String?,
            story: NewsStory?
        ): MutableList<ComponentRow>? {
            // A null list returns null; an empty list returns an empty list.
            list?.let {
                val rows = ArrayList<ComponentRow>(it.size)
                var count = 0

                it.forEach { contentItem ->
                    rows.add(
                        RollingCoverageRow(context, contentItem, baseUrl, pageName, story).apply {
                            // Postfix increment, so initialPosition 5 with three posts gives
                            // positions 5, 6 and 7.
                            setPosition(initialPosition + count++)
                            // The listener receives a position and has the adapter redraw that
                            // item.
                            setClickListener {
                                notifyItemChangedSafely(adapter, it)
                            }
                        }
                    )
                }
                return rows
            }
            return null
        }
    }

    override fun isFullWidth(): Boolean = false

    /**
     * The whole row is not clickable; sharing goes through the share button.
     */
    override fun isClickable(): Boolean = false

    init {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        wm.defaultDisplay.getSize(size)
        // Caps maxWidth at the display width: a display 480 pixels wide gives 480, while one 1080
        // pixels wide keeps 650.
        if (size.x < maxWidth)
            maxWidth = size.x
    }
}
