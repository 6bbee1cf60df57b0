/*
 * Reads optional session settings from the application's manifest meta-data, which is captured
 * once in the constructor as a Bundle. Each getter checks its key first and returns null when the
 * key is absent, so callers can tell an unset value from a zero or false one. The restart timeout
 * is read as an int count of seconds and turned into a Duration.
 */
package session.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import kotlin.time.DurationKt;

/**
 * Retrieves session configuration values defined in the application's manifest.
 */
public final class MetaDataSessionConfigs implements SessionConfigSource {
    private static final Sentinel COMPANION = new Sentinel(null);
    private final Bundle metaData;

    public MetaDataSessionConfigs(Context context) {
        try {
            Bundle bundle;
            Intrinsics.checkNotNullParameter(context, "context");
            // getApplicationInfo can throw a checked exception when the package is not found; the
            // catch below rethrows it unchanged, without wrapping it.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), 128);
            Bundle bundle2 = applicationInfo.metaData;
            // metaData is null when the manifest declares none, and falling back to Bundle.EMPTY
            // lets every getter call containsKey without a null check.
            if (bundle2 == null) {
                bundle = Bundle.EMPTY;
            } else {
                bundle = bundle2;
            }
            this.metaData = bundle;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object getDefaultValue(Continuation continuation) {
        return SessionConfigSource.DefaultImpls.getDefaultValue(this, continuation);
    }

    @Override
    public Duration getSessionRestartTimeout() {
        // For example, a stored int 1800 becomes a Duration of 1800 seconds, or 30 minutes, while
        // a missing key gives null rather than zero.
        return this.metaData.containsKey("firebase_sessions_sessions_restart_timeout") ? time.Duration.box(DurationKt.toDuration(this.metaData.getInt(
                "firebase_sessions_sessions_restart_timeout"), DurationUnit.SECONDS)) : null;
    }

    @Override
    public Double getSessionSamplingRate() {
        // containsKey must come first because getDouble returns 0.0 for a missing key, which would
        // look like a real sampling rate; getBoolean below likewise defaults to false.
        if (this.metaData.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf(this.metaData.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    @Override
    public Boolean getSessionEnabled() {
        if (this.metaData.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(this.metaData.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable, checked or not, be thrown from here. The
        // method never returns normally, and its RuntimeException return type exists only so
        // callers can write throw.
        throw (T) thrown;
    }

    private static final class Sentinel {
        private Sentinel() {}

        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }
}
