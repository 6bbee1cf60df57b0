/*
 * Returns ArticlePagerViewModelName.getViewModelName() after Dagger's checkNotNullFromProvides,
 * which throws NullPointerException instead of returning null.
 */
package app.lanlanix;

public abstract class ArticlePagerViewModelKey implements dagger.internal.Factory {
    public static String getViewModelKey() {
       String className = ArticlePagerViewModelName.getViewModelName();
       return dagger.internal.Preconditions.checkNotNullFromProvides(className);
    }
}
