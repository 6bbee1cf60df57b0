/*
 * Writes the DeleteLikeActionMutation's comment_id into Apollo's InputFieldWriter as an ID custom
 * scalar, the only variable written here.
 */
package app.comments3;

import kotlin.jvm.internal.Intrinsics;

import com.sylavel.api.content.comments.type.CustomType;

public final class DeleteLikeActionVariablesWriter implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    final DeleteLikeActionMutation mutation;

    public DeleteLikeActionVariablesWriter(DeleteLikeActionMutation mutation) {
        this.mutation = mutation;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws java.io.IOException {
        // A null writer fails here, before any field is written.
        Intrinsics.checkNotNullParameter(writer, "writer");
        writer.writeCustom("comment_id", CustomType.ID, this.mutation.getCommentId());
    }
}
