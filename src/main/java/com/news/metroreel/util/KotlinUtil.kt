package com.news.metroreel.util

import android.app.Activity
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.annimon.stream.Optional
import com.news.screens.frames.Frame
import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.Text
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.BaseContainerView
import com.news.screens.ui.container.Container
import com.news.screens.ui.container.ContainerHelper
import com.news.screens.ui.layoutmanager.FramesLayoutManager
import com.news.screens.ui.theater.TheaterActivity
import com.news.screens.util.color.ColorParserImpl
import com.sylavel.api.auth.AuthAPI
import com.sylavel.newskit.frame.ArticleFrame
import com.sylavel.newskit.frame.ContainerFrame
import io.reactivex.Observer
import io.reactivex.disposables.Disposables
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Useful repeatable pieces of code that are not extension functions.
 */
object KotlinUtil {
    /**
     * Runs [exec] with [a] and [b] only if both are non-null, otherwise returns null.
     */
    inline fun <A, B, R> ifNotNull(a: A?, b: B?, exec: (A, B) -> R): R? = if (a != null && b != null) exec(a, b) else null

    /**
     * Runs [exec] with [a], [b] and [c] only if all are non-null, otherwise returns null.
     */
    inline fun <A, B, C, R> ifNotNull(a: A?, b: B?, c: C?, exec: (A, B, C) -> R): R? = if (a != null && b != null && c != null) exec(a, b, c) else null

    /**
     * Parses a color string, falling back to [defaultColor] when it is blank or cannot be parsed.
     */
    fun parseColor(color: String?, defaultColor: Int): Int {
        // Null, empty and whitespace-only strings skip parsing.
        if (color.isNullOrBlank()) return defaultColor
        var colorInt = defaultColor
        try {
            colorInt = ColorParserImpl.parse(color!!)
        } catch (e: Exception) {
        }
        return colorInt
    }

    /**
     * Returns [textView] when [text] has something to show, otherwise null.
     */
    fun getTextViewIfValid(text: Text?, textView: TextView?): TextView? =
        if (text == null || text.text.isBlank()) null else textView
}

/**
 * Reports an error to the observer and returns false when not called on the main thread.
 */
fun Observer<*>.checkMainThread(): Boolean {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        // onSubscribe must come before onError so the observer sees a valid subscription sequence.
        this.onSubscribe(Disposables.empty())
        this.onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
        return false
    }
    return true
}

fun View.contains(x: Int, y: Int) : Boolean {
    val rect = Rect()
    this.getGlobalVisibleRect(rect)
    return rect.contains(x, y)
}

fun Activity.setStaticOrientation(portraitOnly: Boolean) {
    requestedOrientation = if (portraitOnly) {
        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    } else {
        ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }
}

fun Container.getArticleFrames(): List<ArticleFrame> {

    // Walks the frame tree depth first, keeping only ArticleFrame leaves in order; other frame
    // types contribute nothing.
    fun getAllArticleFrames(frame: Frame<*>): List<ArticleFrame> {
        if (frame is ContainerFrame<*>) {
            val result = mutableListOf<ArticleFrame>()
            frame.getChildFrames().forEach { result.addAll(getAllArticleFrames(it)) }
            return result
        } else if (frame is ArticleFrame) {
            return listOf(frame)
        }
        return listOf()
    }

    // get ContainerHelper
    val containerHelperField = javaClass.getDeclaredField("containerHelper").apply {
        isAccessible = true
    }

    val containerHelper = containerHelperField[this] as ContainerHelper

    // get frames field
    val framesField = containerHelper.javaClass.getDeclaredField("frames").apply{
        isAccessible = true
    }

    // Reflection reads private fields by name, so renaming containerHelper or frames in the
    // library breaks this with NoSuchFieldException; nothing here catches it.
    val topFrames = framesField[containerHelper] as List<Frame<*>>

    // get all article frames
    val articleFrames = mutableListOf<ArticleFrame>()
    topFrames.forEach { articleFrames.addAll(getAllArticleFrames(it)) }

    return articleFrames
}

fun ContainerFrame<*>.getChildFrames(): List<Frame<*>> {
    // The children are those ContainerFrame hands on through its protected getChildFramesIterable();
    // getDeclaredMethod only sees one class, so the search climbs superclasses until found or the
    // hierarchy ends, giving an empty list.
    fun findChildFramesMethod(clz: Class<*>) : Method? {
        try {
            return clz.getDeclaredMethod("getChildFramesIterable")
        } catch (ignore: NoSuchMethodException) {}

        // try superclass
        clz.superclass?.let { return findChildFramesMethod(it) }

        return null
    }

    return findChildFramesMethod(javaClass)
        ?.also { it.isAccessible = true }
        ?.let { it.invoke(this) as Iterable<Frame<*>> }
        ?.toList()?: listOf()

}

/**
 * Unwraps the view's context until an Activity is found.
 */
fun View.getActivity(): Activity? {
    var context = this.context
    // Stops at the first Activity in the wrapper chain; a non-wrapper context ends the search with
    // null.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

fun BaseContainerView<*>.getContainer(): Container? {
    fun findContainerMethod(clz: Class<*>): Method? {
        try {
            return clz.getDeclaredMethod("getContainer")
        } catch (ignore: NoSuchMethodException) {}

        // try superclass
        clz.superclass?.let { return findContainerMethod(it) }

        return null
    }

    // A missing method returns null, and an empty Optional is also turned into null.
    return findContainerMethod(javaClass)
        ?.also { it.isAccessible = true }
        ?.let { it.invoke(this) as Optional<Container> }
        ?.let { if (it.isPresent) it.get() else null }
}

fun FramesLayoutManager.getContainerLayout(): ContainerLayout? {
    // get ContainerLayout
    var containerLayout: ContainerLayout? = null
    try {
        // Unlike the other lookups this checks only the concrete class, so a subclass of
        // FramesLayoutManager yields null.
        javaClass.getDeclaredField("containerLayout").apply { isAccessible = true }?.let { containerLayoutField ->
            containerLayout = containerLayoutField.get(this) as? ContainerLayout
        }
    } catch (ignore: NoSuchFieldException) { }
    return containerLayout
}

fun TheaterActivity.getTheaterRepository(): TheaterRepository? {

    fun findTheaterRepositoryField(clz: Class<*>) : Field? {
        try {
            return clz.getDeclaredField("theaterRepository")
        } catch (ignore: NoSuchFieldException) {}

        // try superclass
        clz.superclass?.let { return findTheaterRepositoryField(it) }

        return null
    }

    // A field that exists but holds null fails the non-null cast, so only a missing field returns
    // null.
    return findTheaterRepositoryField(javaClass)
        ?.also { it.isAccessible = true }
        ?.let { it.get(this) as TheaterRepository }
}


fun Group.setAllOnClickListener(listener: (View) -> Unit) {
    // Assumes every referenced id exists under the root view; a missing one throws on the null
    // view.
    referencedIds.forEach { rootView.findViewById<View>(it).setOnClickListener(listener) }
}

fun AuthAPI.isThinkIdReady(): Boolean {
    return this.isAuthenticated && this.isSubscriber
}

fun AuthAPI.isSubscribed(): Boolean {
    return isThinkIdReady()
}

fun AuthAPI.getThinkId(): String? {
    return if (isThinkIdReady()) {
        userProfile?.thinkId
    } else null
}

inline fun <reified E> MutableSet<E>.forceAdd(element: E) {
    // When an equal element is already present, it is replaced so the stored instance becomes the
    // new one.
    if (!this.add(element)) {
        this.removeAll { it == element }
        this.add(element)
    }
}

inline fun <reified E> MutableSet<E>.forceAddAll(elements: Collection<E>) {
    // Only when nothing was added are all given elements removed and re-added, replacing equal
    // instances.
    if (!this.addAll(elements)) {
        this.removeAll(elements)
        this.addAll(elements)
    }
}

/**
 * Also treats any casing of the text "null" as empty, e.g. "NULL" returns true.
 */
fun String?.isNULLOrBlank() = this == null  || this.isNullOrBlank() || this.equals(other = "null", ignoreCase = true) // the string may literally be "null"
