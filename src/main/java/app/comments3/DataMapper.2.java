package app.comments3;

import app.comments3.EditCommentMutation.Data;

import serialization.ResponseFieldMapper;
import serialization.ResponseReader;

import runtime.Intrinsics;

/**
 * Entry point for parsing a response: reads the whole Data tree from the top-level reader.
 */
public final class DataMapper implements ResponseFieldMapper<Data> {
  @Override
  public Data map(ResponseReader responseReader) {
    Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
    return Data.Companion.read(responseReader);
  }
}
