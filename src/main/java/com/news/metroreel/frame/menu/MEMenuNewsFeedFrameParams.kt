/*
 * Holds the configuration for a news-feed menu frame: four required styled texts and images, plus
 * an optional feed style and navigation target. A copy constructor clones another instance, and
 * `equals` and `hashCode` cover the same six fields on top of the base `FrameParams` state.
 */
package com.news.metroreel.frame.menu

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Margin
import com.news.screens.models.styles.Text
import java.io.Serializable
import java.util.Objects

class MEMenuNewsFeedFrameParams : FrameParams {
    /**
     * The four `lateinit` fields must be set before use. Reading one that was never assigned,
     * including in the copy constructor's source, throws `UninitializedPropertyAccessException`.
     */
    lateinit var title: Text
    lateinit var edit: Text
    lateinit var chevron: Image
    lateinit var newsFeed: Text

    var newsFeedStyle: NewsFeedStyle? = null
    var navigation: MENavigation? = null

    constructor() : super()

    /**
     * Assigns the same object references from `params` rather than building new `Text` or `Image`
     * objects. The base state is passed to the super copy constructor.
     */
    constructor(params: MEMenuNewsFeedFrameParams) : super(params) {
        title = params.title
        edit = params.edit
        chevron = params.chevron
        newsFeed = params.newsFeed
        newsFeedStyle = params.newsFeedStyle
        navigation = params.navigation
    }

    /**
     * Compares each field of this class in turn and returns false at the first mismatch. Only when
     * all six match does it defer to the base class comparison.
     */
    override fun equals(any: Any?): Boolean {
        if (any !is MEMenuNewsFeedFrameParams) {
            return false
        }
        val params = any
        if (title != params.title) {
            return false
        }
        if (edit != params.edit) {
            return false
        }
        if (chevron != params.chevron) {
            return false
        }
        if (newsFeed != params.newsFeed) {
            return false
        }
        if (newsFeedStyle != params.newsFeedStyle) {
            return false
        }
        return if (navigation != params.navigation) {
            false
        } else super.equals(any)

    }

    data class NewsFeedStyle(
        val margins: Margin?
    ) : Serializable

    /**
     * Multiplies the base hash by 31 and adds a hash of the six fields that `equals` compares.
     */
    override fun hashCode(): Int {
        return super.hashCode() * 31 + Objects.hash(
            title,
            edit,
            chevron,
            newsFeed,
            newsFeedStyle,
            navigation
        )
    }
}
