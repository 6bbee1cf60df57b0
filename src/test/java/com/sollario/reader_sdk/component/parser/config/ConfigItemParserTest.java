/*
 * Passes ReaderBehindKey's key check for the Robolectric application, then parses a config item
 * whose "states" object has only "active" and "inactive" entries. It checks that each entry's
 * label lands under the matching ITEM_STATE key.
 */
package com.sollario.reader_sdk.component.parser.config;

import static org.junit.Assert.assertEquals;

import com.sollario.reader.ReaderBehindKey;
import com.sollario.reader_sdk.component.object.config.IConfigItem;
import com.sollario.reader_sdk.component.object.config.PSConfigItemState;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A config item's states, begun behind the reader's key check. */
@RunWith(RobolectricTestRunner.class)
public class ConfigItemParserTest {

    @Test
    public void statesWithoutADefaultEntryAreEachKept() throws Exception {
        // Called before the parser is created, so parsing runs with the check already passed.
        ReaderBehindKey.INSTANCE.passKeyCheck(RuntimeEnvironment.getApplication());

        IConfigItem item = new ConfigItemParser().parse(
                new JSONObject("{\"states\":{\"active\":{\"label\":\"Saved\"},\"inactive\":{\"label\":\"Save\"}}}"));

        // The JSON key "active" maps to ACTIVE and "inactive" to INACTIVE. There is no "default"
        // entry, so both must be kept on their own.
        assertEquals("Saved", item.getStates().get(PSConfigItemState.ITEM_STATE.ACTIVE).label);
        assertEquals("Save", item.getStates().get(PSConfigItemState.ITEM_STATE.INACTIVE).label);
    }
}
