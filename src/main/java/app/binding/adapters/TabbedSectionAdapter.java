package app.binding.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.q_2;

import java.util.List;

import m20.t_2;

import app.peltavio.SavedArticlesFragment;
import app.peltavio.SavedRecipeFragment;
import f7.a_2;

public final class TabbedSectionAdapter extends a_2 {

    private final List tabs;

    public TabbedSectionAdapter(FragmentManager fm, q_2 lifecycle, List tabs) {
        super(fm, lifecycle);
        t_2.g(fm, "fm");
        t_2.g(lifecycle, "lifecycle");
        t_2.g(tabs, "tabs");
        this.tabs = tabs;
    }

    @Override
    public int getItemCount() {
        // The page count follows the size of the tabs list, but page content is chosen by position
        // alone.
        return tabs.size();
    }

    @Override
    public Fragment l(int position) {
        // Only position 0 gets the saved-articles fragment. Every other position gets a new recipe
        // fragment.
        return position == 0 ? SavedArticlesFragment.Companion.newInstance() : new SavedRecipeFragment();
    }
}
