// Renamed name of dagger.hilt.android.internal.managers.FragmentComponentManager (second renaming map): the first map's
// uy.f_2 (b/c = createContextWrapper(Context|LayoutInflater, Fragment), d = findActivity).
package n70;

import androidx.fragment.app.Fragment;

public class f_2 extends uy.f_2 {
    public f_2(Fragment fragment) {
        super(fragment);
    }
}
