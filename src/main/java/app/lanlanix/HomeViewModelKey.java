package app.lanlanix;

public abstract class HomeViewModelKey implements xy.c_2 {
    /**
     * Key built from the home view model's class name.
     */
    public static String getViewModelKey() {
       String className = HomeViewModelName.getViewModelName();
       return xy.b_2.c(className);
    }
}
