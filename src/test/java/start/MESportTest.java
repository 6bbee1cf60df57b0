package start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.news.metroreel.R;
import com.news.metroreel.MEIntentHelper;
import com.news.metroreel.MERouter;
import com.news.metroreel.frame.DropdownWithInnerScrollFrame;
import com.news.metroreel.frame.DropdownWithInnerScrollFrameParams;
import com.news.metroreel.frame.menu.ItemType;
import com.news.metroreel.frame.menu.MENavigation;
import com.news.metroreel.frame.menu.TheaterType;
import com.news.screens.di.HasScreenKitComponent;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.base.ContainerParams;
import com.news.screens.ui.container.Container;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.transformer.VideoUriTransformer;
import java.util.Collections;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Sport from the ME app's home: the menu's AFL item (the navigation a menu item carries, handled by the app's router)
 * opens the live scores (stand-in theater me-sport-afl); a tapped match opens its statistics (me-sport-stats) with
 * the theater's tab titles and the match's stat bars.
 */
@RunWith(MERunner.class)
public class MESportTest {

    @BeforeClass
    public static void startServers() throws Exception {
        StandInServers.start();
    }

    /** The menu item's tap: MERouter.handleNavigation with its navigation. */
    static Activity open(Activity home, TheaterType type, String theaterId, String screenId, String title) throws Exception {
        // A new router over the home stands in for the menu item's tap; it starts an activity from
        // the home instead of returning one, so the started intent is read from the home's shadow.
        new MERouter(new MEIntentHelper(home, new VideoUriTransformer())).handleNavigation(home,
                new MENavigation(ItemType.THEATER, title, theaterId, type, screenId, null, null), Collections.emptyMap(), true, null);
        // StartProgram.follow opens that intent with a step limit of 1 and returns the activity it
        // reaches.
        return StartProgram.follow(shadowOf(home).getNextStartedActivity(), 1);
    }

    @Test
    public void theAflItemShowsLiveScoresAndAMatchItsStatistics() throws Exception {
        // The AFL theater with no screen id, titled as the menu item would title it.
        Activity scores = open(METaps.home(), TheaterType.AFL, "me-sport-afl", null, "AFL");
        assertEquals("com.news.metroreel.ui.sport.MESportsLiveScoresActivity", scores.getClass().getName());
        // view fails the test when no TextView holds the text, so these calls check the title and
        // a served score without using their result.
        METaps.view(scores, "AFL");
        METaps.view(scores, "84");
        // row climbs from the matched text up to the RecyclerView child, since the row, not the
        // text, opens the match.
        METaps.row(METaps.view(scores, "Swans")).performClick();
        // settle returns the intent the click started, which follow then opens.
        Activity stats = StartProgram.follow(StartProgram.settle(scores), 1);
        assertEquals("com.news.metroreel.ui.sport.MESportsStatisticsActivity", stats.getClass().getName());
        METaps.view(stats, "Team stats");
        METaps.view(stats, "Disposals");
        METaps.view(stats, "352");
    }

    /** A player's stats row that is used again for a competitor with no details shows no title or subtitle. */
    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void aPlayerStatsRowUsedAgainForACompetitorWithoutDetailsShowsNoTitles() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContainerParams screen = ((HasScreenKitComponent) activity.getApplication()).getScreenKitComponent().gson().fromJson(
                "{\"frames\": [{\"type\": \"playerStatsDetails\", \"competitor\": {\"details\": [{\"text\": \"J. Smith\"},"
                        + " {\"text\": \"Swans\"}]}}, {\"type\": \"playerStatsDetails\", \"competitor\": {}}]}", ContainerParams.class);
        // The two frames become ScreenKit frames, and the Container lists them as RecyclerView
        // rows.
        List<Frame<?>> frames = new DataTransforms(activity).paramsToFrames(screen.getFrames());
        Container container = new Container(activity, screen, frames, Collections.emptyList());
        activity.setContentView(container);
        // Idling the main looper lays the list out, so the first row exists and is bound.
        shadowOf(Looper.getMainLooper()).idle();
        View row = container.getChildAt(0);
        assertEquals("J. Smith", ((android.widget.TextView) row.findViewById(R.id.player_stats_details_title)).getText().toString());

        ((FrameViewHolderRegistry.FrameViewHolder) container.getChildViewHolder(row)).bind(frames.get(1));
        // Binding the second frame, whose competitor has no details, to the same holder must hide
        // both texts rather than keep the first frame's title and subtitle.
        assertEquals(View.GONE, row.findViewById(R.id.player_stats_details_title).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.player_stats_details_subtitle).getVisibility());
    }

    /** A dropdown frame whose default option id is not its 1-based place binds that option's gallery. */
    @Test
    public void aDropdownWhoseOptionIdsAreNotPlacesBindsTheDefaultOption() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String page = "{\"type\": \"playerStatsDetails\", \"competitor\": {}}";
        // The default id is 7, while option 7 sits at place 2 and holds three frames; option 5
        // holds two.
        DropdownWithInnerScrollFrameParams params = ((HasScreenKitComponent) activity.getApplication()).getScreenKitComponent().gson()
                .fromJson("{\"defaultItemId\": 7, \"dropdownOptions\": [{\"id\": 5, \"frames\": [" + page + ", " + page + "]},"
                        + " {\"id\": 7, \"frames\": [" + page + ", " + page + ", " + page + "]}]}", DropdownWithInnerScrollFrameParams.class);
        // The holder is made as a list would make it, with a detached FrameLayout as its parent.
        DropdownWithInnerScrollFrame.ViewHolder holder = DropdownWithInnerScrollFrame.ViewHolderFactory.INSTANCE
                .makeViewHolder(activity.getLayoutInflater(), new android.widget.FrameLayout(activity), DropdownWithInnerScrollFrame.VIEW_TYPE);
        holder.bind(new DropdownWithInnerScrollFrame(activity, params));
        // Three rows show that the frames came from the option whose id is 7; there is no place 7
        // to pick.
        assertEquals(3, holder.itemView.<RecyclerView>findViewById(R.id.list).getAdapter().getItemCount());
    }
}
