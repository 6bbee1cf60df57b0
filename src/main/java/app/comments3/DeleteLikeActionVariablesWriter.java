package app.comments3;

import m20.t_2;

import com.sylavel.api.content.comments.type.CustomType;

public final class DeleteLikeActionVariablesWriter implements bd.f_2 {
    final DeleteLikeActionMutation mutation;

    public DeleteLikeActionVariablesWriter(DeleteLikeActionMutation mutation) {
        this.mutation = mutation;
    }

    @Override
    public void a(bd.g_2 writer) {
        t_2.h(writer, "writer");
        // The key must match the comment_id variable in the query, and it is written with the ID
        // scalar type.
        writer.a("comment_id", CustomType.ID, this.mutation.getCommentId());
    }
}
