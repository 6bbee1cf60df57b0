package app.videos.inject;

import cast.settings.SettingsBottomSheet;

/**
 * Component entry point that injects a SettingsBottomSheet (missing from the tree; its Hilt base HiltSettingsBottomSheet calls it).
 */
public interface SettingsBottomSheetInjector {
    void inject(SettingsBottomSheet fragment);
}
