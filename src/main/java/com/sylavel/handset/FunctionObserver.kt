/*
 * Wraps a one-argument function as a LiveData observer and passes each value to it.
 */
package com.sylavel.handset

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: kotlin.Function1<Any?, Unit>) :
    Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override val functionDelegate = function
    /**
     * Two wrappers around the same function compare equal and share a hash, so observer lookups
     * treat them as one.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
