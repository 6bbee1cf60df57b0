/*
 * Shows downloaded editions as rows of one view type (3), using the download item layout and a
 * DownloadViewHolder. Each new holder's download button gets whichever download images the adapter
 * has set. On bind, the row title is replaced by the publication name found in the publications
 * map, or by the edition's own publication name. When a deletion completes, the edition's row is
 * removed on the UI thread. Failures are wrapped in a ContentException and passed to
 * NewsstandManager.reportError instead of being thrown.
 */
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

public class DownloadsAdapter extends BasicNewsstandAdapter {

    public DownloadsAdapter(View.OnClickListener clickListener, View.OnClickListener blockedClickListener) {
        super(clickListener, blockedClickListener);
    }

    /**
     * Type 3 uses the download item layout, and any other type falls back to the base adapter's
     * choice; getItemViewType in this class returns 3 for every position.
     */
    @Override
    public int getLayout(int viewType) {
        if(viewType == 3){
            return R.layout.ps_item_download;
        } else {
            return super.getLayout(viewType);
        }
    }

    /**
     * The base holder is used for any type other than 3. Each of the three images is checked on
     * its own, so any subset can be set, and a null image leaves the button's existing drawable in
     * place.
     */
    @Override
    protected ContentViewHolder getViewHolder(View itemView, int viewType) {
        ContentViewHolder holder;

        if (viewType == 3) {
            holder = new DownloadViewHolder(itemView, mItemClickListener);
        } else {
            holder = super.getViewHolder(itemView, viewType);
        }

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
     * Every position uses the download row type, whatever the item.
     */
    @Override
    public int getItemViewType(int position) {
        return 3;
    }


    /**
     * The publication title is applied after the base binding, so it is the last value written to
     * the title view.
     */
    @Override
    public void onBindViewHolder(final ContentViewHolder contentViewHolder, int position) {
        super.onBindViewHolder(contentViewHolder, position);

        try {
            if (contentViewHolder instanceof DownloadViewHolder) {
                // With no items list the content is null, and updatePublicationTitle ignores it
                // because null is not a ReaderEdition.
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
     * Title selection example: an edition with publication id "ABC" and a map key "abc" shows the
     * mapped publication's name. If the id is empty or not in the map, the edition's own non-empty
     * publication name is used. Otherwise the title view keeps its current text. A map entry that
     * is present but null also leaves the title unchanged.
     */
    protected void updatePublicationTitle(DownloadViewHolder contentViewHolder, BaseContent content) {
        try{
            if(null != contentViewHolder && content instanceof ReaderEdition){
                Map<String, ReaderEdition> publicationsMap = getMPublicationsMap();
                // The presence check and the lookup below both use the lower-cased id.
                if (!TextUtils.isEmpty(((ReaderEdition) content).getPublicationId()) && null != publicationsMap && publicationsMap.containsKey(((ReaderEdition) content).getPublicationId().toLowerCase(Locale.getDefault()))) {
                    ReaderEdition publication = null != publicationsMap ? publicationsMap.get(((ReaderEdition) content).getPublicationId().toLowerCase(Locale.getDefault())) : null;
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
     * An edition that is not in the list, judged by indexOf and so by equals, causes no change and
     * no notification.
     */
    @Override
    public void deletionCompleted(final ReaderEdition edition){
        try{
            // The removal looks the position up again when it runs, as the list may have changed
            // by then.
            int index = getItems() != null ? getItems().indexOf(edition) : -1;
            if(index != -1){
                // Adapter changes must run on the main thread, so off-thread callers post
                // the removal and its notification to the UI thread.
                Runnable removal = () -> {
                    List<ReaderEdition> items = getItems();
                    int position = items != null ? items.indexOf(edition) : -1;
                    if(position != -1){
                        items.remove(position);
                        // The removal is notified at the same position that was removed, which
                        // keeps the RecyclerView's positions in step with the list.
                        notifyItemRemoved(position);
                    }
                };
                // The removal runs at once on the main looper; any other thread hands it to the
                // thread manager.
                if(Looper.myLooper() == Looper.getMainLooper()) {
                    removal.run();
                } else {
                    PSThreadManager.getInstance().submitOnUiThread(() -> removal.run());
                }
            }
        } catch(Throwable e) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, BasicContentAdapter.Companion.getTAG());
            exception.setInternalException(e);
            NewsstandManager.Companion.reportError(exception);
        }
    }

    /**
     * The height is the download thumbnail dimension, in pixels, returned as a decimal string.
     */
    @Override
    public String getImageHeight(){
        return String.valueOf(ReaderManagerInstance.getInstance().getApplicationContext().getResources().getDimensionPixelSize(R.dimen.ps_urls_thumbnails_download_imageHeight));
    }

}
