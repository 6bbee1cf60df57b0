/*
 * Parses a two-team fixture from JSON with Gson, builds a SectionRowSooWidget with a flag lookup
 * and a no-op callback, then creates and binds its holder against a detached FrameLayout parent.
 * The assertions check that each side's name and score views show team_A's and team_B's own code
 * and score.
 */
package handset.component;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.flags.FlagLookup;

import com.google.gson.Gson;
import com.sylavel.api.sports.model.Fixture;
import com.sylavel.thedailytelegraph.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The State of Origin score card on a section page: each side of the card shows its own team's code and score. */
@RunWith(RobolectricTestRunner.class)
public class SectionRowSooWidgetTest {

    /**
     * Searches only within the given side's subtree, so the same ids in both halves do not clash;
     * a missing id throws.
     */
    private static String text(View side, int id) {
        return ((TextView) side.findViewById(id)).getText().toString();
    }

    @Test
    public void eachSideShowsItsOwnTeam() {
        Context context = RuntimeEnvironment.getApplication();
        Fixture fixture = new Gson().fromJson("{\"sport\":\"league\",\"match_status\":\"Full Time\","
                + "\"team_A\":{\"code\":\"QLD\",\"score\":22},\"team_B\":{\"code\":\"NSW\",\"score\":18}}", Fixture.class);
        SectionRowSooWidget row = new SectionRowSooWidget(context, fixture, "widget_scorecard_soo",
                FlagLookup::getFlagResId, callback -> { });

        // createViewHolder must run first, because bindViewHolder fills the views it made.
        RecyclerView.ViewHolder holder = row.createViewHolder(new FrameLayout(context));
        row.bindViewHolder(holder);

        View teamA = holder.itemView.findViewById(R.id.layout_team_a);
        View teamB = holder.itemView.findViewById(R.id.layout_team_b);
        // Name and score are joined with one space, so QLD and 22 read "QLD 22".
        assertEquals("QLD 22", text(teamA, R.id.textview_team_name) + " " + text(teamA, R.id.textview_score));
        assertEquals("NSW 18", text(teamB, R.id.textview_team_name) + " " + text(teamB, R.id.textview_score));
    }
}
