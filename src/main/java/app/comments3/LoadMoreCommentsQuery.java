/*
 * Describes one GraphQL query that fetches a page of comments for an asset, and holds the typed
 * result of that query. The constructor stores the required asset id and five optional inputs
 * (parent id, limit, sort order, sort key, cursor), then builds a Variables object. That object's
 * marshaller and value map always emit assetId and emit each optional input only when its Input is
 * defined. The remaining overrides return the fixed document, name and identifier, and hand this
 * instance to Apollo's request body composer. On the response side, Data.Companion.read reads the
 * comments field, Comments.Companion.read reads the typename and then the fragments, and
 * Fragments.Companion.read reads the Connection fragment.
 */
package app.comments3;

import java.util.LinkedHashMap;
import java.util.Map;

import app.comments4.Connection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okio.ByteString;

import com.sylavel.api.content.comments.type.CustomType;
import com.sylavel.api.content.comments.type.SortCommentsBy;
import com.sylavel.api.content.comments.type.SortOrder;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import zc.m_2;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import zc.o_2;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

public final class LoadMoreCommentsQuery implements o_2 {
  /**
   * Every argument must be non-null, including the optional ones. An absent optional is an Input
   * whose flag defined is false, not a null reference.
   */
  public LoadMoreCommentsQuery(String assetId, com.apollographql.apollo.api.Input parentId, com.apollographql.apollo.api.Input limit, com.apollographql.apollo.api.Input sortOrder, com.apollographql.apollo.api.Input sortedBy, com.apollographql.apollo.api.Input cursor) {
    // Each check runs before any field is assigned, so a null argument throws with that
    // parameter's name and no partly built query escapes.
    Intrinsics.checkNotNullParameter(assetId, "assetId");
    Intrinsics.checkNotNullParameter(parentId, "parentId");
    Intrinsics.checkNotNullParameter(limit, "limit");
    Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
    Intrinsics.checkNotNullParameter(sortedBy, "sortedBy");
    Intrinsics.checkNotNullParameter(cursor, "cursor");
    this.assetId = assetId;
    this.parentId = parentId;
    this.limit = limit;
    this.sortOrder = sortOrder;
    this.sortedBy = sortedBy;
    this.cursor = cursor;
    // The Variables object is built once per query and kept in a field. Its methods read the final
    // fields through the outer instance, so every call on the same query produces the same output.
    variables = new Operation.Variables() {
        @Override
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            final LoadMoreCommentsQuery query = LoadMoreCommentsQuery.this;
            return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws java.io.IOException {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    // assetId is written unconditionally because the document declares it as ID!,
                    // a required variable. It goes through the ID custom scalar, as parentId does.
                    writer.writeCustom("assetId", CustomType.ID, query.getAssetId());
                    // An undefined Input is left out of the output entirely. A defined Input is
                    // written even when its value is null, and that null is passed on to the
                    // writer.
                    if (query.getParentId().defined) {
                        writer.writeCustom("parentId", CustomType.ID, query.getParentId().value);
                    }
                    if (query.getLimit().defined) {
                        // The value is cast to Integer, so a defined limit holding any other type
                        // throws ClassCastException during marshalling, not at construction.
                        writer.writeInt("limit", (Integer) query.getLimit().value);
                    }
                    if (query.getSortOrder().defined) {
                        // Enums are sent as their raw value string rather than the Java constant
                        // name. A defined Input whose value is null writes an explicit null.
                        SortOrder sortOrderValue = (SortOrder) query.getSortOrder().value;
                        writer.writeString("sortOrder", sortOrderValue == null ? null : sortOrderValue.getRawValue());
                    }
                    if (query.getSortedBy().defined) {
                        SortCommentsBy sortedByValue = (SortCommentsBy) query.getSortedBy().value;
                        writer.writeString("sortedBy", sortedByValue == null ? null : sortedByValue.getRawValue());
                    }
                    if (query.getCursor().defined) {
                        // The cursor is written as the CURSOR custom scalar, matching the
                        // document's $cursor: Cursor declaration.
                        writer.writeCustom("cursor", CustomType.CURSOR, query.getCursor().value);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // A LinkedHashMap keeps insertion order, so keys come out as assetId, parentId, limit,
            // sortOrder, sortedBy, cursor, skipping undefined ones. For example, with only limit
            // defined the map is {assetId=…, limit=…}. Unlike the marshaller, this map holds the
            // enum objects themselves, not their raw strings.
            LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
            final LoadMoreCommentsQuery query = LoadMoreCommentsQuery.this;
            linkedHashMap.put("assetId", query.getAssetId());
            if (query.getParentId().defined) {
                linkedHashMap.put("parentId", query.getParentId().value);
            }
            if (query.getLimit().defined) {
                linkedHashMap.put("limit", query.getLimit().value);
            }
            if (query.getSortOrder().defined) {
                linkedHashMap.put("sortOrder", query.getSortOrder().value);
            }
            if (query.getSortedBy().defined) {
                linkedHashMap.put("sortedBy", query.getSortedBy().value);
            }
            if (query.getCursor().defined) {
                linkedHashMap.put("cursor", query.getCursor().value);
            }
            return linkedHashMap;
        }
    };
  }

  public static final Companion Companion = new Companion(null);
  /**
   * The document is minified once when the class loads. It hard-codes excludeIgnored: true and
   * requests replies three levels deep, each level capped at limit 1000. It also requests parents
   * five levels deep, with only the first parent carrying the full comment fields. Any change here
   * must also be made in Data.RESPONSE_FIELDS and the readers, which expect this shape.
   */
  private static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query LoadMoreCommentsQuery($assetId: ID!, $parentId: ID, $limit: Int, $sortOrder: SORT_ORDER, $sortedBy: SORT_COMMENTS_BY, $cursor: Cursor) {\n  comments(query: {limit: $limit, asset_id: $assetId, parent_id: $parentId, sortOrder: $sortOrder, sortBy: $sortedBy, cursor: $cursor, excludeIgnored: true}) {\n    __typename\n    ...Connection\n  }\n}\nfragment Connection on CommentConnection {\n  __typename\n  nodes {\n    __typename\n    ...SingleComment\n    parent {\n      __typename\n      id\n      ...SingleComment\n      parent {\n        __typename\n        id\n        parent {\n          __typename\n          id\n          parent {\n            __typename\n            id\n            parent {\n              __typename\n              id\n            }\n          }\n        }\n      }\n    }\n    replies(query: {limit: 1000, excludeIgnored: true}) {\n      __typename\n      nodes {\n        __typename\n        ...SingleComment\n        replies(query: {limit: 1000, excludeIgnored: true}) {\n          __typename\n          nodes {\n            __typename\n            ...SingleComment\n            replies(query: {limit: 1000, excludeIgnored: true}) {\n              __typename\n              nodes {\n                __typename\n                ...SingleComment\n              }\n              hasNextPage\n              startCursor\n              endCursor\n            }\n          }\n          hasNextPage\n          startCursor\n          endCursor\n        }\n      }\n      hasNextPage\n      startCursor\n      endCursor\n    }\n  }\n  hasNextPage\n  startCursor\n  endCursor\n}\nfragment SingleComment on Comment {\n  __typename\n  id\n  body\n  richTextBody\n  created_at\n  status\n  hasParent\n  parent {\n    __typename\n    id\n  }\n  editing {\n    __typename\n    edited\n    editableUntil\n  }\n  action_summaries {\n    __typename\n    count\n    current_user {\n      __typename\n      id\n      user {\n        __typename\n        ...User\n      }\n    }\n  }\n  asset {\n    id\n    title\n    url\n    __typename\n  }\n  user {\n    __typename\n    ...User\n  }\n  replyCount\n}\nfragment User on User {\n  __typename\n  id\n  username\n  displayName\n  action_summaries {\n    __typename\n    count\n    current_user {\n      __typename\n      id\n    }\n  }\n}");
  /**
   * The name returned matches the operation name declared in QUERY_DOCUMENT.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
      @Override
      public String name() {
          return "LoadMoreCommentsQuery";
      }
  };
  private final String assetId;
  private final com.apollographql.apollo.api.Input parentId;
  private final com.apollographql.apollo.api.Input limit;
  private final com.apollographql.apollo.api.Input sortOrder;
  private final com.apollographql.apollo.api.Input sortedBy;
  private final com.apollographql.apollo.api.Input cursor;
  /**
   * Default Java serialization skips transient fields, and only the constructor assigns this one.
   */
  private final transient Operation.Variables variables;

  public final String getAssetId() {
    return this.assetId;
  }

  public final com.apollographql.apollo.api.Input getCursor() {
    return this.cursor;
  }

  public final com.apollographql.apollo.api.Input getLimit() {
    return this.limit;
  }

  public final com.apollographql.apollo.api.Input getParentId() {
    return this.parentId;
  }

  public final com.apollographql.apollo.api.Input getSortOrder() {
    return this.sortOrder;
  }

  public final com.apollographql.apollo.api.Input getSortedBy() {
    return this.sortedBy;
  }

  /**
   * Returns a fresh LoadMoreCommentsDataMapper on every call; no instance is cached.
   */
  @Override
    public bd.m_2 a() {
        return new LoadMoreCommentsDataMapper();
    }

  @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

  /**
   * The argument is cast to Data, so any other implementation of the response type throws
   * ClassCastException here. castData then returns the value unchanged.
   */
  @Override
  public Object wrapData(m_2.b_2 data) {
    return castData((Data) data);
  }

  /**
   * A fixed string returned for every instance, whatever the variables hold.
   */
  @Override
    public String operationId() {
        return "26089b2724c8b0fd898a6270e5825b05318394b5ae653f57a15dbe22a5c06a7f";
    }

  @Override
    public ByteString composeRequestBody(boolean persistQueries, boolean withDocument, ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, persistQueries, withDocument, scalarTypeAdapters);
    }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LoadMoreCommentsQuery)) {
      return false;
    }
    LoadMoreCommentsQuery loadMoreCommentsQuery = (LoadMoreCommentsQuery) obj;
    // Equality compares all six inputs field by field, the same fields hashCode combines, so equal
    // queries always hash alike.
    if (!Intrinsics.areEqual(this.assetId, loadMoreCommentsQuery.assetId) || !Intrinsics.areEqual(this.parentId, loadMoreCommentsQuery.parentId) || !Intrinsics.areEqual(this.limit, loadMoreCommentsQuery.limit) || !Intrinsics.areEqual(this.sortOrder, loadMoreCommentsQuery.sortOrder) || !Intrinsics.areEqual(this.sortedBy, loadMoreCommentsQuery.sortedBy) || !Intrinsics.areEqual(this.cursor, loadMoreCommentsQuery.cursor)) {
      return false;
    }
    return true;
  }

  @Override
    public Operation.Variables variables() {
        return this.variables;
    }

  @Override
  public int hashCode() {
    // The standard multiply-by-31 fold over the six hashes a..f gives a·31⁵ + b·31⁴ + c·31³ +
    // d·31² + e·31 + f. Here 31⁵ is 28629151, and int overflow wraps silently. All fields are
    // non-null by construction, so none needs a null guard.
    return (((((((((this.assetId.hashCode() * 31) + this.parentId.hashCode()) * 31) + this.limit.hashCode()) * 31) + this.sortOrder.hashCode()) * 31) + this.sortedBy.hashCode()) * 31) + this.cursor.hashCode();
  }

  public Data castData(Data data) {
    return data;
  }

  @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

  @Override
  public String toString() {
    // Each Input is rendered by its own toString, so defined and undefined inputs show as that
    // class formats them.
    return "LoadMoreCommentsQuery(assetId=" + this.assetId + ", parentId=" + this.parentId + ", limit=" + this.limit + ", sortOrder=" + this.sortOrder + ", sortedBy=" + this.sortedBy + ", cursor=" + this.cursor + ')';
  }

  /**
   * Wraps the comments field of the response: the GraphQL typename plus the fragment data read
   * alongside it.
   */
  public static final class Comments {
    private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null)};
    private final Fragments fragments;
    private final String typename;
    public static final Companion Companion = new Companion(null);

    public static final class Fragments {
        private final Connection connection;
        public static final Companion Companion = new Companion(null);
        /**
         * The fragment field is keyed on __typename, and the reader turns it into a Connection.
         */
        private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename", null)};

        public Fragments(Connection connection) {
            Intrinsics.checkNotNullParameter(connection, "connection");
            this.connection = connection;
        }

        public final Connection getConnection() {
            return this.connection;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final Fragments read(bd.n_2 reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // The result must be non-null. A missing fragment throws here instead of building
                // Fragments with a null connection, which the constructor would also reject.
                Object h = reader.h(Fragments.RESPONSE_FIELDS[0], LoadMoreCommentsConnectionReader.INSTANCE);
                Intrinsics.checkNotNull(h);
                return new Fragments((Connection) h);
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Fragments)) {
                return false;
            }
            return Intrinsics.areEqual(this.connection, ((Fragments) obj).connection);
        }

        @Override
        public int hashCode() {
            return this.connection.hashCode();
        }

        @Override
        public String toString() {
            return "Fragments(connection=" + this.connection + ')';
        }
    }

    /**
     * Both values are required, matching the non-null checks in Companion.read.
     */
    public Comments(String __typename, Fragments fragments) {
        Intrinsics.checkNotNullParameter(__typename, "__typename");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        this.typename = __typename;
        this.fragments = fragments;
    }

    public final Fragments getFragments() {
        return this.fragments;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Comments)) {
            return false;
        }
        Comments comments = (Comments) obj;
        if (!Intrinsics.areEqual(this.typename, comments.typename) || !Intrinsics.areEqual(this.fragments, comments.fragments)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.typename.hashCode() * 31) + this.fragments.hashCode();
    }

    @Override
    public String toString() {
        return "Comments(__typename=" + this.typename + ", fragments=" + this.fragments + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Comments read(bd.n_2 reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // The typename is read first and must be non-null. The fragments are then read from
            // the same reader, so these two steps run in this order.
            String typename = reader.f(Comments.RESPONSE_FIELDS[0]);
            Intrinsics.checkNotNull(typename);
            return new Comments(typename, Fragments.Companion.read(reader));
        }
    }
  }

  /**
   * Has no members besides constructors. The marker overload lets the static field create the
   * single instance while the no-argument constructor stays private.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * Root of a parsed response. Its comments may be null, and equals and hashCode allow for that.
   */
  public static final class Data implements m_2.b_2 {
    private final Comments comments;
    public static final Companion Companion = new Companion(null);
    /**
     * The arguments mirror the document's comments(query: …) object: each variable argument maps
     * to kind Variable and a variableName. sortBy draws from the variable sortedBy and asset_id
     * from assetId, while excludeIgnored is the literal string "true". The true after the map
     * marks the field as optional.
     */
    private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forObject("comments", "comments",
            MapsKt.mapOf(TuplesKt.to("query",
            MapsKt.mapOf(TuplesKt.to("limit", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "limit"))),
            TuplesKt.to("asset_id", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "assetId"))),
            TuplesKt.to("parent_id", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "parentId"))),
            TuplesKt.to("sortOrder", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "sortOrder"))),
            TuplesKt.to("sortBy", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "sortedBy"))),
            TuplesKt.to("cursor", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "cursor"))),
            TuplesKt.to("excludeIgnored", "true")))), true, null)};

    public Data(Comments comments) {
        this.comments = comments;
    }

    public final Comments getComments() {
        return this.comments;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Data read(bd.n_2 reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Unlike Fragments.read, this step has no null check, so a missing comments value
            // yields a Data whose comments is null.
            return new Data((Comments) reader.j(Data.RESPONSE_FIELDS[0], LoadMoreCommentsCommentsReader.INSTANCE));
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Data)) {
            return false;
        }
        return Intrinsics.areEqual(this.comments, ((Data) obj).comments);
    }

    @Override
    public int hashCode() {
        // Null comments hash to 0, which keeps hashCode consistent with equals when two responses
        // both lack comments.
        Comments comments = this.comments;
        if (comments == null) {
            return 0;
        }
        return comments.hashCode();
    }

    @Override
    public String toString() {
        return "Data(comments=" + this.comments + ')';
    }
  }
}
