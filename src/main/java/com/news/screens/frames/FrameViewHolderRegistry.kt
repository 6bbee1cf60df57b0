package com.news.screens.frames

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.news.screens.R
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.events.Event
import com.news.screens.models.base.Action
import com.news.screens.models.base.Trigger
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.ui.layoutmanager.FrameLayoutParams
import com.news.screens.ui.misc.AsyncTextView
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.ui.tools.TextScale
import com.news.screens.util.styles.ColorStyleHelper
import com.news.screens.util.styles.TextStyleHelper

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.Executor

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

import timber.log.Timber

/**
 * This interface provides a contract to manage [FrameViewHolderFactory] instances.
 */
interface FrameViewHolderRegistry {
    /**
     * Registers a new factory for a specific Frame type.
     *
     * @param factory type [FrameViewHolderFactory], to register.
     */
    fun register(factory: FrameViewHolderFactory<*>)

    /**
     * Returns the ID string of the given view type integer.
     *
     * @param viewType the integer identifying the type of the [Frame] being constructed.
     * @return the string identifying the type of the given frame.
     */
    fun getViewTypeId(viewType: Int): String

    /**
     * Returns the view type integer of the given Frame type ID string.
     *
     * @param viewTypeId the type [String] of the [Frame] being constructed.
     * @return the integer identifying the type of the given frame.
     */
    fun getViewType(viewTypeId: String): Int

    /**
     * Creates a new [FrameViewHolder] instance based on a parent [ViewGroup].
     *
     * @param inflater the [LayoutInflater] of [parent]'s context to be used to inflate a new view.
     * @param parent the [ViewGroup] used for generating the new view.
     * @param viewType the integer that identifies the calling view type of the [FrameViewHolder].
     * @return an [FrameViewHolder] instance of type [FrameViewHolder].
     */
    fun makeViewHolder(inflater: LayoutInflater,
                       parent: ViewGroup,
                       viewType: Int): FrameViewHolder<*>

    /**
     * Base definition for a [RecyclerView.ViewHolder] of a specific [Frame] type.
     *
     * FrameViewHolder is more like a Presenter in the MV-P model being the View represented by the
     * [itemView] or [RecyclerView.ViewHolder.itemView]. It is meant for downloading data, preparing it,
     * and giving it to [itemView] for displaying whether is via inflated layouts or custom views.
     *
     * @param itemView The root view to be displayed.
     */
    abstract class FrameViewHolder<F : Frame<*>>(itemView: View) : RecyclerView.ViewHolder(itemView), CoroutineScope {

        // A SupervisorJob keeps one failed child coroutine from cancelling its siblings or the
        // scope itself.
        private val job: CompletableJob = SupervisorJob()
        override val coroutineContext: CoroutineContext
            get() = mainDispatcher + job

        /**
         * Informs the view holder is currently inside the screen's visible bounds.
         */
        open var isVisible: Boolean = false
            set(visible) {
                // Compares against the old value before storing, so the callback fires only on a
                // real change and sees the previous state still in place.
                if (isVisible != visible) {
                    onVisibilityChange(visible)
                }
                field = visible
            }

        /**
         * Informs the view holder is currently partially inside the screen's visible bounds.
         */
        open var isPartiallyVisible: Boolean = false
            set(visible) {
                // Same ordering as isVisible: the callback runs only when the value differs and
                // before the new value is stored.
                if (isPartiallyVisible != visible) {
                    onPartiallyVisibilityChange(visible)
                }
                field = visible
            }

        /**
         * Provides access to disposables usually caused by Rx chains.
         * It is automatically cleared in [onDestroyView].
         */
        val disposable: CompositeDisposable = CompositeDisposable()
        private val imageRequests: MutableList<ImageLoader.ImageRequest> = mutableListOf()

        protected val triggerHandler: TriggerHandler = TriggerHandler()

        private val injected = FrameViewHolderInjected()

        /**
         * Provides access to a [Frame] that has already been bound through [bind].
         */
        var frame: F? = null
            private set

        init {
            // Requires the application to implement HasScreenKitComponent; any other application
            // context makes this cast throw during construction.
            val component = (itemView.context.applicationContext as HasScreenKitComponent).screenKitComponent
            component.inject(injected)

            // Runs in init so the layout params are replaced before the holder is bound or laid
            // out.
            ensureFrameLayoutParams()

            itemView.setTag(R.id.frame_view_tag, true)
        }

        /**
         * Provides the default [ColorStyle]s from an already bound [Frame].
         *
         * @return the default [ColorStyle]s for the [Frame] that has been bound through [bind].
         *
         * @throws [UnsupportedOperationException] when trying to use this property before binding
         * a frame to this ViewHolder.
         */
        val colorStyles: Map<String, ColorStyle>
            get() {
                // Throws rather than returning an empty map, so using styles before bind fails
                // loudly.
                return frame?.colorStyles ?: throw UnsupportedOperationException("Getting ColorStyles before Frame binding")
            }

        /**
         * Provides the default [BarStyle]s from an already bound [Frame].
         *
         * @return the default [BarStyle]s for the [Frame] that has been bound through [bind].
         *
         * @throws [UnsupportedOperationException] when trying to use this property before binding
         * a frame to this ViewHolder.
         */
        val barStyles: List<BarStyle>
            get() {
                return frame?.barStyles ?: throw UnsupportedOperationException("Getting BarStyles before Frame binding")
            }

        /**
         * This property ties a text scale dependency to the ViewHolder, enabling the support for
         * updates text sizes for [AsyncTextView] text views.
         */
        var textScale: TextScale? = null

        /**
         * This property ties a [java.util.concurrent.Executor] to ViewHolder, enabling the support for
         * updates text sizes for [AsyncTextView] text views.
         */
        var asyncTextExecutor: Executor? = null

        protected val textStyleHelper: TextStyleHelper
            get() = injected.textStyleHelper

        protected val colorStyleHelper: ColorStyleHelper
            get() = injected.colorStyleHelper

        protected open val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main

        open val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO

        private fun ensureFrameLayoutParams() {
            val layoutParams = itemView.layoutParams
            if (layoutParams == null) {
                itemView.layoutParams = FrameLayoutParams()
            } else {
                // Exact class checks, not instanceof: only the plain base param types get
                // converted, while any subclass, including FrameLayoutParams itself, is left
                // untouched.
                if (RecyclerView.LayoutParams::class.java == layoutParams.javaClass
                        || ViewGroup.MarginLayoutParams::class.java == layoutParams.javaClass
                        || ViewGroup.LayoutParams::class.java == layoutParams.javaClass) {
                    // Built from the existing params so their values carry over into the
                    // frame-aware params.
                    itemView.layoutParams = FrameLayoutParams(layoutParams)
                }
            }
        }

        /**
         * Called automatically to destroy the interface when the view is finishing.
         */
        open fun onDestroyView() {
            clear()
        }

        /**
         * Allows custom configuration of elements after its [Frame] has been bound.
         *
         * @param frame the [Frame] containing all the necessary data for this view type. This allows
         * custom configuration or access to its parent Screen's members.
         */
        open fun bind(frame: F) {
            Timber.v("bind")
            // Stored before the trigger setup, because click actions and the style getters read
            // the bound frame.
            this.frame = frame

            val triggers: Collection<Trigger>? = frame.params.triggers
            // With no triggers the view must not react to taps, so all click flags are cleared
            // instead of leaving those set by an earlier binding.
            if (!triggers.isNullOrEmpty()) {
                triggerHandler.setup(itemView)
                triggerHandler.bind(frame)
            } else {
                itemView.isClickable = false
                itemView.isLongClickable = false
                // Context clicks only exist from API 23, hence the version gate.
                if (injected.versionChecker.isMarshmallowOrNewer()) {
                    itemView.isContextClickable = false
                }
            }

            val layoutParams = itemView.layoutParams
            if (layoutParams is FrameLayoutParams) {
                // Picks the layout for the current device orientation, so a rebind after rotation
                // uses the other layout.
                layoutParams.bind(frame.getLayoutByOrientation(
                        itemView.resources.configuration.orientation))
            }
        }

        /**
         * Allows custom handling of actions before unbinding its [Frame].
         */
        open fun unbind() {
            Timber.v("unbind")
            // Clears tap actions first so a stray click between unbind and the next bind runs
            // nothing.
            triggerHandler.unbind()

            itemView.setOnClickListener(null)
            itemView.isClickable = false
            itemView.isLongClickable = false
            // Context clicks only exist from API 23.
            if (Build.VERSION.SDK_INT >= 23) {
                itemView.isContextClickable = false
            }

            // Unbind also cancels images, Rx subscriptions and coroutines, so a recycled holder
            // carries no work from its previous frame.
            clear()
        }

        /**
         * Informs the view holder should handle lifecycle events or not.
         * This determines whether its lifecycle will be tied to the ScreenView minimum bounds.
         * By default it is `false`.
         *
         * @return whether this holder needs minimum lifecycle events, usually tied to layout()
         */
        open fun needsLifeCycle(): Boolean = false

        /**
         * Informs the view holder should handle visibility changes or not.
         * This determines whether its ViewHolder will be tied to the ScreenView visible bounds.
         * By default it is `false`.
         *
         * @return whether this holder needs visibility events, usually tied to its parents position
         */
        open fun needsVisibleObserver(): Boolean = false

        /**
         * Informs the view holder should handle events or not.
         * This determines whether its ViewHolder will be tied to the ScreenView event lifecycle.
         * By default it is `false`.
         *
         * @return whether this holder should be registered for event reporting
         */
        open fun needsEvents(): Boolean = false

        /**
         * A convenience clear function designed for clearing subscriptions and other repetitive
         * events.
         */
        protected open fun clear() {
            // Cancel each request before emptying the list; clearing alone would drop the
            // references and leave the requests running.
            imageRequests.forEach { it.cancel() }
            imageRequests.clear()
            disposable.clear()
            // Cancels only the children, so the job stays active and the holder can launch again
            // after being recycled.
            coroutineContext.cancelChildren()
        }

        /**
         * This method informs any of its [Frame] holder properties should re-evaluate.
         */
        fun requestLayout() {
            frame?.requestLayout()
        }

        /**
         * Notifies when the view comes into the screen's visible bounds.
         */
        open fun onAppear() {
        }

        /**
         * Notifies when the view leaves the screen's visible bounds.
         */
        open fun onDisappear() {
        }

        /**
         * Notifies when the view comes into the screen's partially visible bounds.
         *
         * @param visible boolean holding whether the view is in the partially visible bounds
         */
        open fun onPartiallyVisibilityChange(visible: Boolean) { }

        /**
         * Notifies when the view visibility changes to or away from the screen's visible bounds.
         *
         * @param visible boolean holding whether the view is visible
         */
        open fun onVisibilityChange(visible: Boolean) { }

        /**
         * Notifies when the view has a lifecycle event.
         *
         * @param event the [Event] that will dispatched
         */
        open fun onEvent(event: Event) {
            Timber.d("Event received")
        }

        /**
         * Provides the view holder's middle view to be parallaxed
         *
         * @return the middle [View]
         */
        open fun getParallaxView(): View? {
            return parallaxView
        }

        private var parallaxView: View? = null

        /**
         * Adds an [ImageLoader.ImageRequest] to the list of image request this
         * view holder has to handle.
         *
         * @param request the image request to be added
         */
        fun addImageRequest(request: ImageLoader.ImageRequest?) {
            // Null requests are ignored, so callers can pass a loader result directly.
            request?.let { imageRequests.add(it) }
        }

        /**
         * Cancels a currently active image request under this view holder
         *
         * @param position the index to be cancelled
         */
        fun cancelImageRequest(position: Int) {
            // Indexes follow insertion order since the last clear; a position outside that range
            // throws.
            imageRequests[position].cancel()
        }

        /**
         * This method allows custom handling of the text binding of a [TextView].
         *
         * The advantages of this method are:
         * 1. Your view already takes care of the text it's related to set its needed dependencies to
         *    the provided [TextView].
         * 2. You can override your [TextView]'s binding to FrameViewHolder.bindTextView and just override
         *    instances where its text must be negotiated or avoided at a certain point and override
         *    its base method as follows: FrameViewHolder.bindTextView(textView, text)
         *
         * @param textView the [TextView] that will get the [text] bound into.
         * @param text the [Text] that holds the text data for binding
         */
        open protected fun bindTextView(textView: TextView, text: Text) {
            // A scale of 1 means the text is styled at its own size when no TextScale is attached.
            val textSize = textScale?.currentTextScale ?: 1f

            if (textView is AsyncTextView) {
                val asyncTextView = textView as AsyncTextView
                // Async styling needs an executor; without one an AsyncTextView falls through to
                // the synchronous path.
                if (asyncTextExecutor != null) {
                    if (textScale != null) {
                        textScale!!.subscribe(asyncTextView, text, asyncTextExecutor!!,
                                colorStyles)
                    } else {
                        // without a text scale the text is styled once
                        textView.setTextAsync(text, textStyleHelper, textSize, asyncTextExecutor, colorStyles)
                    }
                    // Return here so the synchronous text set below does not overwrite the async
                    // result.
                    return
                }
            }

            // Plain text is set first, then styling is applied on top, either once or through the
            // scale subscription.
            textView.text = text.text
            if (textScale != null) {
                textScale!!.subscribe(textView, text, colorStyles)
            } else {
                textStyleHelper.applyToTextView(textView, text, textSize, colorStyles)
            }
        }

        /**
         * This method makes the displaying frame ignore its sticky-top behavior.
         *
         * @param ignore `true` if the sticky-top behavior of the frame must be ignored.
         */
        open fun forceIgnoreStickyBehaviorTop(ignore: Boolean) {
            val layoutParams = itemView.layoutParams
            if (layoutParams is FrameLayoutParams) {
                layoutParams.ignoreStickyBehaviorTop(ignore)
                // The changed params take effect only on the next layout pass.
                itemView.requestLayout()
            }
        }

        protected inner class TriggerHandler : View.OnClickListener {

            /**
             * A set, so the same action mapped by several tap triggers is executed only once per
             * click.
             */
            private val tapActions: MutableSet<Action> = mutableSetOf()

            fun getTapActions(): Set<Action> {
                return tapActions
            }

            fun setup(itemView: View) {
                itemView.setOnClickListener(this)
            }

            fun bind(frame: Frame<*>) {
                val triggers = frame.params.triggers
                // Triggers whose identifier has no matching action, or whose event is not "tap",
                // are skipped.
                triggers?.forEach { trigger ->
                    (frame.actions[trigger.identifier] as Action?)?.let { action ->
                        when (trigger.event) {
                            "tap" -> tapActions.add(action)
                        }
                    }
                }
            }

            fun unbind() {
                tapActions.clear()
            }

            override fun onClick(v: View) {
                // Runs every registered tap action with this holder as context; the clicked view
                // argument is unused.
                tapActions.forEach { action ->
                    action.execute(this@FrameViewHolder)
                }
            }

        }
    }
}
