/*
 * Base ViewPager2 adapter over a list of Section objects. The page count is the list size, or 0
 * when the list is null, and getSection returns the section at a position, or null when there is
 * no list. Subclasses supply createFragment and may override wrapFragment, which here returns the
 * fragment unchanged.
 */
package app.binding.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.sylavel.api.config.model.Section;

import java.util.List;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public abstract class SectionPagerAdapter extends FragmentStateAdapter {
    protected List sections;

    public SectionPagerAdapter(FragmentManager fm, Lifecycle lifecycle, List sections) {
        super(fm, lifecycle);
        this.sections = sections;
    }

    public Section getSection(int position) {
        return this.sections == null ? null : (Section) this.sections.get(position);
    }

    @Override
    public int getItemCount() {
        return this.sections == null ? 0 : this.sections.size();
    }

    protected Fragment wrapFragment(Fragment fragment) {
        return fragment;
    }
}
