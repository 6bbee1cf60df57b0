/*
 * Maps a custom scalar to its raw string form; ApiClientFactory registers it for the DATE type, so
 * dates stay as text.
 */
package app.approval;

import com.apollographql.apollo.api.CustomTypeAdapter;
import com.apollographql.apollo.api.CustomTypeValue;

import kotlin.jvm.internal.Intrinsics;

public final class SecondaryStringAdapter implements CustomTypeAdapter<String> {
    SecondaryStringAdapter() {
    }

    @Override
    public CustomTypeValue<?> encode(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return new CustomTypeValue.GraphQLString(value);
    }

    @Override
    public String decode(CustomTypeValue<?> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // A value that is not a GraphQLString yields an empty string, which callers cannot tell
        // from an empty date.
        return value instanceof CustomTypeValue.GraphQLString ? (String) ((CustomTypeValue.GraphQLString) value).value : "";
    }
}
