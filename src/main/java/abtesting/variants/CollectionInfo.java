package abtesting.variants;

/**
 * One row of the A/B testing variants screen (missing from the tree; written from its rows' calls): a remote
 * config key and its value.
 */
public final class CollectionInfo {
    private final String name;
    private final Object value;

    public CollectionInfo(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return name;
    }

    public final Object getValue() {
        return value;
    }
}
