/*
 * Lambda-based observe helpers for LiveData, each wrapping the lambda in an Observer object; the
 * two Boolean variants forward only true or only false values.
 */
package com.news.screens.util.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

inline fun <T: Any?> LiveData<T>.observe(lifecycleOwner: LifecycleOwner, crossinline observer: (T) -> Unit) {
    this.observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T) {
            observer(t)
        }
    })
}

/**
 * Forwards only true values, so the observer always receives true; false emissions are dropped.
 */
inline fun LiveData<Boolean>.observeIf(lifecycleOwner: LifecycleOwner, crossinline observer: (Boolean) -> Unit) {
    this.observe(lifecycleOwner, object : Observer<Boolean> {
        override fun onChanged(t: Boolean) {
            if (t) {
                observer(t)
            }
        }
    })
}

inline fun LiveData<Boolean>.observeIfNot(lifecycleOwner: LifecycleOwner, crossinline observer: (Boolean) -> Unit) {
    this.observe(lifecycleOwner, object : Observer<Boolean> {
        override fun onChanged(t: Boolean) {
            if (!t) {
                observer(t)
            }
        }
    })
}

/**
 * Not tied to a lifecycle; the anonymous Observer built here is not returned to the caller.
 */
inline fun <T: Any?> LiveData<T>.observeForever(crossinline observer: (T) -> Unit) {
    this.observeForever(object : Observer<T> {
        override fun onChanged(t: T) {
            observer(t)
        }
    })
}
