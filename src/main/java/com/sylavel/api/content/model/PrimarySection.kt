/*
 * Serializable pair of section caption and route; either may be null.
 */
package com.sylavel.api.content.model

import java.io.Serializable

data class PrimarySection(
        val caption: String?,
        val route: String?
) : Serializable
