// Renamed package of dagger.hilt.android.components.FragmentComponent.
package py;

public interface FragmentComponent extends dagger.hilt.android.components.FragmentComponent {
}
