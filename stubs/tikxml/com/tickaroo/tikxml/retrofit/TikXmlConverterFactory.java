// Stand-in for TikXml's Retrofit converter: response bodies of @Xml classes are read with TikXml.
package com.tickaroo.tikxml.retrofit;

import com.tickaroo.tikxml.TikXml;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class TikXmlConverterFactory extends Converter.Factory {
    private final TikXml tikXml;

    private TikXmlConverterFactory(TikXml tikXml) {
        this.tikXml = tikXml;
    }

    public static TikXmlConverterFactory create(TikXml tikXml) {
        return new TikXmlConverterFactory(tikXml);
    }

    /**
     * Only responses are converted here: with no requestBodyConverter override, request bodies get
     * Retrofit's default of null, unlike TikXml's factory, which also writes them.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (!(type instanceof Class)) {
            return null;
        }
        Class<?> target = (Class<?>) type;
        return body -> {
            try {
                return tikXml.read(body.byteStream(), target);
            } finally {
                body.close();
            }
        };
    }
}
