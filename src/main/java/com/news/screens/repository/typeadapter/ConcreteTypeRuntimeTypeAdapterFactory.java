/*
 * Lets Gson read and write a declared base type through the adapter of one fixed concrete type, so
 * values typed by the base class or interface still get an instance. The factory is built with of
 * and answers only for exactly the base type. It then wraps the concrete type's own adapter:
 * reading parses the JSON into a tree and hands it over, and writing turns the value into a tree
 * and streams it out.
 */
package com.news.screens.repository.typeadapter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A {@link TypeAdapterFactory} that can be used to convert from an interface type to a concrete type when deserialized with
 * GSON
 */
public final class ConcreteTypeRuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {

    /**
     * Compared by identity with the requested raw type, so subtypes of it are not matched.
     */
    private final Class<T> baseType;
    private final Class<? extends T> concreteType;

    private ConcreteTypeRuntimeTypeAdapterFactory(Class<T> baseType, Class<? extends T> concreteType) {
        this.baseType = baseType;
        this.concreteType = concreteType;
    }

    public static <T> ConcreteTypeRuntimeTypeAdapterFactory<T> of(Class<T> baseType, Class<? extends T> concreteType) {
        return new ConcreteTypeRuntimeTypeAdapterFactory<>(baseType, concreteType);
    }

    @Override
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        if (type.getRawType() != baseType) {
            // Returning null tells Gson to try the next registered factory.
            return null;
        }

        // Passing this factory to getDelegateAdapter skips it, so looking up the concrete type
        // cannot loop back here.
        @SuppressWarnings("unchecked")
        final TypeAdapter<R> concreteDelegate
                = (TypeAdapter<R>) gson.getDelegateAdapter(this, TypeToken.get(concreteType));

        // nullSafe makes JSON null read as null and a null value write as null without calling the
        // delegate.
        return new TypeAdapter<R>() {
            @Override
            public R read(JsonReader reader) throws IOException {
                JsonElement rootElement = Streams.parse(reader);
                return concreteDelegate.fromJsonTree(rootElement);
            }

            @Override
            public void write(JsonWriter out, R value) throws IOException {
                @SuppressWarnings("unchecked")
                TypeAdapter<R> delegate = (TypeAdapter<R>) concreteDelegate;
                Class<R> srcType = (Class<R>)value.getClass();
                if (delegate == null) {
                    throw new JsonParseException("cannot serialize " + srcType.getName()
                            + "; did you forget to register a subtype?");
                }
                // The concrete adapter must produce a JSON object, otherwise getAsJsonObject
                // throws.
                JsonObject jsonObject = delegate.toJsonTree(value).getAsJsonObject();

                Streams.write(jsonObject, out);
            }
        }.nullSafe();
    }
}
