package com.sollario.reader_sdk.component.object.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The reader's two-page view: the cover alone, then spreads, and the last page alone only when it has no partner. */
@RunWith(RobolectricTestRunner.class)
public class PageGroupsTest {

    @Test
    public void anEditionWithAnOddNumberOfPagesEndsOnItsLastSpread() {
        List<BaseReaderPage> pages = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            ReaderPage page = new ReaderPage();
            page.setId("page-" + i);
            pages.add(page);
        }

        PageGroups groups = new PageGroups(pages, true, false);

        assertEquals(2, groups.size());
        assertTrue(groups.get(1).hasBoth());
    }
}
