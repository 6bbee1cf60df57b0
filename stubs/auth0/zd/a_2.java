// Stand-in for the Auth0 Android SDK (sign-in service; not rebuilt): renamed Auth0 account (client id and domain); i.c(clientId, domain) creates one.
package zd;

public class a_2 {
    public static final Companion i = new Companion();

    private final String clientId;
    private final String domain;

    public a_2(String clientId, String domain) {
        this.clientId = clientId;
        this.domain = domain;
    }

    public String getClientId() {
        return clientId;
    }

    public String getDomain() {
        return domain;
    }

    public static final class Companion {
        public a_2 c(String clientId, String domain) {
            return new a_2(clientId, domain);
        }
    }
}
