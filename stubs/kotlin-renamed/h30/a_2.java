// Stand-in for a renamed coroutine-context element of the kotlinx.coroutines group (h30.a_2) that
// the minified app never creates (its casts became androidx.appcompat.app.v_2.a): e = its key, so
// a lookup by it finds nothing in any context the app builds.
package h30;

import kotlin.coroutines.CoroutineContext;

public final class a_2 {
    public static final CoroutineContext.Key<CoroutineContext.Element> e = new CoroutineContext.Key<CoroutineContext.Element>() {
    };

    private a_2() {
    }
}
