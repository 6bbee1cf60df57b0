/*
 * Converts ContentType to and from a plain JSON string: reading maps the string through
 * ContentType.getInstance, and writing emits the value's toString.
 */
package com.sylavel.api.content.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.sylavel.api.content.model.ContentType;

import java.lang.reflect.Type;

public final class ContentTypeAdapter implements JsonSerializer<ContentType>, JsonDeserializer<ContentType> {

    @Override
    public ContentType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A JSON object or array here makes getAsString throw, and what an unknown string yields
        // is up to getInstance.
        ContentType result = ContentType.getInstance(json.getAsString());
        return result;
    }

    public JsonElement serializeContentType(ContentType src, Type typeOfSrc, JsonSerializationContext context) {
        JsonElement result = new JsonPrimitive(src.toString());
        return result;
    }

    @Override
    public JsonElement serialize(ContentType s, Type type, JsonSerializationContext gson) {
        // Delegates to serializeContentType, which callers can also use directly.
        return serializeContentType(s, type, gson);
    }
}
