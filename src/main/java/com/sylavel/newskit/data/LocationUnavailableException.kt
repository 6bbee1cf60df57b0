/*
 * Unchecked, subclassable exception that carries only a message.
 */
package com.sylavel.newskit.data

open class LocationUnavailableException(message: String) : RuntimeException(message)
