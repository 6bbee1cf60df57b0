// Stand-in for the renamed kotlin.jvm.internal.FunctionReferenceImpl (m20.q_2): is the real one.
package m20;

public abstract class q_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    /** The bound receiver under its renamed name (CallableReference.receiver). */
    protected final Object e;

    public q_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.e = NO_RECEIVER;
    }

    public q_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.e = receiver;
    }
}
