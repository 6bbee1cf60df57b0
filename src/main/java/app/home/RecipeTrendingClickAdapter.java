/*
 * Wraps a possibly null recipe click callback so toRecipeTrendingCarousal can pass a non-null
 * Function3. invoke casts the id and name to String and the position from Number to int before
 * forwarding all three.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RecipeTrendingClickAdapter extends Lambda implements Function3 {

    final Function3 recipeClick;

    RecipeTrendingClickAdapter(Function3 recipeClick) {
        super(3);
        this.recipeClick = recipeClick;
    }


    public final void onRecipeClick(String recipeId, String name, int position) {
        // A null id throws here, before the callback check; name is not checked.
        Intrinsics.checkNotNullParameter(recipeId, "id");
        final Function3 function = this.recipeClick;
        if (function != null) {
            function.invoke(recipeId, name, position);
        }

    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        onRecipeClick((String) p1, (String) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }


}
