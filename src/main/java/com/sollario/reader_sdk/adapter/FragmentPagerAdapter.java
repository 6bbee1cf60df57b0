/*
 * Adds a position-keyed fragment cache to the androidx FragmentPagerAdapter. getItem returns the
 * cached fragment or asks the subclass's makeFragment and stores the result. destroyItem evicts
 * the fragment together with its content id. The page count equals the cache size, so only
 * positions already created count. getItemPosition looks up a BaseContentFragment's content id in
 * fragmentIds to find its page key after a data change. onDestroy drops both caches.
 */
package com.sollario.reader_sdk.adapter;

import android.os.Parcelable;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.fragment.BaseContentFragment;
import com.sollario.reader_sdk.util.PSUtils;

public abstract class FragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    private static final String TAG = "PS_" + FragmentPagerAdapter.class.getSimpleName();

    private SparseArray<Fragment> fragments;
    /**
     * This class only removes and clears entries here; anything stored comes from subclasses.
     */
    protected SparseArray<String> fragmentIds = new SparseArray<>();
    private FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fm) {
        this(fm, 1);
    }

    public FragmentPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.fragmentManager = fm;
        fragments = new SparseArray<>();
    }

    protected boolean checkValidFrag(Fragment newFrag){
        return true; //default to true
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Evicts both entries so the next getItem for this position builds a fresh fragment
        // through makeFragment.
        fragments.remove(position);
        fragmentIds.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // Counts cached fragments only; returns 0 after onDestroy.
        return (fragments != null ? fragments.size() : 0);
    }

    public Fragment getExistingFragment(int position){
        if(isInRange(position)){
            return fragments.get(position);
        }
        return null;
    }

    public SparseArray<Fragment> getFragments() {
        return fragments;
    }

    @Override
    public Fragment getItem(int index) {
        Fragment fragment = getExistingFragment(index);
        // A position that is not cached gets a new fragment, stored under the same index.
        if (null == fragment) {
            fragment = makeFragment(index);
            fragments.put(index,fragment);
        }
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        int position;
        String logCall = "super";

        if(object instanceof BaseContentFragment){
            logCall = ((BaseContentFragment) object).getContentId();
            // Finds the index inside the SparseArray and maps it to the page key. The values are compared
            // with equals, so duplicate ids resolve to the first match.
            position = fragmentIds.indexOfValue(logCall);
            // Turns the array index into its page key; with fragmentIds {0:"a", 4:"b"}, id "b" is
            // at index 1 and keyAt(1) gives 4.
            position = position < 0 ? position : fragmentIds.keyAt(position);

            if(position < 0){
                // unknown content: no position
                position = -2;
            }
        }else{
            // The PagerAdapter default is POSITION_UNCHANGED (-1).
            position = super.getItemPosition(object);
        }

        Log.d(TAG, logCall + ", getItemPosition: " + position);
        return position;
    }

    public boolean isInRange(int lastPageNum) {
        // Tests whether the key is cached, not a numeric range; with keys {0, 2}, isInRange(1) is
        // false.
        return (fragments != null && fragments.indexOfKey(lastPageNum) > -1);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches by identity against the fragment's root view.
        return ((Fragment) object).getView() == view;
    }


    public abstract Fragment makeFragment(int index);

    /**
     * Afterwards getCount returns 0 and getExistingFragment returns null.
     */
    public void onDestroy() {
        if (fragmentIds != null) {
            fragmentIds.clear();
            fragmentIds = null;
        }
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
        fragmentManager = null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        try {
            super.restoreState(state, loader);
        }catch(Throwable e) {
            // Restore failures are reported only in debug builds; otherwise they are ignored and
            // the pager continues without the saved state.
            if(PSUtils.isDebug()) {
                ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                ce.setInternalException(e);
                ReaderManager.reportError(ce);
            }
        }
    }
}
