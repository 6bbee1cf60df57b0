/*
 * Contract for recording the current edition and page, and for reporting three reader events: an
 * edition opened, a page changed, and a return from an article. Each event takes a Context, the
 * collection, the page involved and a Bundle.
 */
package com.sollario.reader_sdk.component.tracking;

import android.content.Context;
import android.os.Bundle;

import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.PageCollection;

public interface ITrackingManager
{
    void setCurrentEdition(PageCollection currentEdition);

    void setCurrentPage(BaseReaderPage currentPage);

    void trackEditionOpened(Context context, PageCollection pageCollection, BaseReaderPage selectedPage, Bundle source);

    void trackPageChanged(Context context, PageCollection pageCollection, BaseReaderPage newPage, Bundle source);

    void trackReturnedFromArticle(Context context, PageCollection pageCollection, BaseReaderPage newPage, Bundle source);
}
