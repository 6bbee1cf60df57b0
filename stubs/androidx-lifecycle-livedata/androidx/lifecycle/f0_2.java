// Renamed name of androidx.lifecycle.LiveData as subclasses use it (m = onActive, n = onInactive,
// r = setValue, h = hasObservers).
package androidx.lifecycle;

public abstract class f0_2<T> extends LiveData<T> {
    public f0_2() {
        super();
    }

    public f0_2(T value) {
        super(value);
    }

    @Override
    protected void onActive() {
        m();
    }

    @Override
    protected void onInactive() {
        n();
    }

    protected void m() {
    }

    protected void n() {
    }

    protected void r(T value) {
        setValue(value);
    }

    public boolean h() {
        return hasObservers();
    }
}
