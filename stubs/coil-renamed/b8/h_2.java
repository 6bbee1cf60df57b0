// Stand-in for Coil's ImageLoader under its renamed name b8.h_2 (Coil isn't served; see c8.f_2): the loader as its
// builder (a_2, made with a context) sets it - its components (h: a registry of decoder factories); d builds it.
// The stand-in painters (c8.h_2) load through it.
package b8;

import android.content.Context;

@SuppressWarnings({"all"})
public final class h_2 {
    public final Context context;
    public final b_2 components;

    private h_2(a_2 builder) {
        this.context = builder.context;
        this.components = builder.components;
    }

    public static final class a_2 {
        private final Context context;
        private b_2 components;

        public a_2(Context context) { this.context = context; }

        /** components */
        public a_2 h(b_2 components) { this.components = components; return this; }

        /** build */
        public h_2 d() { return new h_2(this); }
    }
}
