// Stand-in for the renamed Apollo 2 Operation (zc.m_2 = com.apollographql.apollo.api.Operation): the
// project's Java operations implement the real members; the defaults here give them the parse and
// composeRequestBody overloads that the Kotlin interface holds no Java bodies for, and hand the real
// responseFieldMapper on to the short a() (a mapper over bd.n_2), so the real ApolloClient runs them.
// b_2 = Operation.Data.
package zc;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public interface m_2 extends Operation<m_2.b_2, Object, Operation.Variables> {

    /** responseFieldMapper */
    bd.m_2 a();

    @Override
    default ResponseFieldMapper<b_2> responseFieldMapper() {
        final bd.m_2 mapper = a();
        return reader -> (b_2) mapper.a(new bd.n_2.Forward(reader));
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
}
