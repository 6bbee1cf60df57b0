// Stand-in for kotlin.jvm.internal.Lambda under the renamed package m20: is the real Lambda.
package m20;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
