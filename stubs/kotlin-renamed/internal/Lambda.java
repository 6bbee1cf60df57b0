// Stand-in for kotlin.jvm.internal.Lambda under the invented package internal: is the real Lambda.
package internal;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
