// Renamed name of dagger.hilt.android.internal.managers.ComponentSupplier.
package uy;

import dagger.hilt.android.internal.managers.ComponentSupplier;

public interface e_2 extends ComponentSupplier {
}
