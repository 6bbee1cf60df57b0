// Stand-in for androidx.navigation.NavOptions: the single-top option of a navigation
// (Builder.d = setLaunchSingleTop, Builder.a = build, as the podcast adapters call them).
package androidx.navigation;

public final class NavOptions {
    private final boolean singleTop;

    private NavOptions(boolean singleTop) {
        this.singleTop = singleTop;
    }

    public boolean shouldLaunchSingleTop() {
        return singleTop;
    }

    public static final class Builder {
        private boolean singleTop;

        public Builder d(boolean singleTop) {
            this.singleTop = singleTop;
            return this;
        }

        public NavOptions a() {
            return new NavOptions(singleTop);
        }
    }
}
