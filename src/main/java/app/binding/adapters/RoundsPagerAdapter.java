/*
 * Pages a series with one page per round. Each page is a SportsListFragment built from the sport
 * name, the season name, the series and that page's Round, and the page title is the round's name.
 * The page count and the titles read the rounds list directly, so the list must be non-null and
 * must hold Round objects.
 */
package app.binding.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.sylavel.api.sports.model.Round;
import com.sylavel.api.sports.model.Series;

import java.util.List;

import app.peltavio.SportsListFragment;

/**
 * Pager adapter with one page per round of a series.
 */
public class RoundsPagerAdapter extends FragmentStatePagerAdapter {

    String sportName;

    String seasonName;

    Series series;

    List rounds;

    public RoundsPagerAdapter(
        FragmentManager fm,
        String sportName,
        String seasonName,
        Series series,
        List rounds
    ) {
        super(fm);
        this.sportName = sportName;
        this.seasonName = seasonName;
        this.series = series;
        this.rounds = rounds;
    }

    @Override
    public int getCount() {
        return rounds.size();
    }

    @Override
    public Fragment getItem(int position) {
        // All four fields are passed unchanged to every page, and only the Round differs by
        // position.
        return SportsListFragment
            .newInstance(
                sportName,
                seasonName,
                series,
                (Round) rounds.get(position)
            );
    }

    @Override
    public String getPageTitle(int position) {
        return ((Round) rounds.get(position)).getName();
    }
}
