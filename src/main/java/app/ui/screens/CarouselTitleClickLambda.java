/*
 * Handles a tap on a carousel title by passing only the carousel title to
 * WatchScreenKt.onRouteClicked. That call records a carousel swipe and opens nothing.
 */
package app.ui.screens;

import com.sylavel.handset.ui.states.DisplayItem;
import com.sylavel.handset.ui.states.TVHubCarouselUiModel;
import com.sylavel.handset.draneren.viewmodels.WatchScreenViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
final class CarouselTitleClickLambda extends Lambda implements Function0 {
    final DisplayItem item;
    final WatchScreenViewModel model;

    CarouselTitleClickLambda(DisplayItem item, WatchScreenViewModel model) {
        super(0);
        this.item = item;
        this.model = model;
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    /**
     * The title, not getRouteOfCarousel, is what arrives as the route argument. item must be a
     * TVHubCarouselUiModel, or the cast fails at click time.
     */
    public final void onClick() {
        WatchScreenKt.onRouteClicked(this.model,
                ((TVHubCarouselUiModel) this.item).getTitleOfCarousel());
    }
}
