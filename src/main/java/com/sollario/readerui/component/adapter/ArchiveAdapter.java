package com.sollario.readerui.component.adapter;

import android.content.Context;
import android.view.View;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.readerui.R;

/**
 * A recyclerview adapter for archive.
 */
public class ArchiveAdapter extends BasicNewsstandAdapter {
    /**
     * Layout resources chosen by getLayout: archiveLayout for view type 1, archiveLoadingLayout
     * for view type 2.
     */
    private int archiveLayout;
    private int archiveLoadingLayout;

    /**
     * Construct a adapter used for archive implementation.
     *
     * @param archiveLayout layout for archive object (ReaderEdition object).
     * @param archiveLoadingLayout layout for archive loading object.
     * @param clickListener A {@link View.OnClickListener} for handling events when clicking and element that is not locked/purchase only.
     * @param blockedClickListener A {@link View.OnClickListener} for handling events when clicking and element that is locked/purchase only.
     */
    public ArchiveAdapter(int archiveLayout, int archiveLoadingLayout, View.OnClickListener clickListener, View.OnClickListener blockedClickListener) {
        super(clickListener, blockedClickListener);

        this.archiveLayout = archiveLayout;
        this.archiveLoadingLayout = archiveLoadingLayout;
    }

    protected int getArchiveLayout() {
        return this.archiveLayout;
    }

    protected void setArchiveLayout(int archiveLayout) {
        this.archiveLayout = archiveLayout;
    }

    protected int getArchiveLoadingLayout() {
        return this.archiveLoadingLayout;
    }

    protected void setArchiveLoadingLayout(int archiveLoadingLayout) {
        this.archiveLoadingLayout = archiveLoadingLayout;
    }

    /**
     * Returns the archive thumbnail height in pixels as a string, read from the dimension resource
     * through the shared reader manager's application context.
     */
    @Override
    public String getImageHeight(){
        Context context;
        ReaderManager app = ReaderManagerInstance.getInstance();
        // Each link of the chain is checked, so a missing reader manager, context or resources
        // falls through to the else branch instead of throwing.
        if(null != app && null != (context = app.getApplicationContext()) && null != context.getResources()){
            return String.valueOf(context.getResources().getDimensionPixelSize(R.dimen.ps_urls_thumbnails_archive_imageHeight));
        }
        else
            return String.valueOf((Integer)null);
    }

    @Override
    public int getLayout(int viewType) {
        // View types 1 and 2 use the layouts passed to the constructor; any other type falls back
        // to the plain text layout.
        switch (viewType) {
            case 1:
                return this.getArchiveLayout();
            case 2:
                return this.getArchiveLoadingLayout();
            default:
                return R.layout.view_simple_text;
        }
    }
}
