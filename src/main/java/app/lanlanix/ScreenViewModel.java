/*
 * Holds the current onboarding step for observers. One MutableLiveData is exposed read-only
 * through getScreen and written through setScreen; it holds no value until setScreen is first
 * called, and setValue must run on the main thread.
 */
package app.lanlanix;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenViewModel extends ViewModel {
    private final MutableLiveData mutableScreen;
    private final LiveData screen;

    public ScreenViewModel() {
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.mutableScreen = mutableLiveData;
        this.screen = mutableLiveData;
    }

    public final LiveData getScreen() {
        return this.screen;
    }

    public final void setScreen(OnboardingScreen screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.mutableScreen.setValue(screen);
    }
}
