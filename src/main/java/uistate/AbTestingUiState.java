package uistate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import abtesting.variants.CollectionInfo;

/**
 * What the A/B testing variants screen shows (missing from the tree; written from AbTestingScreenViewModel, which
 * makes it from the remote config's values, and the screen, which lists its items): one item per config key, in
 * the order the values came.
 */
public final class AbTestingUiState {
    private final List<CollectionInfo> items = new ArrayList<>();

    public AbTestingUiState(Map<String, ?> values) {
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            items.add(new CollectionInfo(entry.getKey(), entry.getValue()));
        }
    }

    public final List<CollectionInfo> getItems() {
        return items;
    }
}
