// Stand-in for com.salesforce.marketingcloud.registration.RegistrationManager (Marketing Cloud push
// service; not rebuilt): the contact's tags and contact key, edited in batches.
package com.salesforce.marketingcloud.registration;

import java.util.Set;

public interface RegistrationManager {
    Editor edit();

    Set<String> getTags();

    String getContactKey();

    String getDeviceId();

    interface Editor {
        Editor addTags(String... tags);

        Editor addTags(Iterable<String> tags);

        Editor removeTags(String... tags);

        Editor setContactKey(String contactKey);

        boolean commit();
    }
}
