/*
 * Exposes SlideImage aspect-ratio parsing to Java as static methods of SlideImageKt.
 */
@file:JvmName("SlideImageKt")
package com.sylavel.api.content.model

fun SlideImage.getAspectRatioInFloat(): Float {
    val ratioArray = aspectRatio.split(":")
    // "4:3" gives 1.333; a value without exactly two parts falls back to 16:9.
    if (ratioArray.size == 2) {
        return ratioArray.first().toFloat() / ratioArray[1].toFloat()
    }
    return 1.7777778f // 16x9
}
