/*
 * Writes the mutation's variables into the request: asset_id and parent_id as the custom ID
 * scalar, and body as a plain string. They go in that order, matching the key order of the
 * mutation's valueMap. A new instance is made on each marshaller() call, and it reads the
 * mutation's fields when marshal runs.
 */
package app.comments3;

import kotlin.jvm.internal.Intrinsics;

public final class InputFieldsWriter implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    final CreateCommentMutation mutation;

    public InputFieldsWriter(CreateCommentMutation mutation) {
        this.mutation = mutation;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        com.sylavel.api.content.comments.type.CustomType idType = com.sylavel.api.content.comments.type.CustomType.ID;
        writer.writeCustom("asset_id", idType, this.mutation.getAssetId());
        // parent_id is only written when a value was defined
        if (this.mutation.getParentId().defined) {
            writer.writeCustom("parent_id", idType, this.mutation.getParentId().value);
        }
        writer.writeString("body", this.mutation.getBody());
    }
}
