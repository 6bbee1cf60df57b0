/*
 * Hands out the OkHttp Cache that NetworkModule.createHttpCache builds from the app context, and
 * turns a null result into an exception.
 */
package app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Cache;

public abstract class CacheModule implements Factory {

    public static Cache provideCache(Context appContext) {

        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createHttpCache(appContext));
    }
}
