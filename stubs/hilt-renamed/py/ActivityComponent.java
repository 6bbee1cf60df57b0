// Renamed package of dagger.hilt.android.components.ActivityComponent.
package py;

public interface ActivityComponent extends dagger.hilt.android.components.ActivityComponent {
}
