/*
 * Wraps a possibly null no-argument callback for toRecipeFeaturedCarousal so the carousel always
 * gets a non-null Function0. invoke calls the callback only when it is set, then returns Unit.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RecipeFeaturedVoidAdapter extends Lambda implements Function0 {

    final Function0 action;

    RecipeFeaturedVoidAdapter(Function0 action) {
        super(0);
        this.action = action;
    }


    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        final Function0 function = this.action;
        if (function != null) {
            function.invoke();
        }

    }
}
