/*
 * Builds a ContentCollection by first filling its common fields and then walking the "related"
 * array. Each element goes through ContentDeserializer, which dispatches on that element's own
 * content type, and only news stories are kept.
 */
package com.sylavel.api.content.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.ContentCollection;
import com.sylavel.api.content.model.ContentFactory;
import com.sylavel.api.content.model.ContentType;

import java.lang.reflect.Type;

public class CollectionDeserializer implements JsonDeserializer<ContentCollection> {

    @Override
    public ContentCollection deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        JsonObject jsonObject = json.getAsJsonObject();

        ContentCollection contentCollection = (ContentCollection) ContentFactory.createContent(ContentType.COLLECTION);
        contentCollection = (ContentCollection) AbstractContentDeserializationHelper.populateCommonFields(contentCollection, jsonObject);

        // Returns null when "related" is absent, which leaves the collection with no related
        // content.
        JsonArray relatedArray = jsonObject.getAsJsonArray("related");
        if (relatedArray != null) {

            // Go through all related Content items
            for (int i = 0; i < relatedArray.size(); i++) {

                JsonObject contentObject = relatedArray.get(i).getAsJsonObject();

                // Deserialize according to the Content type
                ContentDeserializer deserializer = new ContentDeserializer();
                // The collection's typeOfT and context are passed through unchanged, and each
                // element must carry a "contentType" key for the dispatcher to read.
                Content relatedContent = deserializer.deserialize(contentObject, typeOfT, context);

                // Only include news stories
                if (relatedContent.getContentType() == ContentType.NEWS_STORY) {
                    contentCollection.addRelatedContent(relatedContent);
                }
            }
        }

        return contentCollection;

    }

}
