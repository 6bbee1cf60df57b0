/*
 * Top-level client built around one `rc.d_2` transport. The multi-query call goes to a delegate
 * made by `p_2.a`, and `B0` hands out per-index clients that reuse the same transport. `c` and
 * `getApiKey` are answered by the `f_2` object that `httpClient.j()` returns. Every other
 * accessor, and `close`, forwards straight to the transport.
 */
package client;

import ac.d_2;
import ac.g_2;
import ac.h_2;

import bc.n_2;
import bc.p_2;

import com.algolia.search.model.APIKey;
import com.algolia.search.model.IndexName;
import com.algolia.search.model.multipleindex.MultipleQueriesStrategy;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import wb.f_2;

public final class SearchClientImpl implements
                ub.a_2,
                h_2,
                ac.a_2,
                g_2,
                d_2,
                wb.c_2,
                f_2 {

    /**
     * Shared with every `IndexClient` created by `B0`, so they all use this client's transport.
     */
    private final rc.d_2 transport;
    private final h_2 $$delegate_1;
    private final ac.a_2 $$delegate_2;
    private final g_2 $$delegate_3;
    private final d_2 $$delegate_4;
    /**
     * Obtained once from `httpClient.j()` in the constructor; later changes on the transport are
     * seen only if `j()` returned a live object.
     */
    private final f_2 $$delegate_6;

    public SearchClientImpl(rc.d_2 httpClient) {
        this.transport = httpClient;
        this.$$delegate_1 = p_2.a(httpClient);
        this.$$delegate_2 = bc.b_2.a(httpClient);
        this.$$delegate_3 = n_2.a(httpClient);
        this.$$delegate_4 = bc.h_2.a(httpClient);
        this.$$delegate_6 = httpClient.j();
    }

    /**
     * Passes the query list, strategy and options unchanged to the `p_2.a` delegate as a
     * suspending call.
     */
    @Override
    public Object a(List queries, MultipleQueriesStrategy strategy, qc.a_2 requestOptions, Continuation continuation) {
        return this.$$delegate_1.a(queries, strategy, requestOptions, continuation);
    }

    /**
     * Creates a new `IndexClient` on every call rather than caching one per index name.
     */
    @Override
    public ub.c_2 B0(IndexName indexName) {
        Intrinsics.checkNotNullParameter(indexName, "indexName");
        return IndexClientFactory.createIndexClient(this.transport, indexName);
    }

    @Override
    public Function1 C1() {
        return this.transport.C1();
    }

    @Override
    public Map D0() {
        return this.transport.D0();
    }

    @Override
    public long F() {
        return this.transport.F();
    }

    @Override
    public List F1() {
        return this.transport.F1();
    }

    @Override
    public fc.c_2 K() {
        return this.transport.K();
    }

    @Override
    public wb.b_2 L() {
        return this.transport.L();
    }

    @Override
    public long b0(qc.a_2 requestOptions, wb.a_2 callType) {
        Intrinsics.checkNotNullParameter(callType, "callType");
        return this.transport.b0(requestOptions, callType);
    }

    @Override
    public hc.a_2 c() {
        return this.$$delegate_6.c();
    }

    /**
     * Closes the shared transport, which also affects index clients previously returned by `B0`.
     */
    @Override
    public void close() throws IOException {
        this.transport.close();
    }

    @Override
    public fc.a_2 e0() {
        return this.transport.e0();
    }

    @Override
    public APIKey getApiKey() {
        return this.$$delegate_6.getApiKey();
    }

    @Override
    public long i0() {
        return this.transport.i0();
    }

    @Override
    public dz.a_2 i1() {
        return this.transport.i1();
    }

    @Override
    public az.a_2 m1() {
        return this.transport.m1();
    }
}
