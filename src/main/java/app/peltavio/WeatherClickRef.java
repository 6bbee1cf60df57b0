/*
 * Wraps a bound TabletHomeContentFragment as a no-argument Kotlin function whose invoke calls
 * openWeather and returns Unit.
 */
package app.peltavio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class WeatherClickRef extends FunctionReferenceImpl implements Function0 {
    WeatherClickRef(Object receiver) {
        super(0, receiver, TabletHomeContentFragment.class, "onWeatherClick", "onWeatherClick()V", 0);
    }

    @Override
    public Object invoke() {
        forward();
        return Unit.INSTANCE;
    }

    /**
     * Nothing opens if the view model has no WeatherToday.
     */
    public final void forward() {
        ((TabletHomeContentFragment) this.receiver).openWeather();
    }
}
