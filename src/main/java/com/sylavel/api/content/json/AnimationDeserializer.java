/*
 * Builds an Animation from a JSON object, setting title, size, link and description only for keys
 * that are present. Unlike most deserializers here, it does not call populateCommonFields, so id,
 * content type, domain links and dates are not read.
 */
package com.sylavel.api.content.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sylavel.api.content.model.ContentFactory;
import com.sylavel.api.content.model.ContentType;

import java.lang.reflect.Type;

public class AnimationDeserializer implements JsonDeserializer<Animation> {

    @Override
    public Animation deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        JsonObject jsonObject = json.getAsJsonObject();
        // The factory is keyed by ANIMATION, and the cast relies on it returning an Animation for
        // that type.
        Animation animation = (Animation)ContentFactory.createContent(ContentType.ANIMATION);

        if (jsonObject.has("title")) {
            animation.setTitle(jsonObject.get("title").getAsString());
        }

        if (jsonObject.has("height")) {
            // Height and width are read as numbers, so each must be a numeric JSON value.
            animation.setHeight(jsonObject.get("height").getAsInt());
        }

        if (jsonObject.has("width")) {
            animation.setWidth(jsonObject.get("width").getAsInt());
        }

        if (jsonObject.has("link")) {
            // The JSON "link" is stored as the animation link.
            animation.setAnimationLink(jsonObject.get("link").getAsString());
        }

        if (jsonObject.has("description")) {
            animation.setDescription(jsonObject.get("description").getAsString());
        }

        return animation;
    }
}
