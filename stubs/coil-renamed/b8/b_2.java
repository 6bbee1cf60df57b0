// Stand-in for Coil's ComponentRegistry under its renamed name b8.b_2 (see b8.h_2): the decoder factories its
// builder (a_2) adds (a); e builds it.
package b8;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"all"})
public final class b_2 {
    public final List<Object> decoderFactories;

    private b_2(List<Object> decoderFactories) {
        this.decoderFactories = decoderFactories;
    }

    public static final class a_2 {
        private final List<Object> decoderFactories = new ArrayList<>();

        /** add(decoderFactory) */
        public a_2 a(Object decoderFactory) { decoderFactories.add(decoderFactory); return this; }

        /** build */
        public b_2 e() { return new b_2(new ArrayList<>(decoderFactories)); }
    }
}
