package app.comments3;

import bd.n_2;

import m20.t_2;
import m20.u_2;

/**
 * Function adapter used to read the createComment field of Data2.
 */
final class CreateCommentReader extends u_2 implements l20.l_2 {
    public static final CreateCommentReader INSTANCE = new CreateCommentReader();

    CreateCommentReader() {
        super(1);
    }

    /**
     * Delegates to CreateComment's mapper.
     */
    public final CreateCommentMutation.CreateComment read(n_2 reader) {
        t_2.g(reader, "reader");
        return CreateCommentMutation.CreateComment.Companion.map(reader);
    }

    @Override
    public Object invoke(Object o) {
        return read((n_2) o);
    }
}
