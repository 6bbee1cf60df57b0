/*
 * Adds a view pager of content pages to the tabbed toolbar screen. setupViews binds the adapter
 * from getAdapter to the pager and links the tab layout to it, and updateItems later replaces the
 * list of contents shown. Errors go to onContentException instead of being thrown.
 */
package com.sollario.reader_sdk.activity;

import android.util.Log;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.adapter.BasePagerAdapter;
import com.sollario.reader_sdk.adapter.PSContentAdapter;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.widget.PSViewPager;

import java.util.List;

public abstract class TabbedFragmentsActivity extends TabbedToolbarActivity {
    private static final String TAG = "PS_" + TabbedFragmentsActivity.class.getSimpleName();
    protected BasePagerAdapter<IContent, List<IContent>> mAdapter;
    protected PSViewPager mViewPager;

    /**
     * Subclasses can override this to supply their own adapter; setupViews calls it once and keeps
     * the result in mAdapter.
     */
    public PSContentAdapter getAdapter() {
        return new PSContentAdapter(getSupportFragmentManager(), null);
    }

    @Override
    public void setupViews() {
        super.setupViews();
        try {
            // Runs after super.setupViews, so mTabLayout has already been looked up; a missing tab
            // layout throws at setupWithViewPager and is reported.
            mViewPager = (PSViewPager) findViewById(R.id.viewPager);
            mAdapter = getAdapter();

            if (mViewPager != null) {
                mViewPager.setAdapter(mAdapter);
                mTabLayout.setupWithViewPager(mViewPager);
            } else {
                Log.e(TAG, "You need to include a view pager in the layout to use this activity");
            }
        } catch (Throwable throwable) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, throwable));
        }

    }

    public void updateItems(List<IContent> showBlocks) {
        try {
            // If this is called before setupViews, mAdapter is null and the call ends in
            // onContentException; otherwise the new list is set and the pager is told it changed.
            mAdapter.setContents(showBlocks);
            mAdapter.notifyDataSetChanged();
        } catch (Throwable throwable) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, throwable));
        }
    }
}
