/*
 * Builds a Custom embed in three steps: it fills the common fields, reads the required "model" and
 * "subtype", and then fills one embed-specific group. The group is chosen by the first marker key
 * present, checked in fixed order: youtube, twitter, instagram, infogram, nca-et-embed. If no
 * marker matches, a promo link is read instead.
 */
package com.sylavel.api.content.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sylavel.api.content.model.ContentFactory;
import com.sylavel.api.content.model.ContentType;
import com.sylavel.api.content.model.Custom;

import java.lang.reflect.Type;

public class CustomDeserializer implements JsonDeserializer<Custom> {

    @Override
    public Custom deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        JsonObject jsonObject = json.getAsJsonObject();
        Custom custom = (Custom) ContentFactory.createContent(ContentType.CUSTOM);
        custom = (Custom) AbstractContentDeserializationHelper.populateCommonFields(custom, jsonObject);

        // Both keys are read without checks, so each must be present as a string.
        custom.setModel(jsonObject.get("model").getAsString());
        custom.setSubtype(jsonObject.get("subtype").getAsString());

        // Only the presence of a marker key matters, never its value; the chosen branch then
        // requires all of its own keys.
        if (jsonObject.has("youtube")) {
            custom.setSrc(jsonObject.get("src").getAsString());
            custom.setYoutube_id(jsonObject.get("youtube_id").getAsString());
            custom.setAllowfullscreen(jsonObject.get("allowfullscreen").getAsString());
        } else if (jsonObject.has("twitter")) {
            // Tweets reuse the generic body field alongside the tweet id.
            custom.setBody(jsonObject.get("body").getAsString());
            custom.setTweet_id(jsonObject.get("tweet_id").getAsString());
        } else if (jsonObject.has("instagram")) {
            custom.setInstagram_id(jsonObject.get("instagram_id").getAsString());
        } else if (jsonObject.has("infogram")) {
            custom.setInfogram_id(jsonObject.get("infogram_id").getAsString());
        } else if (jsonObject.has("nca-et-embed")) {
            // This embed also stores body, plus the raw HTML.
            custom.setBody(jsonObject.get("body").getAsString());
            custom.setHtml(jsonObject.get("html").getAsString());
        } else if (jsonObject.has("subtype") && jsonObject.has("link")) {
            // promo link
            custom.setPromoLink(jsonObject.get("link").getAsString());
        }

        return custom;
    }

}
