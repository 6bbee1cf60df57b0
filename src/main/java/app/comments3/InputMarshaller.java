/*
 * Writes the mutation's variables into an Apollo InputFieldWriter. id and asset_id always go out
 * as ID custom scalars, and edit is written only when its Input is defined. Values are read
 * through the mutation's getters when marshal runs.
 */
package app.comments3;

import java.io.IOException;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import kotlin.jvm.internal.Intrinsics;

import com.sylavel.api.content.comments.type.CustomType;
import com.sylavel.api.content.comments.type.EditCommentInput;

public final class InputMarshaller implements InputFieldMarshaller {
  final /* synthetic */ EditCommentMutation mutation;

  public InputMarshaller(
      EditCommentMutation editCommentMutation) {
    mutation = editCommentMutation;
  }

  @Override
  public void marshal(InputFieldWriter writer) throws IOException {
    Intrinsics.checkParameterIsNotNull(writer, "writer");
    writer.writeCustom("id", CustomType.ID, mutation.getId());
    writer.writeCustom("asset_id", CustomType.ID, mutation.getAssetId());
    // A defined edit whose value is null still reaches writeObject, with a null marshaller. An
    // undefined edit writes nothing under the edit key.
    if (mutation.getEdit().defined) {
      EditCommentInput editCommentInput = (EditCommentInput) mutation.getEdit().value;
      writer.writeObject("edit", editCommentInput != null ? editCommentInput.marshaller() : null);
    }
  }
}
