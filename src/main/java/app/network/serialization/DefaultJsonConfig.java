/*
 * Kotlin function object that applies fixed kotlinx.serialization options to a JsonBuilder; invoke
 * forwards to configure and returns Unit.
 */
package app.network.serialization;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.JsonBuilder;

final class DefaultJsonConfig extends Lambda<Unit> implements Function1<JsonBuilder, Unit> {
    public static final DefaultJsonConfig INSTANCE = new DefaultJsonConfig();

    DefaultJsonConfig() {
        super(1);
    }

    public final void configure(JsonBuilder Json) {
        Intrinsics.checkNotNullParameter(Json, "$this$Json");
        // Writes properties that hold their default values and accepts lenient input and NaN or
        // Infinity. It also allows non-primitive map keys, keeps output compact and marks
        // polymorphic classes with a discriminator property.
        Json.setEncodeDefaults(true);
        Json.setLenient(true);
        Json.setAllowSpecialFloatingPointValues(true);
        Json.setAllowStructuredMapKeys(true);
        Json.setPrettyPrint(false);
        Json.setUseArrayPolymorphism(false);
    }

    @Override
    public Unit invoke(JsonBuilder builder) {
        configure(builder);
        return Unit.INSTANCE;
    }
}
