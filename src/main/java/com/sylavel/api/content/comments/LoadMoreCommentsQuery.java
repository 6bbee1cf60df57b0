/*
 * Builds one paged GraphQL request for comments on an asset, optionally under a parent comment,
 * and turns the JSON reply back into typed objects. Callers set arguments through Builder, which
 * wraps each optional argument in an Input and hands them to the constructor. The constructor
 * packs them into Variables, which both exposes a name-to-value map and writes the request
 * variables. The request text asks for a connection of comments, each carrying up to three levels
 * of nested replies, three per level. On reply, Data.Mapper reads the comments object,
 * Comments.Mapper reads its type name and then the Connection fragment, and the marshallers write
 * the same shape back out.
 */
package com.sylavel.api.content.comments;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import app.comments4.Connection;
import com.sylavel.api.content.comments.type.CustomType;
import com.sylavel.api.content.comments.type.SortCommentsBy;
import com.sylavel.api.content.comments.type.SortOrder;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadMoreCommentsQuery implements Query<LoadMoreCommentsQuery.Data, LoadMoreCommentsQuery.Data, LoadMoreCommentsQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); the request composer can send it in place of the
   * full document when persisted queries are turned on.
   */
  public static final String OPERATION_ID = "767ede4e238645f6cdecb932237420f317c5b1ef52d1114752889af6fb1e215f";

  /**
   * Minified once at class load. Every reply level asks only for the first three replies, with
   * ignored comments excluded, so longer or deeper threads need further requests using a parent id
   * and cursor. The top level takes its limit, sort and cursor from the variables, and each level
   * also asks for hasNextPage and both cursors.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query LoadMoreCommentsQuery($assetId: ID!, $parentId: ID, $limit: Int, $sortOrder: "
        + "SORT_ORDER, $sortedBy: SORT_COMMENTS_BY, $cursor: Cursor) {\n"
        + "  comments(query: {limit: $limit, asset_id: $assetId, parent_id: $parentId, "
        + "sortOrder: $sortOrder, sortBy: $sortedBy, cursor: $cursor, excludeIgnored: true}) "
        + "{\n"
        + "    __typename\n"
        + "    ...Connection\n"
        + "  }\n"
        + "}\n"
        + "fragment Connection on CommentConnection {\n"
        + "  __typename\n"
        + "  nodes {\n"
        + "    __typename\n"
        + "    ...SingleComment\n"
        + "    replies(query: {limit: 3, excludeIgnored: true}) {\n"
        + "      __typename\n"
        + "      nodes {\n"
        + "        __typename\n"
        + "        ...SingleComment\n"
        + "        replies(query: {limit: 3, excludeIgnored: true}) {\n"
        + "          __typename\n"
        + "          nodes {\n"
        + "            __typename\n"
        + "            ...SingleComment\n"
        + "            replies(query: {limit: 3, excludeIgnored: true}) {\n"
        + "              __typename\n"
        + "              nodes {\n"
        + "                __typename\n"
        + "                ...SingleComment\n"
        + "              }\n"
        + "              hasNextPage\n"
        + "              startCursor\n"
        + "              endCursor\n"
        + "            }\n"
        + "          }\n"
        + "          hasNextPage\n"
        + "          startCursor\n"
        + "          endCursor\n"
        + "        }\n"
        + "      }\n"
        + "      hasNextPage\n"
        + "      startCursor\n"
        + "      endCursor\n"
        + "    }\n"
        + "  }\n"
        + "  hasNextPage\n"
        + "  startCursor\n"
        + "  endCursor\n"
        + "}\n"
        + "fragment SingleComment on Comment {\n"
        + "  __typename\n"
        + "  id\n"
        + "  body\n"
        + "  richTextBody\n"
        + "  created_at\n"
        + "  status\n"
        + "  hasParent\n"
        + "  parent {\n"
        + "    __typename\n"
        + "    id\n"
        + "  }\n"
        + "  editing {\n"
        + "    __typename\n"
        + "    edited\n"
        + "    editableUntil\n"
        + "  }\n"
        + "  action_summaries {\n"
        + "    __typename\n"
        + "    count\n"
        + "    current_user {\n"
        + "      __typename\n"
        + "      id\n"
        + "      user {\n"
        + "        __typename\n"
        + "        ...User\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  user {\n"
        + "    __typename\n"
        + "    ...User\n"
        + "  }\n"
        + "  replyCount\n"
        + "}\n"
        + "fragment User on User {\n"
        + "  __typename\n"
        + "  id\n"
        + "  username\n"
        + "  displayName\n"
        + "}"
  );

  /**
   * Name reported by name(); it matches the operation name written inside the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LoadMoreCommentsQuery";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every request body composed from this
   * instance carries the same arguments.
   */
  private final LoadMoreCommentsQuery.Variables variables;

  /**
   * Only assetId is a plain required value; the other five arguments are Input wrappers so that
   * "not sent" can be told apart from "sent as null". Each wrapper itself must be non-null, and
   * checkNotNull rejects a null one before Variables is built.
   */
  public LoadMoreCommentsQuery(@NotNull String assetId, @NotNull Input<String> parentId,
      @NotNull Input<Integer> limit, @NotNull Input<SortOrder> sortOrder,
      @NotNull Input<SortCommentsBy> sortedBy, @NotNull Input<Object> cursor) {
    Utils.checkNotNull(assetId, "assetId == null");
    Utils.checkNotNull(parentId, "parentId == null");
    Utils.checkNotNull(limit, "limit == null");
    Utils.checkNotNull(sortOrder, "sortOrder == null");
    Utils.checkNotNull(sortedBy, "sortedBy == null");
    Utils.checkNotNull(cursor, "cursor == null");
    variables = new LoadMoreCommentsQuery.Variables(assetId, parentId, limit, sortOrder, sortedBy, cursor);
  }

  @Override
  public @NotNull String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public LoadMoreCommentsQuery.Variables variables() {
    // Returns the same Variables object on every call, so callers see the values fixed at
    // construction.
    return variables;
  }

  @Override
  public @NotNull ResponseFieldMapper<LoadMoreCommentsQuery.Data> responseFieldMapper() {
    return new LoadMoreCommentsQuery.Data.Mapper();
  }

  /**
   * Unset optional arguments stay absent in the builder and are then left out of the request.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public @NotNull OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public @NotNull Response<LoadMoreCommentsQuery.Data> parse(
      @NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here; the parser reads the reply and builds Data through
    // responseFieldMapper(), converting custom scalars with the given adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public @NotNull
  Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    // Falls back to the default scalar adapters when the caller supplies none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public @NotNull Response<LoadMoreCommentsQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the source-based overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<LoadMoreCommentsQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags pass through unchanged; the composer decides from them whether the document text,
    // OPERATION_ID or both go into the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public @NotNull ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no persisted queries and to sending the full document.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public @NotNull ByteString composeRequestBody() {
    // Shortest form: default adapters plus the defaults of the overload above.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Data is its own wrapped form here, so the parsed object is returned unchanged.
   */
  @Override public @NotNull Data wrapData(@Nullable Data data) {
    return data;
  }

  /**
   * The comments object of the reply: its GraphQL type name plus the Connection fragment that
   * holds the nodes and paging fields.
   */
  public static class Comments {
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final Fragments fragments;

    /**
     * Cached text and hash; every other field is final, so a cached value never goes stale once
     * computed.
     */
    private volatile String toStringValue;

    private volatile int hashCodeValue;

    private volatile boolean hashCodeMemoized;

    public Comments(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Fragments fragments() {
      return fragments;
    }

    /**
     * Writes the type name first, then lets the fragment write its own fields into the same
     * writer, in the same order Mapper reads them.
     */
    public @NotNull
    ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused; if two threads race, both build equal strings, so either
      // result is correct.
      if (toStringValue == null) {
        toStringValue = "Comments{"
            + "__typename=" + __typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares type name and fragments only; the cached toString and hash fields play no part.
      if (o instanceof LoadMoreCommentsQuery.Comments) {
        LoadMoreCommentsQuery.Comments that = (LoadMoreCommentsQuery.Comments) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once; hashCodeValue is written before the flag, so a thread that sees the flag
      // set also sees the value. Each field is mixed by multiplying by 1000003 and XOR-ing its
      // hash, starting from 1.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<LoadMoreCommentsQuery.Comments> {
      /**
       * One fragment mapper per Mapper, reused for every map call.
       */
      final LoadMoreCommentsQuery.Comments.Fragments.Mapper fragmentsFieldMapper = new LoadMoreCommentsQuery.Comments.Fragments.Mapper();

      @Override
      public @NotNull
      LoadMoreCommentsQuery.Comments map(@NotNull ResponseReader reader) {
        // Reads the __typename key; the fragment read below works on this same reader rather than
        // on a nested object.
        final @NotNull String __typename = reader.readString(responseFields[0]);
        final @NotNull Fragments fragments = fragmentsFieldMapper.map(reader);
        return new LoadMoreCommentsQuery.Comments(__typename, fragments);
      }
    }

    /**
     * Holds the Connection fragment read from the same JSON object as the enclosing Comments.
     */
    public static class Fragments {
      final @NotNull Connection connection;

      private volatile String toStringValue;

      private volatile int hashCodeValue;

      private volatile boolean hashCodeMemoized;

      public Fragments(@NotNull Connection connection) {
        this.connection = Utils.checkNotNull(connection, "connection == null");
      }

      public @NotNull Connection connection() {
        return connection;
      }

      public @NotNull ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(@NotNull ResponseWriter writer) {
            // writeFragment lets Connection write its fields flat into the current object, not
            // under a key of its own.
            writer.writeFragment(connection.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringValue == null) {
          toStringValue = "Fragments{"
              + "connection=" + connection
              + "}";
        }
        return toStringValue;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof LoadMoreCommentsQuery.Comments.Fragments) {
          LoadMoreCommentsQuery.Comments.Fragments that = (LoadMoreCommentsQuery.Comments.Fragments) o;
          return this.connection.equals(that.connection);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= connection.hashCode();
          hashCodeValue = h;
          hashCodeMemoized = true;
        }
        return hashCodeValue;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field tagged with a type condition, telling the reader the fragment applies
         * to CommentConnection objects.
         */
        static final ResponseField[] responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {
            "CommentConnection"
          })))
        };

        /**
         * Connection's companion object serves as its field mapper.
         */
        final Connection.Companion connectionFieldMapper = Connection.Companion;

        @Override
        public @NotNull
        Fragments map(@NotNull ResponseReader reader) {
          // Hands all field reading to the Connection mapper; the result goes into Fragments,
          // whose constructor rejects null.
          final Connection connection = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<Connection>() {
            @Override
            public Connection read(@NotNull ResponseReader reader) {
              return connectionFieldMapper.map(reader);
            }
          });
          return new Fragments(connection);
        }
      }
    }
  }

  /**
   * Root of the reply, holding only the optional comments object.
   */
  public static class Data implements Operation.Data {
    /**
     * The comments field with its arguments. Each argument fed from a variable is a small map of
     * kind Variable plus the variable name; for example the argument sortBy is tied to the
     * variable sortedBy and asset_id to assetId. excludeIgnored is a fixed value rather than a
     * variable. The true flag marks the field as optional in the reply.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forObject("comments", "comments", new UnmodifiableMapBuilder<String, Object>(1)
        .put("query", new UnmodifiableMapBuilder<String, Object>(7)
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
        .build())
        .put("asset_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "assetId")
        .build())
        .put("parent_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "parentId")
        .build())
        .put("sortOrder", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "sortOrder")
        .build())
        .put("sortBy", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "sortedBy")
        .build())
        .put("cursor", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "cursor")
        .build())
        .put("excludeIgnored", "true")
      .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply has no comments object; equals, hashCode and the marshaller all handle
     * that case.
     */
    final @Nullable Comments comments;

    private volatile String toStringValue;

    private volatile int hashCodeValue;

    private volatile boolean hashCodeMemoized;

    public Data(@Nullable Comments comments) {
      this.comments = comments;
    }

    public @Nullable Comments comments() {
      return this.comments;
    }

    @Override
    public @NotNull ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // A missing comments object is written as null rather than skipped.
          writer.writeObject(responseFields[0], comments != null ? comments.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Data{"
            + "comments=" + comments
            + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LoadMoreCommentsQuery.Data) {
        LoadMoreCommentsQuery.Data that = (LoadMoreCommentsQuery.Data) o;
        // Two Data with null comments count as equal; one null and one present do not.
        return (this.comments == null) ? (that.comments == null) : this.comments.equals(that.comments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: with comments null, h = 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (comments == null) ? 0 : comments.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<LoadMoreCommentsQuery.Data> {
      final LoadMoreCommentsQuery.Comments.Mapper commentsFieldMapper = new LoadMoreCommentsQuery.Comments.Mapper();

      @Override
      public @NotNull
      LoadMoreCommentsQuery.Data map(@NotNull ResponseReader reader) {
        // The nested reader runs only when the comments value is present, so comments may come
        // back null.
        final Comments comments = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<Comments>() {
          @Override
          public Comments read(@NotNull ResponseReader reader) {
            return commentsFieldMapper.map(reader);
          }
        });
        return new LoadMoreCommentsQuery.Data(comments);
      }
    }
  }

  /**
   * Keeps each argument both as a typed field for the getters and in valueMap for callers that
   * need names mapped to values.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String assetId;

    private final @NotNull Input<String> parentId;

    private final @NotNull Input<Integer> limit;

    private final @NotNull Input<SortOrder> sortOrder;

    private final @NotNull Input<SortCommentsBy> sortedBy;

    private final @NotNull Input<Object> cursor;

    /**
     * Insertion-ordered, so assetId always comes first and the rest follow in declaration order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String assetId, @NotNull Input<String> parentId,
        @NotNull Input<Integer> limit, @NotNull Input<SortOrder> sortOrder,
        @NotNull Input<SortCommentsBy> sortedBy, @NotNull Input<Object> cursor) {
      this.assetId = assetId;
      this.parentId = parentId;
      this.limit = limit;
      this.sortOrder = sortOrder;
      this.sortedBy = sortedBy;
      this.cursor = cursor;
      // assetId is always present, and each optional argument is added only if its Input is
      // defined. Example: with only limit set to 10, the map holds assetId and limit=10 and no
      // other keys. An argument defined as null adds its key with a null value.
      this.valueMap.put("assetId", assetId);
      if (parentId.defined) {
        this.valueMap.put("parentId", parentId.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
      if (sortOrder.defined) {
        this.valueMap.put("sortOrder", sortOrder.value);
      }
      if (sortedBy.defined) {
        this.valueMap.put("sortedBy", sortedBy.value);
      }
      if (cursor.defined) {
        this.valueMap.put("cursor", cursor.value);
      }
    }

    public @NotNull String assetId() {
      return assetId;
    }

    public @NotNull Input<String> parentId() {
      return parentId;
    }

    public @NotNull Input<Integer> limit() {
      return limit;
    }

    public @NotNull Input<SortOrder> sortOrder() {
      return sortOrder;
    }

    public @NotNull Input<SortCommentsBy> sortedBy() {
      return sortedBy;
    }

    public @NotNull Input<Object> cursor() {
      return cursor;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view of the map; the map is filled only in the constructor, so the view does
      // not change afterwards.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public @NotNull InputFieldMarshaller marshaller() {
      // Writes the same keys that valueMap holds, in the same order. IDs and the cursor go through
      // writeCustom so the scalar adapters convert them, the two enums go as strings, and limit as
      // an int.
      return new InputFieldMarshaller() {
        @SuppressWarnings("NullableProblems")
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Written unconditionally because the document declares assetId as a required ID.
          writer.writeCustom("assetId", CustomType.ID, LoadMoreCommentsQuery.Variables.this.assetId);
          if (LoadMoreCommentsQuery.Variables.this.parentId.defined) {
            writer.writeCustom("parentId", CustomType.ID, LoadMoreCommentsQuery.Variables.this.parentId.value != null ? LoadMoreCommentsQuery.Variables.this.parentId.value : null);
          }
          if (LoadMoreCommentsQuery.Variables.this.limit.defined) {
            writer.writeInt("limit", LoadMoreCommentsQuery.Variables.this.limit.value);
          }
          if (LoadMoreCommentsQuery.Variables.this.sortOrder.defined) {
            // getRawValue gives the enum's wire name; an enum defined as null is written as null.
            writer.writeString("sortOrder", LoadMoreCommentsQuery.Variables.this.sortOrder.value != null ? LoadMoreCommentsQuery.Variables.this.sortOrder.value.getRawValue() : null);
          }
          if (LoadMoreCommentsQuery.Variables.this.sortedBy.defined) {
            writer.writeString("sortedBy", LoadMoreCommentsQuery.Variables.this.sortedBy.value != null ? LoadMoreCommentsQuery.Variables.this.sortedBy.value.getRawValue() : null);
          }
          if (LoadMoreCommentsQuery.Variables.this.cursor.defined) {
            // The cursor is typed Object and is converted by whatever adapter handles the CURSOR
            // custom type.
            writer.writeCustom("cursor", CustomType.CURSOR, LoadMoreCommentsQuery.Variables.this.cursor.value != null ? LoadMoreCommentsQuery.Variables.this.cursor.value : null);
          }
        }
      };
    }
  }

  /**
   * Collects arguments one at a time; each optional argument starts absent, so anything never set
   * is omitted from both valueMap and the request variables.
   */
  public static final class Builder {
    /**
     * No default; build rejects the query if this was never set.
     */
    private @NotNull String assetId;

    private @NotNull Input<String> parentId = Input.<String>absent();

    private @NotNull Input<Integer> limit = Input.<Integer>absent();

    private @NotNull Input<SortOrder> sortOrder = Input.<SortOrder>absent();

    private @NotNull Input<SortCommentsBy> sortedBy = Input.<SortCommentsBy>absent();

    private @NotNull Input<Object> cursor = Input.<Object>absent();

    Builder() {
    }

    public @NotNull LoadMoreCommentsQuery.Builder assetId(@NotNull String assetId) {
      this.assetId = assetId;
      return this;
    }

    /**
     * fromNullable marks the argument as defined even when the value is null, so passing null
     * sends an explicit null instead of leaving the argument out.
     */
    public @NotNull LoadMoreCommentsQuery.Builder parentId(@Nullable String parentId) {
      this.parentId = Input.fromNullable(parentId);
      return this;
    }

    public @NotNull LoadMoreCommentsQuery.Builder limit(@Nullable Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public @NotNull LoadMoreCommentsQuery.Builder sortOrder(@Nullable SortOrder sortOrder) {
      this.sortOrder = Input.fromNullable(sortOrder);
      return this;
    }

    public @NotNull LoadMoreCommentsQuery.Builder sortedBy(@Nullable SortCommentsBy sortedBy) {
      this.sortedBy = Input.fromNullable(sortedBy);
      return this;
    }

    public @NotNull LoadMoreCommentsQuery.Builder cursor(@Nullable Object cursor) {
      this.cursor = Input.fromNullable(cursor);
      return this;
    }

    /**
     * The Input-taking setters let a caller pass an absent Input to drop an argument set earlier,
     * which the plain setters cannot do.
     */
    public @NotNull LoadMoreCommentsQuery.Builder parentIdInput(@NotNull Input<String> parentId) {
      this.parentId = Utils.checkNotNull(parentId, "parentId == null");
      return this;
    }

    public @NotNull LoadMoreCommentsQuery.Builder limitInput(@NotNull Input<Integer> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    public @NotNull LoadMoreCommentsQuery.Builder sortOrderInput(@NotNull Input<SortOrder> sortOrder) {
      this.sortOrder = Utils.checkNotNull(sortOrder, "sortOrder == null");
      return this;
    }

    public @NotNull LoadMoreCommentsQuery.Builder sortedByInput(
        @NotNull Input<SortCommentsBy> sortedBy) {
      this.sortedBy = Utils.checkNotNull(sortedBy, "sortedBy == null");
      return this;
    }

    public @NotNull LoadMoreCommentsQuery.Builder cursorInput(@NotNull Input<Object> cursor) {
      this.cursor = Utils.checkNotNull(cursor, "cursor == null");
      return this;
    }

    /**
     * Checks only assetId here; the Input fields cannot be null because they start absent and the
     * Input setters reject null.
     */
    public @NotNull LoadMoreCommentsQuery build() {
      Utils.checkNotNull(assetId, "assetId == null");
      return new LoadMoreCommentsQuery(assetId, parentId, limit, sortOrder, sortedBy, cursor);
    }
  }
}
