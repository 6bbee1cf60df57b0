/*
 * Serializable pair of an optional postcode and an optional suburb; either may be null.
 */
package com.news.metroreel.model

import java.io.Serializable

data class MyLocalLocation(
    val postcode: String?,
    val suburb: String?
) : Serializable
