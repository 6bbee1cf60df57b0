package app.comments3;

import app.comments3.EditCommentMutation.Comment;

import serialization.ResponseReader;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;
import runtime.Lambda;

/**
 * Adapter passed to readObject so the optional comment object is parsed by Comment's reader.
 */
final class CommentReader extends Lambda implements Function1<ResponseReader, Comment> {
  public static final CommentReader INSTANCE = new CommentReader();

  CommentReader() {
    super(1);
  }

  @Override
  public final Comment invoke(ResponseReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return Comment.Companion.read(reader);
  }
}
