// Stand-in for the Auth0 Android SDK (sign-in service; not rebuilt): renamed user profile returned by the token-info request.
package ee;

public class a_2 {
}
