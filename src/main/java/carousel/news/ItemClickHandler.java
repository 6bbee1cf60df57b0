/*
 * Turns a one-argument click callback into a no-argument one: each call passes
 * data.getCallBackData() to clickAction. A null clickAction makes every call do nothing.
 */
package carousel.news;

import app.model.CarousalNewsItemData;

import kotlin.Unit;

final class ItemClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    final kotlin.jvm.functions.Function1 clickAction;
    /**
     * data is read at click time, not at construction, so getCallBackData() is evaluated on each
     * tap.
     */
    final CarousalNewsItemData data;


    ItemClickHandler(kotlin.jvm.functions.Function1 clickAction, CarousalNewsItemData data) {
        super(0);
        this.clickAction = clickAction;
        this.data = data;
    }

    public final void onClick() {
        kotlin.jvm.functions.Function1 action = this.clickAction;
        if (action != null) {
            action.invoke(this.data.getCallBackData());
        }
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
