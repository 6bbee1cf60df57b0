/*
 * Reacts to a picked location. The generic invoke casts its argument to Location and calls
 * onLocationSelected. That method writes the location into the shared stateHolder and then passes
 * it to the view model's selectLocation. The state holder is the same one LocationItemContent
 * reads to decide which row is selected.
 */
package app.ui.composables;

import s0.MutableState;

import com.sylavel.commonapi.model.location.Location;
import com.sylavel.handset.viewmodel.EditMyLocalViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LocationSelectedHandler extends Lambda implements Function1 {
    final MutableState stateHolder;
    final EditMyLocalViewModel viewModel;

    LocationSelectedHandler(EditMyLocalViewModel editMyLocalViewModel, MutableState stateHolder) {
        super(1);
        this.viewModel = editMyLocalViewModel;
        this.stateHolder = stateHolder;
    }

    public final void onLocationSelected(Location newLocation) {
        // A null location fails here, before either the state or the view model is touched.
        Intrinsics.checkNotNullParameter(newLocation, "newLocation");
        EditMyLocalScreenKt.access$setLocation(this.stateHolder, newLocation);
        this.viewModel.selectLocation(newLocation);
    }

    @Override
    public Object invoke(Object o) {
        onLocationSelected((Location) o);
        return Unit.INSTANCE;
    }
}
