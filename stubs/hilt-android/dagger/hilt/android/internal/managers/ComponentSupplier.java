// Stand-in for Hilt Android (com.google.dagger:hilt-android is not served): supplies the application's component on first use.
package dagger.hilt.android.internal.managers;

public interface ComponentSupplier {
    Object get();
}
