// Stand-in for timber.log.Timber under a second renamed name (vg0.a_2): a = the Forest of h50.a_2.
package vg0;

public final class a_2 {
    public static final h50.a_2.a_3 a = h50.a_2.a;

    private a_2() {
    }
}
