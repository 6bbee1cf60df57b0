package weather.di;

import inject.Factory;
import inject.ProvisionChecks;

import weather.SignatureInterceptor;

public abstract class WeatherAuthInterceptorFactory implements Factory {
    public static SignatureInterceptor provideWeatherAuthInterceptor(NetworkModule module) {
        // Delegates to the module, so each call yields a new interceptor.
        return (SignatureInterceptor) ProvisionChecks.checkNotNullFromProvides(module.provideWeatherAuthInterceptor());
    }
}
