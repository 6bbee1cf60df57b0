package app.comments3;

import app.comments3.EditCommentMutation.Error;

import serialization.ResponseReader;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;
import runtime.Lambda;

/**
 * Adapter that turns one error object into an Error through its companion reader.
 */
final class ErrorReader extends Lambda implements Function1<ResponseReader, Error> {
  public static final ErrorReader INSTANCE = new ErrorReader();

  ErrorReader() {
    super(1);
  }

  @Override
  public final Error invoke(ResponseReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return Error.Companion.read(reader);
  }
}
