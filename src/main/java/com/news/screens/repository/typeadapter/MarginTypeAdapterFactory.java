/*
 * Handles Margin and its subclasses. Writing passes unchanged to the next adapter Gson has for the
 * type. Reading first expands the one-number shorthand into a full object of sides, then lets that
 * same delegate build the Margin.
 */
package com.news.screens.repository.typeadapter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.news.screens.models.styles.Margin;

import java.io.IOException;

/**
 * Reads a {@link Margin} either as an object of its sides ({"left": 8, "top": 0, ...}) or as one
 * number that all four sides take.
 */
public final class MarginTypeAdapterFactory implements TypeAdapterFactory {

    private static final String[] SIDES = {"left", "top", "right", "bottom"};

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (!Margin.class.isAssignableFrom(type.getRawType())) {
            return null;
        }
        // getDelegateAdapter skips this factory, so calls to the delegate do not come back into
        // this adapter.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);

        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader reader) throws IOException {
                JsonElement element = Streams.parse(reader);
                // For example, 8 becomes {"left":8,"top":8,"right":8,"bottom":8}; any other
                // element goes to the delegate unchanged.
                if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber()) {
                    JsonObject sides = new JsonObject();
                    for (String side : SIDES) sides.add(side, element);
                    element = sides;
                }
                return delegate.fromJsonTree(element);
            }
        };
    }
}
