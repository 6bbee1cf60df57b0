/*
 * Extends article frame parameters with a comment count, theater identifiers, screen ids, a label,
 * an icon, a gradient, a menu and a bullet, and nests the serializable style types that these
 * fields use. The copy constructor carries the fields across, building new Text values and lists.
 * Equality and hashing combine the parent's state with most of the added fields and a per-instance
 * id.
 */
package com.news.metroreel.frame

import com.news.metroreel.frame.model.menu.Menu
import com.news.metroreel.frame.model.menu.MenuContract
import com.news.screens.models.Image
import com.news.screens.models.styles.Margin
import com.news.screens.models.styles.Text
import com.sylavel.newskit.data.api.model.ArticleFrameParams
import java.io.Serializable
import java.util.Objects
import java.util.UUID

class MEArticleFrameParams : ArticleFrameParams, MenuContract.MenuMaker {
    var commentsCount: Text? = null
    var theaterId: String? = null
    var theaterType: String? = null
    var screensIds: List<String>? = null
    var metrosLabel: MetrosLabel? = null
    var icon: ImageWithBg? = null
    var gradient: GradientBg? = null
    override var menu: List<Menu>? = null
    var setGalleryItemMargin: Boolean = false

    var bullet: Text? = null
        /**
         * Within this class only the copy constructor assigns bullet, so it stays null on
         * instances built with the no-argument constructor.
         */
        private set

    /**
     * The id is random for each instance and the copy constructor does not take it over. A copy
     * therefore gets a new id and is not equal to its source under equals.
     */
    val meArticleId = UUID.randomUUID().toString()

    constructor() : super()
    constructor(from: MEArticleFrameParams) : super(from) {
        commentsCount = from.commentsCount?.let { Text(it) }
        theaterId = from.theaterId
        theaterType = from.theaterType
        // toList() gives the copy its own list instance, while the label, icon and gradient
        // references are shared with the source.
        screensIds = from.screensIds?.toList()
        metrosLabel = from.metrosLabel
        icon = from.icon
        gradient = from.gradient
        setGalleryItemMargin = from.setGalleryItemMargin
        menu = from.menu?.toList()
        bullet = from.bullet?.let { Text(it) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MEArticleFrameParams) return false
        if (!super.equals(other)) return false

        if (commentsCount != other.commentsCount) return false
        if (theaterId != other.theaterId) return false
        if (theaterType != other.theaterType) return false
        if (screensIds != other.screensIds) return false
        if (metrosLabel != other.metrosLabel) return false
        if (icon != other.icon) return false
        if (gradient != other.gradient) return false
        if (setGalleryItemMargin != other.setGalleryItemMargin) return false
        if (meArticleId != other.meArticleId) return false

        return true
    }

    /**
     * Hashes the same fields that equals compares, on top of the parent hash, so equal instances
     * produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + Objects.hash(
            commentsCount,
            theaterId,
            theaterType,
            screensIds,
            metrosLabel,
            icon,
            gradient,
            setGalleryItemMargin,
            meArticleId
        )
        return result
    }

    data class MetrosLabel(
        val text: Text,
        val style: LabelStyle?,
        val circleDiameter: Int = 0
    ) : Serializable {
        data class LabelStyle(
            val backgroundColor: String?,
            val cornerRadius: Int = 0,
            val margins: Margin?
        ) : Serializable
    }

    data class ImageWithBg(
        val image: Image,
        val style: ImageStyle?
    ) : Serializable {
        data class ImageStyle(
            val backgroundColor: String?,
            val margins: Margin?
        ) : Serializable
    }

    data class GradientBg(
        val colors: Array<String>,
        val locations: Array<Float>
    ) : Serializable
}
