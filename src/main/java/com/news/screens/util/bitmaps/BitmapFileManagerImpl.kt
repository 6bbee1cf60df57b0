/*
 * Stores images under the app's private files directory and shares them through a FileProvider
 * whose authority is the package name plus ".fileprovider".
 */
package com.news.screens.util.bitmaps

import android.content.Context
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File
import java.io.FileOutputStream

class BitmapFileManagerImpl : BitmapFileManager {

    override fun getDestinationDirectory(
        context: Context,
        dirName: String
    ) = File(context.filesDir, dirName).also { if (!it.exists()) it.mkdir() }

    /**
     * The name is the current epoch milliseconds followed by ".jpg".
     */
    override fun getImageFile(directory: File) = File(directory, "${System.currentTimeMillis()}.jpg")

    override fun createOutputStream(file: File) = FileOutputStream(file)

    override fun getFileUri(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
}
