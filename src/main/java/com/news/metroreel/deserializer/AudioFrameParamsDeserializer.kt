/*
 * Deserializes audio frame params and flattens the nested title object to its text string. The
 * title member is read and removed, the rest is parsed by a plain Gson instance, and then the
 * extracted text is assigned.
 */
package com.news.metroreel.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.sylavel.newscomau.app.frames.audio.params.MEAudioFrameParams

import java.lang.reflect.Type

class AudioFrameParamsDeserializer : JsonDeserializer<MEAudioFrameParams> {

    companion object {
        const val MEMBER_TITLE = "title"
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): MEAudioFrameParams {
        var title = ""

        if (json?.asJsonObject?.has(MEMBER_TITLE) == true) {
            // A missing text member yields an empty title. Removing the member keeps Gson from
            // mapping the title object onto the params' title field, but this also changes the
            // caller's JSON.
            title = json.asJsonObject?.getAsJsonObject(MEMBER_TITLE)?.get("text")?.asString ?: ""
            json.asJsonObject?.remove(MEMBER_TITLE)
        }

        return Gson().fromJson(json, MEAudioFrameParams::class.java).apply { this.title = title }
    }
}
