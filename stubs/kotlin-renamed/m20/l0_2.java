// Stand-in for the renamed kotlin.jvm.internal.Ref.ObjectRef (m20.l0_2): a shared mutable cell.
package m20;

public final class l0_2 implements java.io.Serializable {
    public Object a;
}
