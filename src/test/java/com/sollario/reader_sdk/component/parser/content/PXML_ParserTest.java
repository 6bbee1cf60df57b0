/*
 * Checks PXML_Parser in two ways. An AtexObject read from JSON must survive a toString/fromString
 * round trip with its fractional xpos, ypos, width, height and type unchanged. Parsing an items
 * document must drop an itemData whose xpos is empty and still return the itemData after it.
 */
package com.sollario.reader_sdk.component.parser.content;

import static org.junit.Assert.assertEquals;

import com.sollario.reader_sdk.component.object.content.MediaObject;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An overlay object written with toString reads back the same with fromString. */
@RunWith(RobolectricTestRunner.class)
public class PXML_ParserTest {

    @Test
    public void fractionalPositionsAndSizesComeBackWhole() {
        PXML_Parser.AtexObject object = PXML_Parser.AtexObject.fromString(
                "{\"type\":\"link\",\"xpos\":12.7,\"ypos\":3.25,\"width\":40.5,\"height\":20.75}");

        PXML_Parser.AtexObject back = PXML_Parser.AtexObject.fromString(object.toString());

        // A delta of 0 demands exact double equality, so 12.7 may not be rounded to a whole number
        // or a float on the way through.
        assertEquals(12.7, back.xpos, 0);
        assertEquals(3.25, back.ypos, 0);
        assertEquals(40.5, back.width, 0);
        assertEquals(20.75, back.height, 0);
        assertEquals("link", back.type);
    }

    @Test
    public void itemAfterOneWithAnEmptyNumberIsStillRead() throws Exception {
        // The parser is built with a null argument, and parse takes the XML text itself.
        List<MediaObject> items = new PXML_Parser(null).parse(
                "<items><itemData><xpos></xpos><type>a</type></itemData><itemData><type>b</type></itemData></items>");

        // Worked case: the first itemData has an empty <xpos> and contributes nothing. The second,
        // of type "b", is still read, so the result has one item.
        assertEquals(1, items.size());
        assertEquals("b", items.get(0).getMediaType());
    }
}
