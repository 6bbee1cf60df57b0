/*
 * Lets a WrappableColumnSpan be given in JSON either as a bare number or in whatever form the next
 * Gson adapter for that class accepts. For exactly that class, the factory wraps that delegate
 * adapter. Numbers become a Cw span, and every other token and all writing go to the delegate.
 */
package com.news.screens.repository.typeadapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.news.screens.models.styles.WrappableColumnSpan;

import java.io.IOException;

/**
 * A Gson {@link com.google.gson.TypeAdapter} factory to map numerical values to the corresponding
 * {@link WrappableColumnSpan}
 */
public class WrappableColumnSpanTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if(type.getRawType().equals(WrappableColumnSpan.class)) {
            final TypeAdapter delegate = gson.getDelegateAdapter(this, TypeToken.get(WrappableColumnSpan.class));
            return (TypeAdapter<T>)new TypeAdapter<WrappableColumnSpan>() {
                @Override
                public void write(JsonWriter out, WrappableColumnSpan value) throws IOException {
                    // Writing never emits the short number form, so output always takes the
                    // delegate's form.
                    delegate.write(out, value);
                }

                @Override
                public WrappableColumnSpan read(JsonReader in) throws IOException {
                    switch(in.peek()) {
                        case NUMBER:
                            // A JSON value of 2 becomes a Cw span of 2.0f; the number is read as a
                            // double and narrowed to float.
                            return new WrappableColumnSpan(WrappableColumnSpan.Type.Cw, (float)in.nextDouble());
                        default:
                            return (WrappableColumnSpan)delegate.read(in);
                    }
                }
            };
        }
        return null;
    }
}
