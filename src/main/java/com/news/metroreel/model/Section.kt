/*
 * Serializable pair of a nullable name and a nullable route; equality and hashing compare both.
 */
package com.news.metroreel.model

import java.io.Serializable

data class Section(
    val name: String?,
    val route: String?
) : Serializable
