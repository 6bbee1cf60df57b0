/*
 * Converts a GraphQL custom scalar to and from a plain Java string, with no parsing in either
 * direction.
 */
package app.approval;

import com.apollographql.apollo.api.CustomTypeAdapter;
import com.apollographql.apollo.api.CustomTypeValue;

import kotlin.jvm.internal.Intrinsics;

public final class PrimaryStringAdapter implements CustomTypeAdapter<String> {
    PrimaryStringAdapter() {
    }

    @Override
    public CustomTypeValue<?> encode(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return new CustomTypeValue.GraphQLString(value);
    }

    @Override
    public String decode(CustomTypeValue<?> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Any non-string scalar, such as a number or boolean, decodes to an empty string instead
        // of throwing.
        return value instanceof CustomTypeValue.GraphQLString ? (String) ((CustomTypeValue.GraphQLString) value).value : "";
    }
}
