// Stand-in for kotlin.jvm.internal.Lambda under the invented package runtime: is the real Lambda.
package runtime;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
