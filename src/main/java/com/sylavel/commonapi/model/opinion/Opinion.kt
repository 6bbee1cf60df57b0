/*
 * Serializable entry with optional name, route and image, each defaulting to null.
 */
package com.sylavel.commonapi.model.opinion

import java.io.Serializable

data class Opinion(
        val name: String? = null,
        val route: String? = null,
        val image: String? = null) : Serializable
