/*
 * Checked exception subtype carrying a caller-supplied message, open so it can be subclassed.
 */
package com.news.screens.errors.imageloader

open class ImageLoaderException(message: String) : Exception(message)
