package app.comments3;

import java.util.LinkedHashMap;
import java.util.Map;

import app.comments4.Connection;

import m20.k_2;
import m20.t_2;

import okio.ByteString;

import com.sylavel.api.content.comments.type.CustomType;
import com.sylavel.api.content.comments.type.SortCommentsBy;
import com.sylavel.api.content.comments.type.SortOrder;

import x10.y_2;

import y10.o0_2;

import zc.m_2;
import zc.n_2;
import zc.o_2;
import zc.q_2;
import zc.s_2;

/**
 * A GraphQL query that loads a page of comments for one asset, optionally under one parent, with
 * nested replies up to three levels deep and parent chains up to five levels up. The whole thing
 * is immutable, and equality covers all six inputs.
 */
public final class LoadMoreCommentsQuery implements o_2 {
  /**
   * Every argument must be non-null, including the optional ones. An absent optional is a zc.j_2
   * whose flag b is false, not a null reference.
   */
  public LoadMoreCommentsQuery(String assetId, zc.j_2 parentId, zc.j_2 limit, zc.j_2 sortOrder, zc.j_2 sortedBy, zc.j_2 cursor) {
    t_2.g(assetId, "assetId");
    t_2.g(parentId, "parentId");
    t_2.g(limit, "limit");
    t_2.g(sortOrder, "sortOrder");
    t_2.g(sortedBy, "sortedBy");
    t_2.g(cursor, "cursor");
    this.assetId = assetId;
    this.parentId = parentId;
    this.limit = limit;
    this.sortOrder = sortOrder;
    this.sortedBy = sortedBy;
    this.cursor = cursor;
    // Built once per instance. Marked transient, so it is excluded from the value fields used by
    // equals and hashCode.
    variables = new m_2.c_2() {
        @Override
        public bd.f_2 b() {
            final LoadMoreCommentsQuery query = LoadMoreCommentsQuery.this;
            return new bd.f_2() {
                @Override
                public void a(bd.g_2 writer) {
                    t_2.h(writer, "writer");
                    writer.a("assetId", CustomType.ID, query.getAssetId());
                    // A variable is written only when its flag b is set, so an unset one is left
                    // out of the request entirely. A set one holding null is still written, as an
                    // explicit null.
                    if (query.getParentId().b) {
                        writer.a("parentId", CustomType.ID, query.getParentId().a);
                    }
                    if (query.getLimit().b) {
                        writer.c("limit", (Integer) query.getLimit().a);
                    }
                    if (query.getSortOrder().b) {
                        SortOrder sortOrderValue = (SortOrder) query.getSortOrder().a;
                        // Enums go out as their raw GraphQL string. A set-but-null value writes
                        // null rather than throwing.
                        writer.d("sortOrder", sortOrderValue == null ? null : sortOrderValue.getRawValue());
                    }
                    if (query.getSortedBy().b) {
                        SortCommentsBy sortedByValue = (SortCommentsBy) query.getSortedBy().a;
                        writer.d("sortedBy", sortedByValue == null ? null : sortedByValue.getRawValue());
                    }
                    if (query.getCursor().b) {
                        writer.a("cursor", CustomType.CURSOR, query.getCursor().a);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Must list the same keys under the same b rules as the writer above, otherwise the
            // variables map and the serialized request disagree. The map keeps insertion order.
            LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
            final LoadMoreCommentsQuery query = LoadMoreCommentsQuery.this;
            linkedHashMap.put("assetId", query.getAssetId());
            if (query.getParentId().b) {
                linkedHashMap.put("parentId", query.getParentId().a);
            }
            if (query.getLimit().b) {
                linkedHashMap.put("limit", query.getLimit().a);
            }
            if (query.getSortOrder().b) {
                linkedHashMap.put("sortOrder", query.getSortOrder().a);
            }
            if (query.getSortedBy().b) {
                linkedHashMap.put("sortedBy", query.getSortedBy().a);
            }
            if (query.getCursor().b) {
                linkedHashMap.put("cursor", query.getCursor().a);
            }
            return linkedHashMap;
        }
    };
  }

  public static final Companion Companion = new Companion(null);
  /**
   * The variable names here (assetId, parentId, limit, sortOrder, sortedBy, cursor) must match the
   * keys written above and the variableName entries in Data.RESPONSE_FIELDS. Replies are fetched
   * with a fixed limit of 1000 per level, and ignored users' comments are excluded at every level.
   */
  private static final String QUERY_DOCUMENT = bd.k_2.a("query LoadMoreCommentsQuery($assetId: ID!, $parentId: ID, $limit: Int, $sortOrder: SORT_ORDER, $sortedBy: SORT_COMMENTS_BY, $cursor: Cursor) {\n  comments(query: {limit: $limit, asset_id: $assetId, parent_id: $parentId, sortOrder: $sortOrder, sortBy: $sortedBy, cursor: $cursor, excludeIgnored: true}) {\n    __typename\n    ...Connection\n  }\n}\nfragment Connection on CommentConnection {\n  __typename\n  nodes {\n    __typename\n    ...SingleComment\n    parent {\n      __typename\n      id\n      ...SingleComment\n      parent {\n        __typename\n        id\n        parent {\n          __typename\n          id\n          parent {\n            __typename\n            id\n            parent {\n              __typename\n              id\n            }\n          }\n        }\n      }\n    }\n    replies(query: {limit: 1000, excludeIgnored: true}) {\n      __typename\n      nodes {\n        __typename\n        ...SingleComment\n        replies(query: {limit: 1000, excludeIgnored: true}) {\n          __typename\n          nodes {\n            __typename\n            ...SingleComment\n            replies(query: {limit: 1000, excludeIgnored: true}) {\n              __typename\n              nodes {\n                __typename\n                ...SingleComment\n              }\n              hasNextPage\n              startCursor\n              endCursor\n            }\n          }\n          hasNextPage\n          startCursor\n          endCursor\n        }\n      }\n      hasNextPage\n      startCursor\n      endCursor\n    }\n  }\n  hasNextPage\n  startCursor\n  endCursor\n}\nfragment SingleComment on Comment {\n  __typename\n  id\n  body\n  richTextBody\n  created_at\n  status\n  hasParent\n  parent {\n    __typename\n    id\n  }\n  editing {\n    __typename\n    edited\n    editableUntil\n  }\n  action_summaries {\n    __typename\n    count\n    current_user {\n      __typename\n      id\n      user {\n        __typename\n        ...User\n      }\n    }\n  }\n  asset {\n    id\n    title\n    url\n    __typename\n  }\n  user {\n    __typename\n    ...User\n  }\n  replyCount\n}\nfragment User on User {\n  __typename\n  id\n  username\n  displayName\n  action_summaries {\n    __typename\n    count\n    current_user {\n      __typename\n      id\n    }\n  }\n}");
  private static final n_2 OPERATION_NAME = new n_2() {
      @Override
      public String name() {
          return "LoadMoreCommentsQuery";
      }
  };
  private final String assetId;
  private final zc.j_2 parentId;
  private final zc.j_2 limit;
  private final zc.j_2 sortOrder;
  private final zc.j_2 sortedBy;
  private final zc.j_2 cursor;
  private final transient m_2.c_2 variables;

  public final String getAssetId() {
    return this.assetId;
  }

  public final zc.j_2 getCursor() {
    return this.cursor;
  }

  public final zc.j_2 getLimit() {
    return this.limit;
  }

  public final zc.j_2 getParentId() {
    return this.parentId;
  }

  public final zc.j_2 getSortOrder() {
    return this.sortOrder;
  }

  public final zc.j_2 getSortedBy() {
    return this.sortedBy;
  }

  /**
   * Supplies the mapper that turns a response into Data.
   */
  @Override
    public bd.m_2 a() {
        return new LoadMoreCommentsDataMapper();
    }

  @Override
    public String b() {
        return QUERY_DOCUMENT;
    }

  @Override
  public Object c(m_2.b_2 data) {
    return castData((Data) data);
  }

  @Override
    public String d() {
        // A fixed identifier sent for persisted queries in place of the full document. It must be
        // kept in step with QUERY_DOCUMENT.
        return "26089b2724c8b0fd898a6270e5825b05318394b5ae653f57a15dbe22a5c06a7f";
    }

  @Override
    public ByteString e(boolean persistQueries, boolean withDocument, s_2 scalarTypeAdapters) {
        t_2.g(scalarTypeAdapters, "scalarTypeAdapters");
        return bd.h_2.a(this, persistQueries, withDocument, scalarTypeAdapters);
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
    if (!t_2.b(this.assetId, loadMoreCommentsQuery.assetId) || !t_2.b(this.parentId, loadMoreCommentsQuery.parentId) || !t_2.b(this.limit, loadMoreCommentsQuery.limit) || !t_2.b(this.sortOrder, loadMoreCommentsQuery.sortOrder) || !t_2.b(this.sortedBy, loadMoreCommentsQuery.sortedBy) || !t_2.b(this.cursor, loadMoreCommentsQuery.cursor)) {
      return false;
    }
    return true;
  }

  @Override
    public m_2.c_2 f() {
        return this.variables;
    }

  @Override
  public int hashCode() {
    // The usual 31-multiplier combination over the same six fields that equals compares. Fields
    // that are equal under equals therefore give equal hashes.
    return (((((((((this.assetId.hashCode() * 31) + this.parentId.hashCode()) * 31) + this.limit.hashCode()) * 31) + this.sortOrder.hashCode()) * 31) + this.sortedBy.hashCode()) * 31) + this.cursor.hashCode();
  }

  public Data castData(Data data) {
    return data;
  }

  @Override
    public n_2 name() {
        return OPERATION_NAME;
    }

  @Override
  public String toString() {
    return "LoadMoreCommentsQuery(assetId=" + this.assetId + ", parentId=" + this.parentId + ", limit=" + this.limit + ", sortOrder=" + this.sortOrder + ", sortedBy=" + this.sortedBy + ", cursor=" + this.cursor + ')';
  }

  public static final class Comments {
    /**
     * Index 0 is the plain __typename string read by Companion.read. The second entry is the same
     * field and is not read here.
     */
    private static final q_2[] RESPONSE_FIELDS = {q_2.g.h("__typename", "__typename", null, false, null), q_2.g.h("__typename", "__typename", null, false, null)};
    private final Fragments fragments;
    private final String typename;
    public static final Companion Companion = new Companion(null);

    public static final class Fragments {
        private final Connection connection;
        public static final Companion Companion = new Companion(null);
        /**
         * A fragment spread is keyed on __typename. The Connection fragment is read from the same
         * object rather than from a nested field.
         */
        private static final q_2[] RESPONSE_FIELDS = {q_2.g.d("__typename", "__typename", null)};

        public Fragments(Connection connection) {
            t_2.g(connection, "connection");
            this.connection = connection;
        }

        public final Connection getConnection() {
            return this.connection;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(k_2 marker) {
                this();
            }

            public final Fragments read(bd.n_2 reader) {
                t_2.g(reader, "reader");
                Object h = reader.h(Fragments.RESPONSE_FIELDS[0], LoadMoreCommentsConnectionReader.INSTANCE);
                // A missing Connection fragment fails here instead of producing a Fragments with a
                // null inside.
                t_2.d(h);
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
            return t_2.b(this.connection, ((Fragments) obj).connection);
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

    public Comments(String __typename, Fragments fragments) {
        t_2.g(__typename, "__typename");
        t_2.g(fragments, "fragments");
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
        if (!t_2.b(this.typename, comments.typename) || !t_2.b(this.fragments, comments.fragments)) {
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

        public Companion(k_2 marker) {
            this();
        }

        public final Comments read(bd.n_2 reader) {
            t_2.g(reader, "reader");
            String typename = reader.f(Comments.RESPONSE_FIELDS[0]);
            // A response without __typename fails here.
            t_2.d(typename);
            return new Comments(typename, Fragments.Companion.read(reader));
        }
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(k_2 marker) {
      this();
    }
  }

  public static final class Data implements m_2.b_2 {
    private final Comments comments;
    public static final Companion Companion = new Companion(null);
    /**
     * The field is declared nullable (true), so comments may be null. That is why Data allows a
     * null Comments and why hashCode returns 0 for it.
     */
    private static final q_2[] RESPONSE_FIELDS = {q_2.g.g("comments", "comments",
            o0_2.e(y_2.a("query",
            o0_2.j(y_2.a("limit", o0_2.j(y_2.a("kind", "Variable"), y_2.a("variableName", "limit"))),
            y_2.a("asset_id", o0_2.j(y_2.a("kind", "Variable"), y_2.a("variableName", "assetId"))),
            y_2.a("parent_id", o0_2.j(y_2.a("kind", "Variable"), y_2.a("variableName", "parentId"))),
            y_2.a("sortOrder", o0_2.j(y_2.a("kind", "Variable"), y_2.a("variableName", "sortOrder"))),
            y_2.a("sortBy", o0_2.j(y_2.a("kind", "Variable"), y_2.a("variableName", "sortedBy"))),
            y_2.a("cursor", o0_2.j(y_2.a("kind", "Variable"), y_2.a("variableName", "cursor"))),
            y_2.a("excludeIgnored", "true")))), true, null)};

    public Data(Comments comments) {
        this.comments = comments;
    }

    public final Comments getComments() {
        return this.comments;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(k_2 marker) {
            this();
        }

        public final Data read(bd.n_2 reader) {
            t_2.g(reader, "reader");
            // May return null when the server sends no comments object.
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
        return t_2.b(this.comments, ((Data) obj).comments);
    }

    @Override
    public int hashCode() {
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
