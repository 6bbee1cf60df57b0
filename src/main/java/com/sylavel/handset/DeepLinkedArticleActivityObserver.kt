/*
 * Wraps a Kotlin function as a LiveData Observer that passes each changed value to it. Equality
 * follows the wrapped function, so removing the observer works through any wrapper of the same
 * function.
 */
package com.sylavel.handset

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DeepLinkedArticleActivityObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Hashing the wrapped function keeps hashCode consistent with equals.
        return getFunctionDelegate().hashCode()
    }
}
