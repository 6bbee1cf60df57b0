package abtesting.variants;

import uistate.AbTestingUiState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import s0.State;

// Key of a list item: the name of the variant at that index.
final class VariantItemKey extends Lambda implements Function1 {
    final State state;

    VariantItemKey(State uiState) {
        super(1);
        this.state = uiState;
    }

    /**
     * Keys must be unique within the list; two variants sharing a name would break the lazy list's
     * item keys.
     */
    public final Object invoke(int index) {
        // The index must be within the current item list, otherwise get throws.
        return ((CollectionInfo) ((AbTestingUiState) state.getValue()).getItems().get(index)).getName();
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }
}
