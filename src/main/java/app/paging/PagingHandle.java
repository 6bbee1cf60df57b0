/*
 * Exposes the underlying Pager and a way to invalidate its current data.
 */
package app.paging;

import androidx.paging.Pager;

public interface PagingHandle {
    Pager getPagingData();

    void invalidate();
}
