/*
 * Chooses the page fragment for each section in a ViewPager2. When BaseApplication.r() is true, a
 * my-local section with no suburb gets a ComposeFragment, and every other section gets an
 * IndexFragment whose ContentRequest is picked by the section's kind. Otherwise each page is a
 * SectionContentFragment passed through wrapFragment.
 */
package app.binding.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.sylavel.handset.BaseApplication;
import com.sylavel.handset.fragment.SectionContentFragment;

import java.util.List;
import java.util.Objects;

import app.home.model.ContentRequest;
import app.peltavio.ComposeFragment;
import app.peltavio.IndexFragment;
import app.peltavio.IndexFragmentArgument;

public class SectionFragmentAdapter extends SectionPagerAdapter {

    public SectionFragmentAdapter(FragmentManager fm, Lifecycle lifecycle, List sections) {
        super(fm, lifecycle, sections);
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        if (BaseApplication.r()) {
            // A local section without a suburb
            if (getSection(position).isMyLocalSection() &&
                (getSection(position).getSuburb() == null ||
                    Objects.equals(getSection(position).getSuburb(), "null"))) {
                fragment = new ComposeFragment();
            } else {
                // Index fragment for the section's kind of content
                IndexFragmentArgument param =
                    getSection(position).isMyLocalSection() ?
                        new IndexFragmentArgument(
                            new ContentRequest.MyLocalContent(
                                getSection(position)
                            )) :
                        getSection(position).isAuthor() ?
                            new IndexFragmentArgument(
                                new ContentRequest.ContentByAuthorIdAndDomain(
                                    getSection(position)
                                )) :
                            new IndexFragmentArgument(
                                new ContentRequest.ContentByRouteAndDomain(
                                    getSection(position)
                                ));
                // param was built by checking my-local first, then author, then falling back to
                // route and domain, so a section flagged as both local and author gets local
                // content.
                fragment = IndexFragment.Companion.newInstance(param);
            }
        } else {
            // wrapFragment returns its argument unchanged unless a subclass overrides it.
            fragment = wrapFragment(SectionContentFragment.newInstance(getSection(position)));
        }
        return fragment;
    }
}
