// Stand-in for androidx.navigation.ui.AppBarConfiguration (AndroidX Navigation; not served): holds what
// the app bar does when the NavController has nothing to go up to.
package androidx.navigation.ui;

public final class AppBarConfiguration {
    public interface OnNavigateUpListener {
        boolean onNavigateUp();
    }

    private final OnNavigateUpListener fallbackOnNavigateUpListener;

    private AppBarConfiguration(OnNavigateUpListener fallbackOnNavigateUpListener) {
        this.fallbackOnNavigateUpListener = fallbackOnNavigateUpListener;
    }

    public OnNavigateUpListener getFallbackOnNavigateUpListener() {
        return fallbackOnNavigateUpListener;
    }

    public static final class Builder {
        private OnNavigateUpListener fallbackOnNavigateUpListener;

        public Builder setFallbackOnNavigateUpListener(OnNavigateUpListener listener) {
            this.fallbackOnNavigateUpListener = listener;
            return this;
        }

        public AppBarConfiguration build() {
            return new AppBarConfiguration(fallbackOnNavigateUpListener);
        }
    }
}
