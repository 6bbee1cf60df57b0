/*
 * For each enum type Gson asks about, this builds two lookup tables once: one from names to
 * constants and one from constants to names. The returned adapter uses those tables for every read
 * and write. Reading tries the string as given and then in lower case, so "LEFT" or "Left" still
 * finds a constant named "left". The alternate names of a SerializedName are accepted on read but
 * never written.
 */
package com.news.screens.repository.typeadapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Reads and writes enum constants by their lower-case names ("left" for LEFT), or by their
 * {@link SerializedName} where they have one. A name that matches no constant reads as null.
 */
public final class LowercaseEnumTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        // Returning null lets Gson fall through to its other factories for non-enum types. Enum
        // itself is excluded because it has no constants.
        if (!Enum.class.isAssignableFrom(rawType) || rawType == Enum.class) {
            return null;
        }
        if (!rawType.isEnum()) {
            // The class of a constant with a body is an anonymous subclass whose getEnumConstants
            // is null, while its superclass is the enum that lists the constants.
            rawType = rawType.getSuperclass(); // a constant with a body
        }
        final Map<String, T> nameToConstant = new HashMap<>();
        final Map<T, String> constantToName = new HashMap<>();
        for (Object constant : rawType.getEnumConstants()) {
            String name = ((Enum) constant).name().toLowerCase(Locale.US);
            try {
                // Each constant is a public field named after it, so this reads the annotation on
                // that constant.
                SerializedName serializedName = rawType.getField(((Enum) constant).name()).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                    // Alternates are added before the constant's own name, so within one constant
                    // its own name wins a clash.
                    for (String alternate : serializedName.alternate()) nameToConstant.put(alternate, (T) constant);
                }
            } catch (NoSuchFieldException ignored) {
                // every constant is a field of its enum
            }
            nameToConstant.put(name, (T) constant);
            constantToName.put((T) constant, name);
        }

        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    // Writes the lower-case name, or the SerializedName value when there is one,
                    // and never an alternate.
                    out.value(constantToName.get(value));
                }
            }

            @Override
            public T read(JsonReader reader) throws IOException {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return null;
                }
                String name = reader.nextString();
                T constant = nameToConstant.get(name);
                // For example, "Left" misses the exact lookup and then "left" finds LEFT; a name
                // that matches neither way returns null instead of throwing.
                return constant != null ? constant : nameToConstant.get(name.toLowerCase(Locale.US));
            }
        };
    }
}
