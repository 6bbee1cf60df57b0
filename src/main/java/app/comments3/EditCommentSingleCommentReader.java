/*
 * Reads an edited comment's SingleComment from an Apollo ResponseReader, as a stateless function
 * object with one shared INSTANCE.
 */
package app.comments3;

import app.comments4.SingleComment;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EditCommentSingleCommentReader extends Lambda<SingleComment> implements Function1<ResponseReader, SingleComment> {
  public static final EditCommentSingleCommentReader INSTANCE = new EditCommentSingleCommentReader();

  EditCommentSingleCommentReader() {
    super(1);
  }

  @Override
  public final SingleComment invoke(ResponseReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    // The Apollo reader goes in wrapped by n_2.Forward, the same wrapping Connection.map applies
    // to ResponseReader input.
    return SingleComment.Mapper.read(new bd.n_2.Forward(reader));
  }
}
