// ViewDataBinding (AndroidX Data Binding) under the renamed member names that some generated
// bindings use: g = executeBindings, q = hasPendingBindings, t = invalidateAll, C = requestRebind,
// G = setRootTag, E = setContainedBinding, i = executeBindingsOn.
package androidx.databinding;

import android.view.View;

public abstract class RenamedViewDataBinding extends ViewDataBinding {

    protected RenamedViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected abstract void g();

    public abstract boolean q();

    public abstract void t();

    @Override
    protected final void executeBindings() {
        g();
    }

    @Override
    public final boolean hasPendingBindings() {
        return q();
    }

    @Override
    public final void invalidateAll() {
        t();
    }

    protected void C() {
        requestRebind();
    }

    protected void G(View view) {
        setRootTag(view);
    }

    protected void E(ViewDataBinding binding) {
        setContainedBinding(binding);
    }

    protected static void i(ViewDataBinding other) {
        executeBindingsOn(other);
    }
}
