/*
 * Stateless singleton function that turns a ResponseReader positioned on one error object into an
 * Error. It null-checks the reader and passes it to Error.Companion.read, so the single INSTANCE
 * can be shared freely.
 */
package app.comments3;

import app.comments3.EditCommentMutation.Error;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EditCommentErrorReader extends Lambda<Error> implements Function1<ResponseReader, Error> {
  public static final EditCommentErrorReader INSTANCE = new EditCommentErrorReader();

  EditCommentErrorReader() {
    super(1);
  }

  @Override
  public final Error invoke(ResponseReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return Error.Companion.read(reader);
  }
}
