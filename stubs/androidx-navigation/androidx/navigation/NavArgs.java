// Stand-in for androidx.navigation.NavArgs (navigation-common): the marker interface that
// generated or hand-written navigation argument classes implement.
package androidx.navigation;

public interface NavArgs {
}
