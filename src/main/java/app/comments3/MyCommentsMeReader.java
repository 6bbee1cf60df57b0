/*
 * Adapts Me.companion.map into a one-argument function. Data2.companion.map passes INSTANCE with
 * the me selection to reader.j, and invoke casts its argument to n_2 before delegating to readMe.
 */
package app.comments3;

import bd.n_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class MyCommentsMeReader extends Lambda implements Function1 {
  public static final MyCommentsMeReader INSTANCE = new MyCommentsMeReader();

  MyCommentsMeReader() {
    super(1);
  }

  public final MyCommentsQuery.Me readMe(n_2 reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return MyCommentsQuery.Me.companion.map(reader);
  }

  @Override
  public Object invoke(Object object) {
    return this.readMe((n_2) object);
  }
}
