package app.comments3;

import app.comments3.EditCommentMutation.Error;

import serialization.ResponseReader;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;
import runtime.Lambda;

/**
 * Reads one entry of the errors list by reading it as an object through ErrorReader.
 */
final class ErrorListReader extends Lambda implements Function1<ResponseReader.ListItemReader, Error> {
  public static final ErrorListReader INSTANCE = new ErrorListReader();

  ErrorListReader() {
    super(1);
  }

  @Override
  public final Error invoke(ResponseReader.ListItemReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return (Error) reader.readObject(ErrorReader.INSTANCE);
  }
}
