/*
 * Configures a container's actions, layout and appearance. Getters for nullable collections stand
 * in an empty collection for null, so callers never see null there. The copy constructor gives the
 * new instance its own map and lists, plus fresh copies of the divider, layouts and style. List
 * elements and Action objects stay shared with the source.
 */
package com.news.screens.models.base

import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FrameLayout
import com.news.screens.models.styles.FramesDivider
import com.news.screens.models.styles.Style
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

open class ContainerParams : Serializable, Verifiable {

    var actions: MutableMap<String, Action>? = mutableMapOf()
        get() = field ?: mutableMapOf()
        private set

    var framesDivider: FramesDivider? = null

    var portraitLayout: ContainerLayout? = null

    var landscapeLayout: ContainerLayout? = null

    @ColorString var backgroundColor: String? = null

    var backgroundColorID: String? = null

    /** Optional frames */
    var frames: List<FrameParams>? = null
        get() = field ?: emptyList()

    var style: Style? = null

    var frameLayouts: List<FrameLayout>? = null
        get() = field ?: emptyList()

    var screenIds: List<String>? = null
        get() = field ?: emptyList()

    constructor()

    internal constructor(from: ContainerParams) {
        // Copying the map means actions added to the copy leave the source unchanged, though both
        // refer to the same Action objects.
        this.actions = from.actions?.toMutableMap()
        this.framesDivider = from.framesDivider?.let { FramesDivider(it) }
        this.portraitLayout = from.portraitLayout?.let { ContainerLayout(it) }
        this.landscapeLayout = from.landscapeLayout?.let { ContainerLayout(it) }
        this.backgroundColor = from.backgroundColor
        this.backgroundColorID = from.backgroundColorID
        this.frames = from.frames?.toList()
        this.style = from.style?.let { Style(it) }
        this.frameLayouts = from.frameLayouts?.toList()
        this.screenIds = from.screenIds?.toList()
    }

    @Suppress("unused")
    fun addActions(collection: Collection<Action>) {
        for (action in collection) {
            this.actions!![action.identifier] = action
        }
    }
}
