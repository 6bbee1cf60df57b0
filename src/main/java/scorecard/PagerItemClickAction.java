/*
 * Wraps an optional item callback, a list of models and a fixed index into a no-argument function.
 * Calling it looks up the model at that index and passes it to the callback, or does nothing when
 * the callback is null.
 */
package scorecard;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class PagerItemClickAction extends Lambda implements Function0 {
    final Function1 onItemClick;
    final List scoreUiModels;
    final int index;

    PagerItemClickAction(Function1 onItemClick, List scoreUiModels, int index) {
        super(0);
        this.onItemClick = onItemClick;
        this.scoreUiModels = scoreUiModels;
        this.index = index;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        Function1 altOnClickListener = onItemClick;
        if (altOnClickListener != null) {
            Object item = scoreUiModels.get(index);
            altOnClickListener.invoke(item);
        }
    }
}
