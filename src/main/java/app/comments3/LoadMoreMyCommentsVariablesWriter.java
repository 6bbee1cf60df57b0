/*
 * Writes LoadMoreMyCommentsQuery's optional cursor, limit, sortOrder and sortedBy into Apollo's
 * InputFieldWriter, each only when its Input is defined. With none defined nothing is written;
 * with only limit defined as 20, the variables hold just limit: 20.
 */
package app.comments3;

import java.io.IOException;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import kotlin.jvm.internal.Intrinsics;

import com.sylavel.api.content.comments.type.CustomType;
import com.sylavel.api.content.comments.type.SortCommentsBy;
import com.sylavel.api.content.comments.type.SortOrder;

public final class LoadMoreMyCommentsVariablesWriter implements InputFieldMarshaller {
    final LoadMoreMyCommentsQuery query;

    public LoadMoreMyCommentsVariablesWriter(LoadMoreMyCommentsQuery loadMoreMyCommentsQuery) {
        this.query = loadMoreMyCommentsQuery;
    }

    @Override
    public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
        Intrinsics.checkNotNullParameter(inputFieldWriter, "writer");
        if (this.query.getCursor().defined) {
            // The cursor goes through the CURSOR custom scalar adapter rather than as a plain
            // string.
            inputFieldWriter.writeCustom("cursor", CustomType.CURSOR, this.query.getCursor().value);
        }
        if (this.query.getLimit().defined) {
            // A defined but null limit is passed on as null.
            inputFieldWriter.writeInt("limit", (Integer) this.query.getLimit().value);
        }
        if (this.query.getSortOrder().defined) {
            SortOrder sortOrder = (SortOrder) this.query.getSortOrder().value;
            // Enums go as raw values, and a defined null becomes an explicit null.
            inputFieldWriter.writeString("sortOrder", sortOrder != null ? sortOrder.getRawValue() : null);
        }
        if (this.query.getSortedBy().defined) {
            SortCommentsBy sortCommentsBy = (SortCommentsBy) this.query.getSortedBy().value;
            inputFieldWriter.writeString("sortedBy", sortCommentsBy != null ? sortCommentsBy.getRawValue() : null);
        }
    }
}
