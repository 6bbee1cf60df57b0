package app.lanlanix;

public abstract class IndexViewModelKey implements xy.c_2 {
    /**
     * Key built from the index view model's class name.
     */
    public static String getViewModelKey() {
       String className = IndexViewModelName.getViewModelName();
       return xy.b_2.c(className);
    }
}
