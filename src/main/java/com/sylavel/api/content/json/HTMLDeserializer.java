/*
 * Builds an HTMLText from the common fields plus its "html" string, then resets the content type
 * based on whether a "type" key exists.
 */
package com.sylavel.api.content.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sylavel.api.content.model.ContentFactory;
import com.sylavel.api.content.model.ContentType;
import com.sylavel.api.content.model.HTMLText;

import java.lang.reflect.Type;

public class HTMLDeserializer implements JsonDeserializer<HTMLText> {

    @Override
    public HTMLText deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        JsonObject jsonObject = json.getAsJsonObject();
        HTMLText htmlText = (HTMLText) ContentFactory.createContent(ContentType.HTML);
        htmlText = (HTMLText) AbstractContentDeserializationHelper.populateCommonFields(htmlText, jsonObject);

        // Overwrites whatever populateCommonFields set: the type is HTML if "type" is present with
        // any value, and null otherwise, even when "contentType" said html.
        htmlText.setContentType(jsonObject.get("type") == null ? null : ContentType.HTML);
        // When "html" is absent, the html value is set to null.
        htmlText.setHtml(jsonObject.get("html") == null ? null : jsonObject.get("html").getAsString());

        return htmlText;

    }

}
