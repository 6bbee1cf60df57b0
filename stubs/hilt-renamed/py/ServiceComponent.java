// Renamed package of dagger.hilt.android.components.ServiceComponent.
package py;

public interface ServiceComponent extends dagger.hilt.android.components.ServiceComponent {
}
