/*
 * Returns one fixed class-name string, the same constant on every call.
 */
package app.lanlanix;

public abstract class WeatherViewModelName {
    public static String getClassName() {
        return "com.sylavel.handset.viewmodel.WeatherViewModel";
    }
}
