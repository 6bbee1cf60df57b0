/*
 * Turns a click on a recipe id into one call of the stored three-argument callback with the id,
 * its title and its position in uiState's full list. invoke casts the argument to String, runs the
 * lookup and returns Unit, so the handler fits where a one-argument function is expected.
 */
package app.recipes;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.summary.RecipeSummary;

import app.recipes.search.UiModeState;

import kotlin.Unit;
final class ExpandedRecipeClickHandlerAlt extends Lambda implements Function1 {
    final UiModeState uiState;
    final Function3 onRecipeItemClicked;

    ExpandedRecipeClickHandlerAlt(UiModeState uiState, Function3 function3) {
        super(1);
        this.uiState = uiState;
        this.onRecipeItemClicked = function3;
    }

    public final void onRecipeClickAlt(String id) {
        int index;
        Intrinsics.checkNotNullParameter(id, "id");
        // Position of the clicked item in the full list
        Iterator<RecipeSummary> it = uiState.getUiModes().iterator();
        int position = 0;
        while (true) {
            // The scan stops at the first matching id, so duplicate ids resolve to the earliest
            // position; with ids a, b, c a click on c gives 2, and no match leaves -1.
            if (!it.hasNext()) {
                index = -1;
                break;
            } else if (Intrinsics.areEqual(it.next().getId(), id)) {
                index = position;
                break;
            } else {
                position++;
            }
        }
        // The position counts across the whole list rather than within a chunk of five, so the
        // third block of the second row reports 7.
        Function3 function3 = onRecipeItemClicked;
        String title = ((RecipeSummary) uiState.getUiModes().get(index)).getTitle();
        // A missing title is sent as an empty string rather than null.
        if (title == null) {
            title = "";
        }
        function3.invoke(id, title, Integer.valueOf(index));
    }

    @Override
    public Object invoke(Object idArg) {
        onRecipeClickAlt((String) idArg);
        return Unit.INSTANCE;
    }
}
