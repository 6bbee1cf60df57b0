/*
 * Answers every JSON value for this type with a fresh OTHER content from ContentFactory, without
 * reading the input.
 */
package com.sylavel.api.content.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.sylavel.api.content.model.ContentFactory;
import com.sylavel.api.content.model.ContentOther;
import com.sylavel.api.content.model.ContentType;

import java.lang.reflect.Type;

public class ContentOtherDeserializer implements JsonDeserializer {

    @Override
    public ContentOther deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        // The cast holds only if the factory returns a ContentOther for OTHER; otherwise a
        // ClassCastException is thrown.
        ContentOther contentOther = (ContentOther) ContentFactory.createContent(ContentType.OTHER);
        return contentOther;
    }
}
