package app.push;

import com.sylavel.handset.v2.MainActivityV2;

/**
 * AppInjectionTarget implements this, so its component offers inject for the main screen (MainActivityV2).
 */
public interface MainActivityV2Injector {
    void inject(MainActivityV2 mainActivityV2);
}
