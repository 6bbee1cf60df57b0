/*
 * Stateless singleton function that turns a ResponseReader positioned on one comment object into a
 * Comment. It only rejects a null reader and passes it to Comment.Companion.read, where all field
 * parsing lives.
 */
package app.comments3;

import app.comments3.EditCommentMutation.Comment;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EditCommentCommentReader extends Lambda<Comment> implements Function1<ResponseReader, Comment> {
  public static final EditCommentCommentReader INSTANCE = new EditCommentCommentReader();

  EditCommentCommentReader() {
    super(1);
  }

  @Override
  public final Comment invoke(ResponseReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return Comment.Companion.read(reader);
  }
}
