/*
 * Gson factory for polymorphic JSON: registered subclasses of one base type are told apart by a
 * string label stored in a designated field. create builds one delegate adapter per registered
 * subtype; reading parses the tree, removes the label and passes the rest to that subtype's
 * delegate, while writing serializes through the delegate and puts the label field first. Several
 * label names are accepted on read, but writing uses the first name. Register subtypes before Gson
 * requests this factory's adapter, because the delegate maps are copied at that point.
 */
package com.sylavel.videos.util;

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
import java.util.Set;

public final class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {
    private final Class baseType;
    private final String[] labelFields;
    private final String labelField;
    /**
     * Label-to-class map in registration order; a repeated label replaces the earlier class here.
     */
    private final Map labelToSubtype = new LinkedHashMap();

    private RuntimeTypeAdapterFactory(Class baseType, String[] labelFields) {
        // throw null raises a NullPointerException; an empty labelFields array then fails on the
        // index below.
        if (labelFields == null || baseType == null) {
            throw null;
        }

        this.baseType = baseType;
        this.labelFields = labelFields;
        // The first name is the default read field and the only one written.
        this.labelField = labelFields[0];
    }

    static String getFieldName(RuntimeTypeAdapterFactory factory) {
        return factory.labelField;
    }

    private final Map subtypeToLabel = new LinkedHashMap();

    static Map getSubtypeToLabel(RuntimeTypeAdapterFactory factory) {
        return factory.subtypeToLabel;
    }

    static String[] getLabelFields(RuntimeTypeAdapterFactory factory) {
        return factory.labelFields;
    }

    public static RuntimeTypeAdapterFactory of(Class baseType, String[] labelFields) {
        return new RuntimeTypeAdapterFactory(baseType, labelFields);
    }

    @Override
    public TypeAdapter create(Gson gson, TypeToken type) {
        // Only an exact raw-type match is handled; a request for a subclass or any other type
        // returns null so Gson tries other factories.
        if (type.getRawType() != this.baseType) {
            return null;
        } else {
            Map<String, TypeAdapter> labelToDelegate = new LinkedHashMap();
            Map<Class<?>, TypeAdapter> subtypeToDelegate = new LinkedHashMap();

            for (Map.Entry entry : (Set<Map.Entry>) this.labelToSubtype.entrySet()) {
                // getDelegateAdapter skips this factory, so each subtype gets its own adapter
                // instead of recursing back into this one.
                TypeAdapter delegate = gson.getDelegateAdapter(this, TypeToken.get((Class) entry.getValue()));
                labelToDelegate.put((String) entry.getKey(), delegate);
                subtypeToDelegate.put((Class) entry.getValue(), delegate);
            }

            return (new TypeAdapter() {
                @Override
                public Object read(JsonReader in) {
                    JsonElement jsonElement = Streams.parse(in);
                    // Starts from the first label name, which stays in use when none of the names
                    // appear.
                    String fieldName = RuntimeTypeAdapterFactory.getFieldName(RuntimeTypeAdapterFactory.this);
                    String[] labelFields = RuntimeTypeAdapterFactory.getLabelFields(RuntimeTypeAdapterFactory.this);

                    // The last label field present in the object decides which one is read
                    for (String field : labelFields) {
                        // getAsJsonObject throws IllegalStateException when the input is not a
                        // JSON object.
                        if (jsonElement.getAsJsonObject().has(field)) {
                            fieldName = field;
                        }
                    }

                    // For fields {type, kind} and an object holding both, kind is removed and used
                    // as the label, while type stays in the tree passed to the delegate.
                    JsonElement labelJsonElement = jsonElement.getAsJsonObject().remove(fieldName);
                    // A missing or JSON-null label becomes the literal EMPTY, so a subtype
                    // registered under EMPTY handles unlabeled objects.
                    String label = labelJsonElement == null ? "EMPTY" : (labelJsonElement.isJsonNull() ? "EMPTY" : labelJsonElement.getAsString());
                    TypeAdapter delegate = (TypeAdapter) labelToDelegate.get(label);
                    // An unknown label yields null instead of an error.
                    return delegate == null ? null : delegate.fromJsonTree(jsonElement);
                }

                @Override
                public void write(JsonWriter out, Object value) throws IOException {
                    // Lookup uses the exact runtime class, so an instance of an unregistered
                    // subclass of a registered type has no delegate and is rejected.
                    Class<?> srcType = value.getClass();
                    String label = (String) RuntimeTypeAdapterFactory.getSubtypeToLabel(RuntimeTypeAdapterFactory.this).get(srcType);
                    TypeAdapter delegate = (TypeAdapter) subtypeToDelegate.get(srcType);

                    if (delegate == null) {
                        throw new JsonParseException("cannot serialize " + srcType.getName() + "; did you forget to register a subtype?");
                    } else {
                        JsonObject jsonObject = delegate.toJsonTree(value).getAsJsonObject();

                        String[] labelFields = RuntimeTypeAdapterFactory.getLabelFields(RuntimeTypeAdapterFactory.this);
                        // Every accepted label name is checked, not only the written one, because
                        // a reader would treat any of them as the label.
                        for (String field : labelFields) {
                            if (jsonObject.has(field)) {
                                throw new JsonParseException("cannot serialize " + srcType.getName() + " because it already defines a field named " + field);
                            }
                        }

                        // Building a new object puts the label field ahead of the delegate's
                        // fields.
                        JsonObject clone = new JsonObject();
                        clone.add(RuntimeTypeAdapterFactory.getFieldName(RuntimeTypeAdapterFactory.this), new JsonPrimitive(label));
                        for (Map.Entry<String, JsonElement> e : jsonObject.entrySet()) {
                            clone.add(e.getKey(), e.getValue());
                        }

                        Streams.write(clone, out);
                    }
                }
            }).nullSafe();
        }
    }

    /**
     * Returns this for chaining. Only the class is checked for duplicates: registering a second
     * class under an existing label makes reads pick the newer class, while both classes still
     * write that label.
     */
    public RuntimeTypeAdapterFactory registerSubtype(Class o, String type) {
        if (o == null || type == null) {
            throw null;
        }

        if (this.subtypeToLabel.containsKey(o)) {
            throw new IllegalArgumentException("types and labels must be unique");
        }

        this.labelToSubtype.put(type, o);
        this.subtypeToLabel.put(o, type);
        return this;
    }
}
