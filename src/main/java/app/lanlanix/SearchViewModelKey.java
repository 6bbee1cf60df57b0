package app.lanlanix;

public abstract class SearchViewModelKey implements xy.c_2 {
    /**
     * Key built from the search view model's class name.
     */
    public static String getViewModelKey() {
       String className = SearchViewModelName.getViewModelName();
       return xy.b_2.c(className);
    }
}
