/*
 * Supplies one ViewPager2 page per navigation menu entry, so the page count is the size of the
 * menu list.
 */
package app.binding.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.sylavel.commonapi.model.navigation.Menu;

import java.util.List;

import kotlin.text.StringsKt;

import app.torvitec.injection.RecipeIndexFragment;
import app.peltavio.HomeSectionFragment;

public final class MenuPagerAdapter extends FragmentStateAdapter {
    private final List<Menu> menuList;

    public MenuPagerAdapter(FragmentManager fm, Lifecycle lifecycle, List<Menu> menuList) {
        super(fm, lifecycle);
        this.menuList = menuList;
    }

    @Override
    public int getItemCount() {
        return this.menuList.size();
    }

    @Override
    public Fragment createFragment(int i) {
        // A title equal to "Recipes", ignoring case, gets a recipe index built from that entry's
        // route. Every other entry gets a home section fragment keyed only by its position.
        if (StringsKt.equals(this.menuList.get(i).getTitle(), "Recipes", true)) {
            return RecipeIndexFragment.Companion.newInstance(this.menuList.get(i).getRoute());
        }
        return HomeSectionFragment.FACTORY.newInstance(i);
    }
}
