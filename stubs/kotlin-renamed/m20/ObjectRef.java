// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the renamed package m20: a shared mutable cell.
package m20;

public final class ObjectRef<T> implements java.io.Serializable {
    public T element;
}
