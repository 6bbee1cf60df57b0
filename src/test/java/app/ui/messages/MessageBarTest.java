/*
 * Tests the message bar under Robolectric: bars are made from an anchor view inside the activity's
 * page and show up as MessageBarLayout children of the android.R.id.content frame. The tests cover
 * showing with an action, replacement by a newer bar, timed and untimed bars, and animated show
 * and dismiss, driving the main looper by hand so timing is explicit.
 */
package app.ui.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavel.handset.view.MessageBarLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageBarTest {

    /**
     * The activity's content frame; bars() looks only at its direct children.
     */
    private ViewGroup content;
    private View anchor;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout page = new LinearLayout(activity);
        anchor = new View(activity);
        page.addView(anchor);
        activity.setContentView(page);
        content = activity.findViewById(android.R.id.content);
    }

    /**
     * Collects each direct child of the content frame that is a MessageBarLayout, in child order;
     * nested bars are not found.
     */
    private List<MessageBarLayout> bars() {
        List<MessageBarLayout> bars = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof MessageBarLayout) {
                bars.add((MessageBarLayout) content.getChildAt(i));
            }
        }
        return bars;
    }

    /**
     * Searches only the bar's direct children and fails the test, rather than returning null, when
     * none shows exactly that text.
     */
    private static TextView textViewWithText(ViewGroup bar, String text) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            View child = bar.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                return (TextView) child;
            }
        }
        throw new AssertionError("no text view shows " + text);
    }

    @Test
    public void showsMessageWithActionInContentAndActionDismissesIt() {
        // A one-element array so the lambda can count clicks while the local stays effectively
        // final.
        int[] clicks = {0};
        MessageBar bar = MessageBar.make(anchor, "No connection", -1L)
                .setAction("Close", v -> clicks[0]++)
                .setAnimated(false);
        bar.show();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(bar.isShown());
        MessageBarLayout shown = bars().get(0);
        TextView message = textViewWithText(shown, "No connection");
        textViewWithText(shown, "Close");
        assertEquals(View.VISIBLE, message.getVisibility());

        // The click goes to the message's own text view, and the action listener is expected to
        // run once and take the bar out of the content frame.
        assertTrue(message.performClick());
        assertEquals(1, clicks[0]);
        assertTrue(bar.isActionClicked());
        assertFalse(bar.isShown());
        assertTrue(bars().isEmpty());
    }

    @Test
    public void newBarReplacesTheOneAlreadyShown() {
        MessageBar first = MessageBar.make(anchor, "first", -1L).setAnimated(false);
        first.show();
        MessageBar second = MessageBar.make(anchor, "second", -1L).setAnimated(false);
        second.show();

        assertFalse(first.isShown());
        assertTrue(second.isShown());
        assertEquals(1, bars().size());
        textViewWithText(bars().get(0), "second");
    }

    @Test
    public void animatedBarShownBeforeTheOldOneIsLaidOutReplacesIt() {
        MessageBar first = MessageBar.make(anchor, "first", -1L);
        first.show();
        MessageBar second = MessageBar.make(anchor, "second", -1L);
        second.show();
        // Both bars are animated and no looper work runs between the two show calls, so the second
        // arrives before the first has been laid out; a second of idling lets both animations
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertFalse(first.isShown());
        assertTrue(second.isShown());
        textViewWithText(bars().get(0), "second");
    }

    @Test
    public void timedBarDismissesItselfAndUntimedBarStays() {
        MessageBar timed = MessageBar.make(anchor, "timed", 2000L).setAnimated(false);
        timed.show();
        // With a 2000 ms duration the bar is still shown after 1000 ms and gone after 2500 ms in
        // all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(timed.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(timed.isShown());

        MessageBar kept = MessageBar.make(anchor, "kept", -1L).setAnimated(false);
        kept.show();
        // A duration of -1 is expected to keep the bar up even after a minute of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(kept.isShown());
        assertSame(content, bars().get(0).getParent());
    }

    @Test
    public void animatedDismissRemovesBarWhenSlideEnds() {
        MessageBar bar = MessageBar.make(anchor, "slide", -1L);
        bar.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bar.isShown());
        bar.dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(bar.isShown());
    }
}
