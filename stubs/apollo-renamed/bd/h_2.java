// Stand-in for the renamed Apollo 2 OperationRequestBodyComposer (bd.h_2): a = compose.
package bd;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import okio.ByteString;

public final class h_2 {
    private h_2() {
    }

    public static ByteString a(Operation<?, ?, ?> operation, boolean autoPersistQueries, boolean withQueryDocument,
            zc.s_2 scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(operation, autoPersistQueries, withQueryDocument,
                scalarTypeAdapters.adapters);
    }
}
