/*
 * Tab pager in which page 0 is a SavedArticlesFragment and every other position is a new
 * SavedRecipeFragment. The page count follows the size of the tabs list, whose contents are never
 * read.
 */
package app.binding.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.peltavio.SavedArticlesFragment;
import app.peltavio.SavedRecipeFragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class TabbedSectionAdapter extends FragmentStateAdapter {

    private final List tabs;

    public TabbedSectionAdapter(FragmentManager fm, Lifecycle lifecycle, List tabs) {
        super(fm, lifecycle);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        this.tabs = tabs;
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Example: with three tabs, positions 1 and 2 each get their own SavedRecipeFragment.
        return position == 0 ? SavedArticlesFragment.Companion.newInstance() : new SavedRecipeFragment();
    }
}
