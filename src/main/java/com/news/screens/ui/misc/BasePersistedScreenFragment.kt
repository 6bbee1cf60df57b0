/*
 * Builds a non-scrolling screen view from app, theater and screen models and passes fragment
 * lifecycle events on to it. createScreenView maps the screen into container params, converts
 * their frames, and wraps both in a Container along with the theme's bar styles and a custom
 * layout manager. onResume, onPause and onDestroyView notify the Container only when the
 * fragment's view actually is one.
 */
package com.news.screens.ui.misc

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.news.screens.models.base.App
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.ui.container.Container
import com.news.screens.ui.layoutmanager.BasicRecyclerViewStrategy
import com.news.screens.ui.layoutmanager.FramesLayoutManager
import com.news.screens.ui.transform.ContainerMapper
import com.news.screens.ui.transform.DataTransforms

open class BasePersistedScreenFragment : Fragment() {

    protected open val containerMapper: ContainerMapper<Screen<*>> = ContainerMapper<Screen<*>>()

    override fun onResume() {
        super.onResume()
        (view as? Container)?.willAppear()
    }

    override fun onPause() {
        super.onPause()
        (view as? Container)?.willDisappear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (view as? Container)?.willDestroy()
    }

    protected open fun createScreenView(inflater: LayoutInflater, app: App<*>, theater: Theater<*, *>, screen: Screen<*>): View {

        val params: ContainerParams = containerMapper.map(screen, theater, app)

        val frames = DataTransforms(inflater.context).paramsToFrames(params.frames)

        return Container(
                inflater.context,
                params,
                frames,
                app.theme?.barStyles ?: emptyList(),
                RecyclerViewStrategy()
        ).apply {
            // A wrap-content height lets the view that encloses the container set its size.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)

        }
    }

    protected class RecyclerViewStrategy : BasicRecyclerViewStrategy() {

        override fun getLayoutManager(context: Context): FramesLayoutManager =
                ContainerFrameLayoutManager(context)

    }

    protected class ContainerFrameLayoutManager(context: Context) : FramesLayoutManager(context) {

        /**
         * An unbounded height, together with scrolling turned off on both axes and auto-measure
         * turned on, lets the container grow to fit its content instead of scrolling inside
         * itself.
         */
        override fun getHeight() = Int.MAX_VALUE

        override fun canScrollVertically() = false

        override fun canScrollHorizontally() = false

        override fun isAutoMeasureEnabled() = true
    }

}
