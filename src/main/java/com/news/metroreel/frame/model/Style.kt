/*
 * Serializable value holding only a color string, compared by value.
 */
package com.news.metroreel.frame.model

import java.io.Serializable

data class Style(val color: String) : Serializable
