/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: onChanged passes each value to the
 * wrapped function, and the FunctionAdapter delegate drives both equality and hashing.
 */
package com.sylavel.handset;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver<T> implements Observer<T>, FunctionAdapter {
    private final Function1<? super T, Unit> function;

    FunctionObserver(Function1<? super T, Unit> function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(T t) {
        this.function.invoke(t);
    }

    /**
     * Two wrappers are equal when their delegate functions are equal, so a fresh wrapper around an
     * equal function compares equal to one created earlier.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer)) {
            return false;
        }
        if (!(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
