// Renamed package of dagger.hilt.android.components.ViewWithFragmentComponent.
package py;

public interface ViewWithFragmentComponent extends dagger.hilt.android.components.ViewWithFragmentComponent {
}
