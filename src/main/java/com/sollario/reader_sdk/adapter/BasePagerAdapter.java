/*
 * Base for fragment pager adapters backed by a list of content items of type T. Whenever that list
 * is set, its size decides the page count. Each constructor ends by calling init(), which
 * subclasses can override for setup.
 */
package com.sollario.reader_sdk.adapter;

import androidx.fragment.app.FragmentManager;

import java.util.List;

public abstract class BasePagerAdapter<T, L extends List<T>> extends FragmentPagerAdapter {
    private static final String TAG = BasePagerAdapter.class.getSimpleName();

    protected L mContents;

    public BasePagerAdapter(FragmentManager fm) {
        super(fm);
        init();
    }

    @Override
    public int getCount() {
        // super.getCount counts cached fragments; a non-null list wins, so an empty list gives 0
        // pages.
        int superCount = super.getCount();
        if(mContents != null){
            return mContents.size();
        }
        return superCount;
    }

    public L getContents() {
        return mContents;
    }

    public void setContents(L contents) {
        // Does not call notifyDataSetChanged; callers must do that so the pager picks up the new
        // size.
        this.mContents = contents;
    }

    public BasePagerAdapter(FragmentManager fm, L contents) {
        // Behaviour 1 is androidx BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
        this(fm, contents, 1);
    }

    public BasePagerAdapter(FragmentManager fm, L contents, int behaviour) {
        super(fm, behaviour);

        this.mContents = contents;
        init();
    }

    /**
     * Runs from the superclass constructor, so an override executes before the subclass's own
     * field initializers; with the one-argument constructor mContents is still null here.
     */
    protected void init(){

    }


}
