// Stands for the runtime's slot-table writer (androidx.compose.runtime.composer.gapbuffer.SlotWriter) under
// its renamed name (s0.a3_2), wrapped: a0 = currentGroup, c0 = parent, E0(group) = parent(group), r0(group) =
// isNode(group), q0 = isNode, m0(index, group) = indexInGroup, l0(index) = indexInCurrentGroup, n0(index) =
// indexInParent, C0 = nodeCount, k0 = groupSize, F = anchorIndex, A0 = node, V0 = skipGroup, W0 =
// skipToGroupEnd, g1 = startGroup, T = endGroup.
package s0;

import androidx.compose.runtime.composer.gapbuffer.SlotWriter;

@SuppressWarnings({"all"})
public final class a3_2 {
    public final SlotWriter real;

    public a3_2(SlotWriter real) {
        this.real = real;
    }

    public int a0() { return real.getCurrentGroup(); }
    public int c0() { return real.getParent(); }
    public int E0(int group) { return real.parent(group); }
    public boolean r0(int group) { return real.isNode(group); }
    public boolean q0() { return real.isNode(); }
    public boolean m0(int index, int group) { return real.indexInGroup(index, group); }
    public boolean l0(int index) { return real.indexInCurrentGroup(index); }
    public boolean n0(int index) { return real.indexInParent(index); }
    public int C0(int group) { return real.nodeCount(group); }
    public int k0(int group) { return real.groupSize(group); }
    public int F(d_2 anchor) { return real.anchorIndex(anchor.real); }
    public Object A0(int group) { return real.node(group); }
    public int V0() { return real.skipGroup(); }
    public void W0() { real.skipToGroupEnd(); }
    public void g1() { real.startGroup(); }
    public int T() { return real.endGroup(); }
}
