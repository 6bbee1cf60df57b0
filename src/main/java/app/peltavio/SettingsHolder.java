/*
 * Empty abstract base class with no fields or methods beyond a public no-argument constructor.
 */
package app.peltavio;

public abstract class SettingsHolder {
    public SettingsHolder() {
    }
}
