/*
 * Converts Height to and from a JSON string holding a number with a unit suffix, or the word
 * intrinsic. Writing checks the flags in the order intrinsic, ch, tw, dp and uses the first that
 * holds, so a container height is written as its number followed by ch. Reading passes the string
 * to the Height constructor, and any exception there is logged and becomes null.
 */
package com.news.screens.repository.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.news.screens.models.styles.Height
import timber.log.Timber

/**
 * handles transforming of the height flavors: intrinsic, dp, ch, frame-width
 */
open class HeightTypeAdapter : TypeAdapter<Height>() {

    override fun write(writer: JsonWriter, height: Height?) {

        when {
            height == null -> writer.nullValue()
            height.isIntrinsic -> writer.value("intrinsic")
            height.isContainerHeight -> writer.value(height.number.toString() + "ch")
            height.isFrameWidth -> writer.value(height.number.toString() + "tw")
            height.isDPHeight -> writer.value(height.number.toString() + "dp")
            else -> Timber.e("Unknown unit for height-value: " + height.number + " " + height.unit)
        }
    }

    override fun read(reader: JsonReader): Height? {

        val next = reader.peek()

        // Numbers, objects and nulls are skipped here and yield null.
        if (next == JsonToken.STRING) {
            return try {
                Height(reader.nextString())
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }
        // Consuming the unused token keeps the reader positioned at the next value.
        reader.skipValue()
        return null
    }
}
