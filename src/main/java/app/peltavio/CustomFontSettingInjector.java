/*
 * Contract for components that fill the injected fields of a CustomFontSettingFragment.
 */
package app.peltavio;

public interface CustomFontSettingInjector {
    void inject(CustomFontSettingFragment fragment);
}
