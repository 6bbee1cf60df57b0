/*
 * DiffUtil callback that compares an old and a new list of IConfigItem. A null list counts as
 * empty. Items match when their guids are equal, and their contents match when equals holds.
 */
package com.sollario.reader_sdk.component.menu;

import androidx.recyclerview.widget.DiffUtil;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.config.IConfigItem;
import com.sollario.reader_sdk.component.object.content.ContentException;

import java.util.List;

public class MenuItemsDiffCallback extends DiffUtil.Callback {
    private static final String TAG = "MenuItemsDiffCallback";

    private List<IConfigItem> mOldList;
    private List<IConfigItem> mNewList;

    public MenuItemsDiffCallback(List<IConfigItem> oldList, List<IConfigItem> newList) {
        mOldList = oldList;
        mNewList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null list reports size zero, so DiffUtil treats it as empty and asks for none of its
        // positions.
        return mOldList == null ? 0 : mOldList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewList == null ? 0 : mNewList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        boolean result = false;
        // Any exception thrown during the comparison, such as one from a null guid on the old
        // item, is reported through ReaderManager. The pair is then treated as different.
        try {
            if (mOldList != null && mNewList != null) {
                return mOldList.get(oldItemPosition).getGuid().equals(mNewList.get(newItemPosition).getGuid());
            }
        }catch (Throwable t){
            ContentException e = new ContentException(ContentException.Reason.EXCEPTION,TAG);
            e.setInternalException(t);
            ReaderManager.reportError(e);
        }
        return result;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // There is no null guard here. DiffUtil calls this only for pairs that areItemsTheSame
        // accepted, and that requires both lists to be non-null.
        return mOldList.get(oldItemPosition).equals(mNewList.get(newItemPosition));
    }
}
