package app.comments3;

import bd.m_2;
import bd.n_2;

import m20.t_2;

/**
 * Entry point for parsing a response; the top level must contain createComment.
 */
public final class CreateCommentResponseMapper implements m_2 {
    @Override
    public Object a(n_2 responseReader) {
        t_2.h(responseReader, "responseReader");
        return CreateCommentMutation.Data2.Companion.map(responseReader);
    }
}
