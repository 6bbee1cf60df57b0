// Stand-in for androidx.navigation.NavArgsLazy (navigation-common): the navigation arguments of the
// class navArgsClass, built once by its static fromBundle(Bundle) from the bundle that argumentProducer gives.
package androidx.navigation;

import android.os.Bundle;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class NavArgsLazy<Args extends NavArgs> implements kotlin.Lazy<Args> {
    private final KClass<Args> navArgsClass;
    private final Function0<Bundle> argumentProducer;
    private Args cached;

    public NavArgsLazy(KClass<Args> navArgsClass, Function0<Bundle> argumentProducer) {
        this.navArgsClass = navArgsClass;
        this.argumentProducer = argumentProducer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Args getValue() {
        if (cached == null) {
            try {
                cached = (Args) JvmClassMappingKt.getJavaClass(navArgsClass).getMethod("fromBundle", Bundle.class)
                        .invoke(null, argumentProducer.invoke());
            } catch (ReflectiveOperationException e) {
                // Wraps the reflective failure, or its cause, in IllegalStateException; the
                // library lets the reflective exception itself propagate.
                throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
            }
        }
        return cached;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
