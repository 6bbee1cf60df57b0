/*
 * Hosts a ViewPager2 of section pages with a TabLayout kept in step by a TabLayoutMediator, and
 * restyles each tab's custom view as it is selected or unselected; local sections carry a location
 * icon. The sections and an optional adapter factory come from newInstanceWithOptions or update,
 * and onViewCreated reads them back from SectionHolderViewModel when the fields are empty. Each
 * rebuild runs setupViewPager before setupTabs, because the mediator makes the tabs from the
 * pager's adapter. The static sharedLifecycle is set just before an adapter is built, which is how
 * DefaultPageAdapterFactory gets a lifecycle without one being passed in.
 */
package com.sylavel.handset.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sylavel.api.config.model.Section;
import com.sylavel.thedailytelegraph.R;

import app.binding.adapters.SectionFragmentAdapter;
import app.binding.adapters.SectionPagerAdapter;
import app.databinding.SectionTabItemBinding;

import java.util.ArrayList;
import java.util.List;

import utils.PagerUtils;
import com.sylavel.handset.viewmodel.SectionHolderViewModel;
import icons.IconUtils;

public class SectionHolderFragment extends HiltSectionHolderFragmentBase implements TabLayout.OnTabSelectedListener {
    private ViewPager2 viewPager;
    private TabLayout tabLayout;
    private List<Section> sections;
    private SectionHolderViewModel sectionsViewModel;
    private int currentPage = -1;
    private boolean showLocalSection = false;
    /**
     * The page chosen on each setup whenever it is not negative; newInstanceWithOptions replaces
     * this default.
     */
    private int initialPage = 7;
    /**
     * Passed to PagerUtils.setCurrentItem only when initialPage is negative.
     */
    private int restoredPage = -1;
    //Factory for creating SectionPagerAdapter
    private PageAdapterFactory pageAdapterFactory;
    /**
     * Kept so that a rebuild can unregister the previous callback before it registers a new one.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Kept so that a rebuild can detach the previous mediator from the pager before it attaches a
     * new one.
     */
    private TabLayoutMediator tabMediator;
    /**
     * Static and set to this instance's lifecycle before each adapter is built, so the default
     * factory builds adapters with the lifecycle of the building instance. Cleared on detach.
     */
    private static Lifecycle sharedLifecycle;

    public SectionHolderFragment() {
        // Required empty public constructor
    }

    /** A holder for the given sections, its pages made by the given factory (SectionHolderComposable). */
    public static SectionHolderFragment newInstanceWithOptions(List<Section> sections, PageAdapterFactory pageAdapterFactory,
            boolean showLocalSection, int initialPage) {
        // These values live only in fields, not in arguments, so a fragment recreated through the
        // empty constructor starts with null sections and must get them from the ViewModel.
        SectionHolderFragment fragment = new SectionHolderFragment();
        fragment.sections = sections;
        fragment.pageAdapterFactory = pageAdapterFactory;
        fragment.showLocalSection = showLocalSection;
        fragment.initialPage = initialPage;
        return fragment;
    }

    /**
     * The mediator calls this for each position; it sets only the title, because setupTabs later
     * replaces each tab with a custom view.
     */
    private void configureTab(@NonNull TabLayout.Tab tab, int pos) {
        Section section = sections.get(pos);
        String tabName = section.title;

        tab.setText(tabName);
    }

    /**
     * Styles the tab at index 0 as selected and gives it the location icon when the first section
     * is local. It runs from a post so that it comes after setupTabs has put a binding tag on
     * every tab.
     */
    private void updateSelectedTabStyle() {
        TabLayout.Tab selectedTab = tabLayout.getTabAt(0);
        if (selectedTab != null && selectedTab.getTag() != null) {
            TextView label = ((SectionTabItemBinding) selectedTab.getTag()).text1;
            TextViewCompat.setTextAppearance(label, R.style.MyNewsTabLayoutTextStyle_Selected);
            if (sections != null && !sections.isEmpty() && sections.get(0).isMyLocalSection()) {
                IconUtils.setStartDrawable(label, R.drawable.ic_location, R.dimen.space_small);
            } else {
                label.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
    }

    private void setupTabs(View root) {
        tabLayout = root.findViewById(R.id.tablayout_sections);
        // Detaching the old mediator first stops it from also driving the tabs from the new
        // adapter.
        if (tabMediator != null) {
            tabMediator.detach();
        }
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            configureTab(tab, position);
        });
        mediator.attach();
        tabMediator = mediator;

        tabLayout.addOnTabSelectedListener(this);
        tabLayout.post(() -> {
            updateSelectedTabStyle();
        });

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Each tab gets a SectionTabItemBinding view, and the binding is stored as its tag so the
        // tab listeners can restyle it; local sections get a colored icon when selected and a gray
        // one otherwise.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            SectionTabItemBinding binding = SectionTabItemBinding.inflate(inflater);
            binding.setSelected(i == tabLayout.getSelectedTabPosition());
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(binding.getRoot())
                        .setTag(binding);
                if (sections.get(i).isMyLocalSection()) {
                    int drawableId = i == tabLayout.getSelectedTabPosition() ? R.drawable.ic_location : R.drawable.ic_location_gray;
                    IconUtils.setStartDrawable(binding.text1, drawableId, R.dimen.space_small);
                } else {
                    binding.text1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
        }
    }

    private void setupViewPager(View root) {
        if (pageAdapterFactory == null) {
            // Falls back to the default factory, which builds adapters from sharedLifecycle.
            pageAdapterFactory = new DefaultPageAdapterFactory();
        }
        viewPager = root.findViewById(R.id.viewpager_sections);
        // Keeps two pages on each side of the current page alive.
        viewPager.setOffscreenPageLimit(2);
        // Must come right before createAdapter, so the default factory reads this instance's
        // lifecycle and not that of another holder that attached later.
        sharedLifecycle = getLifecycle();
        viewPager.setAdapter(pageAdapterFactory.createAdapter(getChildFragmentManager(), sections));
        if (initialPage > -1) {
            PagerUtils.setCurrentItem(viewPager, initialPage);
        } else {
            PagerUtils.setCurrentItem(viewPager, restoredPage);
        }
        if (pageChangeCallback != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // When scrolling settles, the page selected during the scroll is reset to -1.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    if (currentPage != -1) {
                        currentPage = -1;
                    }
                }
            }
        };
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * New sections for the holder that is already attached (the My News page recomposed with a changed preference):
     * its pager and tabs are rebuilt from them, as removeSection does.
     */
    public void update(List<Section> sections, PageAdapterFactory pageAdapterFactory) {
        // The check is by identity, so the same list object is a no-op even if its contents
        // changed, while an equal new list still forces a rebuild.
        if (sections == this.sections) {
            return;
        }
        this.sections = sections;
        this.pageAdapterFactory = pageAdapterFactory;
        View root = getView();
        // Without a view only the fields change, and onViewCreated later pushes them to the
        // ViewModel and builds from them.
        if (root != null) {
            sectionsViewModel.setSections(sections);
            setupViewPager(root);
            setupTabs(root);
        }
    }

    /**
     * Out-of-range positions and a null list are ignored. The list is copied before removal, so
     * the caller's list stays unchanged; for example, removing position 1 from [A, B, C] gives [A,
     * C].
     */
    public void removeSection(int position) {
        if (sections == null || position < 0 || position >= sections.size()) {
            return;
        }
        Section sec = sections.get(position);
        if (sec.isMyLocalSection()) {
            showLocalSection = false;
        }
        List<Section> updatedSections = new ArrayList<>(sections);
        updatedSections.remove(position);
        sections = updatedSections;
        sectionsViewModel.setSections(sections);
        // Recreate the view pager and tabs
        View root = getView();
        if (root != null) {
            setupViewPager(root);
            setupTabs(root);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set on attach as well, so a factory built before any view setup still sees a lifecycle.
        sharedLifecycle = getLifecycle();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the shared value only if it still belongs to this instance, so detaching one
        // holder does not clear the lifecycle of another.
        if (sharedLifecycle == getLifecycle()) {
            sharedLifecycle = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_section_holder, container, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // The tag is null for tabs whose custom view has not been set yet, and then nothing
        // changes.
        SectionTabItemBinding binding = (SectionTabItemBinding) tab.getTag();
        if (binding != null) {
            TextViewCompat.setTextAppearance(binding.text1, R.style.MyNewsTabLayoutTextStyle_Selected);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        SectionTabItemBinding binding = (SectionTabItemBinding) tab.getTag();
        if (binding != null) {
            binding.setSelected(true);
            TextViewCompat.setTextAppearance(binding.text1, R.style.MyNewsTabLayoutTextStyle_Selected);
            // The position indexes sections directly, so sections must stay aligned with the tabs,
            // which each rebuild ensures.
            if (sections.get(tab.getPosition()).isMyLocalSection()) {
                IconUtils.setStartDrawable(binding.text1, R.drawable.ic_location, R.dimen.space_small);
            } else {
                binding.text1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        SectionTabItemBinding binding = (SectionTabItemBinding) tab.getTag();
        if (binding != null) {
            binding.setSelected(false);
            TextViewCompat.setTextAppearance(binding.text1, R.style.MyNewsTabLayoutTextStyle);
            if (sections.get(tab.getPosition()).isMyLocalSection()) {
                IconUtils.setStartDrawable(binding.text1, R.drawable.ic_location_gray, R.dimen.space_small);
            } else {
                binding.text1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the ViewModel keeps the sections across recreation and
        // supplies them when the fields were lost.
        sectionsViewModel = new ViewModelProvider(this).get(SectionHolderViewModel.class);
        if (sections != null) {
            sectionsViewModel.setSections(sections);
        } else {
            sections = sectionsViewModel.getSections();
        }
        setupViewPager(view);
        setupTabs(view);
    }

    public interface SectionHolderCallback {
    }

    /**
     * Lets the caller choose the page adapter; setupViewPager passes it the child fragment manager
     * and the current sections.
     */
    public interface PageAdapterFactory {
        SectionPagerAdapter createAdapter(FragmentManager fragmentManager, List<Section> sections);
    }

    public static class DefaultPageAdapterFactory implements PageAdapterFactory {
        @Override
        public SectionPagerAdapter createAdapter(FragmentManager fragmentManager, List<Section> sections) {
            // Reads the static lifecycle at call time; it is null if no holder is attached.
            return new SectionFragmentAdapter(fragmentManager, sharedLifecycle, sections);
        }
    }
}
