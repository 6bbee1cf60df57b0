// Stand-in for the renamed Apollo 2 ResponseFieldMapper (bd.m_2): a(reader) = map(reader); zc.m_2 hands the
// real mapper on to it.
package bd;

public interface m_2<T> {
    a_2 a = new a_2();

    T a(n_2 reader);

    final class a_2 {
    }
}
