// Stand-in for the renamed Apollo 2 InputFieldMarshaller (bd.f_2): a(writer) = marshal(writer).
package bd;

import java.io.IOException;

public interface f_2 {
    a_2 a = new a_2();

    void a(g_2 writer) throws IOException;

    final class a_2 {
    }
}
