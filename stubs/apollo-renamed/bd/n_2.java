// Stand-in for the renamed Apollo 2 ResponseReader (bd.n_2): a = readList, e = readInt, f = readString, g = readCustomType,
// h = readFragment, i = readBoolean, j = readObject; b_2 = ResponseReader.ListItemReader (a = readObject).
// Forward hands the calls on to the real reader that ApolloClient parses the response with.
package bd;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.util.List;
import kotlin.jvm.functions.Function1;

public interface n_2 {
    <T> List<T> a(ResponseField field, Function1<? super b_2, ? extends T> itemReader);

    Integer e(ResponseField field);

    <T> T g(ResponseField.CustomTypeField field);

    String f(ResponseField field);

    <T> T h(ResponseField field, Function1<? super n_2, ? extends T> fragmentReader);

    Boolean i(ResponseField field);

    <T> T j(ResponseField field, Function1<? super n_2, ? extends T> objectReader);

    interface b_2 {
        <T> T a(Function1<? super n_2, ? extends T> objectReader);
    }

    final class Forward implements n_2 {
        private final ResponseReader reader;

        public Forward(ResponseReader reader) {
            this.reader = reader;
        }

        @Override
        public <T> List<T> a(ResponseField field, Function1<? super b_2, ? extends T> itemReader) {
            return reader.readList(field, (ResponseReader.ListReader<T>) item -> itemReader.invoke(new ItemForward(item)));
        }

        @Override
        public Integer e(ResponseField field) {
            return reader.readInt(field);
        }

        @Override
        public <T> T g(ResponseField.CustomTypeField field) {
            return reader.readCustomType(field);
        }

        @Override
        public String f(ResponseField field) {
            return reader.readString(field);
        }

        @Override
        public <T> T h(ResponseField field, Function1<? super n_2, ? extends T> fragmentReader) {
            return reader.readFragment(field, (ResponseReader.ObjectReader<T>) r -> fragmentReader.invoke(new Forward(r)));
        }

        @Override
        public Boolean i(ResponseField field) {
            return reader.readBoolean(field);
        }

        @Override
        public <T> T j(ResponseField field, Function1<? super n_2, ? extends T> objectReader) {
            return reader.readObject(field, (ResponseReader.ObjectReader<T>) r -> objectReader.invoke(new Forward(r)));
        }
    }

    final class ItemForward implements b_2 {
        private final ResponseReader.ListItemReader item;

        public ItemForward(ResponseReader.ListItemReader item) {
            this.item = item;
        }

        @Override
        public <T> T a(Function1<? super n_2, ? extends T> objectReader) {
            return item.readObject((ResponseReader.ObjectReader<T>) r -> objectReader.invoke(new Forward(r)));
        }
    }
}
