/*
 * Supplies pages for popup viewing by giving every kind of page group (cover, DPS, regular and
 * rear cover) the same fragment type. All four factory methods lead to getPageFragment, so
 * changing that one method changes them all.
 */
package com.sollario.reader_sdk.adapter.popups;

import androidx.fragment.app.FragmentManager;

import com.sollario.reader_sdk.adapter.reader.PagesAdapter;
import com.sollario.reader_sdk.component.object.content.PageGroup;
import com.sollario.reader_sdk.component.object.content.PageGroups;
import com.sollario.reader_sdk.fragment.page.PageFragment;
import com.sollario.reader_sdk.fragment.page.popup.PSPopupPageFragment;

public class PSPopupsAdapter extends PagesAdapter {

    public PSPopupsAdapter(FragmentManager manager, PageGroups pageGroups) {
        super(manager, pageGroups);
    }

    @Override
    public PageFragment getCoverPageFragment(PageGroup pageGroup) {
        return getPageFragment(pageGroup);
    }

    @Override
    public PageFragment getDPSPageFragment(PageGroup pageGroup) {
        return getPageFragment(pageGroup);
    }

    @Override
    public PageFragment getPageFragment(PageGroup pageGroup) {
        // The page group is ignored: each call builds a new PSPopupPageFragment with no arguments,
        // and nothing here tells it which group it shows.
        PSPopupPageFragment fragment = new PSPopupPageFragment();
        return fragment;
    }

    @Override
    public PageFragment getRearCoverPageFragment(PageGroup pageGroup) {
        return getPageFragment(pageGroup);
    }
}
