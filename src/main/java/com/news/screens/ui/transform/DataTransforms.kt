/*
 * Builds view-layer Container objects from container and frame parameter models. For each frame,
 * it uses the injected frame registry to look up the frame's type and get a pair of frame factory
 * and view-holder factory. dataContainerToViewContainer passes the container's frame list to
 * paramsToFrames, which calls paramsToFrame on each item and drops every null result. The registry
 * is injected in the constructor, so it is ready before any conversion method runs.
 */
package com.news.screens.ui.transform

import android.content.Context
import android.util.Pair

import androidx.recyclerview.widget.DiffUtil

import com.news.screens.di.HasScreenKitComponent
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameRegistry
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.BarStyle
import com.news.screens.ui.container.Container

import javax.inject.Inject

import timber.log.Timber

/**
 * Transform data models from layers of abstracted
 * data to view models.
 */
open class DataTransforms(private val context: Context) {
    /**
     *  FrameRegistry
     */
    @Inject lateinit var frameRegistry: FrameRegistry

    /**
     * Inject the ScreenKit component
     */
    init {
        // The application context must implement HasScreenKitComponent; otherwise the cast throws
        // and construction fails before frameRegistry can be used.
        val app = context.applicationContext as HasScreenKitComponent
        app.screenKitComponent.inject(this)
    }

    /**
     * Converts data model to view model.
     */
    @JvmOverloads
    open fun dataContainerToViewContainer(
        containerParams: ContainerParams,
        barStyles: List<BarStyle>,
        diffUtilItemCallback: DiffUtil.ItemCallback<Frame<*>>? = null
    ): Container {
        // Frames that cannot be built are already removed here, so the Container gets only the
        // frames that paramsToFrame accepted.
        val frames = paramsToFrames(containerParams.frames)
        return Container(
            context,
            containerParams,
            frames,
            barStyles,
            null,
            diffUtilItemCallback
        )
    }

    /**
     * Converts data models to view models
     * Invalid view types are skipped.
     */
    open fun paramsToFrames(frameParams: List<FrameParams>?): List<Frame<*>> {
        // A null list gives an empty list, and each rejected frame is skipped rather than failing
        // the whole conversion.
        return frameParams?.mapNotNull { paramsToFrame(it) } ?: emptyList()
    }

    /**
     * Converts data model to view model.
     */
    open fun paramsToFrame(frameParams: FrameParams): Frame<*>? {
        // A type with no registry entry returns null; a first element that is not a FrameFactory
        // also returns null.
        val factoryPair = frameRegistry.factories[frameParams.type] as Pair<*, *>? ?: return null

        val factory = factoryPair.first as? FrameFactory<FrameParams> ?: return null

        val frame = factory.make(context, frameParams) ?: return null

        // A built frame is kept only if a view-holder factory exists and lists the frame's view
        // type; otherwise it is logged and dropped.
        val viewHolderFactory = factoryPair.second as FrameViewHolderFactory<*>?

        if (viewHolderFactory == null || !viewHolderFactory.getViewTypes().contains(frame.getViewType())) {
            Timber.w("Unknown viewType: ${frame.getViewType()} for $frame.")
            return null
        }

        return frame
    }
}
