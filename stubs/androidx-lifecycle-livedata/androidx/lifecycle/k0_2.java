// Renamed name of androidx.lifecycle.MutableLiveData as the podcast view models use it (new k0_2() = a
// MutableLiveData with no value yet).
package androidx.lifecycle;

public class k0_2<T> extends MutableLiveData<T> {
    public k0_2() {
        super();
    }
}
