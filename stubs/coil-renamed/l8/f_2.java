// Stand-in for Coil's ErrorResult under its renamed name l8.f_2 (see l8.i_2): c = throwable.
package l8;

@SuppressWarnings({"all"})
public final class f_2 {
    private final Throwable throwable;

    public f_2(Throwable throwable) { this.throwable = throwable; }

    public Throwable c() { return throwable; }
}
