// Stands for androidx.compose.runtime.Applier under its renamed name (s0.f_2): the composer's
// applier, wrapped (the decompiled node code checks its type before emitting a node).
package s0;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({"all"})
public final class f_2 implements Applier {
    public final androidx.compose.runtime.Applier real;

    public f_2(androidx.compose.runtime.Applier real) {
        this.real = real;
    }

    public Object getCurrent() { return real.getCurrent(); }
    public void onBeginChanges() { real.onBeginChanges(); }
    public void onEndChanges() { real.onEndChanges(); }
    public void down(Object node) { real.down(node); }
    public void up() { real.up(); }
    public void insertTopDown(int index, Object node) { real.insertTopDown(index, node); }
    public void insertBottomUp(int index, Object node) { real.insertBottomUp(index, node); }
    public void remove(int index, int count) { real.remove(index, count); }
    public void move(int from, int to, int count) { real.move(from, to, count); }
    public void clear() { real.clear(); }
    public void apply(Function2 block, Object value) { real.apply(block, value); }
    public void reuse() { real.reuse(); }
    /** down, up under their renamed names (the slot-table walk in app.layout.tree) */
    public void g(Object node) { real.down(node); }
    public void i() { real.up(); }
}
