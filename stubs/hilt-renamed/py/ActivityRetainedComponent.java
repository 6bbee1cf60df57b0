// Renamed package of dagger.hilt.android.components.ActivityRetainedComponent.
package py;

public interface ActivityRetainedComponent extends dagger.hilt.android.components.ActivityRetainedComponent {
}
