// Stand-in for the renamed Apollo 2 InputFieldWriter (bd.g_2): a = writeCustom, c = writeInt,
// d = writeString. Forward hands the calls on to a real writer.
package bd;

import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

public interface g_2 {
    void a(String fieldName, ScalarType scalarType, Object value);

    void c(String fieldName, Integer value);

    void d(String fieldName, String value);

    final class Forward implements g_2 {
        private final InputFieldWriter writer;

        public Forward(InputFieldWriter writer) {
            this.writer = writer;
        }

        /** The real writer's IOException goes on unchanged, as the Kotlin-compiled callers let it. */
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> E rethrow(Throwable e) throws E {
            throw (E) e;
        }

        @Override
        public void a(String fieldName, ScalarType scalarType, Object value) {
            try {
                writer.writeCustom(fieldName, scalarType, value);
            } catch (IOException e) {
                throw Forward.<RuntimeException>rethrow(e);
            }
        }

        @Override
        public void c(String fieldName, Integer value) {
            try {
                writer.writeInt(fieldName, value);
            } catch (IOException e) {
                throw Forward.<RuntimeException>rethrow(e);
            }
        }

        @Override
        public void d(String fieldName, String value) {
            try {
                writer.writeString(fieldName, value);
            } catch (IOException e) {
                throw Forward.<RuntimeException>rethrow(e);
            }
        }
    }
}
