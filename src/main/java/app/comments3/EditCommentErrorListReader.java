/*
 * A stateless callback that reads EditCommentMutation.Error list items, kept as one shared
 * instance.
 */
package app.comments3;

import app.comments3.EditCommentMutation.Error;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reads one entry of the errors list by reading it as an object through EditCommentErrorReader.
 */
final class EditCommentErrorListReader extends Lambda<Error> implements Function1<ResponseReader.ListItemReader, Error> {
  public static final EditCommentErrorListReader INSTANCE = new EditCommentErrorListReader();

  EditCommentErrorListReader() {
    // Arity 1 for Kotlin's Lambda base, matching the single ListItemReader argument.
    super(1);
  }

  @Override
  public final Error invoke(ResponseReader.ListItemReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    // The cast narrows the object EditCommentErrorReader builds to Error.
    return (Error) reader.readObject(EditCommentErrorReader.INSTANCE);
  }
}
