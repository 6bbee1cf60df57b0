// Stand-in for Coil's ComponentRegistry (coil.ComponentRegistry; see coil.ImageLoader.Builder): the decoder factories
// its Builder adds.
package coil;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only decoder factories: add files any object among them, unlike Coil's typed add
 * overloads.
 */
@SuppressWarnings({"all"})
public final class ComponentRegistry {
    public final List<Object> decoderFactories;

    private ComponentRegistry(List<Object> decoderFactories) {
        this.decoderFactories = decoderFactories;
    }

    public static final class Builder {
        private final List<Object> decoderFactories = new ArrayList<>();

        public Builder add(Object decoderFactory) { decoderFactories.add(decoderFactory); return this; }

        public ComponentRegistry build() { return new ComponentRegistry(new ArrayList<>(decoderFactories)); }
    }
}
