/*
 * Stateless singleton function that Data.Companion.read passes to readObject. It turns the
 * editComment object into an EditComment by delegating to EditComment.Companion.read after
 * rejecting a null reader.
 */
package app.comments3;

import app.comments3.EditCommentMutation.EditComment;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EditCommentReader extends Lambda<EditComment> implements Function1<ResponseReader, EditComment> {
  public static final EditCommentReader INSTANCE = new EditCommentReader();

  EditCommentReader() {
    super(1);
  }

  @Override
  public final EditComment invoke(ResponseReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return EditComment.Companion.read(reader);
  }
}
