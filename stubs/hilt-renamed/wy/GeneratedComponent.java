// Renamed package of dagger.hilt.internal.GeneratedComponent.
package wy;

public interface GeneratedComponent extends dagger.hilt.internal.GeneratedComponent {
}
