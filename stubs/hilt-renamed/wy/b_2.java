// Renamed name of dagger.hilt.internal.GeneratedComponentManager.
package wy;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2<T> extends GeneratedComponentManager<T> {
}
