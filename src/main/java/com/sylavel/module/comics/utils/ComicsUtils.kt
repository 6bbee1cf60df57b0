/*
 * Reads the bundled comic list from a raw JSON resource with Gson, appends it to a caller's list,
 * checks a comic's name against three supported values, and reads a product key string resource.
 * Loading returns an empty list on any exception, while a missing key throws.
 */
package com.sylavel.module.comics.utils

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylavel.module.comics.R
import com.sylavel.module.comics.model.Comics.Comic
import com.sylavel.module.comics.model.Comics.Name
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Type

object ComicsUtils {

    fun getPredefinedComics(context: Context?): List<Comic> {
        try {
            val resProvider = context?.resources
            val exerciseListStream: InputStream? =
                resProvider?.openRawResource(R.raw.comics_predefined)

            val type: Type = object : TypeToken<ArrayList<Comic?>?>() {}.type
            val reviewReader = BufferedReader(InputStreamReader(exerciseListStream))
            // use closes the reader and the raw stream even when parsing throws.
            return reviewReader.use { Gson().fromJson<List<Comic>>(it, type) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ArrayList()
    }

    fun mergeWithPredefinedComics(context: Context?, list: List<Comic>?): List<Comic> {
        // Stored entries come first and duplicates are kept, so two stored plus three predefined
        // gives five; a null list yields only the predefined ones.
        return list?.plus(getPredefinedComics(context)) ?: getPredefinedComics(context)
    }

    fun isSupportedComic(comic: Comic?): Boolean {
        return when (comic?.name) {
            Name.CALVIN_AND_HOBBES, Name.DILBERT, Name.GARFIELD -> true
            else -> false
        }
    }

    fun getProductKey(context: Context?): String {
        val key = context?.getString(R.string.key_t_product)
        // TextUtils.isEmpty is true for null as well, so a null context also ends in the
        // exception.
        if (TextUtils.isEmpty(key)) {
            throw IllegalArgumentException("Main module should define 'R.string.key_t_product' in its string resource file.")
        }
        return key!!
    }
}
