/*
 * Holds one value, made on the first get by applying the creator to that call's argument; later
 * arguments are ignored.
 */
package podcast.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class SafeLazy {
    private Function1 initializer;
    private volatile Object value;

    public SafeLazy(Function1 creator) {
        Intrinsics.checkNotNullParameter(creator, "creator");
        this.initializer = creator;
    }

    public final Object get(Object arg) {
        Object value = this.value;
        if (value != null) {
            return value;
        } else {
            // Rechecks under the lock so only one thread runs the creator, then drops it; the
            // creator must not return null.
            synchronized (this) {
                Object v = this.value;
                if (v == null) {
                    Function1 f = this.initializer;
                    Intrinsics.checkNotNull(f);
                    v = f.invoke(arg);
                    this.value = v;
                    this.initializer = null;
                }

                return v;
            }
        }
    }
}
