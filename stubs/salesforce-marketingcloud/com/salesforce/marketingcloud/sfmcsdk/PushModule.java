// Stand-in for the Marketing Cloud SDK's push module (Marketing Cloud push service; not rebuilt), the
// MarketingCloudSdk once configured: the registration (tags and contact key) is kept in memory for the
// configured app; nothing is sent.
package com.salesforce.marketingcloud.sfmcsdk;

import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.messages.RegionMessageManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Acts as the SDK, the registration manager and the region manager at once, so each getter returns
 * this object, and tags and contact key live only in memory.
 */
class PushModule extends MarketingCloudSdk implements PushModuleInterface, RegistrationManager, RegionMessageManager {
    final MarketingCloudConfig config;
    private final Set<String> tags = new LinkedHashSet<>();
    private String contactKey;

    PushModule(MarketingCloudConfig config) {
        this.config = config;
        started(this);
    }

    @Override
    public RegistrationManager getRegistrationManager() {
        return this;
    }

    @Override
    public RegionMessageManager getRegionMessageManager() {
        return this;
    }

    /** No geofences are kept here, so there is nothing to stop. */
    @Override
    public void disableGeofenceMessaging() {
    }

    @Override
    public synchronized Set<String> getTags() {
        return new LinkedHashSet<>(tags);
    }

    @Override
    public synchronized String getContactKey() {
        return contactKey;
    }

    /** The device is the configured app's installation. */
    @Override
    public String getDeviceId() {
        // This id comes from the config, so every install of one app shares it; the real SDK
        // generates a device id per install.
        return config.applicationId + ":" + config.senderId;
    }

    @Override
    public Editor edit() {
        return new Editor() {
            private final Set<String> added = new LinkedHashSet<>();
            private final Set<String> removed = new LinkedHashSet<>();
            private String newContactKey;

            @Override
            public Editor addTags(String... t) {
                added.addAll(Arrays.asList(t));
                removed.removeAll(Arrays.asList(t));
                return this;
            }

            @Override
            public Editor addTags(Iterable<String> t) {
                for (String tag : t) {
                    addTags(tag);
                }
                return this;
            }

            @Override
            public Editor removeTags(String... t) {
                removed.addAll(Arrays.asList(t));
                added.removeAll(Arrays.asList(t));
                return this;
            }

            @Override
            public Editor setContactKey(String key) {
                newContactKey = key;
                return this;
            }

            @Override
            public boolean commit() {
                synchronized (PushModule.this) {
                    tags.addAll(added);
                    tags.removeAll(removed);
                    if (newContactKey != null) {
                        contactKey = newContactKey;
                    }
                }
                return true;
            }
        };
    }
}
