package abtesting.variants;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Content type shared by every item of the variants list.
final class VariantItemType extends Lambda implements Function1 {
    /**
     * A single shared instance, so every row reports the same content type and rows can be reused
     * for one another.
     */
    public static final VariantItemType INSTANCE = new VariantItemType();

    VariantItemType() {
        super(1);
    }

    public final Object invoke(int index) {
        // The string's value is irrelevant; only equality between rows matters.
        return "vairants";
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }
}
