// Stands for a slot-table anchor (androidx.compose.runtime.composer.gapbuffer.GapAnchor, the runtime's
// Anchor) under its renamed name (s0.d_2), wrapped; s0.a3_2.F reads its index.
package s0;

import androidx.compose.runtime.composer.gapbuffer.GapAnchor;

@SuppressWarnings({"all"})
public final class d_2 {
    public final GapAnchor real;

    public d_2(GapAnchor real) {
        this.real = real;
    }
}
