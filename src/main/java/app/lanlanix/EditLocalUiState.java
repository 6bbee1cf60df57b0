/*
 * Value holder for a location-editing screen: the search result list, the query text, the current
 * and newly chosen locations, and a save status. Instances come from the full constructor or from
 * the mask-driven constructor that fills defaults. New values are made with copy or copy$default
 * rather than by changing an instance. equals and hashCode cover all five values, so states with
 * equal contents are interchangeable for change detection or as keys.
 */
package app.lanlanix;

import com.sylavel.commonapi.model.location.Location;
import com.sylavel.handset.ui.states.NotSaving;
import com.sylavel.handset.ui.states.PreferenceSaveState;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EditLocalUiState {

    /**
     * Full constructor: locations, searchQuery and preferenceSaveState are null-checked and throw
     * on null, while both Location values may be null.
     */
    public EditLocalUiState(
        List _locations,
        String _searchQuery,
        Location _currentLocal,
        Location _newlySelectedLocation,
        PreferenceSaveState _preferenceSaveState
    ) {
        super();

        Intrinsics.checkNotNullParameter(_locations, "locations");
        Intrinsics.checkNotNullParameter(_searchQuery, "searchQuery");
        Intrinsics.checkNotNullParameter(_preferenceSaveState, "preferenceSaveState");

        this.locations = _locations;
        this.searchQuery = _searchQuery;
        this.currentLocal = _currentLocal;
        this.newlySelectedLocation = _newlySelectedLocation;
        this.preferenceSaveState = _preferenceSaveState;
    }

    /**
     * Each set bit in mask replaces one argument with its default: bit 4 gives a null
     * currentLocal, bit 8 a null newlySelectedLocation, and bit 0x10 gives NotSaving.INSTANCE.
     * Bits 1 and 2 have no default here, so locations and searchQuery always come from the
     * arguments. For example, mask 0x18 keeps the given currentLocal but clears the new selection
     * and resets the save state. The marker is not used.
     */
    public EditLocalUiState(
        List _locations,
        String _searchQuery,
        Location _currentLocal,
        Location _newlySelectedLocation,
        PreferenceSaveState _preferenceSaveState,
        int mask,
        DefaultConstructorMarker marker
    ) {
        this(_locations, _searchQuery, (mask & 4) != 0 ? null : _currentLocal,
                (mask & 8) != 0 ? null : _newlySelectedLocation,
                (mask & 0x10) != 0 ? NotSaving.INSTANCE : _preferenceSaveState);
    }

    /**
     * Here a set bit keeps this state's own value instead of the argument: bit 1 for locations, 2
     * for searchQuery, 4 for currentLocal, 8 for newlySelectedLocation and 0x10 for
     * preferenceSaveState. For example, mask 0x1D (every bit but 2) yields a copy that differs
     * only in searchQuery. The marker argument is ignored.
     */
    public static EditLocalUiState copy$default(EditLocalUiState state, List _locations, String _searchQuery,
            Location _currentLocal, Location _newlySelectedLocation, PreferenceSaveState _preferenceSaveState,
            int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.locations : _locations,
                (mask & 2) != 0 ? state.searchQuery : _searchQuery,
                (mask & 4) != 0 ? state.currentLocal : _currentLocal,
                (mask & 8) != 0 ? state.newlySelectedLocation : _newlySelectedLocation,
                (mask & 0x10) != 0 ? state.preferenceSaveState : _preferenceSaveState);
    }

    /**
     * Builds a new instance and leaves this one as it is; the null checks repeat the
     * constructor's, so a bad argument fails here with the parameter's name.
     */
    public final EditLocalUiState copy(
        List _locations,
        String _searchQuery,
        Location _currentLocal,
        Location _newlySelectedLocation,
        PreferenceSaveState _preferenceSaveState
    ) {
        Intrinsics.checkNotNullParameter(_locations, "locations");
        Intrinsics.checkNotNullParameter(_searchQuery, "searchQuery");
        Intrinsics.checkNotNullParameter(_preferenceSaveState, "preferenceSaveState");
        return new EditLocalUiState(_locations, _searchQuery, _currentLocal, _newlySelectedLocation,
                _preferenceSaveState);
    }

    // 当前位置
    public final Location getCurrentLocal() {
        return currentLocal;
    }

    // 搜索结果
    public final List getLocations() {
        return locations;
    }

    // 新选位置
    public final Location getNewlySelectedLocation() {
        return newlySelectedLocation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditLocalUiState)) {
            return false;
        }
        EditLocalUiState state = (EditLocalUiState) other;
        if (!Intrinsics.areEqual(locations, state.locations)) {
            return false;
        }
        if (!Intrinsics.areEqual(searchQuery, state.searchQuery)) {
            return false;
        }
        if (!Intrinsics.areEqual(currentLocal, state.currentLocal)) {
            return false;
        }
        if (!Intrinsics.areEqual(newlySelectedLocation, state.newlySelectedLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(preferenceSaveState, state.preferenceSaveState)) {
            return false;
        }
        return true;
    }

    // 保存提交状态
    public final PreferenceSaveState getPreferenceSaveState() {
        return preferenceSaveState;
    }

    // 搜索字符
    public final String getSearchQuery() {
        return searchQuery;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier combination over the five fields in constructor order; a null
        // Location contributes 0, which matches equals treating two nulls as equal.
        int result = (locations.hashCode() * 31 + searchQuery.hashCode()) * 31;
        result = (result + (currentLocal == null ? 0 : currentLocal.hashCode())) * 31;
        return (result + (newlySelectedLocation != null ? newlySelectedLocation.hashCode() : 0)) * 31
                + preferenceSaveState.hashCode();
    }

    @Override
    public String toString() {
        return "EditLocalUiState(locations=" + locations + ", searchQuery=" + searchQuery + ", currentLocal="
                + currentLocal + ", newlySelectedLocation=" + newlySelectedLocation + ", preferenceSaveState="
                + preferenceSaveState + ")";
    }

    /**
     * currentLocal and newlySelectedLocation may be null; the other three cannot be null once the
     * constructor's checks have passed.
     */
    private final Location currentLocal;
    private final List locations;
    private Location newlySelectedLocation;
    private PreferenceSaveState preferenceSaveState;
    private final String searchQuery;

}
