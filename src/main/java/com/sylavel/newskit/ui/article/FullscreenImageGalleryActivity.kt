/*
 * Shows a list of images full screen in a swipeable ViewPager, with a caption and a close control
 * laid over them. onCreate reads the image list, color styles and start index from saved state, or
 * from intent extras on first launch, and builds one gallery item per image. It adds the pager
 * beneath the controls. Tapping an image toggles the controls and caption. Tapping the close text
 * while they are visible finishes the activity and returns the current index. Each page change
 * makes the UI visible again, and the image list, styles and index are saved so the activity can
 * restore them when recreated.
 */
package com.sylavel.newskit.ui.article

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationUtils
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.EventBus
import com.news.screens.events.ScreenLoaded
import com.news.screens.models.ImageData
import com.news.screens.models.styles.ColorStyle
import com.news.screens.transformer.ImageUriTransformer
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.ui.tools.TextScale
import com.news.screens.util.Util
import com.sylavel.newskit.R
import com.sylavel.newskit.di.HasNewsKitComponent
import com.sylavel.newskit.util.extensions.setDebouncedClickListener
import javax.inject.Inject
import timber.log.Timber

open class FullscreenImageGalleryActivity : Activity() {
    /**
     * Holder filled by the component in onCreate; the getters below read its lateinit fields, so
     * reading them before injection throws.
     */
    private val injected = Injected()
    protected val eventBus: EventBus
        get() = injected.eventBus

    protected val textScale: TextScale
        get() = injected.textScale

    protected val imageLoader: ImageLoader
        get() = injected.imageLoader

    protected val imageUriTransformer: ImageUriTransformer
        get() = injected.imageUriTransformer

    /**
     * Set only when the intent carries it; passed to every analytics event, and may stay null.
     */
    protected var containerInfo: ContainerInfo? = null
    /**
     * True if the UI is currently visible
     */
    protected var uiVisible: Boolean = false
    /**
     * Assigned at the end of pager setup in onCreate; onSaveInstanceState, onDestroy and the click
     * handlers read it.
     */
    protected lateinit var pager: ViewPager
    /**
     * Written only by populateGalleryItems; kept so onSaveInstanceState can store it again.
     */
    protected var imageData: List<ImageData> = emptyList()
        private set
    protected var colorStyles: Map<String, ColorStyle> = emptyMap()
        private set
    /**
     * Same order as imageData, so a pager position indexes straight into this list.
     */
    protected lateinit var items: List<GalleryItem>
    /**
     * Null when the layout lacks the controls view; alpha changes and animations are then skipped.
     */
    protected var dismissView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (applicationContext as HasNewsKitComponent).getNewsKitComponent().inject(injected)

        // Saved state wins over extras, so after recreation the restored list and index are used;
        // if both are null the gallery is empty.
        val state = savedInstanceState ?: intent.extras
        // getInt gives 0 when the key is absent.
        val currentIndex = state?.getInt(EXTRA_CURRENT_INDEX) ?: 0

        if (intent.hasExtra(EXTRA_CONTAINER_INFO)) {
            containerInfo = intent.getSerializableExtra(EXTRA_CONTAINER_INFO) as ContainerInfo?
        }

        setContentView(R.layout.activity_fullscreen_dismissable)
        Util.filterTouchesWhenObscured(this)
        uiVisible = true

        // The close listener is attached only when the controls view exists; a tap while the UI is
        // hidden shows it again instead of closing.
        dismissView = findViewById<View>(R.id.fullscreen_content_controls)?.also {
            // Close this activity when clicking the views, or toggle the UI
            findViewById<View>(R.id.close_text)?.setDebouncedClickListener {
                if (uiVisible) {
                    setResultAndFinish()
                } else {
                    setUIVisibleAnimated(true, pager.currentItem)
                }
            }
        }

        items = populateGalleryItems(state)
        val pager = ViewPager(this)
        // The lambda reads the pager property at tap time, after it is assigned below, and passes
        // the current position.
        pager.adapter = FullScreenGalleryPagerAdapter(items) {
            setUIVisibleAnimated(!uiVisible, this@FullscreenImageGalleryActivity.pager.currentItem)
        }
        pager.addOnPageChangeListener(onPageChangeListener)
        // The index is set before the pager is attached. The pager clamps it to the item list, so
        // setUIVisible below reads the pager's index and is skipped when the list is empty.
        pager.currentItem = currentIndex
        this.pager = pager


        val container = findViewById<ViewGroup>(R.id.container)
        // Index 0 draws the pager under the controls already in the container.
        container.addView(pager, 0)
        if (items.isNotEmpty()) setUIVisible(uiVisible, pager.currentItem)
    }

    override fun onResume() {
        super.onResume()
        hideSystemUI()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copied into ArrayList and HashMap because putSerializable needs Serializable types and
        // the declared List and Map are interfaces.
        outState.putSerializable(EXTRA_IMAGE_DATA, ArrayList(imageData))
        outState.putSerializable(EXTRA_COLOR_STYLE, HashMap(colorStyles))
        outState.putInt(EXTRA_CURRENT_INDEX, pager.currentItem)
    }

    override fun onDestroy() {
        super.onDestroy()
        pager.removeOnPageChangeListener(onPageChangeListener)
        textScale.onDestroyView()
    }

    /**
     * The result carries the shown index so the caller can sync its own position; the exit slides
     * down with no enter animation.
     */
    protected open fun setResultAndFinish() {
        val index = pager.currentItem
        val resData = Intent()
        resData.putExtra(RESULT_CURRENT_INDEX, index)
        setResult(Activity.RESULT_OK, resData)
        finish()
        overridePendingTransition(0, R.anim.slide_to_bottom)
    }

    override fun onBackPressed() {
        setResultAndFinish()
        super.onBackPressed()
    }

    /**
     * With state present this also sends a screen event, including on each recreation. A list of 1
     * is reported as single image, while 0 or 2 and more are reported as gallery.
     */
    protected open fun populateGalleryItems(activityState: Bundle?): List<GalleryItem> {
        return if (activityState != null) {

            imageData = (activityState.getSerializable(EXTRA_IMAGE_DATA) as? ArrayList<ImageData>) ?: emptyList()
            colorStyles = (activityState.getSerializable(EXTRA_COLOR_STYLE) as? HashMap<String, ColorStyle>) ?: emptyMap()

            if(imageData.size == 1) {
                sendAnalyticData("Single Image Fullscreen", containerInfo, 0)
            } else {
                sendAnalyticData("Gallery Fullscreen", containerInfo, 0)
            }

            // GIFs get GifGalleryItem with the URI transformer, and other images get
            // SubsampleGalleryItem with the image loader.
            imageData.map { image ->
                if (image.isGifImage()) {
                    GifGalleryItem(this, textScale, image, imageUriTransformer, colorStyles)
                } else {
                    SubsampleGalleryItem(this, textScale, image, imageLoader, colorStyles)
                }
            }
        } else {
            emptyList()
        }
    }

    /**
     * Applies visibility at once with no animation. Indexing items throws on an empty list, hence
     * the guard in onCreate.
     */
    protected open fun setUIVisible(visible: Boolean, galleryItemPosition: Int) {
        dismissView?.apply {
            alpha = if (visible) 1f else 0f
            invalidate()
        }

        items[galleryItemPosition].setCaptionVisible(visible)
        uiVisible = visible
    }

    /**
     * Fades the controls over 200 ms, and fillAfter keeps the final alpha, for example 0 after
     * hiding.
     */
    protected open fun setUIVisibleAnimated(visible: Boolean, galleryItemPosition: Int) {
        val AnimationDuration = 200L

        val anim = AlphaAnimation(if (visible) 0f else 1f, if (visible) 1f else 0f)
        anim.duration = AnimationDuration
        anim.fillAfter = true

        dismissView?.startAnimation(anim)

        val galleryItem = items[galleryItemPosition]
        // Only subsample items animate their caption; the others switch it at once.
        if (galleryItem is SubsampleGalleryItem) {
            galleryItem.setCaptionVisibleAnimated(visible)
        } else {
            galleryItem.setCaptionVisible(visible)
        }

        uiVisible = visible
    }

    /**
     * Run from onResume, so the flags are applied again each time the activity comes to the
     * foreground.
     */
    protected open fun hideSystemUI() {
        // Set the IMMERSIVE flag.
        // Set the content to appear under the system bars so that the content
        // doesn't resize when the system bars hide and show.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_IMMERSIVE
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    /**
     * A null screen name is logged and dropped rather than sent.
     */
    protected open fun sendAnalyticData(screenName: String?, containerInfo: ContainerInfo?, triggerEventType: Int) {
        if (screenName == null) {
            Timber.w("sendAnalyticData called with a null screenName, skipping.")
        } else {
            eventBus.send(ScreenLoaded(screenName, containerInfo, triggerEventType))
        }
    }

    /**
     * Each page's view is its gallery item's own view, and that same view is the key the pager
     * compares by identity.
     */
    open class FullScreenGalleryPagerAdapter(
        private val items: List<GalleryItem>?,
        private val galleryItemClickListener: (View) -> Unit
    ) : PagerAdapter() {

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // A null list fails here even though getCount reports 0 for it.
            val galleryItem = items?.get(position) ?: throw IllegalStateException("no items supplied")
            if (galleryItem is SubsampleGalleryItem) {
                galleryItem.animate(AnimationUtils.loadAnimation(galleryItem.context, R.anim.fade_in))
            }
            val contentView = galleryItem.contentView
            // The tap target is the item's content view, while the whole item view is what goes
            // into the pager.
            contentView.setDebouncedClickListener(galleryItemClickListener)
            container.addView(galleryItem.view)
            return galleryItem.view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Only detaches the view; the gallery item stays in the list and its view is added
            // again if the page is re-created.
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            return items?.size ?: 0
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }

    /**
     * If the UI is hidden, a new page fades it back in; otherwise visibility is set directly so
     * the new item's caption matches. Then the swipe hook runs.
     */
    protected open val onPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            if (!uiVisible) {
                setUIVisibleAnimated(true, position)
            } else {
                setUIVisible(true, position)
            }
            onSwipeImage()
        }
    }

    /**
     * Empty hook for subclasses, called after each page selection.
     */
    protected open fun onSwipeImage() {}

    class Injected {
        @Inject lateinit var eventBus: EventBus
        @Inject lateinit var textScale: TextScale
        @Inject lateinit var imageLoader: ImageLoader
        @Inject lateinit var imageUriTransformer: ImageUriTransformer
    }

    /**
     * RESULT_CURRENT_INDEX and EXTRA_CURRENT_INDEX share the same key string.
     */
    companion object {
        const val RESULT_CURRENT_INDEX = "currentIndex"
        const val EXTRA_IMAGE_DATA = "imageData"
        const val EXTRA_COLOR_STYLE = "colorStyle"
        const val EXTRA_CURRENT_INDEX = "currentIndex"
        const val EXTRA_CONTAINER_INFO = "containerInfo"
    }
}

/**
 * Case-insensitive suffix check on the URL: "a.GIF" matches, while "a.gif?x=1" does not.
 */
private fun ImageData.isGifImage(): Boolean {
    return this.image.url.endsWith(".gif", true)
}
