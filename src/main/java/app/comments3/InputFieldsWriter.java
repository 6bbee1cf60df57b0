package app.comments3;

import m20.t_2;

/**
 * Writes the mutation variables; must stay in step with the map built in CreateCommentMutation.
 */
public final class InputFieldsWriter implements bd.f_2 {
    final CreateCommentMutation mutation;

    public InputFieldsWriter(CreateCommentMutation mutation) {
        this.mutation = mutation;
    }

    @Override
    public void a(bd.g_2 writer) {
        t_2.h(writer, "writer");
        // asset_id and parent_id use the ID custom type; body is written as a plain string.
        com.sylavel.api.content.comments.type.CustomType idType = com.sylavel.api.content.comments.type.CustomType.ID;
        writer.a("asset_id", idType, this.mutation.getAssetId());
        // parent_id is only written when a value was defined
        if (this.mutation.getParentId().b) {
            writer.a("parent_id", idType, this.mutation.getParentId().a);
        }
        writer.d("body", this.mutation.getBody());
    }
}
