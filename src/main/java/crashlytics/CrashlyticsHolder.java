package crashlytics;

public abstract class CrashlyticsHolder {
    /**
     * Takes a Firebase receiver that it never reads, and returns the shared default
     * Crashlytics instance.
     */
    public static final com.google.firebase.crashlytics.FirebaseCrashlytics getCrashlytics(com.google.firebase.Firebase receiver) {
        com.google.firebase.crashlytics.FirebaseCrashlytics instance = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
        return instance;
    }
}
