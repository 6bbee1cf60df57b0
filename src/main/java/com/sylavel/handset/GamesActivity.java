package com.sylavel.handset;

import android.os.Bundle;

import com.sylavel.api.config.model.Section;
import com.sylavel.handset.fragment.GamesFragment;
import com.sylavel.thedailytelegraph.R;

/**
 * The puzzles page opened from a section's "games" utility (SectionContentFragment, the tablet home):
 * hosts GamesFragment under the utility's title; a chosen game opens its section, as on the main
 * screen's Puzzles tab.
 */
public final class GamesActivity extends GamesActivityBase implements GamesFragment.GamesListener {

    public static final String EXTRA_PAGE_TITLE = "com.sylavel.GAMES_PAGE_TITLE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_games);
        String title = getIntent().getStringExtra(EXTRA_PAGE_TITLE);
        if (title != null) {
            setTitle(title);
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.games_container, GamesFragment.newInstance(false))
                    .commit();
        }
    }

    @Override
    public void onSectionSelected(Section section) {
        // A game card is the game's page (a URL, no route): the puzzle web view shows it
        if (section.isGames()) {
            startActivity(new android.content.Intent(this, com.sylavel.puzzles.ui.PuzzleWebViewActivity.class)
                    .putExtra("EXTRA_URL", section.url).putExtra("EXTRA_TITLE", section.title));
        } else {
            startActivity(SectionActivity.Companion.createIntent(section, this));
        }
    }
}
