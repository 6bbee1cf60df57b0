/*
 * Acts as the dispatcher that turns a content JSON object into the matching Content subclass. It
 * reads "contentType", lets any key listed in ContentTypeKeys override it, and then delegates the
 * whole element to the deserializer that createDeserializer returns for that type.
 */
package com.sylavel.api.content.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.ContentType;

import app.content.parse.ContentDeserializerKt;
import contenttype.ContentTypeKeys;

import java.lang.reflect.Type;

public class ContentDeserializer implements JsonDeserializer<Content> {

    @Override
    public Content deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        JsonObject jsonObject = json.getAsJsonObject();
        // The value is upper-cased to match the enum constant, so "image" maps to IMAGE; the key
        // is required, and a name with no matching constant makes valueOf throw.
        ContentType contentType = ContentType.valueOf(jsonObject.get("contentType").getAsString().toUpperCase());

        // A listed key present on the object overrides the content type
        for (String promoType : ContentTypeKeys.INSTANCE.getKeys()) {
            if (jsonObject.has(promoType)) {
                contentType = ContentType.valueOf(jsonObject.get(promoType).getAsString().toUpperCase());
            }
        }

        JsonDeserializer subDeserializer = ContentDeserializerKt.createDeserializer(contentType);
        // The original element is passed on, and the raw deserializer's result is cast to Content.
        return (Content) subDeserializer.deserialize(json, typeOfT, context);
    }

}
