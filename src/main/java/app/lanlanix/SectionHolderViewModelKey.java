package app.lanlanix;

public abstract class SectionHolderViewModelKey implements xy.c_2 {
    /**
     * Key built from the section holder view model's class name.
     */
    public static String getViewModelKey() {
       String className = SectionHolderViewModelName.getViewModelName();
       return xy.b_2.c(className);
    }
}
