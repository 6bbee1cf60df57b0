/*
 * Sample ITrackingManager built on BaseManager with the reader manager. Its two setters store the
 * current edition and page in protected fields that subclasses can read. The three track methods
 * do nothing here, so a subclass must override them to report events.
 */
package com.sollario.reader_sdk.component.tracking;

import android.content.Context;
import android.os.Bundle;

import com.sollario.reader_sdk.IReaderManager;
import com.sollario.reader_sdk.component.content.BaseManager;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.PageCollection;

/***
 * Client/Sample Tracking implementation
 *
 */
public class PSTrackingManager extends BaseManager implements ITrackingManager
{
    protected PageCollection mCurrentEdition;
    protected BaseReaderPage mCurrentPage;

    public PSTrackingManager(IReaderManager readerManager)
    {
        super(readerManager);
    }

    @Override
    public void setCurrentEdition(PageCollection currentEdition)
    {
        mCurrentEdition = currentEdition;
    }

    @Override
    public void setCurrentPage(BaseReaderPage currentPage)
    {
        mCurrentPage = currentPage;
    }

    /**
     * Empty on purpose in this sample; calling it has no effect, and so do the two methods below.
     */
    @Override
    public void trackEditionOpened(Context context, PageCollection collection, BaseReaderPage page, Bundle metaData)
    {

    }

    @Override
    public void trackPageChanged(Context context, PageCollection collection, BaseReaderPage page, Bundle metaData)
    {

    }

    @Override
    public void trackReturnedFromArticle(Context context, PageCollection collection, BaseReaderPage page, Bundle metaData)
    {

    }
}
