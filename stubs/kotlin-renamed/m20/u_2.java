// Stand-in for the renamed kotlin.jvm.internal.Lambda (m20.u_2): is the real Lambda.
package m20;

public abstract class u_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public u_2(int arity) {
        super(arity);
    }
}
