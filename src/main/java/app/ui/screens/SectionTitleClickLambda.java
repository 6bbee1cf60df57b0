/*
 * Handles a tap on a section title by sending the section's route and title to
 * WatchScreenKt.onSectionTitleClick. This is the same path a carousel header takes, and it ends in
 * the view model's onCarouselClick. invoke runs onClick and returns Unit.
 */
package app.ui.screens;

import com.sylavel.handset.ui.states.DisplayItem;
import com.sylavel.handset.ui.states.TVHubSectionTitleUiModel;
import com.sylavel.handset.draneren.viewmodels.WatchScreenViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
final class SectionTitleClickLambda extends Lambda implements Function0 {
    final DisplayItem displayItem;
    final WatchScreenViewModel watchScreenViewModel;

    SectionTitleClickLambda(DisplayItem displayItem, WatchScreenViewModel watchScreenViewModel) {
        super(0);
        this.displayItem = displayItem;
        this.watchScreenViewModel = watchScreenViewModel;
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    /**
     * displayItem must be a TVHubSectionTitleUiModel. Any other DisplayItem fails this cast at
     * click time, not when the object is constructed.
     */
    public final void onClick() {
        WatchScreenKt.onSectionTitleClick(this.watchScreenViewModel,
                ((TVHubSectionTitleUiModel) this.displayItem).getRouteOfSection(),
                ((TVHubSectionTitleUiModel) this.displayItem).getTitleOfSection());
    }
}
