/*
 * Hosts a locked view pager, a tab navigator and an Edit/Done button that changes the selection of
 * readable issues. onCreate wires the pager, its adapter and the navigator, opens page 1 and calls
 * bindService on the AppConstants singleton with this activity. Tab callbacks either finish the
 * activity or move the pager. The public static editMode flag is shared beyond this instance, and
 * onDestroy resets it.
 */
package com.dorvinor.library;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.marckregio.makunatlib.BaseActivity;
import com.marckregio.makunatlib.util.LockedViewPager;
import com.view.RobotoTextView;
import com.dorvinor.library.adapter.TabPagerAdapter;
import com.dorvinor.library.app.AppConstants;
import com.dorvinor.library.navigation.TabNavigator;
import com.dorvinor.library.model.IssueData;

public class MainActivity extends BaseActivity implements View.OnClickListener, TabNavigator.TabListener {
    /**
     * Static, so it outlives this instance; onClick flips it together with the button label, and
     * onDestroy sets it back to false.
     */
    public static boolean editMode;

    private LockedViewPager viewPager;
    private TabNavigator tabNavigator;
    private RobotoTextView editButton;
    private TabPagerAdapter pagerAdapter;
    private FragmentManager fragmentManager;

    @Override
    public void onTabSelected(int tabIndex) {
        // Tab 0 closes the activity instead of paging; tabs 1 and 2 map directly to pager pages,
        // and any other index is ignored.
        switch (tabIndex) {
            case 0:
                finish();
                break;
            case 1:
                viewPager.setCurrentItem(1);
                break;
            case 2:
                viewPager.setCurrentItem(2);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (view == editButton) {
            for (IssueData issue : AppConstants.getInstance().getIssues()) {
                if (issue.getState() == IssueData.IssueState.goodToRead) {
                    // While edit mode is on, every readable issue is deselected; otherwise each
                    // readable issue's selection is inverted. notifyChanged follows every change
                    // so observers can redraw.
                    if (issue.isSelected() || editMode) {
                        issue.setSelected(false);
                        issue.notifyChanged();
                    } else {
                        issue.setSelected(true);
                        issue.notifyChanged();
                    }
                }
            }
            // The mode is chosen from the visible label, so label and flag must stay in step:
            // "Edit" becomes "Done" with editMode true, and the reverse.
            if (editButton.getText().toString().equals("Edit")) {
                editButton.setText("Done");
                editMode = true;
            } else {
                editButton.setText("Edit");
                editMode = false;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smedia_activity_tabapp);
        viewPager = (LockedViewPager) findViewById(R.id.viewpager);
        viewPager.setLocked(Boolean.valueOf(true));
        fragmentManager = getSupportFragmentManager();
        pagerAdapter = new TabPagerAdapter(fragmentManager);
        viewPager.setAdapter(pagerAdapter);
        tabNavigator = new TabNavigator(this);
        tabNavigator.setViewPager(viewPager);
        tabNavigator.setTabListener(this);
        editButton = (RobotoTextView) findViewById(R.id.edit);
        editButton.setOnClickListener(this);
        // Page 1 matches tab 1 as the start page; an offscreen limit of 2 keeps up to two pages on
        // each side of the current one alive.
        viewPager.setCurrentItem(1);
        viewPager.setOffscreenPageLimit(2);
        // The issues come from the edition service
        AppConstants.getInstance().bindService(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Resets the label and the static flag before teardown, so a later instance starts outside
        // edit mode.
        editButton.setText("Edit");
        editMode = false;
        super.onDestroy();
    }

}
