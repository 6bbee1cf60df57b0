package app.comments3;

import app.comments4.SingleComment;

import serialization.ResponseReader;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;
import runtime.Lambda;

/**
 * Adapter that lets the fragment reader in Fragments.read build a SingleComment from the response.
 */
final class SingleCommentReader extends Lambda implements Function1<ResponseReader, SingleComment> {
  public static final SingleCommentReader INSTANCE = new SingleCommentReader();

  SingleCommentReader() {
    super(1);
  }

  @Override
  public final SingleComment invoke(ResponseReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return SingleComment.Companion.read(reader);
  }
}
