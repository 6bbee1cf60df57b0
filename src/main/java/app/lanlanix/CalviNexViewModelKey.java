package app.lanlanix;

public abstract class CalviNexViewModelKey implements xy.c_2 {
    /**
     * Key built from the live coverage view model's class name.
     */
    public static String getViewModelKey() {
       String className = CalviNexViewModelName.getViewModelName();
       return xy.b_2.c(className);
    }
}
