// Stand-in for the Marketing Cloud SDK's identity component (SFMCSdk.getIdentity(); Marketing Cloud
// push service, not rebuilt): the profile id becomes the push registration's contact key.
package com.salesforce.marketingcloud.sfmcsdk;

import com.salesforce.marketingcloud.registration.RegistrationManager;

public class Identity {
    private final RegistrationManager registrationManager;

    Identity(RegistrationManager registrationManager) {
        this.registrationManager = registrationManager;
    }

    public void setProfileId(String profileId) {
        registrationManager.edit().setContactKey(profileId).commit();
    }
}
