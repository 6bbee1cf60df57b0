/*
 * Builds a Video for Gson straight from a flat JSON object, starting from the factory's VIDEO
 * content and copying fields directly without going through ContentDeserializer.
 */
package com.sylavel.api.content.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sylavel.api.content.model.ContentFactory;
import com.sylavel.api.content.model.ContentType;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.Video;

import java.lang.reflect.Type;

public class VideoDeserializer implements JsonDeserializer<Video> {

    /**
     * {@inheritDoc}
     */
    @Override
    public Video deserialize(JsonElement jsonElement, Type t, JsonDeserializationContext jsonDeserializationContext) {
        JsonObject jsonObj = jsonElement.getAsJsonObject();

        Video video = (Video) ContentFactory.createContent(ContentType.VIDEO);
        // title, description, caption, accessType, image, duration, originId and originalSource
        // must all be present. A missing key makes get return null, and the chained call then
        // throws NullPointerException.
        video.setVideoTitle(jsonObj.get("title").getAsString());
        video.setVideoDescription(jsonObj.get("description").getAsString());
        video.setCaption(jsonObj.get("caption").getAsString());
        video.setVideoAccessType(jsonObj.get("accessType").getAsString());
        Image image = new Image();
        image.setLink(jsonObj.get("image").getAsString());
        video.setThumbnailImage(image);
        // aspectRatio is the only optional key, and it is left unset when absent.
        if(jsonObj.has("aspectRatio")) {
            video.setAspectRatio(jsonObj.get("aspectRatio").getAsString());
        }
        // The image URL supplies both the thumbnail image's link and the thumbnail link.
        video.setThumbnailLink(jsonObj.get(("image")).getAsString());
        video.setDuration(jsonObj.get(("duration")).getAsInt());
        video.setOriginId(jsonObj.get("originId").getAsString());
        video.setDuration(jsonObj.get("duration").getAsInt());
        video.setOriginalSource(jsonObj.get("originalSource").getAsString());
        return video;
    }
}
