// Stand-in for com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener (Marketing Cloud push service).
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;

public interface PushModuleReadyListener {
    void ready(ModuleInterface module);

    void ready(PushModuleInterface module);
}
