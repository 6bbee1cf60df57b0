package app.comments3;

import bd.m_2;
import bd.n_2;

import m20.t_2;

/**
 * Entry point for response parsing: turns the root reader into Data.
 */
public final class DataMapper implements m_2 {
    @Override
    public Object a(n_2 responseReader) {
        t_2.h(responseReader, "responseReader");
        return DeleteLikeActionMutation.Data.Companion.fromResponse(responseReader);
    }
}
