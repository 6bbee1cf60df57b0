package app.lanlanix;

public abstract class CommentsViewModelKey implements xy.c_2 {
    /**
     * Key built from the comments view model's class name.
     */
    public static String getViewModelKey() {
       String className = CommentsViewModelName.getViewModelName();
       return xy.b_2.c(className);
    }
}
