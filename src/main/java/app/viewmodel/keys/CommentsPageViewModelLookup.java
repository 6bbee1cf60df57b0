package app.viewmodel.keys;

import xy.b_2;
import xy.c_2;

public abstract class CommentsPageViewModelLookup implements c_2 {

    public CommentsPageViewModelLookup() {
    }

    /**
     * Passes the literal name through b_2.c and casts whatever comes back to String.
     */
    public static String resolveClassName() {
        return (String) b_2.c(CommentsPageViewModelName.getClassName());
    }
}
