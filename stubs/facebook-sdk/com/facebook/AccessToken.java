// Stand-in for com.facebook.AccessToken (Facebook SDK, a social service's client; not rebuilt): the token a
// Graph request is made with. Holds the values it is given.
package com.facebook;

import java.util.Collection;
import java.util.Date;

public class AccessToken {
    private final String token;
    private final String applicationId;
    private final String userId;

    public AccessToken(String token, String applicationId, String userId, Collection<String> permissions,
            Collection<String> declinedPermissions, Collection<String> expiredPermissions, Date expires,
            Date lastRefresh) {
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
    }
}
