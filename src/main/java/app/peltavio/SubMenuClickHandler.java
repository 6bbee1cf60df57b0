/*
 * Lets SubMenuAdapter report a tap as a plain Function2. invoke casts the first argument to Menu,
 * unboxes the position with Number.intValue, and rejects a null menu. It then hands both to
 * HomeSectionFragment.dispatchSubMenuClick, which calls selectMenu, and returns Unit.
 */
package app.peltavio;

import com.sylavel.commonapi.model.navigation.Menu;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to onSubMenuClick on the receiver fragment; receiver holds that fragment, which must be
 * a HomeSectionFragment.
 */
final class SubMenuClickHandler extends FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    SubMenuClickHandler(Object receiver) {
        super(2, receiver, HomeSectionFragment.class, "onSubMenuClick", "onSubMenuClick(Lcom/sylavel/commonapi/model/navigation/Menu;I)V", 0);
    }

    public final void onSubMenuClick2(Menu p1, int position) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        HomeSectionFragment.dispatchSubMenuClick((HomeSectionFragment) receiver, p1, position);
    }

    @Override
    public Object invoke(Object menu, Object position) {
        this.onSubMenuClick2((Menu) menu, ((Number) position).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
