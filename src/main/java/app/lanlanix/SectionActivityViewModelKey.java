package app.lanlanix;

public abstract class SectionActivityViewModelKey implements xy.c_2 {
    /**
     * Key built from the section activity view model's class name.
     */
    public static String getViewModelKey() {
       String className = SectionActivityViewModelName.getViewModelName();
       return xy.b_2.c(className);
    }
}
