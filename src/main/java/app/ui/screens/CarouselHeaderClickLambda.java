/*
 * Handles a tap on a carousel header by sending the carousel's route and title to
 * WatchScreenKt.onSectionTitleClick, which calls onCarouselClick on the view model. invoke is the
 * no-argument Function0 entry point; it runs onClick and returns Unit.
 */
package app.ui.screens;

import com.sylavel.handset.ui.states.DisplayItem;
import com.sylavel.handset.ui.states.TVHubCarouselUiModel;
import com.sylavel.handset.draneren.viewmodels.WatchScreenViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
final class CarouselHeaderClickLambda extends Lambda implements Function0 {
    final DisplayItem item;
    final WatchScreenViewModel model;

    CarouselHeaderClickLambda(DisplayItem item, WatchScreenViewModel model) {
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
     * item must be a TVHubCarouselUiModel. Any other DisplayItem fails the cast when the header is
     * clicked, not when this object is constructed.
     */
    public final void onClick() {
        WatchScreenKt.onSectionTitleClick(this.model,
                ((TVHubCarouselUiModel) this.item).getRouteOfCarousel(),
                ((TVHubCarouselUiModel) this.item).getTitleOfCarousel());
    }
}
