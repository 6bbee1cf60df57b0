// Stand-in for com.tealium.lifecycle.LifeCycle (Tealium's app-lifecycle module; not served): it would
// add launch/wake/sleep events to the named instance. The stand-in tracks no lifecycle, so setting it
// up does nothing.
package com.tealium.lifecycle;

import com.tealium.library.Tealium;

public class LifeCycle {
    public static void setupInstance(String instanceName, Tealium.Config config, boolean isAutoTracking) {
    }
}
