/*
 * Shows saved content in two swipeable tabs titled News and Recipes, with a back button that
 * finishes the activity. onCreate inflates the layout binding, then setupViewPager installs a
 * TabbedSectionAdapter over the titles. setupTabs then links the TabLayout to the pager and gives
 * each tab a custom view from an inflated SectionTabItemBinding, stored as the tab's tag. The tab
 * listener callbacks read that tag to switch each tab between selected and unselected text styles.
 * A lazily created SavedViewModel records the starting tab and tab clicks, and its loading flag
 * gates when clicks are tracked.
 */
package com.sylavel.handset;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.adapters.TabbedSectionAdapter;
import app.databinding.SavedFragmentBinding;
import app.databinding.SectionTabItemBinding;
import app.recipe2.ViewPagerUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sylavel.torvitec.viewmodel.SavedViewModel;
import com.sylavel.thedailytelegraph.R;

import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SavedArticlesActivity extends SavedArticlesActivityBase implements TabLayout.OnTabSelectedListener {

    /**
     * Tab labels by position: setupTabs$lambda$1 labels tab i with entry i, and the same list is
     * given to the pager adapter.
     */
    private final List<String> tabTitles;

    /**
     * Created on the first getViewModel call, from this activity's view model store, default
     * factory and default creation extras.
     */
    private final Lazy viewModel$delegate;
    /**
     * The tab to open, read from the launching intent in onCreate; it is 0 (News) when the extra
     * is absent.
     */
    private int selectedTabPosition;
    /**
     * Set in onCreate before any other method reads it; every read throws an
     * uninitialized-property exception while it is still null.
     */
    private SavedFragmentBinding binding;
    private TabbedSectionAdapter viewPagerAdapter;

    public SavedArticlesActivity() {
        List<String> titles;
        titles = kotlin.collections.CollectionsKt.listOf(new String[]{"News", "Recipes"});
        this.tabTitles = titles;
        // Passing null as the extras producer makes CreationExtrasProvider return the activity's
        // default extras.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SavedViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this), new CreationExtrasProvider(null, this));
    }

    /**
     * Back button handler: closes the activity.
     */
    private static final void onCloseClicked$lambda$0(SavedArticlesActivity savedArticlesActivity, View view) {
        Intrinsics.checkNotNullParameter(savedArticlesActivity, "this$0");
        savedArticlesActivity.finish();
    }

    /**
     * TabLayoutMediator.attach needs the pager to already have its adapter, and it creates the
     * tabs that the loop below customizes.
     */
    private final void setupTabs() {
        SavedFragmentBinding binding = this.binding;
        if (binding == null) {
            // This call throws, so the null assignment after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        TabLayout tabLayout = binding.tabLayout;
        SavedFragmentBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding1 = null;
        }
        ViewPager2 viewPager = binding1.viewPager;
        new TabLayoutMediator(tabLayout, viewPager, (tab, i) -> setupTabs$lambda$1(this, tab, i)).attach();
        SavedFragmentBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        // Registers this activity so its three tab callbacks restyle tabs and track clicks.
        binding2.tabLayout.addOnTabSelectedListener(this);
        SavedFragmentBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        // Posted to run after this method returns, by which time the loop below has set the tab
        // tags that setupTabs$lambda$2 reads.
        binding3.tabLayout.post(() -> setupTabs$lambda$2(this));
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(this);
        SavedFragmentBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        int tabCount = binding4.tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            SectionTabItemBinding sectionTabItemBindingInflate = SectionTabItemBinding.inflate(layoutInflaterFrom);
            Intrinsics.checkNotNullExpressionValue(sectionTabItemBindingInflate, "inflate(...)");
            // Only tab 0 starts marked selected; later changes update this flag through
            // onTabSelected and onTabUnselected.
            sectionTabItemBindingInflate.setSelected(i == 0);
            SavedFragmentBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding5 = null;
            }
            TabLayout.Tab tab = binding5.tabLayout.getTabAt(i);
            if (tab != null) {
                // The tag keeps the item binding so the listener callbacks can reach its text view
                // directly.
                TabLayout.Tab customTab = tab.setCustomView(sectionTabItemBindingInflate.getRoot());
                if (customTab != null) {
                    customTab.setTag(sectionTabItemBindingInflate);
                }
            }
        }
    }

    /**
     * Mediator callback that labels the tab at position i from tabTitles, so position 1 gets
     * "Recipes".
     */
    private static final void setupTabs$lambda$1(SavedArticlesActivity savedArticlesActivity, TabLayout.Tab tab, int i) {
        Intrinsics.checkNotNullParameter(savedArticlesActivity, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setText(savedArticlesActivity.tabTitles.get(i));
    }

    /**
     * Applies the selected style to the first tab's text; does nothing if that tab or its tag is
     * missing.
     */
    private static final void setupTabs$lambda$2(SavedArticlesActivity savedArticlesActivity) {
        Intrinsics.checkNotNullParameter(savedArticlesActivity, "this$0");
        SavedFragmentBinding binding = savedArticlesActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
        SectionTabItemBinding sectionTabItemBinding = tab != null ? (SectionTabItemBinding) tab.getTag() : null;
        if (sectionTabItemBinding != null) {
            TextView textView = sectionTabItemBinding.text1;
            Intrinsics.checkNotNullExpressionValue(textView, "text1");
            TextViewCompat.setTextAppearance(textView, R.style.MyNewsTabLayoutTextStyle_Selected);
        }
    }

    /**
     * With two pages, an offscreen limit of 2 keeps both tab pages alive while switching. The
     * adapter is tied to this activity's fragment manager and lifecycle.
     */
    private final void setupViewPager() {
        SavedFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.viewPager.setOffscreenPageLimit(2);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        Lifecycle lifecycle = getLifecycle();
        this.viewPagerAdapter = new TabbedSectionAdapter(supportFragmentManager, lifecycle, this.tabTitles);
        SavedFragmentBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding1 = null;
        }
        binding1.viewPager.setAdapter(this.viewPagerAdapter);
        SavedFragmentBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        ViewPager2 viewPager2 = binding2.viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "viewpagerSaved");
        ViewPagerUtils.setTouchSlop(viewPager2);
    }

    /**
     * The first call creates or fetches the SavedViewModel through ViewModelLazy; later calls
     * return the same instance.
     */
    public final SavedViewModel getViewModel() {
        return (SavedViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.selectedTabPosition = getIntent().getIntExtra("selected_tab_position_key", 0);
        SavedFragmentBinding savedFragmentBindingInflate = SavedFragmentBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(savedFragmentBindingInflate, "inflate(...)");
        // Assigned before setupViewPager and setupTabs, which throw if it is still unset.
        this.binding = savedFragmentBindingInflate;
        setContentView(savedFragmentBindingInflate.getRoot());
        SavedFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.backButton.setOnClickListener(view -> onCloseClicked$lambda$0(this, view));
        // Order matters: the pager needs its adapter before setupTabs attaches the mediator.
        setupViewPager();
        setupTabs();
        // Selecting a non-zero start tab fires onTabSelected, which itself sets loading true. Tab
        // 0 gets no selection call here, so loading is set directly instead.
        if (this.selectedTabPosition != 0) {
            SavedFragmentBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding1 = null;
            }
            // getTabAt returns null for an out-of-range position, for example 5 with two tabs, and
            // then no tab is selected.
            TabLayout.Tab tab = binding1.tabLayout.getTabAt(this.selectedTabPosition);
            if (tab != null) {
                tab.select();
            }
        } else {
            getViewModel().setLoading(true);
        }
        // Records the starting tab once per onCreate, including tab 0.
        getViewModel().trackTabSwitch(this.selectedTabPosition);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        SectionTabItemBinding sectionTabItemBinding = (SectionTabItemBinding) tab.getTag();
        if (sectionTabItemBinding != null) {
            TextViewCompat.setTextAppearance(sectionTabItemBinding.text1, R.style.MyNewsTabLayoutTextStyle_Selected);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        SectionTabItemBinding sectionTabItemBinding = (SectionTabItemBinding) tab.getTag();
        if (sectionTabItemBinding != null) {
            sectionTabItemBinding.setSelected(true);
            TextViewCompat.setTextAppearance(sectionTabItemBinding.text1, R.style.MyNewsTabLayoutTextStyle_Selected);
        }
        // Clicks are tracked only once loading is true; it is set true below after the first
        // selection (or in onCreate when tab 0 is the default), so the initial selection is not
        // tracked as a click.
        if (getViewModel().getLoading()) {
            SavedViewModel viewModel = getViewModel();
            // Tracked positions are 1-based, so the Recipes tab at index 1 is reported as 2.
            int position = tab.getPosition() + 1;
            // Locale.ROOT keeps lowercasing independent of the device locale, so "Recipes" becomes
            // "recipes".
            String strLowerCase = String.valueOf(tab.getText()).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(strLowerCase, "toLowerCase(...)");
            // Index 0 is reported as "news save"; any other index is reported as "recipe save".
            viewModel.trackTabClick(position, strLowerCase, tab.getPosition() == 0 ? "news save" : "recipe save");
        }
        getViewModel().setLoading(true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Clears the selected flag and restores the plain text style on the tab losing selection.
        Intrinsics.checkNotNullParameter(tab, "tab");
        SectionTabItemBinding sectionTabItemBinding = (SectionTabItemBinding) tab.getTag();
        if (sectionTabItemBinding != null) {
            sectionTabItemBinding.setSelected(false);
            TextViewCompat.setTextAppearance(sectionTabItemBinding.text1, R.style.MyNewsTabLayoutTextStyle);
        }
    }
}
