/*
 * Feeds the scroll prefetch scheduler signed scroll deltas and fake layouts of known size. A fake
 * requester records each item index the scheduler asks for and counts how many of the returned
 * handles it cancels. Because every layout's visible window and item count are fixed, each test
 * can name the exact indices it expects.
 */
package prefetch;

import static org.junit.Assert.assertEquals;

import androidx.compose.foundation.lazy.layout.g0_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ScrollPrefetchSchedulerTest {

    /** Items of 100px with no spacing in a 300px viewport: first is the first visible index. */
    private static p_2 layout(int first, int total) {
        // At most three items are visible, and fewer when the list ends before first + 3; for
        // example, first 7 of 10 gives 7, 8, 9.
        List<k_2> visible = new ArrayList<>();
        for (int i = first; i < Math.min(first + 3, total); i++) {
            final int index = i;
            visible.add(new k_2() {
                public int getIndex() { return index; }
                public int d() { return (index - first) * 100; }
                public int a() { return 100; }
            });
        }
        return new p_2() {
            public List h() { return visible; }
            public int d() { return total; }
            public int f() { return 0; }
            public int c() { return 300; }
            public int g() { return 0; }
        };
    }

    /**
     * Every returned handle adds to the shared counters, so cancels across several requests add
     * up.
     */
    private static final class Requests implements u_2 {
        final List<Integer> requested = new ArrayList<>();
        int cancelled;
        int urgent;

        public g0_2.b_2 a(int index) {
            requested.add(index);
            return new g0_2.b_2() {
                public void cancel() { cancelled++; }
                public void a() { urgent++; }
            };
        }
    }

    @Test
    public void scrollingForwardPrefetchesTheNextItemOnceAndBackwardCancelsIt() {
        ScrollPrefetchScheduler scheduler = new ScrollPrefetchScheduler(1);
        Requests requests = new Requests();

        // The test expects the first call to ask for 6, the item after visible 3..5. The repeat
        // asks for nothing more, and the opposite sign asks for 2, the item before 3, and cancels
        // the earlier request.
        scheduler.c(requests, -10f, layout(3, 10));
        scheduler.c(requests, -10f, layout(3, 10));
        scheduler.c(requests, 10f, layout(3, 10));

        assertEquals(List.of(6, 2), requests.requested);
        assertEquals(1, requests.cancelled);
    }

    @Test
    public void nothingIsPrefetchedPastTheEndAndAStaleRequestIsDroppedAfterLayout() {
        ScrollPrefetchScheduler scheduler = new ScrollPrefetchScheduler(1);
        Requests requests = new Requests();

        // Items 7..9 are the last of 10, so nothing lies ahead to ask for.
        scheduler.c(requests, -10f, layout(7, 10));
        assertEquals(List.of(), requests.requested);

        scheduler.c(requests, -10f, layout(3, 10));
        scheduler.d(requests, layout(5, 10));
        assertEquals(1, requests.cancelled);
    }
}
