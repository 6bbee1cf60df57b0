/*
 * Serves a single named index by implementing many interfaces and routing each call to a delegate.
 * Every delegate is built eagerly in the constructor by its own factory from the same transport
 * and `IndexName`. The one method shown forwards unchanged to the first delegate.
 */
package client;

import ac.e_2;
import ac.f_2;
import ac.i_2;
import ac.j_2;
import ac.k_2;
import ac.l_2;

import bc.r_2;
import bc.v_2;
import bc.x_2;

import com.algolia.search.model.IndexName;
import com.algolia.search.model.search.Query;

import kotlin.coroutines.Continuation;

import app.http2.d_2;

public final class IndexClient implements
                ub.c_2,
                j_2,
                k_2,
                ac.b_2,
                e_2,
                f_2,
                l_2,
                i_2,
                ac.c_2 {

    private final d_2 transport;
    private final IndexName indexName;
    private final j_2 $$delegate_1;
    private final k_2 $$delegate_2;
    private final ac.b_2 $$delegate_3;
    private final e_2 $$delegate_4;
    private final f_2 $$delegate_5;
    private final l_2 $$delegate_6;
    private final i_2 $$delegate_7;
    private final ac.c_2 $$delegate_8;

    /**
     * All eight delegates share `httpClient` and `indexName`, so they all target the same index
     * over the same transport.
     */
    public IndexClient(d_2 httpClient, IndexName indexName) {
        this.transport = httpClient;
        this.indexName = indexName;
        this.$$delegate_1 = bc.t_2.a(httpClient, indexName);
        this.$$delegate_2 = v_2.a(httpClient, indexName);
        this.$$delegate_3 = bc.d_2.a(httpClient, indexName);
        this.$$delegate_4 = bc.j_2.a(httpClient, indexName);
        this.$$delegate_5 = bc.l_2.a(httpClient, indexName);
        this.$$delegate_6 = x_2.a(httpClient, indexName);
        this.$$delegate_7 = r_2.a(httpClient, indexName);
        this.$$delegate_8 = bc.f_2.a(httpClient, indexName);
    }

    /**
     * A Kotlin suspending call in continuation-passing form. The returned Object is whatever the
     * `bc.t_2`-built delegate returns, which may be the coroutine suspension marker.
     */
    @Override
    public Object a(Query query, qc.a_2 requestOptions, Continuation continuation) {
        return this.$$delegate_1.a(query, requestOptions, continuation);
    }
}
