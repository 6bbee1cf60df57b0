/*
 * Describes an image item; only keywords is var, so it can be replaced later.
 */
package com.sylavel.selritia.models.pojo

data class ImageContent (
    val link : String? = null,
    val description : String? = null,
    val width : Int? = null,
    val height : Int? = null,
    var keywords :  List<Any>? = null
) : ItemizedContent()
