// Stand-in for the renamed Apollo 2 Input (zc.j_2 = com.apollographql.apollo.api.Input): a = value,
// b = defined (only a defined input is written into the variables).
package zc;

public final class j_2<V> {
    public final V a;
    public final boolean b;

    public j_2(V value, boolean defined) {
        this.a = value;
        this.b = defined;
    }
}
