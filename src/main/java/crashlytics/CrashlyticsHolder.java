package crashlytics;

public abstract class CrashlyticsHolder {
    /**
     * Takes a FirebaseScope receiver that it never reads, and returns the shared default
     * Crashlytics instance.
     */
    public static final com.google.firebase.crashlytics.FirebaseCrashlytics getCrashlytics(firebase.FirebaseScope receiver) {
        com.google.firebase.crashlytics.FirebaseCrashlytics instance = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
        return instance;
    }
}
