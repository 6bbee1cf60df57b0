package com.sylavel.api.sports.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.sylavel.api.sports.model.MatchType;

import java.lang.reflect.Type;

/**
 * Deserializes {@link MatchType}.
 * <p/>
 * Certain match type's can't be parsed using a normal Enum approach,
 * so a custom implementation of {@link JsonDeserializer} is being used here to handle
 * this gracefully.
 */
public class MatchTypeDeserializer implements JsonDeserializer<MatchType> {
    /**
     * Match types come as free text. Spaces become underscores and the result is upper-cased to
     * match enum names, e.g. "test match" -> TEST_MATCH.
     */
    @Override
    public MatchType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // getAsString throws on a JSON array or object. That happens outside the try, so it is not
        // mapped to UNKNOWN.
        String jsonTxt = json.getAsString();
        try {
            return MatchType.valueOf(jsonTxt.replace(" ", "_").toUpperCase());
        } catch (Exception ex) {
            // Any name with no matching constant falls back to UNKNOWN rather than failing the
            // whole parse.
            return MatchType.UNKNOWN;
        }
    }
}
