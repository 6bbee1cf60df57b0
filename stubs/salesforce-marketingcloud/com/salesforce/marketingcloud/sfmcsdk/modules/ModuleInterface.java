// Stand-in for com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface (Marketing Cloud push service).
package com.salesforce.marketingcloud.sfmcsdk.modules;

public interface ModuleInterface {
}
