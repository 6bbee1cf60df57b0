package app.lanlanix;

public abstract class Id5ManagerViewModelKey implements xy.c_2 {
    /**
     * Key built from the Id5Manager view model's class name.
     */
    public static String getViewModelKey() {
       String className = Id5ManagerViewModelName.getViewModelName();
       return xy.b_2.c(className);
    }
}
