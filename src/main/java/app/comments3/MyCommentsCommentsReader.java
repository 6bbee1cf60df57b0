package app.comments3;

import bd.n_2;

import m20.t_2;
import m20.u_2;

import l20.l_2;

/**
 * Function adapter that parses the comments object from its own nested reader.
 */
final class MyCommentsCommentsReader extends u_2 implements l_2 {
  public static final MyCommentsCommentsReader INSTANCE = new MyCommentsCommentsReader();

  MyCommentsCommentsReader() {
    super(1);
  }

  public final MyCommentsQuery.Comments readComments(n_2 reader) {
    t_2.g(reader, "reader");
    return MyCommentsQuery.Comments.companion.map(reader);
  }

  @Override
  public Object invoke(Object object) {
    return this.readComments((n_2) object);
  }
}
