/*
 * Adapts a Kotlin one-argument function into a LiveData observer and forwards every change to it.
 * Equality and hash code follow the wrapped function rather than the wrapper, so two instances
 * built around the same function compare equal and hash alike.
 */
package app.gallery;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Passes each LiveData change on to a Kotlin function.
final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function1) {
        super();
        this.function = function1;
    }

    @Override
    public final boolean equals(Object object) {
        boolean condition;
        // Any observer that is also a FunctionAdapter can match, even one of another class, as
        // long as it wraps an equal function.
        if (object instanceof Observer && object instanceof FunctionAdapter) {
            condition = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) object).getFunctionDelegate());
        } else {
            condition = false;
        }
        return condition;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object object) {
        this.function.invoke(object);
    }
}
