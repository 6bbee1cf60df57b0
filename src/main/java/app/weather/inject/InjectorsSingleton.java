/*
 * Holds one eagerly created instance; the private constructor prevents creating others.
 */
package app.weather.inject;

public final class InjectorsSingleton {
    public static final InjectorsSingleton instance = new InjectorsSingleton();

    private InjectorsSingleton() {}
}
