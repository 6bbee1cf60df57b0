/*
 * Displays search results as rows of a single layout and view type, reusing the bookmarks
 * adapter's binding. For SearchResult items it overrides the thumbnail path, the image URL, the
 * title, the subtitle and the popup text. Other content falls through to the base methods. Path
 * and URL failures are reported, and the base value is used instead.
 */
package com.sollario.readerui.component.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.object.content.BaseContent;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.SearchResult;
import com.sollario.readerui.R;
import com.sollario.readerui.component.NewsstandManager;
import com.sollario.readerui.component.viewholder.BookmarkViewHolder;
import com.sollario.readerui.component.viewholder.ContentViewHolder;
import com.sollario.readerui.component.viewholder.PopupViewHolder;

import kotlin.jvm.functions.Function1;

/**
 * A adapter used for displaying results from a search request.
 */
public class SearchAdapter extends BookmarksAdapter {
    /**
     * This guid names the publication whose temporary thumbnails directory holds result images.
     * getImagePath reads it at call time, so it should be set before rows bind.
     */
    private String mPublicationGuid;
    /**
     * The handler is kept here as well as passed to the superclass, and getShareClickHandler
     * returns this copy.
     */
    private final Function1 shareClickHandler;

    /**
     * Construct a adapter used for searches results.
     *
     * @param clickListener A {@link View.OnClickListener} for handling events when clicking and element that is not locked/purchase only.
     * @param blockedClickListener A {@link View.OnClickListener} for handling events when clicking and element that is locked/purchase only.
     * @param shareClickHandler A handler for share button events.
     */
    public SearchAdapter(View.OnClickListener clickListener, View.OnClickListener blockedClickListener, Function1 shareClickHandler) {
        super(clickListener, blockedClickListener,shareClickHandler);

        this.shareClickHandler = shareClickHandler;
    }

    @Override
    public String getImageHeight(){
        return String.valueOf(ReaderManagerInstance.getInstance().getApplicationContext().getResources().getDimensionPixelSize(R.dimen.ps_urls_thumbnails_search_imageHeight));
    }

    /**
     * For a search result the path is the temporary "thumbnails" directory for mPublicationGuid,
     * not a per-content path. Other content, or a failed lookup, uses the base path.
     */
    @Override
    public String getImagePath(BaseContent content){
        try{
            if(content instanceof SearchResult){
                return ReaderManagerInstance.getInstance().getPathManager().getTempDirFor(this.mPublicationGuid,"thumbnails");
            }
        } catch(Throwable e){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, BasicContentAdapter.Companion.getTAG());
            exception.setInternalException(e);
            NewsstandManager.Companion.reportError(exception);
        }

        return super.getImagePath(content);
    }

    /**
     * The URL comes from the page image endpoint, built from the result id, the page number as a
     * string, the adapter's image height and the result's last-modified value.
     */
    @Override
    public String getImageUrl(BaseContent content){
        try{
            if(content instanceof SearchResult){
                return ReaderManagerInstance.getInstance().getEndpointManager().getImageByPnumEndpoint(((SearchResult)content).getId(),String.valueOf(((SearchResult)content).getPageNum()),getMImageHeight(),((SearchResult)content).getLastModified()).toString();
            }
        } catch(Throwable e){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, BasicContentAdapter.Companion.getTAG());
            exception.setInternalException(e);
            NewsstandManager.Companion.reportError(exception);
        }

        return super.getImageUrl(content);
    }

    @Override
    public int getLayout(int viewType) {
        return R.layout.ps_item_search_result;
    }

    /**
     * Every row reports type 2, and getLayout returns the search result layout whatever type it is
     * given.
     */
    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    /**
     * With a title prefix of "Page" and page number 12, the title is "Page 12"; a single space
     * always separates the two.
     */
    @Override
    public String getTitle(BaseContent content) {
        if (content instanceof SearchResult) {
            return getMTitlePrefix() + " " + ((SearchResult) content).getPageNum();
        } else {
            return super.getTitle(content);
        }
    }

    /**
     * The subtitle for a search result is its display name.
     */
    @Override
    public String getSubTitle(BaseContent content) {
        if (content instanceof SearchResult) {
            return ((SearchResult) content).getDisplayName();
        } else {
            return super.getSubTitle(content);
        }
    }

    /**
     * The result's text is parsed as HTML into styled text for the popup. Holders that are not
     * popup holders, and content that is not a search result, are left untouched, and the base
     * method is not called.
     */
    @Override
    protected void updatePopupTitle(final ContentViewHolder contentViewHolder, BaseContent content) {
        try{
            if (contentViewHolder instanceof PopupViewHolder) {
                if (content instanceof SearchResult) {
                    TextView popupTitle = ((PopupViewHolder) contentViewHolder).getMPopupTitle();
                    if(null != popupTitle){
                        popupTitle.setText(Html.fromHtml(((SearchResult) content).getText()));
                    }
                }
            }
        } catch(Throwable e){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, BasicContentAdapter.Companion.getTAG());
            exception.setInternalException(e);
            NewsstandManager.Companion.reportError(exception);
        }
    }

    @Override
    protected void updatePublicationTitle(final ContentViewHolder contentViewHolder, BaseContent content) {
        // Search results leave the publication title unchanged.
        if (contentViewHolder instanceof BookmarkViewHolder) {
            boolean isSearchResult = content instanceof SearchResult;
        }
    }

    @Override
    protected Function1 getShareClickHandler() {
        return this.shareClickHandler;
    }

    public final String getMPublicationGuid() {
        return mPublicationGuid;
    }

    public final void setMPublicationGuid(String mPublicationGuid) {
        this.mPublicationGuid = mPublicationGuid;
    }
}
