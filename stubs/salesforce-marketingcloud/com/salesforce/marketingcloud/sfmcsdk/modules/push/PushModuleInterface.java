// Stand-in for com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface (Marketing Cloud push service).
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

import com.salesforce.marketingcloud.messages.RegionMessageManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;

public interface PushModuleInterface extends ModuleInterface {
    RegistrationManager getRegistrationManager();

    RegionMessageManager getRegionMessageManager();
}
