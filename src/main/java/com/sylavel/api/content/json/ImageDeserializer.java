/*
 * Builds an Image from the common fields and then its own properties. Size is read as numbers.
 * Format and MIME type fall back to JPEG values, and the reference type falls back to UNKNOWN.
 * Link, image type, alt text, source and aspect ratio are set only when present.
 */
package com.sylavel.api.content.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sylavel.api.content.model.AbstractContent;
import com.sylavel.api.content.model.ContentFactory;
import com.sylavel.api.content.model.ContentType;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.ImageType;
import com.sylavel.api.content.model.ReferenceType;

import java.lang.reflect.Type;

public class ImageDeserializer implements JsonDeserializer<Image> {

    @Override
    public Image deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        JsonObject jsonObject = json.getAsJsonObject();
        Image image = (Image) ContentFactory.createContent(ContentType.IMAGE);
        image = (Image) AbstractContentDeserializationHelper.populateCommonFields(image, jsonObject);

        if (jsonObject.has("height")) {
            image.setHeight(jsonObject.get("height").getAsInt());
        }

        if (jsonObject.has("width")) {
            image.setWidth(jsonObject.get("width").getAsInt());
        }

        // The two defaults are independent, so {"format":"png"} ends with format png and MIME type
        // image/jpeg.
        if (jsonObject.has("format")) {
            image.setFormat(jsonObject.get("format").getAsString());
        } else {
            image.setFormat("jpeg");
        }

        if (jsonObject.has("mimeType")) {
            image.setMimeType(jsonObject.get("mimeType").getAsString());
        } else { //defaulting
            image.setMimeType("image/jpeg");
        }

        if (jsonObject.has("link")) {
            image.setLink(jsonObject.get("link").getAsString());
        }

        // The JSON "imageType" is mapped through ImageType.getInstance.
        if (jsonObject.has("imageType")) {
            image.setImageType(ImageType.getInstance(jsonObject.get("imageType").getAsString()));
        }

        if (jsonObject.has("type")) {
            // The JSON "type" becomes the reference type, and a missing key gives UNKNOWN.
            image.setReferenceType(ReferenceType.getInstance(jsonObject.get("type").getAsString()));
        } else {
            image.setReferenceType(ReferenceType.UNKNOWN);
        }

        if (jsonObject.has("altText")) {
            image.setAltText(jsonObject.get("altText").getAsString());
        }

        // The helper has already copied originalSource; repeating it here changes nothing when the
        // key is present.
        if (jsonObject.has("originalSource")) {
            image.setOriginalSource(jsonObject.get("originalSource").getAsString());
        }

        if (jsonObject.has("aspectRatio")) {
            image.setAspectRatio(jsonObject.get("aspectRatio").getAsString());
        }

        if (jsonObject.get("date_live") != null) {
            String whatDelimiterLive = null;
            // Only the object form is read, along the nested path date_live.date.date; a primitive
            // date_live leaves the string null.
            if(jsonObject.get("date_live") instanceof JsonObject){
                JsonElement dateLive =jsonObject.getAsJsonObject("date_live").getAsJsonObject("date").get("date");
                whatDelimiterLive=dateLive.getAsString();
            }
            AbstractContent.Date dateLive = image.new Date();
            dateLive.setDate(whatDelimiterLive);
        }

        return image;

    }
}
