package app.lanlanix;

public abstract class AppConfigCarousalViewModelKeyAlias implements xy.c_2 {
    /**
     * Key built from the AppConfigCarousal view model's class name.
     */
    public static String getViewModelKey() {
       String className = AppConfigCarousalViewModelName.getViewModelName();
       return xy.b_2.c(className);
    }
}
