/*
 * Checks that addEditions on a new publication keeps editions in the order they were first added
 * and skips any edition whose guid it already holds.
 */
package com.sollario.reader_sdk.component.object.content;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** A publication merges in the editions that it doesn't hold yet. */
@RunWith(RobolectricTestRunner.class)
public class ReaderPublicationTest {

    private static ReaderEdition edition(String guid) {
        ReaderEdition edition = new ReaderEdition();
        edition.setEditionGuid(guid);
        return edition;
    }

    @Test
    public void aPublicationWithoutEditionsTakesTheAddedOnes() {
        ReaderPublication publication = new ReaderPublication();

        publication.addEditions(Arrays.asList(edition("ed-1"), edition("ed-2")));
        // This ed-2 is a separate object with a guid the publication already holds, so three
        // editions remain, not four, and ed-3 ends up last at index 2.
        publication.addEditions(Arrays.asList(edition("ed-2"), edition("ed-3")));

        assertEquals(3, publication.getEditions().size());
        assertEquals("ed-3", publication.getEditions().get(2).getEditionGuid());
    }
}
