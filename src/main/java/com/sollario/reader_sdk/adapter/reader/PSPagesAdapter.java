/*
 * Supplies the PDF page fragment types for the abstract pager in PagesAdapter; PagesAdapter picks
 * which factory to call and then fills in the fragment's arguments and callbacks.
 */
package com.sollario.reader_sdk.adapter.reader;

import androidx.fragment.app.FragmentManager;

import com.sollario.reader_sdk.component.object.content.PageGroup;
import com.sollario.reader_sdk.fragment.page.PageFragment;
import com.sollario.reader_sdk.fragment.page.edition.pdf.PSPdfCoverFragment;
import com.sollario.reader_sdk.fragment.page.edition.pdf.PSPdfDPSPageFragment;
import com.sollario.reader_sdk.fragment.page.edition.pdf.PSPdfPageFragment;
import com.sollario.reader_sdk.fragment.page.edition.pdf.PSPdfRearCoverFragment;

public class PSPagesAdapter extends PagesAdapter {

    private static final String TAG = "PS_"+ PSPagesAdapter.class.getSimpleName();

    public PSPagesAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * Each factory ignores content and returns a new fragment with no arguments, so which page it
     * shows comes only from the bundle that PagesAdapter.getItem attaches afterwards.
     */
    @Override
    public PageFragment getCoverPageFragment(PageGroup content) {
        return new PSPdfCoverFragment();
    }

    @Override
    public PageFragment getDPSPageFragment(PageGroup content) {
        return new PSPdfDPSPageFragment();
    }

    @Override
    public PageFragment getPageFragment(PageGroup content) {
        return new PSPdfPageFragment();
    }

    @Override
    public PageFragment getRearCoverPageFragment(PageGroup content) {
        return new PSPdfRearCoverFragment();
    }

}
