// Stand-in for the renamed Apollo 2 Operation (zc.m_2 = com.apollographql.apollo.api.Operation): the
// project's operations implement the short names (a..f); the defaults here hand the real names on to
// them, so the real ApolloClient runs them. b_2 = Operation.Data, c_2 = Operation.Variables.
package zc;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public interface m_2 extends Operation<m_2.b_2, Object, m_2.c_2> {

    /** responseFieldMapper */
    bd.m_2 a();

    /** queryDocument */
    String b();

    /** wrapData */
    Object c(b_2 data);

    /** operationId */
    String d();

    /** composeRequestBody */
    ByteString e(boolean autoPersistQueries, boolean withQueryDocument, s_2 scalarTypeAdapters);

    @Override
    n_2 name();

    /** variables */
    c_2 f();

    @Override
    default String queryDocument() {
        return b();
    }

    @Override
    default c_2 variables() {
        return f();
    }

    @Override
    default ResponseFieldMapper<b_2> responseFieldMapper() {
        final bd.m_2 mapper = a();
        return reader -> (b_2) mapper.a(new bd.n_2.Forward(reader));
    }

    @Override
    default Object wrapData(b_2 data) {
        return c(data);
    }

    @Override
    default String operationId() {
        return d();
    }

    @Override
    default Response<Object> parse(BufferedSource source, ScalarTypeAdapters adapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, adapters);
    }

    @Override
    default Response<Object> parse(ByteString byteString, ScalarTypeAdapters adapters) throws IOException {
        return parse(new Buffer().write(byteString), adapters);
    }

    @Override
    default Response<Object> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    default Response<Object> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    default ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
            ScalarTypeAdapters adapters) {
        return e(autoPersistQueries, withQueryDocument, new s_2(adapters));
    }

    @Override
    default ByteString composeRequestBody(ScalarTypeAdapters adapters) {
        return composeRequestBody(false, true, adapters);
    }

    @Override
    default ByteString composeRequestBody() {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    /** Operation.Data; the project's data classes keep no marshaller (nothing writes them back). */
    interface b_2 extends Operation.Data {
        @Override
        default ResponseFieldMarshaller marshaller() {
            throw new UnsupportedOperationException("data marshaller not kept");
        }
    }

    /** Operation.Variables: b() = marshaller, c() = valueMap. */
    abstract class c_2 extends Operation.Variables {
        public abstract bd.f_2 b();

        public abstract Map<String, Object> c();

        @Override
        public Map<String, Object> valueMap() {
            return c();
        }

        @Override
        public InputFieldMarshaller marshaller() {
            final bd.f_2 marshaller = b();
            return writer -> marshaller.a(new bd.g_2.Forward(writer));
        }
    }
}
