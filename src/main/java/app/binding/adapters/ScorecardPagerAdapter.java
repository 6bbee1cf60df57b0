/*
 * Pages a list of Fixture objects, one ScorecardFragment per fixture, and gives each page the
 * shared fixtureCallback and true. setFixtures replaces the list, and returning -2 (POSITION_NONE)
 * from getItemPosition makes the pager treat every existing page as gone, so pages are rebuilt
 * after a change notification.
 */
package app.binding.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sylavel.api.sports.model.Fixture;

import java.util.List;

import kotlin.jvm.functions.Function2;
import app.peltavio.ScorecardFragment;

public class ScorecardPagerAdapter extends FragmentPagerAdapter {

    private Function2 fixtureCallback;

    private List fixtures;

    public ScorecardPagerAdapter(FragmentManager fm, List fixtures) {
        super(fm);
        this.setFixtures(fixtures);
    }

    @Override
    public int getCount() {
        return this.fixtures == null ? 0 : this.fixtures.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The callback is read only when a page is created, so setFixtureCallback must be called
        // before pages are built if they are to receive it.
        return ScorecardFragment.newInstance(
            (Fixture) this.fixtures.get(position),
            this.fixtureCallback,
            true
        );
    }

    @Override
    public int getItemPosition(Object object) {
        return -2;
    }

    public void setFixtures(List fixtures) {
        this.fixtures = fixtures;
    }

    public void setFixtureCallback(Function2 callback) {
        this.fixtureCallback = callback;
    }
}
