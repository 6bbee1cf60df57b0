/*
 * Builds a menu frame that shows its child frames in a vertical list and reports when that list
 * appears or disappears. `Factory` maps the `metrosMenuSections` type key to this frame.
 * `ViewHolderFactory` creates a `RecyclerView` for the frame's view type. On each bind, the view
 * holder attaches a fresh `FrameAdapter` filled with the child frames. Its appear and disappear
 * callbacks post `MenuSectionExpandEvent`s for the parent section.
 */
package com.news.metroreel.frame.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.ui.container.FrameAdapter
import com.news.screens.ui.transform.DataTransforms
import com.sylavel.newskit.frame.ContainerFrame

class MEMenuSectionsFrame(context: Context, params: MEMenuSectionsFrameParams) :
    ContainerFrame<MEMenuSectionsFrameParams>(context, params) {

    companion object {
        private const val TYPE_KEY = "metrosMenuSections"
        private val STYLE = MEMenuSectionsFrame::class.java.simpleName
    }

    /**
     * Converted once, when the frame is constructed. Every later bind reuses the same child frame
     * list.
     */
    private val childFrames: List<Frame<*>> =
        DataTransforms(context).paramsToFrames(params.frames)

    /**
     * The view type is the class's simple name. `ViewHolderFactory.getViewTypes` returns the same
     * value, which is how frame and holder are paired.
     */
    override fun getViewType() = STYLE

    override fun getChildFramesIterable(): Iterable<Frame<*>> = childFrames

    class Factory : FrameFactory<MEMenuSectionsFrameParams> {

        override fun paramClass() = MEMenuSectionsFrameParams::class.java

        override fun make(context: Context, params: MEMenuSectionsFrameParams): MEMenuSectionsFrame {
            return MEMenuSectionsFrame(context, params)
        }

        override fun typeKey() = TYPE_KEY
    }

    class ViewHolderFactory : FrameViewHolderFactory<FrameViewHolderRegistry.FrameViewHolder<*>> {
        override fun getViewTypes() = arrayOf(STYLE)

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): FrameViewHolderRegistry.FrameViewHolder<*> {
            // The `RecyclerView` is created in code, with a vertical, non-reversed linear layout,
            // rather than inflated from a layout.
            val recyclerView = RecyclerView(parent.context)
            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
            return ViewHolder(recyclerView)
        }
    }

    private class ViewHolder(val recyclerView: RecyclerView) :
        FrameViewHolderRegistry.FrameViewHolder<MEMenuSectionsFrame>(recyclerView) {

        private lateinit var childFrameAdapter: FrameAdapter

        override fun bind(frame: MEMenuSectionsFrame) {
            super.bind(frame)
            // A new adapter is built on every bind, using the holder's `colorStyles`. The four
            // remaining constructor arguments are passed as null.
            childFrameAdapter = FrameAdapter(
                recyclerView.context,
                colorStyles,
                null,
                null,
                null,
                null
            )
            childFrameAdapter.submitList(frame.childFrames)
            // Text scaling is set up here and released in `unbind` through `onDestroyView`, so the
            // two calls stay paired per bind.
            childFrameAdapter.textScale.initView(colorStyles)
            recyclerView.adapter = childFrameAdapter
        }

        override fun needsLifeCycle() = true

        /**
         * Sends an expand event (`true`) for the parent section. Nothing is sent when the frame,
         * its event bus or the section id is null.
         */
        override fun onAppear() {
            val eventBus = frame?.eventBus
            val parentSectionId = frame?.params?.parentSectionId
            if (eventBus != null && parentSectionId != null) {
                eventBus.send(MenuSectionExpandEvent(parentSectionId, true))
            }
        }

        /**
         * Sends the matching collapse event (`false`), with the same null checks as `onAppear`.
         */
        override fun onDisappear() {
            val eventBus = frame?.eventBus
            val parentSectionId = frame?.params?.parentSectionId
            if (eventBus != null && parentSectionId != null) {
                eventBus.send(MenuSectionExpandEvent(parentSectionId, false))
            }
        }

        /**
         * Depends on `bind` having run first, because `childFrameAdapter` is `lateinit` and is
         * read here. Detaching the adapter lets the next bind attach a new one.
         */
        override fun unbind() {
            super.unbind()
            childFrameAdapter.textScale.onDestroyView()
            recyclerView.adapter = null
        }
    }
}
