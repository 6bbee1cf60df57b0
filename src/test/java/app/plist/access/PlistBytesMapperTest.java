/*
 * Checks that PlistBytesMapper.decode turns binary property-list bytes into an instance of the
 * requested class, filling each field from the entry named in its annotation. It also checks that
 * input the mapper cannot use surfaces as a PlistParseException. Team and Founding are the target
 * shapes, and the two byte constants are the inputs.
 */
package app.plist.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import ch.nth.simpleplist.parser.PlistParseException;

import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import org.junit.Test;

import x7.ArrayField;
import x7.PropertyField;

public class PlistBytesMapperTest {

    /**
     * Covers a String, a primitive int, a double and a boolean, plus a list of strings read
     * through ArrayField with its element class.
     */
    public static class Team {
        @PropertyField(name = "name")
        String name;
        @PropertyField(name = "founded")
        int founded;
        @PropertyField(name = "rating")
        double rating;
        @PropertyField(name = "active")
        boolean active;
        @ArrayField(name = "colours", clazz = String.class)
        List<String> colours;
    }

    /**
     * Its only field is a boxed Integer, so NO_NAME, which holds no name entry, can still fill it.
     */
    public static class Founding {
        @PropertyField(name = "founded")
        Integer founded;
    }

    /** {name: "Harbour Hawks", founded: 1908, rating: 4.5, active: true, colours: [navy, gold]} */
    private static final byte[] TEAM = Base64.getDecoder().decode(
            "YnBsaXN0MDDVAQIDBAUGBwoLDFZhY3RpdmVXY29sb3Vyc1dmb3VuZGVkVG5hbWVWcmF0aW5nCaIICVRuYXZ5VGdvbGQRB3RdSGFy"
                    + "Ym91ciBIYXdrcyNAEgAAAAAAAAgTGiIqLzY3Oj9ER1UAAAAAAAABAQAAAAAAAAANAAAAAAAAAAAAAAAAAAAAXg==");
    /** {founded: 1908} */
    private static final byte[] NO_NAME = Base64.getDecoder().decode(
            "YnBsaXN0MDDRAQJXZm91bmRlZBEHdAgLEwAAAAAAAAEBAAAAAAAAAAMAAAAAAAAAAAAAAAAAAAAW");

    @Test
    public void binaryPlistFillsTheAnnotatedFields() throws Exception {
        // decode returns Object, so the result is cast to the class that was asked for.
        Team team = (Team) new PlistBytesMapper().decode(Team.class, TEAM);
        assertEquals("Harbour Hawks", team.name);
        assertEquals(1908, team.founded);
        // A delta of 0 asks for exactly 4.5.
        assertEquals(4.5, team.rating, 0);
        assertTrue(team.active);
        assertEquals(Arrays.asList("navy", "gold"), team.colours);
    }

    @Test
    public void aPropertyOfAWrapperTypeIsFilledToo() throws Exception {
        Founding founding = (Founding) new PlistBytesMapper().decode(Founding.class, NO_NAME);
        assertEquals(Integer.valueOf(1908), founding.founded);
    }

    @Test
    public void missingRequiredPropertyOrBadBytesFailToParse() {
        // The same bytes that fill Founding are expected to fail for Team, which also asks for
        // entries those bytes lack.
        assertThrows(PlistParseException.class, () -> new PlistBytesMapper().decode(Team.class, NO_NAME));
        assertThrows(PlistParseException.class, () -> new PlistBytesMapper().decode(Team.class, "not a plist".getBytes()));
        // Null input is expected to end in the same parse exception, so any other exception type
        // would fail this assert.
        assertThrows(PlistParseException.class, () -> new PlistBytesMapper().decode(Team.class, null));
    }
}
