package com.news.screens.ui.theater.persistedscreen

/**
 * This value as a [T]. When it is of another type, [onFailure] reports it and a
 * ClassCastException stops the change that needed it.
 */
inline fun <reified T> Any.reifyValue(onFailure: () -> Unit): T {
    if (this is T) return this
    onFailure()
    throw ClassCastException("${javaClass.name} is not a ${T::class.java.name}")
}
