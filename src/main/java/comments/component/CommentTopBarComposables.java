/*
 * Builds three shared lambda objects at class load, through a1.c_2.c, from the CommentTopBarLambda
 * singletons. CommentTopBarKt reads lambda1 through its getter, and CommentTopBarLambda3 reads
 * lambda2 through its getter.
 */
package comments.component;

import kotlin.jvm.functions.Function2;

public final class CommentTopBarComposables {
    public static final CommentTopBarComposables INSTANCE = new CommentTopBarComposables();
    public static Function2 lambda1 = a1.c_2.c(-862131732, false, CommentTopBarLambda1.INSTANCE);
    public static Function2 lambda2 = a1.c_2.c(170081144, false, CommentTopBarLambda2.INSTANCE);
    public static Function2 lambda3 = a1.c_2.c(-748607075, false, CommentTopBarLambda3.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }
}
