package com.sollario.readerui.component.adapter;

import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.object.content.BaseContent;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;
import com.sollario.reader_sdk.component.threading.PSThreadManager;
import com.sollario.readerui.R;
import com.sollario.readerui.component.NewsstandManager;
import com.sollario.readerui.component.viewholder.ContentViewHolder;
import com.sollario.readerui.component.viewholder.DownloadViewHolder;
import com.sollario.readerui.widget.PSDownloadButton;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Download list adapter: every row uses view type 3 and the download layout, and rows are removed
 * when their edition is deleted.
 */
public class DownloadsAdapter extends BasicNewsstandAdapter {

    public DownloadsAdapter(View.OnClickListener clickListener, View.OnClickListener blockedClickListener) {
        super(clickListener, blockedClickListener);
    }

    @Override
    public int getLayout(int viewType) {
        if(viewType == 3){
            return R.layout.ps_item_download;
        } else {
            return super.getLayout(viewType);
        }
    }

    /**
     * Builds a DownloadViewHolder for type 3, then pushes any configured download, complete and
     * selector images onto the row's download button.
     */
    @Override
    protected ContentViewHolder getViewHolder(View itemView, int viewType) {
        ContentViewHolder holder;

        if (viewType == 3) {
            holder = new DownloadViewHolder(itemView, mItemClickListener);
        } else {
            holder = super.getViewHolder(itemView, viewType);
        }

        // Each image is copied only when set, so an unset image leaves the button's own default in
        // place; a holder without a button is skipped.
        if (getMDownloadImage() != null) {
            PSDownloadButton downloadsBtn = holder.getMDownloadsBtn();
            if (downloadsBtn != null) {
                downloadsBtn.setMDownloadImage(getMDownloadImage());
            }
        }

        if (getMDownloadCompleteImage() != null) {
            PSDownloadButton downloadsBtn = holder.getMDownloadsBtn();
            if (downloadsBtn != null) {
                downloadsBtn.setMDownloadCompleteImage(getMDownloadCompleteImage());
            }
        }

        if (getMDownloadSelectorImage() != null) {
            PSDownloadButton downloadsBtn = holder.getMDownloadsBtn();
            if (downloadsBtn != null) {
                downloadsBtn.setMDownloadSelector(getMDownloadSelectorImage());
            }
        }

        return holder;
    }

    /**
     * All rows are download rows, so getLayout and getViewHolder always take their type 3 branch
     * here.
     */
    @Override
    public int getItemViewType(int position) {
        return 3;
    }


    /**
     * After the base binding, the title is replaced with the publication name when one is known;
     * failures are reported, not thrown.
     */
    @Override
    public void onBindViewHolder(final ContentViewHolder contentViewHolder, int position) {
        super.onBindViewHolder(contentViewHolder, position);

        try {
            if (contentViewHolder instanceof DownloadViewHolder) {
                ReaderEdition content = getItems() != null ? getItems().get(position) : null;
                this.updatePublicationTitle((DownloadViewHolder) contentViewHolder, content);
            }
        } catch (Throwable e) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, BasicContentAdapter.Companion.getTAG());
            exception.setInternalException(e);
            NewsstandManager.Companion.reportError(exception);
        }
    }

    /**
     * The title comes from the publications map entry for the edition's publication id, else from
     * the edition's own publication name when non-empty.
     */
    protected void updatePublicationTitle(DownloadViewHolder contentViewHolder, BaseContent content) {
        try{
            if(null != contentViewHolder && content instanceof ReaderEdition){
                Map<String, ReaderEdition> publicationsMap = getMPublicationsMap();
                // The presence check uses the lower-cased id but the lookup below uses the id
                // unchanged, so a mixed-case id can pass the check and get null, leaving the title
                // as bound.
                if (!TextUtils.isEmpty(((ReaderEdition) content).getPublicationId()) && null != publicationsMap && publicationsMap.containsKey(((ReaderEdition) content).getPublicationId().toLowerCase(Locale.getDefault()))) {
                    ReaderEdition publication = null != publicationsMap ? publicationsMap.get(((ReaderEdition) content).getPublicationId()) : null;
                    if(null != publication){
                        TextView contentTitle = contentViewHolder.getMContentTitle();
                        if(null == contentTitle){ return; }
                        contentTitle.setText(publication.getPublicationName());
                    }
                } else if(null != ((ReaderEdition) content).getPublicationName() && ((ReaderEdition) content).getPublicationName().length() > 0){
                    TextView contentTitle = contentViewHolder.getMContentTitle();
                    if(null != contentTitle){
                        contentTitle.setText(((ReaderEdition) content).getPublicationName());
                    }
                }
            }
        } catch (Throwable e) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, BasicContentAdapter.Companion.getTAG());
            exception.setInternalException(e);
            NewsstandManager.Companion.reportError(exception);
        }
    }

    /**
     * Removes the deleted edition from the list and notifies the removal at its old position; an
     * edition not in the list changes nothing.
     */
    @Override
    public void deletionCompleted(final ReaderEdition edition){
        try{
            // The index is taken before removal because notifyItemRemoved needs the position the
            // row had.
            int index = getItems() != null ? getItems().indexOf(edition) : -1;
            if(index != -1){
                List<ReaderEdition> items = getItems();
                if(null != items){
                    items.remove(edition);
                }

                // Adapter notifications must run on the main thread, so off-thread callers post
                // the notification to the UI thread.
                if(Looper.myLooper() == Looper.getMainLooper()) {
                    notifyItemRemoved(index);
                } else {
                    PSThreadManager.getInstance().submitOnUiThread(() -> notifyItemRemoved(index));
                }
            }
        } catch(Throwable e) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, BasicContentAdapter.Companion.getTAG());
            exception.setInternalException(e);
            NewsstandManager.Companion.reportError(exception);
        }
    }

    @Override
    public String getImageHeight(){
        return String.valueOf(ReaderManagerInstance.getInstance().getApplicationContext().getResources().getDimensionPixelSize(R.dimen.ps_urls_thumbnails_download_imageHeight));
    }

}
