/*
 * Holds the search-icon lambda, which is created at class load by wrapping
 * SearchIconContent.INSTANCE with a1.c_2.c and returned unchanged by the getter.
 */
package app.ui.composables;

public final class PreferenceSearchBoxSingletons {
    public static final PreferenceSearchBoxSingletons INSTANCE = new PreferenceSearchBoxSingletons();
    public static kotlin.jvm.functions.Function2 searchIconLambda = a1.c_2.c(1691920411, false, SearchIconContent.INSTANCE);

    public final kotlin.jvm.functions.Function2 getSearchIconLambda() {
        return searchIconLambda;
    }
}
