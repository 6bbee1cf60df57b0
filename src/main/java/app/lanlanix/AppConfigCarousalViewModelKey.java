package app.lanlanix;

public abstract class AppConfigCarousalViewModelKey implements xy.c_2 {
    /**
     * Builds its key from the name supplied by HomeSectionHolderViewModelName.
     */
    public static String getViewModelKey() {
       String className = HomeSectionHolderViewModelName.getClassName();
       return xy.b_2.c(className);
    }
}
