/*
 * Stand-in for the Firebase KTX entry object (com.google.firebase.ktx.Firebase) under its renamed
 * name on.a_2: the receiver of the remoteConfig extension (app.firebase.remoteconfig.FirebaseRemoteConfigKt).
 */
package on;

public final class a_2 {
    public static final a_2 INSTANCE = new a_2();

    private a_2() {
    }
}
