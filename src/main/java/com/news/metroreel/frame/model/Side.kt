/*
 * Serializable value holding four integers, one for each side.
 */
package com.news.metroreel.frame.model

import java.io.Serializable

data class Side(
    val left: Int,
    val right: Int,
    val top: Int,
    val bottom: Int
) : Serializable
