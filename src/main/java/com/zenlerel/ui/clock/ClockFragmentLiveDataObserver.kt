/*
 * Adapts a function into a LiveData observer that passes each value to it.
 */
package com.zenlerel.ui.clock

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class ClockFragmentLiveDataObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Equality depends only on the wrapped function, so two adapters around one function count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    /**
     * Hashes the same function that equals compares, so the two stay consistent.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
