/*
 * Handles a tap on a video inside a carousel. It opens the player with the carousel's route, then
 * records the tap position against the carousel's title. invoke takes the two Function2 arguments,
 * a VideoItem and a Number index, casts them and forwards them to onCarouselItemClick.
 */
package app.ui.screens;

import com.sylavel.handset.ui.states.DisplayItem;
import com.sylavel.handset.ui.states.TVHubCarouselUiModel;
import com.sylavel.handset.ui.states.VideoItem;
import com.sylavel.handset.draneren.viewmodels.WatchScreenViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
final class CarouselItemClickLambda extends Lambda implements Function2 {
    final DisplayItem item;
    final WatchScreenViewModel model;

    CarouselItemClickLambda(DisplayItem item, WatchScreenViewModel model) {
        super(2);
        this.item = item;
        this.model = model;
    }

    public final void onCarouselItemClick(VideoItem video, int i) {
        Intrinsics.checkNotNullParameter(video, "video");
        WatchScreenKt.onVideoPlay(this.model, video,
                ((TVHubCarouselUiModel) this.item).getRouteOfCarousel());
        // Tracking runs only after onVideoPlay returns, with i as the position. A null video
        // throws at the check above, before either call runs.
        this.model.trackCarouselClick(i, ((TVHubCarouselUiModel) this.item).getTitleOfCarousel());
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        onCarouselItemClick((VideoItem) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
