/*
 * File steps behind saving a bitmap: choose a directory, name an image file, open its stream and
 * expose it as a Uri.
 */
package com.news.screens.util.bitmaps

import android.content.Context
import android.net.Uri

import java.io.File
import java.io.FileOutputStream

interface BitmapFileManager {
    fun getDestinationDirectory(
        context: Context,
        dirName: String
    ): File

    fun getImageFile(directory: File): File
    fun createOutputStream(file: File): FileOutputStream
    fun getFileUri(context: Context, file: File): Uri
}
