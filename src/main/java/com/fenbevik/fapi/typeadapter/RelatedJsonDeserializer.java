package com.fenbevik.fapi.typeadapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.fenbevik.fapi.model.video.Related;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gson deserializer that converts JSON for an individual item or list container
 * into a single [Related] entity (the first element of a list).
 */
public final class RelatedJsonDeserializer implements JsonDeserializer {
    /**
     * Uses its own Gson instance for parsing rather than the passed context, so the nested parse
     * does not go through the registered deserializers.
     */
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    @Override
    public Related deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Object obj;
        if (json != null && json.isJsonArray()) {
            Type listType = new TypeToken<List<? extends Related>>() {}.getType();
            Object item = this.gson.fromJson(json, listType);
            Intrinsics.checkNotNullExpressionValue(item, "fromJson(...)");
            List list = (List) item;
            // An empty list gives null instead of throwing; otherwise only the first element is
            // kept and the rest are dropped.
            obj = !list.isEmpty() ?
                    (Related) list.get(0) : null;
        } else {
            // Any other input, including JSON null, yields null unless it is a JSON object; then it is
            // parsed directly as typeOfT.
            obj = (json == null || !json.isJsonObject()) ?
                    null : (Related) this.gson.fromJson(json, typeOfT);
        }
        return (Related) obj;
    }
}
