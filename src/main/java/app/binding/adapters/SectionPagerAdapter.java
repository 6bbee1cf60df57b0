package app.binding.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.q_2;

import com.sylavel.api.config.model.Section;

import java.util.List;

import f7.a_2;

public abstract class SectionPagerAdapter extends a_2 {
    protected List sections;

    public SectionPagerAdapter(FragmentManager fm, q_2 lifecycle, List sections) {
        super(fm, lifecycle);
        this.sections = sections;
    }

    public Section getSection(int position) {
        // Returns null only when the list is null. The index is not range-checked here.
        return this.sections == null ? null : (Section) this.sections.get(position);
    }

    @Override
    public int getItemCount() {
        return this.sections == null ? 0 : this.sections.size();
    }

    /**
     * This is a hook for subclasses to wrap a page fragment. By default it returns the same
     * fragment.
     */
    protected Fragment wrapFragment(Fragment fragment) {
        return fragment;
    }
}
