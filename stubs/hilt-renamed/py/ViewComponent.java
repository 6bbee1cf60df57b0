// Renamed package of dagger.hilt.android.components.ViewComponent.
package py;

public interface ViewComponent extends dagger.hilt.android.components.ViewComponent {
}
