/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each onChanged value to it
 * and dropping the result. Equality and hash code come from the wrapped function, so two adapters
 * around equal functions match.
 */
package app.peltavio;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin function to a LiveData observer.
 */
final class FunctionObserver implements Observer,
        FunctionAdapter {
    private final Function1 function;

    FunctionObserver(@NonNull Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @NonNull
    @Override
    public final Function getFunctionDelegate() {
        return (Function) this.function;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Only an object that is both an Observer and a FunctionAdapter with an equal delegate
        // matches; null and other types give false.
        return !(other instanceof Observer) ? false :
                !(other instanceof FunctionAdapter) ? false :
                        Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
