/*
 * Builds an IFrame from the common fields plus seven optional string fields. Each setter is called
 * regardless of input, so a missing key sets its field to null rather than keeping a default.
 */
package com.sylavel.api.content.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sylavel.api.content.model.ContentFactory;
import com.sylavel.api.content.model.ContentType;
import com.sylavel.api.content.model.IFrame;

import java.lang.reflect.Type;

public class IframeDeserializer implements JsonDeserializer<IFrame> {

    @Override
    public IFrame deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        JsonObject jsonObject = json.getAsJsonObject();
        IFrame iframe = (IFrame) ContentFactory.createContent(ContentType.IFRAME);
        iframe = (IFrame) AbstractContentDeserializationHelper.populateCommonFields(iframe, jsonObject);

        // "type" feeds the iframe type, not the content type.
        iframe.setBody(jsonObject.get("body") == null ? null : jsonObject.get("body").getAsString());
        iframe.setIframeType(jsonObject.get("type") == null ? null : jsonObject.get("type").getAsString());
        iframe.setCaption(jsonObject.get("caption") == null ? null : jsonObject.get("caption").getAsString());

        iframe.setDescription(jsonObject.get("description") == null ? null : jsonObject.get("description").getAsString());
        iframe.setIframeUrl(jsonObject.get("iframeUrl") == null ? null : jsonObject.get("iframeUrl").getAsString());
        // Width and height are kept as strings, so a numeric 600 is stored as "600", unlike Image
        // and Animation, which read numbers.
        iframe.setWidth(jsonObject.get("width") == null ? null : jsonObject.get("width").getAsString());
        iframe.setHeight(jsonObject.get("height") == null ? null : jsonObject.get("height").getAsString());

        return iframe;

    }

}
