package app.paging;

import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.Flow;
import paging2.DefaultPagingHandle;
import app.paging2.SearchPagingSource;
import searcher.Searcher;

public abstract class PagerFactory {


    /**
     * Each time the pager asks for a source it gets a new SearchPagingSource over the same
     * searcher and transformer. A paging source cannot be reused once it has been invalidated.
     */
    public static final PagingHandle create(final Searcher searcher,
                                     PagingConfig pagingConfig,
                                     final Function1<Object, Object> transformer) {
        Intrinsics.checkNotNullParameter(searcher, "searcher");
        Intrinsics.checkNotNullParameter(pagingConfig, "pagingConfig");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        // Builds a new paging source each time the pager asks for one
        final class SourceFactory extends Lambda<PagingSource> implements Function0<PagingSource> {
            SourceFactory() {
                super(0);
            }

            @Override
            public final PagingSource invoke() {
                return new SearchPagingSource(searcher, transformer);
            }
        }
        return new DefaultPagingHandle(pagingConfig, new SourceFactory());
    }

    /**
     * Default-argument entry point. Bit 2 of mask means pagingConfig was left out, so page size 10
     * is used with every later parameter at its default. marker is ignored.
     */
    public static PagingHandle create$default(Searcher searcher, PagingConfig pagingConfig, Function1 function1, int mask, Object marker) {
        return create(searcher, (mask & 2) != 0 ? new PagingConfig(10) : pagingConfig, function1);
    }

    /**
     * Shortcut to the pager's flow. The handle must not be null.
     */
    public static final Flow<PagingData<Object>> flowOf(PagingHandle handle) {
        Intrinsics.checkNotNullParameter(handle, "<this>");
        return handle.getPagingData().getFlow();
    }
}
