/*
 * Shows bookmarked content as a list, with pop-up pages given their own row layout and holder and
 * all other content the standard bookmark row. getItemViewType, getLayout and getViewHolder must
 * agree on the codes 1 and 2. Binding calls the base adapter first, then fills in the publication
 * title, the pop-up title and the share button's position tag. The share click handler reads that
 * tag back to find the item. The download button toggles the bookmark, and a removal also drops
 * the row. mEditionMap and mTitlePrefix are set from outside, and most methods report failures to
 * NewsstandManager instead of throwing.
 */
package com.sollario.readerui.component.adapter

import android.text.TextUtils
import android.view.View
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.reader_sdk.component.`object`.content.BaseContent
import com.sollario.reader_sdk.component.`object`.content.BaseReaderPage
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.component.`object`.content.PageCollection
import com.sollario.reader_sdk.component.`object`.content.PopupPage
import com.sollario.reader_sdk.component.`object`.content.ReaderEdition
import com.sollario.readerui.R
import com.sollario.readerui.component.NewsstandManager
import com.sollario.readerui.component.viewholder.BookmarkViewHolder
import com.sollario.readerui.component.viewholder.ContentViewHolder
import com.sollario.readerui.component.viewholder.PopupViewHolder
import java.util.Locale

open class BookmarksAdapter @JvmOverloads constructor(clickListener: View.OnClickListener, onLongClickListener: View.OnClickListener? = null, protected open val shareClickHandler: ((BaseContent) -> Unit)? = null) : BasicContentAdapter<BaseContent?>(clickListener, onLongClickListener) {

    /**
     * Maps an editionGuid to its PageCollection. It supplies the subtitle and a fallback
     * publication title. While it is null, subtitles are empty and that fallback is skipped.
     */
    var mEditionMap: Map<String, PageCollection>? = null
    /**
     * Put in front of every title with a space between. If it is null, the string template writes
     * the text "null".
     */
    var mTitlePrefix: String? = null
    /**
     * Reads the bookmark thumbnail height from a dimension resource, in whole pixels, and returns
     * it as text.
     */
    override fun getImageHeight(): String? {
        return ReaderManagerInstance.getInstance().applicationContext.resources.getDimensionPixelSize(R.dimen.ps_urls_thumbnails_bookmark_imageHeight).toString()
    }

    /**
     * Only a BaseReaderPage gets a path, the temp directory for its pubGuid under "thumbnails".
     * Any other content, or any exception, gives "".
     */
    override fun getImagePath(content: BaseContent?): String {
        try {
            if (content is BaseReaderPage) {
                return ReaderManagerInstance.getInstance().pathManager.getTempDirFor(content.pubGuid, "thumbnails")
            }
        } catch (e: Throwable) {
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.setInternalException(e)
            NewsstandManager.reportError(contentException)
        }
        return ""
    }

    override fun getImageUrl(content: BaseContent?): String {
        try {
            // The PopupPage branch is tested first, so a PopupPage never reaches the reader-page
            // endpoint. It uses its own thumbnailUrl if that is not empty, and otherwise the page
            // JPG endpoint built from pageId and lastModified.
            return if (content is PopupPage) {
                if (!TextUtils.isEmpty(content.thumbnailUrl)) {
                    content.thumbnailUrl
                } else {
                    ReaderManagerInstance.getInstance().endpointManager.getPageJpgEndpoint(content.pageId, content.lastModified).toString()
                }
            } else if (content is BaseReaderPage) {
                // Reader pages ask for an image by page number, passing displayName and
                // mImageHeight. Other content types, and any failure, return "".
                ReaderManagerInstance.getInstance().endpointManager.getImageByPnumEndpoint(content.editionGuid, content.displayName, this.mImageHeight, content.lastModified).toString()
            } else {
                ""
            }
        } catch (e: Throwable) {
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.setInternalException(e)
            NewsstandManager.reportError(contentException)
        }
        return ""
    }

    override fun getItemViewType(position: Int): Int {
        // Throws if items is null. Code 2 marks a PopupPage and 1 marks anything else. These codes
        // must match getLayout and getViewHolder.
        return if (this.items!![position] is PopupPage) {
            2
        } else {
            1
        }
    }

    override fun getLayout(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.ps_item_bookmark
            2 -> R.layout.ps_item_bookmark_article
            else -> R.layout.view_simple_text
        }
    }

    override fun getSubTitle(content: BaseContent?): String? {
        try {
            if (content is BaseReaderPage) {
                // The subtitle is the edition collection's name passed through getFormattedDate. A
                // missing map, an unknown edition or content that is not a page gives "".
                val name = mEditionMap?.get(content.editionGuid)?.getName()
                if (name != null) {
                    // If we have a pageCollection name
                    return getFormattedDate(name)
                }
            }
        } catch (e: Throwable) {
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.setInternalException(e)
            NewsstandManager.reportError(contentException)
        }
        return ""
    }

    override fun getTitle(content: BaseContent?): String? {
        // For example, prefix "Page" and page number 12 give "Page 12". Other content uses
        // displayName, so null content gives "Page null".
        return if (content is PopupPage) {
            "$mTitlePrefix ${content.getPageNum()}"
        } else {
            "$mTitlePrefix ${content?.displayName}"
        }
    }

    override fun getViewHolder(view: View, viewType: Int): ContentViewHolder {
        // Type 2 gets a PopupViewHolder and every other type a BookmarkViewHolder, matching
        // getItemViewType.
        val holder = if (viewType == 2) {
            PopupViewHolder(view, this.mItemClickListener)
        } else {
            BookmarkViewHolder(view, mItemClickListener)
        }

        //Set download button images
        if (this.mDownloadImage != null && holder.getMDownloadsBtn() != null)
            // Each image is copied only when the adapter has one and the holder has a downloads
            // button, so unset images leave the button's own defaults.
            holder.getMDownloadsBtn()?.setMDownloadImage(this.mDownloadImage)
        if (this.mDownloadCompleteImage != null && holder.getMDownloadsBtn() != null)
            holder.getMDownloadsBtn()?.setMDownloadCompleteImage(this.mDownloadCompleteImage)
        if (this.mDownloadSelectorImage != null && holder.getMDownloadsBtn() != null)
            holder.getMDownloadsBtn()?.setMDownloadSelector(this.mDownloadSelectorImage)

        // The listener is installed once per holder, but the position is read from the tag at
        // click time, so a recycled holder acts on the item it is currently bound to. With no tag
        // the index is -1 and nothing happens. The tag is cast to Int.
        holder.getMShareButton()?.setOnClickListener { view ->
            val index = view?.getTag(R.id.tag_metaPosition) ?: -1
            if (index != -1) {
                val content = items?.get(index as Int)
                if (content != null) {
                    shareClickHandler?.invoke(content)
                }
            }
        }

        return holder
    }

    override fun handleDownloadButtonClick(holder: ContentViewHolder?, content: BaseContent?) {
        try {
            //Handle Normal Bookmarking
            if (content != null && content.isBookmarked)
                onHandleDelete(holder, content)
            else
                ReaderManagerInstance.getInstance()?.let {
                    it.getBookmarkManager()?.addBookmark(content as BaseReaderPage, null, true, null)
                }
        } catch (e: Throwable) {
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.setInternalException(e)
            NewsstandManager.reportError(contentException)
        }
    }

    override fun onBindViewHolder(contentViewHolder: ContentViewHolder, position: Int) {
        // The base binding runs first, so the title and share-tag updates below overwrite whatever
        // it set.
        super.onBindViewHolder(contentViewHolder, position)

        try {
            val content = this.items!![position] as BaseContent?

            //Update the Publication Title, If we can get it.
            updatePublicationTitle(contentViewHolder, content)

            // Null content skips the pop-up title but still gets its share tag.
            if (content != null) {
                updatePopupTitle(contentViewHolder, content)
            }

            //Update the Share Button
            updateShareButton(contentViewHolder, position)
        } catch (e: Throwable) {
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.setInternalException(e)
            NewsstandManager.reportError(contentException)
        }
    }

    override fun onHandleDelete(holder: ContentViewHolder?, content: BaseContent?) {
        try {
            //Remove Bookmark
            ReaderManagerInstance.getInstance()?.let {
                // Removes the bookmark even if the item is not in the list. Only the list update
                // below depends on finding it.
                it.getBookmarkManager()?.removeBookmark(content as BaseReaderPage, null, true, null)
            }

            //Remove Item From List
            val pos = this.items?.indexOf(content) ?: -1
            // Rows after the removed one shift up, so they are rebound to refresh their
            // share-button position tags. For example, with 5 items and pos 1, itemCount becomes 4
            // and rows 1 to 3 are marked changed.
            if (pos != -1) {
                this.items?.remove(content as BaseContent?)
                notifyItemRemoved(pos)
                notifyItemRangeChanged(pos, itemCount - pos)
            }
        } catch (e: Throwable) {
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.setInternalException(e)
            NewsstandManager.reportError(contentException)
        }
    }

    override fun updateDownloadButtonState(holder: ContentViewHolder?, content: BaseContent?) {
        try {
            //Update Holders State
            if (content != null && content.isBookmarked) {
                holder?.let { it ->
                    it.getMDownloadsBtn()?.let {
                        it.setDownloadComplete()
                    }
                }
            } else {
                holder?.let { it ->
                    it.getMDownloadsBtn()?.let {
                        it.setNotDownloaded()
                    }
                }
            }
        } catch (e: Throwable) {
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.setInternalException(e)
            NewsstandManager.reportError(contentException)
        }
    }

    /**
     * Method handles setting the Title of the Item
     */
    protected open fun updatePopupTitle(holder: ContentViewHolder?, content: BaseContent?) {
        try {
            // Only pop-up holders have this title. It is set to displayName, or cleared to null
            // when content is null.
            if (holder is PopupViewHolder) {
                holder!!.getMPopupTitle()?.setText(content?.displayName)
            }
        } catch (e: Throwable) {
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.setInternalException(e)
            NewsstandManager.reportError(contentException)
        }
    }

    /**
     * Method handles setting the Publication Title if Applicable, Checks to see if its been set, otherwise subs in one that its found.
     */
    protected open fun updatePublicationTitle(holder: ContentViewHolder?, content: BaseContent?) {
        try {
            // Only bookmark holders showing reader pages get a publication title. Everything else
            // keeps what the base binding set.
            if (holder is BookmarkViewHolder && content is BaseReaderPage) {
                //Check for Publication Guid
                var pubGUid = (content as BaseReaderPage).pubGuid

                //If null try to set it from the Edition Map
                if (TextUtils.isEmpty((content as BaseReaderPage).pubGuid)) {//If Null
                    // Reached only when the page has no pubGuid and the edition is known. A
                    // ReaderEdition gives the publication name directly, which leaves pubGUid
                    // empty so the lookup below is skipped. Any other collection supplies a
                    // publication id to look up.
                    if (mEditionMap?.containsKey((content as BaseReaderPage).editionGuid) == true) {

                        //Grab the PageCollection
                        val edCollection = if (mEditionMap != null) mEditionMap!![(content as BaseReaderPage?)?.editionGuid] else null

                        //Check if its a ReaderEdition
                        if (edCollection is ReaderEdition) {
                            //Set the Title on we have already
                            holder?.getMContentTitle()?.setText(edCollection.getPublicationName())
                        } else {
                            pubGUid = if (mEditionMap != null) mEditionMap!![(content as BaseReaderPage?)?.editionGuid]?.getPublicationId() else null
                        }
                    }
                }

                //Try and set the Title from the Publications Map
                if (!TextUtils.isEmpty(pubGUid)) {
                    // Publications are keyed by the lower-cased guid
                    val pubKey = if (pubGUid != null) pubGUid!!.lowercase(Locale.getDefault()) else null
                    // mPublicationsMap belongs to the base adapter. A guid "ABC" is looked up as
                    // "abc", and a missing key leaves the title unchanged.
                    if (mPublicationsMap?.containsKey(pubKey) ?: false) {
                        val pCollection = if (mPublicationsMap != null) mPublicationsMap!![pubKey] else null
                        if (pCollection != null) {
                            holder?.getMContentTitle()?.setText(pCollection.getName())
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.setInternalException(e)
            NewsstandManager.reportError(contentException)
        }
    }

    /**
     * Method handles setting the position tag on the Share Button View
     */
    protected open fun updateShareButton(holder: ContentViewHolder?, position: Int) {
        try {
            // The position stored here is what the share click listener from getViewHolder reads.
            // A holder that is not a BookmarkViewHolder gets no tag, so its share clicks do
            // nothing.
            if (holder is BookmarkViewHolder) {
                holder.getMShareButton()?.setTag(R.id.tag_metaPosition, position)
            }
        } catch (e: Throwable) {
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.setInternalException(e)
            NewsstandManager.reportError(contentException)
        }
    }

    /**
     * Nothing happens after a deletion; onHandleDelete already updates the list.
     */
    override fun deletionCompleted(content: BaseContent?) {
        //Empty
    }
}
