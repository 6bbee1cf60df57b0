/*
 * Tests that an Action built from a PSConfigAction takes its ActionName from the config name and
 * its parameters from the args. Each case builds a one-argument config with configAction and reads
 * it back through getName, getParam and isForceNotify.
 */
package com.sollario.reader_sdk.component.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sollario.reader_sdk.component.object.config.PSConfigAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/** The reader's config actions become Actions: the config name picks the action, the args its parameters. */
@RunWith(RobolectricTestRunner.class)
public class ActionTest {

    /**
     * Builds a config whose args map is new and holds only the one key and value given, so each
     * case sees just that argument.
     */
    private static PSConfigAction configAction(String name, String key, Object value) {
        PSConfigAction configAction = new PSConfigAction();
        configAction.name = name;
        configAction.args = new HashMap<>();
        configAction.args.put(key, value);
        return configAction;
    }

    @Test
    public void mapsTheConfigNameAndArgs() {
        Action action = new Action(configAction("openUri", "URI", "https://example.test/page"));

        assertEquals(Action.ActionName.OPEN_URI, action.getName());
        assertEquals("https://example.test/page", action.getParam(Action.ActionParam.URI));
        assertFalse(action.isForceNotify());

        // FORCE_NOTIFY set to true is expected to turn isForceNotify on, while the URI-only action
        // above leaves it false.
        Action forced = new Action(configAction("openArchive", "FORCE_NOTIFY", true));
        assertEquals(Action.ActionName.OPEN_ARCHIVE, forced.getName());
        assertTrue(forced.isForceNotify());
    }

    @Test
    public void anUnknownConfigNameIsNotSupported() {
        Action action = new Action(configAction("noSuchAction", "URI", "x"));

        // The args are still expected to be read when the name falls back to NOT_SUPPORTED.
        assertEquals(Action.ActionName.NOT_SUPPORTED, action.getName());
        assertEquals("x", action.getParam(Action.ActionParam.URI));
    }
}
