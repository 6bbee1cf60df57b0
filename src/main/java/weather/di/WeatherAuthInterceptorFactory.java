/*
 * Static helper that returns a new SignatureInterceptor from NetworkModule, and throws if the
 * module's method yields null.
 */
package weather.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import weather.SignatureInterceptor;

public abstract class WeatherAuthInterceptorFactory implements Factory {
    public static SignatureInterceptor provideWeatherAuthInterceptor(NetworkModule module) {
        return (SignatureInterceptor) Preconditions.checkNotNullFromProvides(module.provideWeatherAuthInterceptor());
    }
}
