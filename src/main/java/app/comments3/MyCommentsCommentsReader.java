/*
 * Adapts Comments.companion.map into a one-argument Kotlin function. Me.companion.map passes the
 * shared INSTANCE to reader.j along with its comments selection.
 */
package app.comments3;

import bd.n_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class MyCommentsCommentsReader extends Lambda implements Function1 {
  public static final MyCommentsCommentsReader INSTANCE = new MyCommentsCommentsReader();

  MyCommentsCommentsReader() {
    // Arity 1 matches the single reader argument that invoke accepts.
    super(1);
  }

  public final MyCommentsQuery.Comments readComments(n_2 reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return MyCommentsQuery.Comments.companion.map(reader);
  }

  @Override
  public Object invoke(Object object) {
    // Casts the argument to n_2, so any other type throws ClassCastException before mapping.
    return this.readComments((n_2) object);
  }
}
