/*
 * Builds Frames for one type key and names the FrameParams class they accept.
 */
package com.news.screens.frames

import android.content.Context

import com.news.screens.models.base.FrameParams

interface FrameFactory<T : FrameParams> {
    fun typeKey(): String
    fun paramClass(): Class<T>
    fun make(context: Context, params: T): Frame<*>
}
