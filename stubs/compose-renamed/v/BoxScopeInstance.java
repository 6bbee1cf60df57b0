// Stands for androidx.compose.foundation.layout.BoxScopeInstance under the renamed package v (BoxScopeInstance): a
// BoxScope forwarding to the library's scope object; a and INSTANCE are the instance.
package v;

import androidx.compose.ui.Modifier;

@SuppressWarnings({"all"})
public final class BoxScopeInstance implements androidx.compose.foundation.layout.BoxScope {
    private static final androidx.compose.foundation.layout.BoxScope real = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;

    public static final BoxScopeInstance a = new BoxScopeInstance();
    public static final BoxScopeInstance INSTANCE = a;

    private BoxScopeInstance() {}

    public Modifier align(Modifier modifier, androidx.compose.ui.Alignment alignment) { return real.align(modifier, alignment); }
    public Modifier matchParentSize(Modifier modifier) { return real.matchParentSize(modifier); }
    /** align */
    public Modifier a(Modifier modifier, androidx.compose.ui.Alignment alignment) { return align(modifier, alignment); }
    /** matchParentSize */
    public Modifier b(Modifier modifier) { return matchParentSize(modifier); }
}
