// Stand-in for com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener (Marketing Cloud push service).
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;

public interface PushModuleReadyListener {
    /** A module handed to a push listener is the push module. */
    default void ready(ModuleInterface module) {
        ready((PushModuleInterface) module);
    }

    void ready(PushModuleInterface module);
}
