// Stands for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner under its renamed name p4.a_2: a_5 is
// the object, its a = getCurrent (the owner of the composition, or null).
package p4;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class a_2 {
    public static final a_2 a_5 = new a_2();

    private a_2() {}

    public ViewModelStoreOwner a(Composer composer, int changed) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(s0.Composer.unwrap(composer), changed);
    }
}
