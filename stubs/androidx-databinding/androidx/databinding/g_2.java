// Renamed name of androidx.databinding.DataBindingUtil as generated bindings call it (d = getDefaultComponent).
package androidx.databinding;

public final class g_2 {
    private g_2() {
    }

    public static DataBindingComponent d() {
        return DataBindingUtil.getDefaultComponent();
    }
}
