package app.httpclient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import attributes.b_2;
import attributes.d_2;

// Creates the attribute set on first use.
final class HttpClientConfig$install$2$1 extends Lambda implements Function0 {
    /**
     * Stateless, so one instance serves every client's attribute lookup.
     */
    public static final HttpClientConfig$install$2$1 INSTANCE = new HttpClientConfig$install$2$1();

    HttpClientConfig$install$2$1() {
        super(0);
    }

    @Override
    public final b_2 invoke() {
        return d_2.a(true);
    }
}
