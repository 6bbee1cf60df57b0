/*
 * Handles a tap on a mosaic tile. The VideoItem given to invoke is passed, with the mosaic
 * section's route, to onVideoItemClick, which opens the player and records a mosaic click. invoke
 * casts its single argument to VideoItem and returns Unit.
 */
package app.ui.screens;

import com.sylavel.handset.ui.states.DisplayItem;
import com.sylavel.handset.ui.states.TVHubMosaicUiModel;
import com.sylavel.handset.ui.states.VideoItem;
import com.sylavel.handset.draneren.viewmodels.WatchScreenViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
final class MosaicItemClickLambda extends Lambda implements Function1 {
    final DisplayItem item;
    final WatchScreenViewModel model;

    MosaicItemClickLambda(DisplayItem item, WatchScreenViewModel model) {
        super(1);
        this.item = item;
        this.model = model;
    }

    public final void onMosaicItemClick(VideoItem video) {
        // A null video throws here, before the player opens. item must be a TVHubMosaicUiModel, or
        // the cast below fails.
        Intrinsics.checkNotNullParameter(video, "video");
        WatchScreenKt.onVideoItemClick(this.model, video,
                ((TVHubMosaicUiModel) this.item).getRouteOfSection());
    }

    @Override
    public Object invoke(Object obj) {
        onMosaicItemClick((VideoItem) obj);
        return Unit.INSTANCE;
    }
}
