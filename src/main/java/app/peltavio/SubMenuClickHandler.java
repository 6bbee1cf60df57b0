package app.peltavio;

import com.sylavel.commonapi.model.navigation.Menu;

import m20.q_2;
import m20.t_2;

/**
 * Bound reference to onSubMenuClick on the receiver fragment; e holds that receiver, which must be
 * a HomeSectionFragment.
 */
final class SubMenuClickHandler extends q_2 implements l20.p_2 {
    SubMenuClickHandler(Object receiver) {
        super(2, receiver, HomeSectionFragment.class, "onSubMenuClick", "onSubMenuClick(Lcom/sylavel/commonapi/model/navigation/Menu;I)V", 0);
    }

    public final void onSubMenuClick2(Menu p1, int position) {
        t_2.g(p1, "p0");
        // Forwards to selectMenu through the static dispatcher, since selectMenu is private.
        HomeSectionFragment.dispatchSubMenuClick((HomeSectionFragment) e, p1, position);
    }

    @Override
    public Object invoke(Object menu, Object position) {
        this.onSubMenuClick2((Menu) menu, ((Number) position).intValue());
        return x10.i0_2.a;
    }
}
