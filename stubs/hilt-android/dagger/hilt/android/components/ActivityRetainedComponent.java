// Stand-in for Hilt Android (com.google.dagger:hilt-android is not served): the ActivityRetainedComponent scope marker interface.
package dagger.hilt.android.components;

public interface ActivityRetainedComponent {
}
