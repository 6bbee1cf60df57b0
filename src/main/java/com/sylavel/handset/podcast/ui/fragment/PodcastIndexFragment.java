/*
 * Shows a tabbed ViewPager of three child pages: two PodcastBrowseFragment instances built from
 * the same directory and link slug with "index" and "saved" as the third argument, and a
 * ChannelFragment created for "DOWNLOADS_CHANNEL". onAttach requires the host context to implement
 * ChannelListener and PodcastSelectionListener and may hide the action bar. onCreateView inflates
 * the layout once and keeps its root. onViewCreated reads the navigation arguments through
 * NavArgsLazy, builds the page list, connects the adapter to the pager and tab layout, and
 * forwards page selections to the host's ChannelListener.
 */
package com.sylavel.handset.podcast.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sylavel.handset.podcast.R;

import podcast.ui.FeatureFlags;

import app.podcast.databinding.PodcastsIndexBinding;

import androidx.navigation.NavArgsLazy;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.podcast4.ChannelListener;
import app.podcast4.PodcastIndexFragmentArgs;
import app.podcast4.PodcastSelectionListener;

import kotlin.collections.CollectionsKt;

public final class PodcastIndexFragment extends Fragment {
    public static final PodcastIndexCompanion companion = new PodcastIndexCompanion(null);

    /**
     * Filled from the navigation arguments in onViewCreated and null before that, as is linkSlug.
     */
    private String directory;

    /**
     * Rebuilt on every onViewCreated pass; the pager adapter reads it through getFragments each
     * time it counts or fetches pages.
     */
    private List<Fragment> fragments;
    private String linkSlug;
    /**
     * Created once and kept across view recreation, so later passes reuse the same adapter with
     * the new list.
     */
    private PodcastPagerAdapter pagerAdapter;
    /**
     * Cleared in onDestroyView, while rootView keeps the inflated root.
     */
    private PodcastsIndexBinding binding;

    public TextView backText;
    private View rootView;

    /**
     * Resolves lazily to PodcastIndexFragmentArgs parsed from the fragment's arguments Bundle;
     * FragmentArgumentsProvider throws if the fragment has no arguments.
     */
    private final NavArgsLazy viewModelLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PodcastIndexFragmentArgs.class), new FragmentArgumentsProvider(this));

    private static final void backText$lambda$0(PodcastIndexFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Back navigation is handed to the hosting activity's back handling.
        this$0.requireActivity().onBackPressed();
    }

    public final PodcastIndexFragmentArgs getViewModel() {
        return (PodcastIndexFragmentArgs) viewModelLazy.getValue();
    }

    public final TextView getBackText() {
        // backText is assigned only in onViewCreated when FeatureFlags.isEnabled() is true;
        // otherwise this getter throws through throwUninitializedPropertyAccessException.
        TextView backText = this.backText;
        if (backText != null) {
            return backText;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("backText");
            return null;
        }
    }

    public final List getFragments() {
        return fragments;
    }

    public final void setBackText(TextView backText) {
        Intrinsics.checkNotNullParameter(backText, "<set-?>");
        this.backText = backText;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host checks run in order, so a context that lacks both interfaces reports
        // ChannelListener first.
        if (!(context instanceof ChannelListener)) {
            String message = "The parent context should implement " + ChannelListener.class.getSimpleName();
            throw new IllegalArgumentException(message.toString());
        } else if (!(context instanceof PodcastSelectionListener)) {
            String message = "The parent context should implement " + PodcastSelectionListener.class.getSimpleName();
            throw new IllegalArgumentException(message.toString());
        } else if (FeatureFlags.INSTANCE.isAvailable()) {
            androidx.appcompat.app.AppCompatActivity appCompatActivity;
            FragmentActivity activity = requireActivity();
            // Hosts that are not AppCompatActivity, or that have no support action bar, skip the
            // hide step without error.
            if (activity instanceof androidx.appcompat.app.AppCompatActivity) {
                appCompatActivity = (androidx.appcompat.app.AppCompatActivity) activity;
            } else {
                appCompatActivity = null;
            }
            if (appCompatActivity != null) {
                androidx.appcompat.app.ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.hide();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The root view is inflated once and reused when the view is recreated
        if (rootView == null) {
            // binding is assigned only here, when rootView is still null.
            binding = PodcastsIndexBinding.inflate(layoutInflater, viewGroup, false);
            PodcastsIndexBinding podcastsIndexBinding = binding;
            rootView = podcastsIndexBinding != null ? podcastsIndexBinding.getRoot() : null;
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        List list;
        ViewPager viewPager;
        Intrinsics.checkNotNullParameter(view, "view");
        if (FeatureFlags.INSTANCE.isEnabled()) {
            View view2 = view.findViewById(R.id.back_button);
            Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
            setBackText((TextView) view2);
            getBackText().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PodcastIndexFragment.backText$lambda$0(PodcastIndexFragment.this, view);
                }
            });
        }
        // The first getViewModel call parses the arguments; a fragment without an arguments Bundle
        // throws at this point.
        this.directory = getViewModel().getDirectory();
        this.linkSlug = getViewModel().getLinkSlug();
        PodcastBrowseFragment.FragmentFactory fragmentFactory = PodcastBrowseFragment.FragmentFactory;
        String str = this.directory;
        ViewPager viewPager2 = null;
        // The null checks throw through Intrinsics.throwUninitializedPropertyAccessException, so the assignment that follows them never
        // takes effect.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("directory");
            str = null;
        }
        String str2 = this.linkSlug;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("linkSlug");
            str2 = null;
        }
        // Array order sets the tab order: positions 0 and 1 are the browse pages and position 2 is
        // the channel page, which matches the titles chosen in getPageTitle.
        Fragment[] fragmentArr = new Fragment[3];
        fragmentArr[0] = fragmentFactory.newInstance(str, str2, "index");
        String str3 = this.directory;
        if (str3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("directory");
            str3 = null;
        }
        String str4 = this.linkSlug;
        if (str4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("linkSlug");
            str4 = null;
        }
        fragmentArr[1] = fragmentFactory.newInstance(str3, str4, "saved");
        fragmentArr[2] = ChannelFragment.Companion.newInstance("DOWNLOADS_CHANNEL");
        this.fragments = CollectionsKt.listOf(fragmentArr);
        if (this.pagerAdapter == null) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            // The child fragment manager owns the pages, and the 1 is passed through as the
            // FragmentStatePagerAdapter behavior value.
            this.pagerAdapter = new PodcastPagerAdapter(context, childFragmentManager, 1);
        }
        PodcastsIndexBinding podcastsIndexBinding = this.binding;
        // binding is null after onDestroyView until onCreateView inflates again, which it does
        // only while rootView is null; in that case the pager and tab setup below is skipped.
        if (podcastsIndexBinding != null) {
            viewPager = podcastsIndexBinding.viewPager;
        } else {
            viewPager = null;
        }
        if (viewPager != null) {
            viewPager.setAdapter(this.pagerAdapter);
            // setupWithViewPager builds the tabs from the adapter's getPageTitle values.
            podcastsIndexBinding.tabLayout.setupWithViewPager(viewPager);
        }
        PodcastsIndexBinding podcastsIndexBinding2 = this.binding;
        if (podcastsIndexBinding2 != null) {
            ViewPager viewPager3 = podcastsIndexBinding2.viewPager;
            if (viewPager3 != null) {
                // Each onViewCreated pass that gets here adds another listener to the pager.
                viewPager3.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The host context is looked up on each selection rather than captured,
                        // and the event is dropped if the context is null or not a
                        // ChannelListener.
                        Context context = PodcastIndexFragment.this.getContext();
                        ChannelListener channelListener = null;
                        if (context instanceof ChannelListener) {
                            channelListener = (ChannelListener) context;
                        }
                        if (channelListener != null) {
                            channelListener.onTabSelected(position);
                        }
                    }
                });
            }
        }
    }

    public static final class PodcastIndexCompanion {
        private PodcastIndexCompanion() {
        }

        public PodcastIndexCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Inner class so it can read the enclosing fragment's list; its page count and items always
     * reflect the list most recently built in onViewCreated.
     */
    public final class PodcastPagerAdapter extends FragmentStatePagerAdapter {
        private final Context context;

        public PodcastPagerAdapter(Context context2, FragmentManager fragmentManager, int i) {
            super(fragmentManager, i);
            Intrinsics.checkNotNullParameter(context2, "context");
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            this.context = context2;
        }

        @Override
        public int getCount() {
            List list = PodcastIndexFragment.this.getFragments();
            // checkNotNull throws if the adapter is queried before onViewCreated has built the
            // list.
            Intrinsics.checkNotNull(list);
            return list.size();
        }

        @Override
        public Fragment getItem(int position) {
            List list = PodcastIndexFragment.this.getFragments();
            Intrinsics.checkNotNull(list);
            return (Fragment) list.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 maps to index_tab1, position 1 to index_tab2 and any other position to
            // index_tab3, so page 2 gets the third title.
            if (position == 0) {
                return this.context.getString(R.string.index_tab1);
            } else if (position != 1) {
                return this.context.getString(R.string.index_tab3);
            } else {
                return this.context.getString(R.string.index_tab2);
            }
        }
    }
}
