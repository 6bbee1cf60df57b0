/*
 * Makes Gson read FrameStyle either as-is or, when legacyMode is set, by parsing the JSON as a
 * LegacyFrameStyle and converting it with toFrameStyle. The factory returns null for every other
 * type so Gson keeps searching, and wraps the next FrameStyle adapter in the chain. Writing always
 * goes through that delegate, so legacy mode changes only how input is read.
 */
package com.news.screens.repository.typeadapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.LegacyFrameStyle

open class FrameStyleTypeAdapterFactory(protected val legacyMode: Boolean) : TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {

        if (type.rawType != FrameStyle::class.java) {
            return null // this factory only handles FrameStyle
        }

        // getDelegateAdapter skips this factory, so the delegate cannot call back into create and
        // recurse.
        val delegateAdapter = gson.getDelegateAdapter(this, type) as TypeAdapter<FrameStyle>

        val adapter: TypeAdapter<FrameStyle> = if (legacyMode) {
            val legacyDelegateAdapter = gson.getDelegateAdapter(this, TypeToken.get(LegacyFrameStyle::class.java))
            LegacyAdapter(delegateAdapter, legacyDelegateAdapter)
        } else {
            Adapter(delegateAdapter)
        }

        @Suppress("UNCHECKED_CAST")
        return adapter as TypeAdapter<T>
    }

    protected abstract class BaseAdapter(protected val delegate: TypeAdapter<FrameStyle>) : TypeAdapter<FrameStyle>() {

        override fun write(writer: JsonWriter, frameStyle: FrameStyle?) {
            delegate.write(writer, frameStyle)
        }
    }

    protected open class Adapter(delegate: TypeAdapter<FrameStyle>) : BaseAdapter(delegate) {

        override fun read(reader: JsonReader): FrameStyle? {
            return delegate.read(reader)
        }
    }

    protected open class LegacyAdapter(delegate: TypeAdapter<FrameStyle>, protected val legacyDelegate: TypeAdapter<LegacyFrameStyle>) : BaseAdapter(delegate) {

        override fun read(reader: JsonReader): FrameStyle? {

            val legacyFrameStyle = legacyDelegate.read(reader)

            // A JSON null gives a null LegacyFrameStyle, which stays null here instead of being
            // converted.
            return legacyFrameStyle?.toFrameStyle()
        }
    }
}
