package app.lanlanix;

public abstract class SplashViewModelKey implements xy.c_2 {
    /**
     * Key built from the splash view model's class name.
     */
    public static String getViewModelKey() {
       String className = SplashViewModelName.getViewModelName();
       return xy.b_2.c(className);
    }
}
