/*
 * Registers kotlinx.serialization JSON conversion on a Ktor Configuration. The $default variant
 * fills omitted arguments with a shared Json built from DefaultJsonConfig and with
 * application/json.
 */
package app.network.serialization;

import io.ktor.http.ContentType;
import io.ktor.serialization.Configuration;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import io.ktor.serialization.kotlinx.KotlinxSerializationConverterKt;

public abstract class JsonBodyKt {
    /**
     * Built once when the class loads, so every call that takes the default shares this one Json
     * instance.
     */
    private static final Json defaultJson = JsonKt.Json(Json.Default, DefaultJsonConfig.INSTANCE);

    public static final void configureBody(Configuration configuration, Json json, ContentType contentType) {
        Intrinsics.checkNotNullParameter(configuration, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        KotlinxSerializationConverterKt.serialization(configuration, contentType, json);
    }

    // Bit 0 of the mask selects the default Json, bit 1 the default content type.
    public static void configureBody$default(Configuration configuration, Json json, ContentType contentType, int mask, Object obj) {
        // Mask 3 replaces both arguments; mask 2 keeps the caller's Json but forces
        // application/json.
        if ((mask & 1) != 0) {
            json = defaultJson;
        }
        if ((mask & 2) != 0) {
            contentType = ContentType.Application.INSTANCE.getJson();
        }
        configureBody(configuration, json, contentType);
    }
}
