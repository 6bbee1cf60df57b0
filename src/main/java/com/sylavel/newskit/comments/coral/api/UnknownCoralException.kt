/*
 * Exception whose message is the given value's text, or a fixed fallback when the value is null.
 */
package com.sylavel.newskit.comments.coral.api

open class UnknownCoralException(any: Any? = null) : Exception(any?.toString() ?: "Unknown Coral error")
