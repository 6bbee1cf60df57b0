/*
 * Registration fills two maps, label to subtype and subtype to label. create runs for each type
 * Gson looks up and handles only the exact base type. For that type it builds one delegate adapter
 * per registered subtype. The adapter it returns picks a delegate by the label when reading and by
 * the value's runtime class when writing. Delegates are copied at create time, so subtypes
 * registered after Gson has built the adapter do not reach it.
 */
package com.news.screens.repository.typeadapter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A {@link TypeAdapterFactory} for a base type whose JSON objects name their subtype in a label
 * field (such as "type"): each label is registered with its subtype, and an object is read as the
 * subtype its label names. The label field stays in the object, so a subtype that declares it reads
 * it too.
 */
public final class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {

    private final Class<T> baseType;
    private final String typeFieldName;
    private final Map<String, Class<? extends T>> labelToSubtype = new LinkedHashMap<>();
    private final Map<Class<?>, String> subtypeToLabel = new LinkedHashMap<>();

    private RuntimeTypeAdapterFactory(Class<T> baseType, String typeFieldName) {
        this.baseType = baseType;
        this.typeFieldName = typeFieldName;
    }

    public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType, String typeFieldName) {
        return new RuntimeTypeAdapterFactory<>(baseType, typeFieldName);
    }

    /**
     * Registers the subtype that objects labelled {@code label} are read as. A label or a subtype
     * registered again replaces the earlier registration.
     */
    public RuntimeTypeAdapterFactory<T> registerSubtype(Class<? extends T> type, String label) {
        Class<? extends T> old = labelToSubtype.put(label, type);
        // Keeps the two maps inverse when a label is taken over. For example, registering A as "x"
        // and then B as "x" leaves only B under "x", and A then has no label to write.
        if (old != null) subtypeToLabel.remove(old);
        subtypeToLabel.put(type, label);
        return this;
    }

    @Override
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        // A request for a registered subtype itself is left to Gson's other adapters, so a field
        // typed as the subtype is read without any label lookup.
        if (type.getRawType() != baseType) {
            return null;
        }
        final Map<String, TypeAdapter<?>> labelToDelegate = new LinkedHashMap<>();
        final Map<Class<?>, TypeAdapter<?>> subtypeToDelegate = new LinkedHashMap<>();
        for (Map.Entry<String, Class<? extends T>> entry : labelToSubtype.entrySet()) {
            // The delegate skips this factory, so each subtype gets Gson's next adapter for it
            // without recursing back here.
            TypeAdapter<?> delegate = gson.getDelegateAdapter(this, TypeToken.get(entry.getValue()));
            labelToDelegate.put(entry.getKey(), delegate);
            subtypeToDelegate.put(entry.getValue(), delegate);
        }

        // Through nullSafe, JSON null reads as null and a null value writes JSON null, so write
        // never gets a null value.
        return new TypeAdapter<R>() {
            @Override
            public R read(JsonReader reader) throws IOException {
                JsonElement element = Streams.parse(reader);
                // The label can be any primitive; getAsString turns a number 3 into "3" for the
                // lookup.
                JsonElement label = element.isJsonObject() ? element.getAsJsonObject().get(typeFieldName) : null;
                if (label == null || !label.isJsonPrimitive()) {
                    throw new JsonParseException("cannot deserialize " + baseType
                            + " because it does not define a field named " + typeFieldName);
                }
                @SuppressWarnings("unchecked")
                TypeAdapter<R> delegate = (TypeAdapter<R>) labelToDelegate.get(label.getAsString());
                if (delegate == null) {
                    throw new JsonParseException("cannot deserialize " + baseType + " subtype named "
                            + label.getAsString() + "; did you forget to register a subtype?");
                }
                // The whole element goes to the subtype's delegate, label field included.
                return delegate.fromJsonTree(element);
            }

            @Override
            public void write(JsonWriter out, R value) throws IOException {
                // Lookup uses the exact runtime class, so a subclass of a registered subtype
                // counts as unregistered and fails below.
                Class<?> srcType = value.getClass();
                String label = subtypeToLabel.get(srcType);
                @SuppressWarnings("unchecked")
                TypeAdapter<R> delegate = (TypeAdapter<R>) subtypeToDelegate.get(srcType);
                if (delegate == null) {
                    throw new JsonParseException("cannot serialize " + srcType.getName()
                            + "; did you forget to register a subtype?");
                }
                JsonObject jsonObject = delegate.toJsonTree(value).getAsJsonObject();
                // The label is added only when the subtype's own output lacks the field, so a
                // subtype that declares it keeps its own value.
                if (!jsonObject.has(typeFieldName)) {
                    jsonObject.add(typeFieldName, new JsonPrimitive(label));
                }
                Streams.write(jsonObject, out);
            }
        }.nullSafe();
    }
}
