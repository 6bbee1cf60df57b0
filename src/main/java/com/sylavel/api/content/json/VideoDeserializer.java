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

/**
 * Turns a standalone video JSON object into a Video created by ContentFactory.
 */
public class VideoDeserializer implements JsonDeserializer<Video> {

    /**
     * {@inheritDoc}
     */
    @Override
    public Video deserialize(JsonElement jsonElement, Type t, JsonDeserializationContext jsonDeserializationContext) {
        JsonObject jsonObj = jsonElement.i();

        // Only the keys read below are applied; no shared content fields are populated here.
        Video video = (Video) ContentFactory.createContent(ContentType.VIDEO);
        video.setVideoTitle(jsonObj.w("title").m());
        video.setVideoDescription(jsonObj.w("description").m());
        video.setCaption(jsonObj.w("caption").m());
        video.setVideoAccessType(jsonObj.w("accessType").m());
        Image image = new Image();
        image.setLink(jsonObj.w("image").m());
        video.setThumbnailImage(image);
        // aspectRatio is the only optional key. Every other key read here must be present.
        if(jsonObj.z("aspectRatio")) {
            video.setAspectRatio(jsonObj.w("aspectRatio").m());
        }
        // The image URL is stored both on the thumbnail Image and as the thumbnail link.
        video.setThumbnailLink(jsonObj.w(("image")).m());
        video.setDuration(jsonObj.w(("duration")).d());
        video.setOriginId(jsonObj.w("originId").m());
        // Duration is set twice from the same key, so the result is the same either way.
        video.setDuration(jsonObj.w("duration").d());
        video.setOriginalSource(jsonObj.w("originalSource").m());
        return video;
    }
}
