/*
 * Describes a GraphQL query for the current user's comments, with three optional variables (limit,
 * sortOrder, sortedBy), and the nested types that hold its parsed result. Parsing starts in
 * ResponseFieldMapper, which calls Data2.companion.map. That reads me through MyCommentsMeReader,
 * Me reads comments through MyCommentsCommentsReader, and Comments hands the same reader to
 * Fragments, which reads the Connection fragment through MyCommentsConnectionReader. Each level's
 * static selections array lists the fields its map reads, by index. The three Input fields are
 * shared by the Variables object and VariablesMarshaller, and both skip any input that is not
 * defined.
 */
package app.comments3;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okio.ByteString;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import com.apollographql.apollo.api.Input;
import zc.m_2;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import zc.o_2;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import app.comments4.Connection;

/**
 * Equality and hashing use only the three Input fields; the document, operation name and operation
 * id are static and shared by every instance.
 */
public final class MyCommentsQuery implements o_2 {
  public static final Companion2 companion = new Companion2(null);

  /**
   * The document is sent as is and must stay in step with the selection arrays below and with the
   * hash returned by operationId(). The statuses list and excludeIgnored are fixed here, not variables.
   * Reply pages are capped at 1000 and go three levels deep. Parent chains stop after five levels.
   */
  private static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query MyCommentsQuery($limit: Int, $sortOrder: SORT_ORDER, $sortedBy: SORT_COMMENTS_BY) {\n" +
      "  me {\n" +
      "    __typename\n" +
      "    comments(query: {limit: $limit, sortOrder: $sortOrder, sortBy: $sortedBy, statuses: [NONE, PREMOD, REJECTED, SYSTEM_WITHHELD, ACCEPTED], excludeIgnored: true}) {\n" +
      "      __typename\n" +
      "      ...Connection\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment Connection on CommentConnection {\n" +
      "  __typename\n" +
      "  nodes {\n" +
      "    __typename\n" +
      "    ...SingleComment\n" +
      "    parent {\n" +
      "      __typename\n" +
      "      id\n" +
      "      ...SingleComment\n" +
      "      parent {\n" +
      "        __typename\n" +
      "        id\n" +
      "        parent {\n" +
      "          __typename\n" +
      "          id\n" +
      "          parent {\n" +
      "            __typename\n" +
      "            id\n" +
      "            parent {\n" +
      "              __typename\n" +
      "              id\n" +
      "            }\n" +
      "          }\n" +
      "        }\n" +
      "      }\n" +
      "    }\n" +
      "    replies(query: {limit: 1000, excludeIgnored: true}) {\n" +
      "      __typename\n" +
      "      nodes {\n" +
      "        __typename\n" +
      "        ...SingleComment\n" +
      "        replies(query: {limit: 1000, excludeIgnored: true}) {\n" +
      "          __typename\n" +
      "          nodes {\n" +
      "            __typename\n" +
      "            ...SingleComment\n" +
      "            replies(query: {limit: 1000, excludeIgnored: true}) {\n" +
      "              __typename\n" +
      "              nodes {\n" +
      "                __typename\n" +
      "                ...SingleComment\n" +
      "              }\n" +
      "              hasNextPage\n" +
      "              startCursor\n" +
      "              endCursor\n" +
      "            }\n" +
      "          }\n" +
      "          hasNextPage\n" +
      "          startCursor\n" +
      "          endCursor\n" +
      "        }\n" +
      "      }\n" +
      "      hasNextPage\n" +
      "      startCursor\n" +
      "      endCursor\n" +
      "    }\n" +
      "  }\n" +
      "  hasNextPage\n" +
      "  startCursor\n" +
      "  endCursor\n" +
      "}\n" +
      "fragment SingleComment on Comment {\n" +
      "  __typename\n" +
      "  id\n" +
      "  body\n" +
      "  richTextBody\n" +
      "  created_at\n" +
      "  status\n" +
      "  hasParent\n" +
      "  parent {\n" +
      "    __typename\n" +
      "    id\n" +
      "  }\n" +
      "  editing {\n" +
      "    __typename\n" +
      "    edited\n" +
      "    editableUntil\n" +
      "  }\n" +
      "  action_summaries {\n" +
      "    __typename\n" +
      "    count\n" +
      "    current_user {\n" +
      "      __typename\n" +
      "      id\n" +
      "      user {\n" +
      "        __typename\n" +
      "        ...User\n" +
      "      }\n" +
      "    }\n" +
      "  }\n" +
      "  asset {\n" +
      "    id\n" +
      "    title\n" +
      "    url\n" +
      "    __typename\n" +
      "  }\n" +
      "  user {\n" +
      "    __typename\n" +
      "    ...User\n" +
      "  }\n" +
      "  replyCount\n" +
      "}\n" +
      "fragment User on User {\n" +
      "  __typename\n" +
      "  id\n" +
      "  username\n" +
      "  displayName\n" +
      "  action_summaries {\n" +
      "    __typename\n" +
      "    count\n" +
      "    current_user {\n" +
      "      __typename\n" +
      "      id\n" +
      "    }\n" +
      "  }\n" +
      "}");

  /**
   * Anonymous OperationName returning the fixed name that also appears in the document's query
   * line.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MyCommentsQuery";
    }
  };

  /**
   * Value for $limit. An Input whose defined flag is false is left out of both valueMap and the
   * marshalled variables, while a defined Input holding null is passed on as null.
   */
  private final Input limit;

  /**
   * Value for $sortOrder; when defined, VariablesMarshaller casts it to SortOrder and sends its
   * raw value string.
   */
  private final Input sortOrder;

  /**
   * Value for $sortedBy, which the comments selection in Me binds to the sortBy argument; when
   * defined it must hold a SortCommentsBy.
   */
  private final Input sortedBy;

  /**
   * Transient, because it is rebuilt from the three Input fields in the constructor and is not part
   * of equality.
   */
  private final transient Operation.Variables variables;

  /**
   * All three inputs must be non-null Input objects; to omit a variable, pass an Input whose
   * defined flag is false rather than null.
   */
  public MyCommentsQuery(Input limit, Input sortOrder, Input sortedBy) {
    Intrinsics.checkNotNullParameter(limit, "limit");
    Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
    Intrinsics.checkNotNullParameter(sortedBy, "sortedBy");
    this.limit = limit;
    this.sortOrder = sortOrder;
    this.sortedBy = sortedBy;
    // The anonymous Variables reads the inputs through the enclosing instance's getters, so
    // valueMap and marshaller see the same three final fields.
    this.variables = new Operation.Variables() {
      @Override
      public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
        com.apollographql.apollo.api.internal.InputFieldMarshaller.Companion companion = com.apollographql.apollo.api.internal.InputFieldMarshaller.Companion;
        MyCommentsQuery self = MyCommentsQuery.this;
        // Builds a new marshaller on each call; it writes the same variables as valueMap but
        // converts the enum values to raw strings.
        return new VariablesMarshaller(self);
      }

      @Override
      public Map valueMap() {
        // LinkedHashMap keeps insertion order, so keys come out as limit, sortOrder, sortedBy;
        // with only limit defined as 20, the map is {limit=20}.
        final Map map = new LinkedHashMap<>();
        MyCommentsQuery self = MyCommentsQuery.this;
        if (self.getLimit().defined) {
          map.put("limit", self.getLimit().value);
        }
        if (self.getSortOrder().defined) {
          map.put("sortOrder", self.getSortOrder().value);
        }
        if (self.getSortedBy().defined) {
          map.put("sortedBy", self.getSortedBy().value);
        }
        return map;
      }
    };
  }

  @Override
  public Object wrapData(m_2.b_2 data) {
    return adaptData((Data2) data);
  }

  public final Input getLimit() {
    return this.limit;
  }

  public final Input getSortOrder() {
    return this.sortOrder;
  }

  public final Input getSortedBy() {
    return this.sortedBy;
  }

  @Override
  public Operation.Variables variables() {
    return this.variables;
  }

  @Override
  public bd.m_2 a() {
    bd.m_2.a_2 companion = bd.m_2.a;
    // Returns a fresh ResponseFieldMapper, the entry point that parses a response into Data2.
    return new ResponseFieldMapper();
  }

  @Override
  public String queryDocument() {
    return MyCommentsQuery.QUERY_DOCUMENT;
  }

  /**
   * Identity: the parsed Data2 is returned unchanged as the operation's result.
   */
  public Data2 adaptData(Data2 data) {
    return data;
  }

  @Override
  public String operationId() {
    return "cad3fc06e6263754f447a30873d6730acb4454afbdc582890d95702396a03dec";
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersist, boolean withDocument, ScalarTypeAdapters scalarTypeAdapters) {
    Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
    // Delegates to the library composer, passing this query, the scalar adapters and the
    // autoPersist and withDocument flags unchanged.
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersist, withDocument, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return MyCommentsQuery.OPERATION_NAME;
  }

  @Override
  public String toString() {
    Input limit = this.limit;
    Input sortOrder = this.sortOrder;
    Input sortedBy = this.sortedBy;
    // Each value uses Input's own toString, in constructor order.
    return "MyCommentsQuery(limit=" + limit + ", sortOrder=" + sortOrder + ", sortedBy=" + sortedBy + ")";
  }

  @Override
  public int hashCode() {
    // Uses the 31-multiplier combination in field order; for example, field hashes 1, 2 and 3 give
    // (1*31+2)*31+3 = 1026.
    return (this.limit.hashCode() * 31 + this.sortOrder.hashCode()) * 31 + this.sortedBy.hashCode();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof MyCommentsQuery)) {
      return false;
    } else {
      MyCommentsQuery that = (MyCommentsQuery) other;
      // Intrinsics.areEqual handles null before calling equals, so fields are compared by Input
      // equality, not identity.
      if (!Intrinsics.areEqual(this.limit, that.limit)) {
        return false;
      } else if (!Intrinsics.areEqual(this.sortOrder, that.sortOrder)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.sortedBy, that.sortedBy);
      }
    }
  }

  /**
   * Root of the parsed response. Its me selection is marked optional and map does not null-check
   * it, so me may be null, unlike the nested fields, which are checked.
   */
  public static final class Data2 implements m_2.b_2 {
    public static final Companion2 companion = new Companion2((DefaultConstructorMarker) null);

    /**
     * One optional object field with no arguments; index 0 is what map reads.
     */
    private static final ResponseField[] selections = {
        ResponseField.forObject("me", "me", null, true, null)
    };

    private final Me me;

    public Data2(Me me) {
      this.me = me;
    }

    public static final ResponseField[] getSelections() {
      return selections;
    }

    public final Me getMe() {
      return this.me;
    }

    @Override
    public int hashCode() {
      Me me = this.me;
      // A null me hashes to 0, consistent with equals, which treats two null me values as equal.
      return me == null ? 0 : me.hashCode();
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Data2)) {
        return false;
      } else {
        Data2 that = (Data2) other;
        return Intrinsics.areEqual(this.me, that.me);
      }
    }

    @Override
    public String toString() {
      Me me = this.me;
      return "Data(me=" + me + ")";
    }

    public static final class Companion2 {
      private Companion2() {
      }

      public Companion2(DefaultConstructorMarker marker) {
        this();
      }

      public final Data2 map(bd.n_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Passes the me selection and MyCommentsMeReader.INSTANCE to reader.j; the result is cast
        // without a null check, so a null result is kept as a null me.
        Me me = (Me) reader.j(selections[0], MyCommentsMeReader.INSTANCE);
        return new Data2(me);
      }
    }
  }

  /**
   * Holds the comments object under me: its __typename plus the Connection fragment, both required
   * by the constructor.
   */
  public static final class Comments {
    public static final Companion2 companion = new Companion2((DefaultConstructorMarker) null);

    private static final ResponseField[] selections;

    private final String typename;

    private final Fragments fragments;

    public Comments(String typename, Fragments fragments) {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      Intrinsics.checkNotNullParameter(fragments, "fragments");
      this.typename = typename;
      this.fragments = fragments;
    }

    public final Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public int hashCode() {
      return this.typename.hashCode() * 31 + this.fragments.hashCode();
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Comments)) {
        return false;
      } else {
        Comments that = (Comments) other;
        if (!Intrinsics.areEqual(this.typename, that.typename)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.fragments, that.fragments);
        }
      }
    }

    @Override
    public String toString() {
      String typename = this.typename;
      return "Comments(__typename=" + typename + ", fragments=" + this.fragments + ")";
    }

    public static final ResponseField[] getSelections() {
      return selections;
    }

    static {
      selections = new ResponseField[]{
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      };
    }

    public static final class Companion2 {
      private Companion2() {
      }

      public Companion2(DefaultConstructorMarker marker) {
        this();
      }

      /**
       * Reads __typename first and throws if it is null, then passes the same reader object, not a
       * child reader, to Fragments.companion.map.
       */
      public final Comments map(bd.n_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String typename = reader.f(selections[0]);
        Intrinsics.checkNotNull(typename);
        Fragments fragments = Fragments.companion.map(reader);
        return new Comments(typename, fragments);
      }
    }

    /**
     * Wraps the single Connection fragment spread inside comments; the constructor rejects a null
     * connection.
     */
    public static final class Fragments {
      public static final Companion2 companion = new Companion2((DefaultConstructorMarker) null);

      private static final ResponseField[] selections;

      private final Connection connection;

      public Fragments(Connection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        this.connection = connection;
      }

      public final Connection getConnection() {
        return this.connection;
      }

      @Override
      public int hashCode() {
        return this.connection.hashCode();
      }

      @Override
      public boolean equals(Object other) {
        if (this == other) {
          return true;
        } else if (!(other instanceof Fragments)) {
          return false;
        } else {
          Fragments that = (Fragments) other;
          return Intrinsics.areEqual(this.connection, that.connection);
        }
      }

      @Override
      public String toString() {
        return "Fragments(connection=" + this.connection + ")";
      }

      public static final ResponseField[] getSelections() {
        return selections;
      }

      static {
        // A fragment selection keyed on __typename; Fragments.companion.map passes it with
        // MyCommentsConnectionReader.INSTANCE to reader.h.
        selections = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", null)};
      }

      public static final class Companion2 {
        private Companion2() {
        }

        public Companion2(DefaultConstructorMarker marker) {
          this();
        }

        public final Fragments map(bd.n_2 reader) {
          Intrinsics.checkNotNullParameter(reader, "reader");
          Object value = reader.h(Fragments.selections[0], MyCommentsConnectionReader.INSTANCE);
          // The mapped Connection must be non-null; checkNotNull throws before the cast if it is
          // missing.
          Intrinsics.checkNotNull(value);
          Connection connection = (Connection) value;
          return new Fragments(connection);
        }
      }
    }
  }

  /**
   * Holds the current user object: its __typename and the required comments connection.
   */
  public static final class Me {
    public static final Companion2 companion = new Companion2((DefaultConstructorMarker) null);

    private static final ResponseField[] selections;

    private final String typename;

    private final Comments comments;

    public Me(String typename, Comments comments) {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      Intrinsics.checkNotNullParameter(comments, "comments");
      this.typename = typename;
      this.comments = comments;
    }

    public final Comments getComments() {
      return this.comments;
    }

    @Override
    public int hashCode() {
      return this.typename.hashCode() * 31 + this.comments.hashCode();
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Me)) {
        return false;
      } else {
        Me that = (Me) other;
        if (!Intrinsics.areEqual(this.typename, that.typename)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.comments, that.comments);
        }
      }
    }

    @Override
    public String toString() {
      String typename = this.typename;
      return "Me(__typename=" + typename + ", comments=" + this.comments + ")";
    }

    public static final ResponseField[] getSelections() {
      return selections;
    }

    static {
      // Index 0 is __typename and index 1 is comments, matching the indexes map reads. The
      // comments arguments bind limit, sortOrder and sortBy to query variables by name, with
      // sortBy pointing at the variable sortedBy, and they fix statuses and excludeIgnored as
      // literals.
      selections = new ResponseField[]{
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("comments", "comments", MapsKt.mapOf(
      TuplesKt.to("query", MapsKt.mapOf(TuplesKt.to("limit", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "limit"))), TuplesKt.to("sortOrder", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "sortOrder"))), TuplesKt.to("sortBy", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "sortedBy"))), TuplesKt.to("statuses", kotlin.collections.CollectionsKt.listOf("NONE", "PREMOD", "REJECTED", "SYSTEM_WITHHELD", "ACCEPTED")), TuplesKt.to("excludeIgnored", "true"))))
          , false, null)
      };
    }

    public static final class Companion2 {
      private Companion2() {
      }

      public Companion2(DefaultConstructorMarker marker) {
        this();
      }

      /**
       * Reads __typename, then comments through MyCommentsCommentsReader; both are null-checked,
       * so a response missing either throws rather than building a partial Me.
       */
      public final Me map(bd.n_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String typename = reader.f(selections[0]);
        Intrinsics.checkNotNull(typename);
        Object comments = reader.j(selections[1], MyCommentsCommentsReader.INSTANCE);
        Intrinsics.checkNotNull(comments);
        return new Me(typename, (Comments) comments);
      }
    }
  }

  /**
   * Holds no members beyond its constructors; parsing entry points live on the nested types'
   * companions and on ResponseFieldMapper.
   */
  public static final class Companion2 {
    private Companion2() {
    }

    public Companion2(DefaultConstructorMarker marker) {
      this();
    }
  }
}
