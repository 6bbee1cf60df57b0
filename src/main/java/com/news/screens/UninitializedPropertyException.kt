package com.news.screens

/**
 * Uninitialized property exception.
 *
 * @param name
 */
class UninitializedPropertyException(name: String) : IllegalArgumentException("$name must be initialized")
