/*
 * Writes a CommentsQuery's variables into Apollo's InputFieldWriter. assetId is written on every
 * call as an ID custom scalar. limit, sortOrder and sortedBy are each written only when their
 * Input is defined, and the two enums go as their raw string values.
 */
package app.comments3;

import java.io.IOException;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import kotlin.jvm.internal.Intrinsics;

import com.sylavel.api.content.comments.type.CustomType;
import com.sylavel.api.content.comments.type.SortCommentsBy;
import com.sylavel.api.content.comments.type.SortOrder;

public final class CommentsQueryVariablesWriter implements InputFieldMarshaller {
    final CommentsQuery query;

    public CommentsQueryVariablesWriter(CommentsQuery query) {
        this.query = query;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws IOException {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        writer.writeCustom("assetId", CustomType.ID, this.query.getAssetId());
        // An undefined Input leaves its key out entirely, but a defined one is written even when
        // its value is null, so absent and null reach the writer differently.
        if (this.query.getLimit().defined) {
            writer.writeInt("limit", this.query.getLimit().value);
        }
        // str stays null when sortedBy holds null, so an explicit null is written for it.
        String str = null;
        if (this.query.getSortOrder().defined) {
            SortOrder sortOrder = this.query.getSortOrder().value;
            writer.writeString("sortOrder", sortOrder != null ? sortOrder.getRawValue() : null);
        }
        if (this.query.getSortedBy().defined) {
            SortCommentsBy sortCommentsBy = this.query.getSortedBy().value;
            if (sortCommentsBy != null) {
                str = sortCommentsBy.getRawValue();
            }
            writer.writeString("sortedBy", str);
        }
    }
}
