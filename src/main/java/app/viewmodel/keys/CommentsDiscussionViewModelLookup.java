package app.viewmodel.keys;

import xy.b_2;
import xy.c_2;

public abstract class CommentsDiscussionViewModelLookup implements c_2 {

    public CommentsDiscussionViewModelLookup() {
    }

    /**
     * Same shape as the other lookups: the literal name goes through b_2.c, then a String cast.
     */
    public static String resolveClassName() {
        return (String) b_2.c(CommentsDiscussionViewModelName.getClassName());
    }
}
