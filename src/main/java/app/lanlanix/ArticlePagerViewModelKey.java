package app.lanlanix;

public abstract class ArticlePagerViewModelKey implements xy.c_2 {
    /**
     * Key built from the article pager view model's class name.
     */
    public static String getViewModelKey() {
       String className = ArticlePagerViewModelName.getViewModelName();
       return xy.b_2.c(className);
    }
}
