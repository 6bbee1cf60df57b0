/*
 * Holds the two icon content lambdas as static Function2 values, each built once by a1.c_2.c when
 * the class initialises and returned unchanged by its getter.
 */
package search2;

import kotlin.jvm.functions.Function2;

public final class SearchScreenComposables {
    public static final SearchScreenComposables INSTANCE = new SearchScreenComposables();
    /**
     * The key passed here matches the one each lambda passes to o_2.Q.
     */
    public static Function2 searchIconContent = a1.c_2.c(1415962642, false, SearchIconContentLambda.INSTANCE);
    public static Function2 cancelIconContent = a1.c_2.c(-70858503, false, CancelIconContentLambda.INSTANCE);

    public final Function2 getCancelIconContent() {
        return cancelIconContent;
    }

    public final Function2 getSearchIconContent() {
        return searchIconContent;
    }
}
