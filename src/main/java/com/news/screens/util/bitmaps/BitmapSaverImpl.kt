/*
 * Writes a bitmap as a JPEG by calling BitmapFileManager in order: directory, file name, stream,
 * content Uri.
 */
package com.news.screens.util.bitmaps

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import timber.log.Timber

class BitmapSaverImpl(
    private val fileManager: BitmapFileManager
) : BitmapSaver {

    override suspend fun save(context: Context, bitmap: Bitmap, dirName: String): Uri? {
        val destinationDirectory = fileManager.getDestinationDirectory(context, dirName)
        val imageFile = fileManager.getImageFile(destinationDirectory)

        // use closes the stream on each return path, but an error while opening it happens outside
        // the try and propagates.
        fileManager.createOutputStream(imageFile).use {
            try {
                // Quality is 90, and compress returning false yields null without a Uri.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)) return null
                return fileManager.getFileUri(context, imageFile)
            } catch (e: Exception) {
                Timber.e(e)
                return null
            }
        }
    }
}
