/*
 * Top-level response mapper returned by responseFieldMapper. It rejects a null reader and passes
 * the whole parse to Data.Companion.read, which in turn reads the editComment object.
 */
package app.comments3;

import app.comments3.EditCommentMutation.Data;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.internal.Intrinsics;

public final class EditCommentDataMapper implements ResponseFieldMapper<Data> {
  @Override
  public Data map(ResponseReader responseReader) {
    Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
    return Data.Companion.read(responseReader);
  }
}
