/*
 * Base for frames that hold child frames. Each style, action, layout, container and container-info
 * value set on the parent is stored through the superclass and then passed to every frame from
 * getChildFramesIterable. The nested ViewHolder does the same for view callbacks: it relays
 * appear, disappear, destroy and visibility changes to the child view holders that subclasses
 * supply through forEachChildViewHolder. Per-child shouldNotify hooks decide which callbacks pass.
 * Values are pushed only when a setter runs, so children added later do not receive earlier values
 * from it.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.view.View
import androidx.core.util.Consumer
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.Action
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.FrameLayout
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.ui.container.Container

abstract class ContainerFrame<P : FrameParams>(context: Context, params: P) : Frame<P>(context, params) {
    /**
     * Returns true from both needs methods, so it asks for lifecycle and visibility callbacks
     * whatever its children need. Each callback runs the superclass version first and then relays
     * to the children.
     */
    abstract class ViewHolder<F : ContainerFrame<*>>(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<F>(itemView) {

        override fun needsLifeCycle(): Boolean {
            return true
        }

        override fun needsVisibleObserver(): Boolean {
            return true
        }

        /**
         * By default a child receives appear, disappear and destroy only if it asks for lifecycle
         * callbacks itself. The visibility hooks below check needsVisibleObserver instead;
         * override any of them to widen or narrow what a child gets.
         */
        protected open fun shouldNotifyOnAppear(childViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>): Boolean {
            return childViewHolder.needsLifeCycle()
        }

        protected open fun shouldNotifyOnDisappear(childViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>): Boolean {
            return childViewHolder.needsLifeCycle()
        }

        protected open fun shouldNotifyOnDestroy(childViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>): Boolean {
            return childViewHolder.needsLifeCycle()
        }

        protected open fun shouldNotifyVisibilityChange(childViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>): Boolean {
            return childViewHolder.needsVisibleObserver()
        }

        protected open fun shouldNotifyPartialVisibilityChange(childViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>): Boolean {
            return childViewHolder.needsVisibleObserver()
        }

        override fun onAppear() {
            super.onAppear()

            forEachChildViewHolder(Consumer { holder ->
                if (shouldNotifyOnAppear(holder)) {
                    holder.onAppear()
                }

            })
        }

        override fun onDisappear() {
            super.onDisappear()

            forEachChildViewHolder(Consumer { holder ->
                if (shouldNotifyOnDisappear(holder)) {
                    holder.onDisappear()
                }

            })
        }

        /**
         * Children are torn down only after the parent's own destroy handling has run.
         */
        override fun onDestroyView() {
            super.onDestroyView()

            forEachChildViewHolder(Consumer { holder ->
                if (shouldNotifyOnDestroy(holder)) {
                    holder.onDestroyView()
                }

            })
        }

        override fun onVisibilityChange(visible: Boolean) {
            super.onVisibilityChange(visible)

            forEachChildViewHolder(Consumer { holder ->
                if (shouldNotifyVisibilityChange(holder)) {
                    holder.onVisibilityChange(visible)
                }
            })
        }

        /**
         * Partial visibility has its own hook, though by default it filters on
         * needsVisibleObserver, like full visibility.
         */
        override fun onPartiallyVisibilityChange(partiallyVisible: Boolean) {
            super.onPartiallyVisibilityChange(partiallyVisible)

            forEachChildViewHolder(Consumer { holder ->
                if (shouldNotifyPartialVisibilityChange(holder)) {
                    holder.onPartiallyVisibilityChange(partiallyVisible)
                }
            })
        }

        /**
         * Subclasses must pass each child view holder to consumer; a child that is not passed gets
         * no callbacks from this holder.
         */
        protected abstract fun forEachChildViewHolder(consumer: Consumer<FrameViewHolderRegistry.FrameViewHolder<*>>)
    }

    /**
     * Unlike the other properties, actions keep their own backing field, which starts empty. The
     * initializer writes the field directly, so nothing is pushed to children during construction.
     */
    override var actions: Map<String, Action> = mapOf()
        set(value) {
            field = value
            setActionsForChildFrames(actions)
        }

    /**
     * Getter and setter use the superclass storage; setting also hands the same map to each child
     * through the overridable hook.
     */
    override var colorStyles: Map<String, ColorStyle>
        get() = super.colorStyles
        set(value) {
            super.colorStyles = value
            setColorStylesForChildFrames(value)
        }

    override var barStyles: List<BarStyle>
        get() = super.barStyles
        set(value) {
            super.barStyles = value
            setBarStylesForChildFrames(value)
        }

    /**
     * The parent applies layouts first, and then each child gets the same map through
     * setLayoutsForChildFrames.
     */
    override fun setLayouts(frameLayouts: Map<String, FrameLayout>) {
        super.setLayouts(frameLayouts)
        setLayoutsForChildFrames(frameLayouts)
    }

    /**
     * The base version forwards the map unchanged; override it to filter or replace what children
     * receive.
     */
    protected open fun setLayoutsForChildFrames(frameLayouts: Map<String, FrameLayout>) {
        for (frame in getChildFramesIterable()) {
            frame.setLayouts(frameLayouts)
        }
    }

    /**
     * Read again on every forwarding call. If it is empty, every setter affects only this frame.
     */
    protected abstract fun getChildFramesIterable(): Iterable<Frame<*>>

    protected open fun setActionsForChildFrames(actions: Map<String, Action>) {
        for (frame in getChildFramesIterable()) {
            frame.actions = actions
        }
    }

    protected open fun setColorStylesForChildFrames(colorStyles: Map<String, ColorStyle>) {
        for (frame in getChildFramesIterable()) {
            frame.colorStyles = colorStyles
        }
    }

    protected open fun setBarStylesForChildFrames(barStyles: List<BarStyle>) {
        for (frame in getChildFramesIterable()) {
            frame.barStyles = barStyles
        }
    }

    override fun setStyle(frameStyles: Map<String, FrameStyle>) {
        super.setStyle(frameStyles)
        setStyleForChildFrames(frameStyles)
    }

    protected open fun setStyleForChildFrames(frameStyles: Map<String, FrameStyle>) {
        for (frame in getChildFramesIterable()) {
            frame.setStyle(frameStyles)
        }
    }

    override var textStyles: Map<String, FrameTextStyle>
        get() = super.textStyles
        set(textStyles) {
            super.textStyles = textStyles
            setTextStylesForChildFrames(textStyles)
        }

    protected open fun setTextStylesForChildFrames(textStyles: Map<String, FrameTextStyle>) {
        for (frame in getChildFramesIterable()) {
            frame.textStyles = textStyles
        }
    }

    /**
     * Container and container info have no child hook to override, so every child always gets the
     * parent's value, including null.
     */
    override var container: Container?
        get() = super.container
        set(container) {
            super.container = container
            for (frame in getChildFramesIterable()) {
                frame.container = container
            }
        }

    override var containerInfo: ContainerInfo?
        get() = super.containerInfo
        set(containerInfo) {
            super.containerInfo = containerInfo
            for (frame in getChildFramesIterable()) {
                frame.containerInfo = containerInfo
            }
        }

    /**
     * Only the children apply their text styles here; the superclass version is not invoked for
     * this frame.
     */
    override fun setFrameTextStyle() {
        for (frame in getChildFramesIterable()) {
            frame.setFrameTextStyle()
        }
    }
}
