package app.lanlanix;

public abstract class BaseSectionViewModelKey implements xy.c_2 {
    /**
     * Key built from the base section view model's class name.
     */
    public static String getViewModelKey() {
       String className = BaseSectionViewModelName.getViewModelName();
       return xy.b_2.c(className);
    }
}
