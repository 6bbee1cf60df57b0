// Stand-in for androidx.compose.ui.platform.ComposeView, the Android view that hosts a composition.
// It runs the content for real in a desktop ImageComposeScene (Compose runtime, layout and Skia
// drawing) with the Android composition locals provided, and draws the scene's pixels into the view.
// State written outside a frame, or a touch, schedules one on the main looper, and animations get one each 16 ms (as the
// device's frame clock does). The view measures its content under its measure specs, as the device's view does.
package androidx.compose.ui.platform

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.scene.ComposeScene
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import dagger.hilt.android.internal.managers.ViewComponentManager
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ColorType
import org.jetbrains.skia.ImageInfo

open class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var content: (@Composable () -> Unit)? = null
    private var scene: ImageComposeScene? = null
    private var writes: ObserverHandle? = null
    private var framePending = false

    /** True once content has been set (as AbstractComposeView.hasComposition). */
    val hasComposition: Boolean get() = scene != null

    init {
        setWillNotDraw(false)
    }

    fun setContent(content: @Composable () -> Unit) {
        this.content = content
        createComposition()
    }

    /** setContent as the decompiled Java calls it, with a1.c_2's composable lambda. */
    fun setContent(content: a1.JavaComposableLambda) {
        setContent { content.invoke(androidx.compose.runtime.currentComposer, 0) }
    }

    fun setViewCompositionStrategy(strategy: ViewCompositionStrategy) {}

    fun createComposition() {
        val content = content ?: return
        val metrics = resources.displayMetrics
        val w = if (width > 0) width else metrics.widthPixels
        val h = if (height > 0) height else metrics.heightPixels
        scene?.close()
        scene = ImageComposeScene(w, h, Density(metrics.density, resources.configuration.fontScale)) {
            CompositionLocalProvider(
                LocalContext provides context,
                LocalConfiguration provides resources.configuration,
                LocalView provides this,
            ) {
                val owner = viewModelStoreOwner()
                if (owner != null) {
                    CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { content() }
                } else {
                    content()
                }
            }
        }
        writes?.dispose()
        writes = Snapshot.registerGlobalWriteObserver { if (!rendering) scheduleFrame(0) }
        requestLayout()
        invalidate()
    }

    private fun scheduleFrame(delayMillis: Long) {
        if (framePending) return
        framePending = true
        postDelayed({ framePending = false; frame() }, delayMillis)
    }

    /**
     * A frame: pending state changes are applied, and the scene recomposes and lays out if they touched it; while its
     * animations wait for frames, the next follows 16 ms later. A content that changed size asks for a new layout.
     */
    private fun frame() {
        Snapshot.sendApplyNotifications()
        val scene = scene ?: return
        if (scene.hasInvalidations()) render(scene)
        if (scene.hasInvalidations()) scheduleFrame(16)
        val measuredIn = measuredIn ?: return
        if (measureContent(scene, measuredIn) != contentSize) requestLayout()
    }

    /** Writes made while a scene renders (its animations) belong to that frame and schedule none. */
    private fun render(scene: ImageComposeScene): org.jetbrains.skia.Image {
        rendering = true
        try {
            return scene.render(System.nanoTime())
        } finally {
            rendering = false
        }
    }

    private companion object {
        var rendering = false
        val composeScene = ImageComposeScene::class.java.getDeclaredField("scene").apply { isAccessible = true }
    }

    /** The constraints of the last measure whose size the content decided, and the size it had. */
    private var measuredIn: Constraints? = null
    private var contentSize = IntSize.Zero

    /** The content's size under [constraints]; as in [render], its writes while it measures schedule no frame. */
    @OptIn(androidx.compose.ui.InternalComposeUiApi::class)
    private fun measureContent(scene: ImageComposeScene, constraints: Constraints): IntSize {
        rendering = true
        try {
            return (composeScene.get(scene) as ComposeScene).measureContent(constraints)
        } finally {
            rendering = false
        }
    }

    /** As the device's view: the content is measured under the constraints of the specs, and wraps the view's size. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val scene = scene ?: return
        fun range(spec: Int) = MeasureSpec.getSize(spec).let {
            when (MeasureSpec.getMode(spec)) {
                MeasureSpec.EXACTLY -> it to it
                MeasureSpec.AT_MOST -> 0 to it
                else -> 0 to Constraints.Infinity
            }
        }
        val (minWidth, maxWidth) = range(widthMeasureSpec)
        val (minHeight, maxHeight) = range(heightMeasureSpec)
        val constraints = Constraints(minWidth, maxWidth, minHeight, maxHeight)
        contentSize = measureContent(scene, constraints)
        measuredIn = constraints.takeUnless { it.hasFixedWidth && it.hasFixedHeight }
        setMeasuredDimension(resolveSize(contentSize.width, widthMeasureSpec), resolveSize(contentSize.height, heightMeasureSpec))
    }

    /**
     * The view model owner of the view's tree, as a device gives it: the (Hilt) fragment whose context made the view,
     * else the activity.
     */
    private fun viewModelStoreOwner(): ViewModelStoreOwner? {
        var c: Context? = context
        while (c != null) {
            if (c is ViewComponentManager.FragmentContextWrapper) return c.fragment
            if (c is ViewModelStoreOwner) return c
            c = (c as? ContextWrapper)?.baseContext
        }
        return null
    }

    fun disposeComposition() {
        writes?.dispose()
        writes = null
        scene?.close()
        scene = null
    }

    /** Lays the composition out at the given size and draws it into an Android bitmap. */
    fun renderToBitmap(widthPx: Int, heightPx: Int): Bitmap? {
        val scene = scene ?: return null
        scene.constraints = Constraints.fixed(widthPx, heightPx)
        val image = render(scene)
        val bitmap = org.jetbrains.skia.Bitmap.makeFromImage(image)
        val bytes = bitmap.readPixels(
            ImageInfo(widthPx, heightPx, ColorType.BGRA_8888, ColorAlphaType.UNPREMUL), widthPx * 4, 0, 0
        ) ?: return null
        val pixels = IntArray(widthPx * heightPx) { i ->
            val o = i * 4
            (bytes[o + 3].toInt() and 0xff shl 24) or (bytes[o + 2].toInt() and 0xff shl 16) or
                (bytes[o + 1].toInt() and 0xff shl 8) or (bytes[o].toInt() and 0xff)
        }
        return Bitmap.createBitmap(pixels, widthPx, heightPx, Bitmap.Config.ARGB_8888)
    }

    /** The texts the composition shows, in layout order (as a screen print lists them). */
    fun texts(): List<String> {
        val scene = scene ?: return emptyList()
        val out = mutableListOf<String>()
        fun walk(node: androidx.compose.ui.semantics.SemanticsNode) {
            node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach { walk(it) }
        }
        scene.semanticsOwners.forEach { walk(it.unmergedRootSemanticsNode) }
        return out
    }

    /**
     * Touches reach the composition as pointer events at the same place. A gesture that a parent takes (ACTION_CANCEL)
     * cancels the composition's pointer input, as the device's view does, so it ends no tap.
     */
    @OptIn(androidx.compose.ui.InternalComposeUiApi::class)
    override fun onTouchEvent(event: android.view.MotionEvent): Boolean {
        val scene = scene ?: return super.onTouchEvent(event)
        val type = when (event.actionMasked) {
            android.view.MotionEvent.ACTION_DOWN -> androidx.compose.ui.input.pointer.PointerEventType.Press
            android.view.MotionEvent.ACTION_MOVE -> androidx.compose.ui.input.pointer.PointerEventType.Move
            android.view.MotionEvent.ACTION_UP -> androidx.compose.ui.input.pointer.PointerEventType.Release
            android.view.MotionEvent.ACTION_CANCEL -> {
                (composeScene.get(scene) as ComposeScene).cancelPointerInput()
                scheduleFrame(0)
                return true
            }
            else -> return super.onTouchEvent(event)
        }
        scene.sendPointerEvent(
            type, androidx.compose.ui.geometry.Offset(event.x, event.y),
            timeMillis = event.eventTime, type = androidx.compose.ui.input.pointer.PointerType.Touch,
        )
        scheduleFrame(0)
        return true
    }

    /** Android views of the composition (AndroidView) keep the places the composition gave them. */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        for (i in 0 until childCount) androidx.compose.ui.viewinterop.AndroidViewFrames.layout(getChildAt(i))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) scene?.constraints = Constraints.fixed(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width > 0 && height > 0) renderToBitmap(width, height)?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeComposition()
    }
}
