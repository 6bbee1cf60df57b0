/*
 * Draws one row of a lazy list of locations. invoke unboxes the item scope, index, composer and
 * flag word into Content, which either skips or shows the location at that index with
 * EditMyLocalScreenKt.LocationListItem. The row is flagged as selected when it equals the location
 * read from stateHolder. A new LocationSelectedHandler built on the same state and view model is
 * passed along with it.
 */
package app.ui.composables;

import androidx.compose.foundation.lazy.LazyItemScope;
import s0.Composer;
import s0.ComposerKt;
import s0.MutableState;

import com.sylavel.commonapi.model.location.Location;
import com.sylavel.handset.viewmodel.EditMyLocalViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationItemContent extends Lambda implements Function4 {
    final List locations;
    final MutableState stateHolder;
    final EditMyLocalViewModel viewModel;

    public LocationItemContent(List list, MutableState stateHolder, EditMyLocalViewModel editMyLocalViewModel) {
        super(4);
        this.locations = list;
        this.stateHolder = stateHolder;
        this.viewModel = editMyLocalViewModel;
    }

    public final void Content(LazyItemScope items, int index, Composer composer, int changed) {
        int dirty;
        if ((changed & 6) == 0) {
            // Scope slot: when the caller set no bits in changed & 6, composer.V(items) picks 4 or
            // 2.
            dirty = (composer.V(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Index slot: when changed & 48 is empty, composer.d(index) picks 32 or 16.
            dirty |= composer.d(index) ? 32 : 16;
        }
        // Mask 147 is 1 | 2 | 16 | 128, so a skip needs bits 2, 16 and 128 set and bit 0 clear,
        // plus composer.k() true.
        if ((dirty & 147) == 146 && composer.k()) {
            composer.M();
            return;
        }
        if (ComposerKt.H()) {
            ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
        }
        // An index outside locations throws from List.get.
        Location location = (Location) this.locations.get(index);
        composer.W(225414363);
        // The selected test uses Intrinsics.areEqual, which accepts null, against the location
        // from stateHolder; each run of Content builds a new handler object.
        EditMyLocalScreenKt.LocationListItem(location, Intrinsics.areEqual(EditMyLocalScreenKt.access$getLocation(this.stateHolder), location), new LocationSelectedHandler(this.viewModel, this.stateHolder), composer, 8, 0);
        composer.Q();
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        Content((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
