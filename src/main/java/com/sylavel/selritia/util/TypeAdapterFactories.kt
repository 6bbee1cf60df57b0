/*
 * Builds a Gson factory that reads each ItemizedContent JSON object as a concrete content model
 * picked by its "type" string. Writing goes back through Gson's own adapter unchanged. Reading
 * first takes the whole JsonElement tree, then maps the type through
 * ContentTypeKt.toSelriTiaBodyModel.
 */
package com.sylavel.selritia.util

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.sylavel.selritia.models.contents.ContentType
import com.sylavel.selritia.models.contents.ContentTypeKt
import com.sylavel.selritia.models.contents.CustomContentModel
import com.sylavel.selritia.models.contents.HtmlContentModel
import com.sylavel.selritia.models.contents.ImageContentModel
import com.sylavel.selritia.models.contents.VideoContentModel
import com.sylavel.selritia.models.pojo.ItemizedContent

/**
 * The live blog API's Gson factories: an entry's itemized content is read by its "type" (html,
 * image, video, custom) into the matching content model, whose own type field keeps its default;
 * an item of another type stays a plain ItemizedContent.
 */
object TypeAdapterFactories {
    @JvmStatic
    fun create(): TypeAdapterFactory = object : TypeAdapterFactory {
        override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            // Returning null for any other type lets Gson move on to its other factories.
            if (type.rawType != ItemizedContent::class.java) return null
            // The delegate skips this factory, so falling back to it never recurses into this
            // adapter.
            val plain = gson.getDelegateAdapter(this, type)
            val elements = gson.getAdapter(JsonElement::class.java)
            return object : TypeAdapter<T>() {
                override fun write(out: JsonWriter, value: T) = plain.write(out, value)

                @Suppress("UNCHECKED_CAST")
                override fun read(reader: JsonReader): T? {
                    val json = elements.read(reader)
                    // A JSON null, array or primitive is read by the plain adapter as before.
                    if (json == null || !json.isJsonObject) return plain.fromJsonTree(json)
                    val item = json.asJsonObject
                    // A missing or non-primitive "type", or a result outside the four cases,
                    // leaves the item a plain ItemizedContent.
                    val model = when (item.get("type")?.takeIf { it.isJsonPrimitive }?.asString
                        ?.let { ContentTypeKt.toSelriTiaBodyModel(it) }) {
                        ContentType.HtmlContent.INSTANCE -> HtmlContentModel::class.java
                        ContentType.ImageContent.INSTANCE -> ImageContentModel::class.java
                        ContentType.VideoContent.INSTANCE -> VideoContentModel::class.java
                        ContentType.CustomContent.INSTANCE -> CustomContentModel::class.java
                        else -> return plain.fromJsonTree(json)
                    }
                    // The copy drops "type" so the model keeps its own default type field, and the
                    // tree already read stays untouched.
                    val fields = item.deepCopy().apply { remove("type") }
                    return gson.fromJson(fields, model) as T
                }
            }
        }
    }
}
