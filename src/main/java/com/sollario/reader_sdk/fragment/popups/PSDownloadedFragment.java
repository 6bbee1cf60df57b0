/*
 * Abstract base for the downloaded-content lists, giving them a shared layout, settings from the
 * downloads section of the configuration, and click handling. setupAdapterListeners wires both
 * listeners as lambdas that call the protected onItemClickedListener and
 * onItemLongClickedListener, so subclasses change the behaviour by overriding those methods. The
 * row's tag decides the outcome: a ReaderEdition is opened through the reader manager and a
 * ReaderPage is announced as an action. A long press on either turns on editing mode, after which
 * clicks select rows by position.
 */
package com.sollario.reader_sdk.fragment.popups;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.listener.ReaderLoadListener;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericViewSettings;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;
import com.sollario.reader_sdk.component.object.content.ReaderPage;
import com.sollario.reader_sdk.fragment.content.RecycledContentFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class PSDownloadedFragment<T extends IContent, S extends RecyclerView.ViewHolder> extends RecycledContentFragment<T, S> {

    private static final String TAG = "PS_" + PSDownloadedFragment.class.getSimpleName();

    /**
     * Set by setupAdapterListeners; subclasses pass it to their adapter together with
     * mItemClickListener.
     */
    protected View.OnLongClickListener mItemLongClickListener;

    @Override
    public int getLayout() {
        return R.layout.pspopups_saved_fragment;
    }

    /**
     * Any failure while reading the downloads section is reported and yields null.
     */
    @Override
    protected PSConfigGenericViewSettings getSettings() {
        try {
            return ReaderManagerInstance.getInstance().getConfigManager().getConfig().getDownloads().getSettings();
        }catch (Throwable e){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }
        return null;
    }

    /**
     * Outside editing mode, a ReaderEdition tag loads that edition into the reader with a new
     * ContentOptions and a listener that ignores both success and failure. A ReaderPage tag sends
     * OPEN_SAVED_PAGE with the page guid, page type, edition guid and page number. Both paths do
     * nothing when usable() is false, and tags of other types are ignored. In editing mode the
     * click selects the row at its position tag instead.
     */
    protected void onItemClickedListener(View v){
        try {
            Object object;
            if (!isEditing) {
                object = v.getTag(R.id.tag_metaItem);
                if (object instanceof ReaderEdition) {
                    ReaderEdition page = (ReaderEdition) object;
                    if (usable()) {
                        ReaderManagerInstance.getInstance().loadReader(getContext(), null, page, new ContentOptions(),
                                new ReaderLoadListener() {
                                    @Override
                                    public void loaded() {
                                    }

                                    @Override
                                    public void failed(ContentException exception) {
                                    }
                                });
                    }
                } else if (object instanceof ReaderPage) {
                    ReaderPage page = (ReaderPage) object;
                    if (usable()) {
                        Action pressAction = new Action(Action.ActionName.OPEN_SAVED_PAGE, TAG);
                        pressAction.addParam(Action.ActionParam.PAGE_GUID, page.getId());
                        pressAction.addParam(Action.ActionParam.PAGE_TYPE, page.getPageType());
                        pressAction.addParam(Action.ActionParam.EDITION_GUID, page.getEditionGuid());
                        pressAction.addParam(Action.ActionParam.PAGE_NUM, page.getPageNum());
                        ReaderManagerInstance.getInstance().getActionManager().notify(pressAction);
                    }
                }
            } else {
                Object meta = v.getTag(R.id.tag_metaPosition);
                if (meta instanceof Integer) {
                    int position = (Integer) meta;
                    mAdapter.selectItem(position);
                }
            }
        }catch (Throwable e){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }
    }

    /**
     * Editing mode is switched on first, so a tag of neither type still enters it and false is
     * returned. For an edition, the edition's own id is sent as EDITION_GUID. For a page, the page
     * id goes as POPUP_ID and the page's edition guid as EDITION_GUID. Returning true consumes the
     * long press.
     */
    protected boolean onItemLongClickedListener(View v){
        try {
            isEditing = true;
            Object meta = v.getTag(R.id.tag_metaItem);
            if (meta instanceof ReaderEdition) {
                ReaderEdition saved = (ReaderEdition) meta;
                Action evldAction = new Action(Action.ActionName.LONG_PRESS_BOOKMARK, TAG);
                evldAction.addParam(Action.ActionParam.EDITION_GUID, saved.getId());
                ReaderManagerInstance.getInstance().getActionManager().notify(evldAction);
                return true;
            } else if (meta instanceof ReaderPage) {
                ReaderPage saved = (ReaderPage) meta;
                Action evldAction = new Action(Action.ActionName.LONG_PRESS_BOOKMARK, TAG);
                evldAction.addParam(Action.ActionParam.POPUP_ID, saved.getId());
                evldAction.addParam(Action.ActionParam.EDITION_GUID, saved.getEditionGuid());
                ReaderManagerInstance.getInstance().getActionManager().notify(evldAction);
                return true;
            }
        }catch (Throwable e){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }
        return false;
    }

    /**
     * The lambdas call the overridable methods on each click, so an override in a subclass takes
     * effect without replacing these listeners.
     */
    @Override
    protected void setupAdapterListeners() {
        try {
            this.mItemClickListener = v -> onItemClickedListener(v);
            this.mItemLongClickListener = v -> onItemLongClickedListener(v);
        }catch (Throwable e){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }
    }

    /**
     * Keeps only ReaderPage entries. Null or empty input returns null, and a non-empty list
     * holding no pages returns an empty list.
     */
    protected List<ReaderPage> convertIContentToPage(List<IContent> data) {
        try {
            if (data != null && data.size() > 0) {
                List<ReaderPage> bookmarks = new ArrayList<>();
                for (Object object : data) {
                    if (object instanceof ReaderPage) {
                        bookmarks.add((ReaderPage) object);
                    }
                }
                return bookmarks;
            }
        }catch (Throwable e){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }

        return null;
    }

    /**
     * Accepts lists of any BaseReaderPage subtype and keeps the IContent entries, returning null
     * for null or empty input.
     */
    protected List<IContent> convertPageToIContent(List<? extends BaseReaderPage> data) {
        try {
            if (data != null && data.size() > 0) {
                List<IContent> allContent = new ArrayList<>();
                for (Object object : data) {
                    if (object instanceof IContent) {
                        allContent.add((IContent) object);
                    }
                }
                return allContent;
            }
        }catch (Throwable e){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }
        return null;
    }


}
