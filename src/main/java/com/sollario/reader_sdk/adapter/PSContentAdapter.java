/*
 * Builds pager fragments from a list of content items. makeFragment looks up the item at a
 * position and passes it to getNewFragmentInstance, and returns that method's result as the page.
 * Lookup errors are reported through ReaderManager instead of being thrown.
 */
package com.sollario.reader_sdk.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.BaseContent;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.IContent;

import java.util.List;

public class PSContentAdapter extends BasePagerAdapter<IContent,List<IContent>> {
    private static final String TAG = "PSContentAdapter";

    public PSContentAdapter(FragmentManager fm, List<IContent> contents) {
        super(fm, contents);
    }

    /**
     * Returns null here, and makeFragment returns whatever this yields unchanged.
     */
    public Fragment getNewFragmentInstance(IContent content) {
        return null;
    }

    public void setArguments(Fragment fragment, BaseContent content) {

    }

    @Override
    public Fragment makeFragment(int i) {
        IContent content = null;
        // An empty or null list leaves content null. An index out of range throws, is reported,
        // and also leaves content null, so getNewFragmentInstance is called with null in both
        // cases.
        try {
            List<IContent> list = getContents();
            if (list != null && list.size() > 0) {
                content = list.get(i);
            }
        } catch (Throwable e) {
            ContentException error = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            error.setInternalException(e);
            ReaderManager.reportError(error);
        }
        return getNewFragmentInstance(content);
    }


}
