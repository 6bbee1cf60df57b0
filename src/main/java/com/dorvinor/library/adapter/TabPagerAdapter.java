/*
 * Supplies three fixed tabs, each an IssuesPage fragment told its own index. A page builds a
 * scrolling column of issue cards from the shared issue list. It listens on EventBus while its
 * view exists and rebuilds the cards when a data refresh event arrives. Tab 0 shows nothing, tab 1
 * shows the first issue as a MainIssueView, and tab 2 shows every other issue as a BackIssueView.
 */
package com.dorvinor.library.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorvinor.library.app.AppConstants;
import com.dorvinor.library.model.IssueData;
import com.dorvinor.library.views.BackIssueView;
import com.dorvinor.library.views.MainIssueView;

import com.melviza.zhao.event.SearchEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

/**
 * The pages of the reader app's tabs: none for the back tab, today's paper (the newest issue's
 * card) and the back issues (a card for each other issue).
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    public TabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment carries only its position; FragmentPagerAdapter calls this only for a
        // position it holds no fragment for.
        return IssuesPage.newInstance(position);
    }

    public static class IssuesPage extends Fragment {
        private static final String TAB = "tab";

        static IssuesPage newInstance(int tab) {
            IssuesPage page = new IssuesPage();
            Bundle args = new Bundle();
            args.putInt(TAB, tab);
            page.setArguments(args);
            return page;
        }

        private LinearLayout cards;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            cards = new LinearLayout(requireActivity());
            cards.setOrientation(LinearLayout.VERTICAL);
            showIssues();
            // Registered once cards exists and unregistered in onDestroyView, so events arrive
            // only while there is a view to fill.
            EventBus.getDefault().register(this);
            ScrollView scroll = new ScrollView(requireActivity());
            scroll.addView(cards);
            return scroll;
        }

        @Override
        public void onDestroyView() {
            EventBus.getDefault().unregister(this);
            super.onDestroyView();
        }

        /** The library's issues changed (the edition service refreshed them, or one was removed). */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onLibraryChanged(SearchEvent event) {
            // Other event types are ignored.
            if (event.type == SearchEvent.SearchEventType.RRESH_DATA_NEW_STAND)
                showIssues();
        }

        private void showIssues() {
            int tab = requireArguments().getInt(TAB);
            // Cleared first, so a refresh replaces the cards rather than adding to them.
            cards.removeAllViews();
            // A copy, so the loop runs over a fixed list.
            List<IssueData> issues = new ArrayList<>(AppConstants.getInstance().getIssues());
            for (int i = 0; i < issues.size(); i++) {
                // Tab 0 skips every issue; otherwise (tab == 1) != (i == 0) skips, so with four
                // issues tab 1 shows index 0 and tab 2 shows indexes 1, 2 and 3.
                if (tab == 0 || (tab == 1) != (i == 0))
                    continue;
                View card = tab == 1 ? new MainIssueView(requireActivity()) : new BackIssueView(requireActivity());
                IssueData issue = issues.get(i);
                // The card must implement Observer. It is registered for later changes to the
                // issue and then updated once to show the issue's current state.
                issue.addObserver((Observer) card);
                ((Observer) card).update(issue, null);
                cards.addView(card);
            }
        }
    }
}
