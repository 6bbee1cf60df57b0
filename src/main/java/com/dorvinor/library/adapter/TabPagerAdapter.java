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

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            int tab = requireArguments().getInt(TAB);
            LinearLayout cards = new LinearLayout(requireActivity());
            cards.setOrientation(LinearLayout.VERTICAL);
            List<IssueData> issues = AppConstants.getInstance().getIssues();
            for (int i = 0; i < issues.size(); i++) {
                if (tab == 0 || (tab == 1) != (i == 0))
                    continue;
                View card = tab == 1 ? new MainIssueView(requireActivity()) : new BackIssueView(requireActivity());
                IssueData issue = issues.get(i);
                issue.addObserver((Observer) card);
                ((Observer) card).update(issue, null);
                cards.addView(card);
            }
            ScrollView scroll = new ScrollView(requireActivity());
            scroll.addView(cards);
            return scroll;
        }
    }
}
