/*
 * Runs the given function on a fresh Builder, ignores what it returns, and builds; a null function
 * throws before any Builder exists.
 */
package remoteconfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class FirebaseRemoteConfigSettingsKt {
    public static final FirebaseRemoteConfigSettings remoteConfigSettings(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");

        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        init.invoke(builder);
        FirebaseRemoteConfigSettings settings = builder.build();
        Intrinsics.checkNotNullExpressionValue(settings, "builder.build()");
        return settings;
    }
}
