package wd;

/**
 * What the single-web-view module injects into its web view (ArticleBinding.component, set by
 * InjectionHelper); nothing in the tree reads a member of it.
 */
public final class g_2 {
    public g_2() {
    }
}
