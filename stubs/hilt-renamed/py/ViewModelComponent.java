// Renamed package of dagger.hilt.android.components.ViewModelComponent.
package py;

public interface ViewModelComponent extends dagger.hilt.android.components.ViewModelComponent {
}
