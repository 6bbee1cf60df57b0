// Renamed name of androidx.lifecycle.ViewModelProvider (a = get; c_2 = Factory).
package androidx.lifecycle;

public class k1_2 extends ViewModelProvider {
    public k1_2(ViewModelStoreOwner owner) {
        super(owner);
    }

    public k1_2(ViewModelStoreOwner owner, Factory factory) {
        super(owner, factory);
    }

    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }

    public interface c_2 extends ViewModelProvider.Factory {
    }
}
