/*
 * Saves a bitmap into a named directory, returning its Uri or null.
 */
package com.news.screens.util.bitmaps

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

interface BitmapSaver {
    suspend fun save(context: Context, bitmap: Bitmap, dirName: String): Uri?
}
