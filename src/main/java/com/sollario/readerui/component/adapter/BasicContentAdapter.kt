/*
 * Abstract RecyclerView adapter base that binds content items of type T into an archive-item row:
 * it sets the title and subtitle, loads a cover image through the SDK image manager and wires the
 * download button to subclass hooks. Subclasses supply the titles, image URL and path, download
 * state and click handling; onBindViewHolder calls them in that order for each row. Construction
 * reads archive colors from the reader config into companion fields that every instance shares,
 * then caches the subclass's image height. Almost every step catches any Throwable, wraps it in a
 * ContentException tagged with TAG and reports it through NewsstandManager instead of letting it
 * reach the RecyclerView.
 */
package com.sollario.readerui.component.adapter

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.reader_sdk.adapter.BaseRecyclerViewAdapter
import com.sollario.reader_sdk.component.content.IContentManager
import com.sollario.reader_sdk.component.images.ImageOptions
import com.sollario.reader_sdk.component.`object`.content.ByteContent
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.component.`object`.content.IContent
import com.sollario.reader_sdk.component.`object`.content.ReaderEdition
import com.sollario.reader_sdk.util.PSUtils
import com.sollario.reader_sdk.widget.TopCropImageView
import com.sollario.readerui.R
import com.sollario.readerui.component.NewsstandManager
import com.sollario.readerui.component.viewholder.ContentViewHolder
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Generic over the item type T; the click listener is handed to BaseRecyclerViewAdapter, while
 * mBlockedClickListener defaults to null.
 */
abstract class BasicContentAdapter<T : IContent?>(
    clickListener: View.OnClickListener,
    protected open val mBlockedClickListener: View.OnClickListener? = null
) : BaseRecyclerViewAdapter<T, ContentViewHolder>(clickListener) {

    /**
     * Per-item states stored as values in mItemState; DELETING is the only state defined.
     */
    enum class ITEM_STATE {
        DELETING
    }

    /**
     * Called once from init, before any subclass property initializers have run, so an override
     * must not depend on subclass state; the result is cached in mImageHeight.
     */
    abstract fun getImageHeight(): String?
    abstract fun getImagePath(T: T?): String
    /**
     * The returned URL is both stored as a tag on the image view and passed to the image manager
     * as the load source, while getImagePath becomes options.requestedPath.
     */
    abstract fun getImageUrl(T: T?): String
    abstract fun getTitle(T: T?): String?
    abstract fun getSubTitle(content: T?): String?
    abstract fun updateDownloadButtonState(viewHolder: ContentViewHolder?, item: T?)
    /**
     * Runs from the click handler installed at bind time; any Throwable it raises is reported
     * rather than propagated.
     */
    abstract fun handleDownloadButtonClick(holder: ContentViewHolder?, content: T?)
    abstract fun onHandleDelete(holder: ContentViewHolder?, content: T?)
    abstract fun deletionCompleted(content: T?);
    /**
     * Used only when a TopCropImageView has cropping disabled; setImageScaleType changes it and
     * rebinds every row.
     */
    protected open var mImageScaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER

    /**
     * When set, these drawables are copied onto the download button of each newly created view
     * holder.
     */
    open var mDownloadImage: Drawable? = null
    open var mDownloadCompleteImage: Drawable? = null
    open var mDownloadSelectorImage: Drawable? = null
    protected open var mImageHeight: String? = null
    /**
     * All three formatters stay null until setDateFormats is called; while the first input or the
     * output formatter is null, getFormattedDate returns its input unchanged.
     */
    protected open var mInputDateFormat: SimpleDateFormat? = null
    protected open var mInputSecondDateFormat: SimpleDateFormat? = null
    protected open var mOutputDateFormat: SimpleDateFormat? = null
    /**
     * Keyed by string; freshHashMaps replaces it with an empty map.
     */
    protected var mItemState: HashMap<String, ITEM_STATE>? = null
    open var mNewsstandManager: NewsstandManager? = null
    open var mPublicationsMap: Map<String, ReaderEdition>? = null

    protected open fun freshHashMaps() {
        mItemState = HashMap()
    }

    /**
     * -1 means no item is loading.
     */
    open var mLoadingItem = -1 //Position of item currently loading

    init
    {
        try {
            freshHashMaps()

            // Each lookup is null-checked, so a missing config, archive section or settings leaves
            // the shared colors at their previous values, which start at 0; because they live in
            // the companion, each new adapter overwrites them for all instances.
            val config = ReaderManagerInstance.getInstance().configManager.config
            if (config != null)
            {
                val configSection = config!!.archive
                if (configSection != null)
                {
                    val settings = configSection!!.settings
                    if (settings != null)
                    {
                        mTextColor = settings!!.textColor
                        mButtonColor = settings!!.buttonColor
                        mButtonTextColor = settings!!.buttonTextColor
                    }
                }
            }

            mImageHeight = getImageHeight()
        }catch (t: Throwable)
        {
            // A failure anywhere in init skips the remaining steps, so if the config lookup
            // throws, mImageHeight stays null.
            val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
            ce.setInternalException(t)
            NewsstandManager.reportError(ce)
        }
    }

    /**
     * Every position reports type 1, so getLayout always resolves ps_item_archive and the
     * simple-text layout is reached only for other types.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun getLayout(viewType: Int): Int {
        var resource = R.layout.view_simple_text
        when (viewType) {
            1 -> {
                resource = R.layout.ps_item_archive
            }
        }
        return resource
    }

    override fun getViewHolder(view: View, viewType: Int): ContentViewHolder? {
        val vh = ContentViewHolder(view, mItemClickListener)
        if (mDownloadImage != null && vh.mDownloadsBtn != null) {
            vh.mDownloadsBtn!!.mDownloadImage = mDownloadImage
        }

        if (mDownloadCompleteImage != null && vh.mDownloadsBtn != null) {
            vh.mDownloadsBtn!!.mDownloadCompleteImage = mDownloadCompleteImage
        }

        return vh
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        try {
            // A null item at this position returns before anything is bound.
            val content = mList[position] ?: return
            // Stores the adapter position on the row view so code holding only the view can
            // recover which item it shows.
            holder.itemView.setTag(R.id.tag_metaPosition, position)
            if (holder.text != null) {
                holder.text!!.text = getTitle(content)
            }

            updateSubTitle(holder, content)
            loadImage(holder, content)

            if (holder.mDownloadsBtn != null) {
                // The handler is replaced on every bind and captures the current content, so a
                // recycled holder always dispatches to the item it now shows.
                holder.mDownloadsBtn!!.setClickHandler {
                    try {
                        handleDownloadButtonClick(holder, content)
                    } catch (t: Throwable) {
                        val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
                        ce.setInternalException(t)
                        NewsstandManager.reportError(ce)
                    }
                }

                // Lets the subclass set the button's look for this item after the handler is
                // attached.
                updateDownloadButtonState(holder, content)
            }

        } catch (ex: Throwable) {
            val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
            ce.setInternalException(ex)
            NewsstandManager.reportError(ce)
        }

    }

    protected open fun loadImage(holder: ContentViewHolder, content: T) {
        try {

            if (holder.mImageView == null) {
                return
            }

            // Called only after the null check above, so URL computation is skipped for layouts
            // without an image view.
            val sourceFile = getImageUrl(content)

            if (holder.mImageView != null) {
                holder.mImageView!!.setTag(R.id.tag_imageUrl, sourceFile)
            }

            // The same cover placeholder is used for loading, fallback and error states.
            val options = ImageOptions()
            options.placeholderResource = R.drawable.cover_placeholder
            options.fallbackResource = R.drawable.cover_placeholder
            options.errorResource = R.drawable.cover_placeholder

            // This global flag switches every image state to MATRIX scaling; the cropping flag
            // below is a separate setting for TopCropImageView.
            if (NewsstandManager.useTopCropImages) {
                options.loadedScaleType = ImageView.ScaleType.MATRIX
                options.errorScaleType = ImageView.ScaleType.MATRIX
                options.mFallbackScaleType = ImageView.ScaleType.MATRIX
                options.placeholderScaleType = ImageView.ScaleType.MATRIX
            }

            if (holder.mImageView is TopCropImageView) {
                val cropImages = NewsstandManager.useTopCropImagesInAdapters
                (holder.mImageView as TopCropImageView).setCroppingEnabled(cropImages)
                // With cropping off, the adapter's own scale type is applied instead.
                if (!cropImages) {
                    if (holder.mImageView != null) {
                        holder.mImageView!!.setScaleType(mImageScaleType)
                    }
                }
            }

            options.requestedPath = getImagePath(content)
            // The listener runs outside this try block, possibly after this method has returned,
            // so each callback has its own catch and report.
            ReaderManagerInstance.getInstance().imageManager.loadImage(holder.mImageView, sourceFile, options,
                object : IContentManager.IContentListener<ByteContent> {
                    override fun deliverContent(result: ByteContent?) {
                        try {
                            onImageDownloaded(holder)
                        } catch (t: Throwable) {
                            val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
                            ce.setInternalException(t)
                            NewsstandManager.reportError(ce)
                        }

                    }

                    override fun failed(ce: ContentException) {
                        try {
                            onImageFailed(ce, holder)
                        } catch (t: Throwable) {
                            val ce2 = ContentException(ContentException.Reason.EXCEPTION, TAG)
                            ce2.setInternalException(t)
                            NewsstandManager.reportError(ce2)
                        }

                    }
                })
        } catch (t: Throwable) {
            val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
            ce.setInternalException(t)
            NewsstandManager.reportError(ce)
        }

    }

    /**
     * On success, makes the image view visible if the holder has one.
     */
    protected open fun onImageDownloaded(holder: ContentViewHolder?) {

        try {

            if (holder != null && holder.mImageView != null) {
                if (holder.mImageView != null) {
                    holder.mImageView!!.setVisibility(View.VISIBLE)
                }
            }

        } catch (ex: Exception) {
            val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
            ce.setInternalException(ex)
            NewsstandManager.reportError(ce)
        }

    }

    /**
     * Does nothing outside debug builds; in debug it logs and toasts the failing source and error
     * name.
     */
    protected open fun onImageFailed(ce: ContentException, holder: ContentViewHolder?) {
        try {
            if (holder != null) {

                if (PSUtils.isDebug()) {
                    val errorMessage = "Source: " + ce.source + System.lineSeparator() + ce.error.name()
                    Log.w(TAG, errorMessage)
                    PSUtils.displayToast(ReaderManagerInstance.getInstance().applicationContext, errorMessage)
                }
            }
        } catch (ex: Exception) {
            val ce2 = ContentException(ContentException.Reason.EXCEPTION, TAG)
            ce2.setInternalException(ex)
            NewsstandManager.reportError(ce2)
        }

    }

    protected open fun updateSubTitle(holder: ContentViewHolder, item: T) {
        if (holder.subText != null) {
            holder.subText!!.text = getSubTitle(item)
        }
    }

    /**
     * Reformats a date string from the input format (or the second input format)
     * into the output format; returns the original string if it cannot be parsed.
     */
    protected open fun getFormattedDate(originalDateString: String?): String? {

        // The parameter is shadowed by a var so it can be replaced by the formatted text and
        // returned at the end.
        var originalDateString = originalDateString

        if (originalDateString != null) {
            if (NewsstandManager.useFormatDateInAdapters) {
                if (mInputDateFormat != null && mOutputDateFormat != null) {
                    try {
                        // SimpleDateFormat.parse(String) throws ParseException when the start of
                        // the string does not match, so a mismatch lands in the catch and the
                        // second format is tried; trailing text after a match is ignored.
                        var dt = if (mInputDateFormat != null) mInputDateFormat!!.parse(originalDateString) else null
                        if (dt == null) {
                            return originalDateString
                        }
                        // Output formatter was checked non-null above, so the safe call never
                        // yields null here.
                        originalDateString = mOutputDateFormat?.format(dt)
                    } catch (t: Throwable) {
                        // When no second format is set, the original string is returned silently;
                        // when the second format also fails, a warning is logged and the original
                        // string is returned.
                        if (mInputSecondDateFormat != null) {
                            try {
                                val dt = if (mInputSecondDateFormat != null) mInputSecondDateFormat!!.parse(originalDateString) else null

                                if (dt == null) {
                                    return originalDateString
                                }

                                originalDateString = mOutputDateFormat?.format(dt)
                            } catch (t2: Throwable) {
                                Log.w(TAG, "Unable to parse [$originalDateString]")
                            }

                        }
                    }

                }
            }
        }

        return originalDateString
    }


    /**
     * An empty pattern leaves that formatter as it was; an invalid pattern makes the
     * SimpleDateFormat constructor throw, which is reported, and formatters assigned earlier in
     * this call keep their new values; patterns use the default locale at call time.
     */
    open fun setDateFormats(inputFormat: String, inputSecondFormat: String, outputFormat: String) {
        try {

            if (!TextUtils.isEmpty(inputFormat)) {
                mInputDateFormat = SimpleDateFormat(inputFormat, Locale.getDefault())
            }

            if (!TextUtils.isEmpty(inputSecondFormat)) {
                mInputSecondDateFormat = SimpleDateFormat(inputSecondFormat, Locale.getDefault())
            }

            if (!TextUtils.isEmpty(outputFormat)) {
                mOutputDateFormat = SimpleDateFormat(outputFormat, Locale.getDefault())
            }

        } catch (t: Throwable) {
            val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
            ce.setInternalException(t)
            NewsstandManager.reportError(ce)
        }

    }

    open fun setImageScaleType(scaleType: ImageView.ScaleType) {

        try {

            mImageScaleType = scaleType
            // Rebinding all rows makes loadImage reapply the new scale type to visible items.
            notifyDataSetChanged()

        }catch (t: Throwable)
        {
            val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
            ce.setInternalException(t)
            NewsstandManager.reportError(ce)
        }

    }

    companion object {

        /**
         * Used as the log tag and as the source of every reported ContentException.
         */
        val TAG = "PS_" + BasicContentAdapter::class.java.simpleName
        /**
         * Shared by all adapter instances and written from each instance's init.
         */
        protected var mTextColor: Int = 0
        protected var mButtonColor: Int = 0
        protected var mButtonTextColor: Int = 0
    }
}
