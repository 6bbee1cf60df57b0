/*
 * Frame parameters for an article teaser: the article id and share URL, an image, label inset and
 * placement, Text styles for title, label, date, byline and summary, a divider configuration and a
 * bookmark flag. As a ScreenOwner it gives the article id as its only screen id, and as an
 * ImagesOwner it gives the image URL. Equality and hashing cover every field plus the FrameParams
 * base, and the copy constructor rebuilds the nested styles.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.frames.ImagesOwner
import com.news.screens.frames.ScreenOwner
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Padding
import com.news.screens.models.styles.Text

import java.util.Objects

@Suppress("unused")
open class ArticleFrameParams : FrameParams, ScreenOwner, ImagesOwner {

    var articleId: String? = null
    var shareUrl: String? = null
    var style: String? = null
    var image: Image? = null
    var labelInset: Padding? = null
    var labelPlacement: LabelPlacement? = null
    var title: Text? = null
    var label: Text? = null
    var date: Text? = null
    var byline: Text? = null
    var summary: Text? = null

    var dividerConfiguration: DividerConfiguration? = null

    /**
     * Read from the JSON key showBookmark, and false when the key is absent.
     */
    @SerializedName("showBookmark")
    var isShowBookmark: Boolean = false

    constructor() : super()

    /**
     * Class-typed fields get new instances through their copy constructors, while strings, the
     * enum and the boolean are assigned directly.
     */
    constructor(from: ArticleFrameParams) : super(from) {
        this.articleId = from.articleId
        this.shareUrl = from.shareUrl
        this.style = from.style
        this.image = from.image?.let { Image(it) }
        this.labelInset = from.labelInset?.let { Padding(it) }
        this.labelPlacement = from.labelPlacement
        this.title = from.title?.let { Text(it) }
        this.label = from.label?.let { Text(it) }
        this.date = from.date?.let { Text(it) }
        this.byline = from.byline?.let { Text(it) }
        this.summary = from.summary?.let { Text(it) }
        this.dividerConfiguration =
            from.dividerConfiguration?.let { DividerConfiguration(it) }
        this.isShowBookmark = from.isShowBookmark
    }

    /**
     * The SerializedName values match the constant names, so the JSON strings TopLeft, TopRight,
     * BottomLeft and BottomRight map one to one onto these constants.
     */
    enum class LabelPlacement {
        @SerializedName("TopLeft")
        TopLeft,
        @SerializedName("TopRight")
        TopRight,
        @SerializedName("BottomLeft")
        BottomLeft,
        @SerializedName("BottomRight")
        BottomRight
    }

    /**
     * Throws IllegalStateException with this message when articleId is null, so it should only be
     * read once articleId is set; otherwise the set has one element, e.g. articleId "a1" gives
     * {"a1"}.
     */
    override val screenIds: Set<String> get() = setOf(checkNotNull(articleId) { "screenIds called with a null articleId" })

    /**
     * Empty when image is null, otherwise a one-element list of its url, so a frame gives at most
     * one image URL.
     */
    override val imageUrls: List<String> get() = image?.let { listOf(it.url) }.orEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArticleFrameParams) return false
        // The base FrameParams fields must match first, and then each field below is compared with
        // equals, so nested Text, Image, Padding and DividerConfiguration values compare through
        // their own equals.
        if (!super.equals(other)) return false

        if (articleId != other.articleId) return false
        if (shareUrl != other.shareUrl) return false
        if (style != other.style) return false
        if (image != other.image) return false
        if (labelInset != other.labelInset) return false
        if (labelPlacement != other.labelPlacement) return false
        if (title != other.title) return false
        if (label != other.label) return false
        if (date != other.date) return false
        if (byline != other.byline) return false
        if (summary != other.summary) return false
        if (dividerConfiguration != other.dividerConfiguration) return false
        if (isShowBookmark != other.isShowBookmark) return false

        return true
    }

    override fun hashCode(): Int {
        // Multiplies the base hash by 31 and adds a hash of the same fields that equals compares,
        // so frames that are equal also hash equally.
        return super.hashCode() * 31 + Objects.hash(
            articleId,
            shareUrl,
            style,
            image,
            labelInset,
            labelPlacement,
            title,
            label,
            date,
            byline,
            summary,
            dividerConfiguration,
            isShowBookmark
        )
    }

}
