/*
 * Defines a read-only GraphQL query that fetches an asset's comment connection by asset id, with
 * an optional limit, sort order and sort key. Requests are built by composeRequestBody, which
 * hands this query, its minified document and its variables to the library composer. Responses
 * come back through parse into SimpleOperationResponseParser, which gets a DataParser from
 * responseFieldMapper. From there Data.Companion.map reads the asset via AssetReader,
 * Asset.Companion.map reads comments via CommentsReader, and Comments.Companion.map reads the
 * Connection fragment through Fragments and ConnectionReader. At each level, the static fields
 * array names the response keys and arguments that its map method reads by index.
 */
package app.comments3;

import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import app.comments4.Connection;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import com.sylavel.api.content.comments.type.SortCommentsBy;
import com.sylavel.api.content.comments.type.SortOrder;

public final class CommentsQuery implements Query<CommentsQuery.Data, CommentsQuery.Data, Operation.Variables> {
    private final String assetId;
    /**
     * The Input wrappers let each optional variable be absent, so it is left out of valueMap, or
     * defined, possibly with a null value; assetId is required and held as a plain string.
     */
    private final Input<Integer> limit;
    private final Input<SortOrder> sortOrder;
    private final Input<SortCommentsBy> sortedBy;
    /**
     * Built once in the constructor and left out of equals and hashCode, which compare only the
     * four inputs it is derived from.
     */
    private final transient Operation.Variables variables;
    public static final Companion companion = new Companion(null);
    /**
     * The variable names here must match the keys written by CommentsQueryVariablesWriter and the variableName
     * entries in the ResponseField arguments. Each replies level asks for at most 1000 children,
     * three levels deep. The parent chain is five levels deep, but only the first two parent
     * levels include SingleComment.
     */
    private static final String queryDocument = QueryDocumentMinifier.minify("query CommentsQuery($assetId: ID!, $limit: Int, $sortOrder: SORT_ORDER, $sortedBy: SORT_COMMENTS_BY) {\n  asset(id:$assetId) {\n    __typename\n    comments(query: {limit: $limit, asset_id: $assetId, sortOrder: $sortOrder, sortBy: $sortedBy, excludeIgnored: true}) {\n      __typename\n      ...Connection\n    }\n  }\n}\nfragment Connection on CommentConnection {\n  __typename\n  nodes {\n    __typename\n    ...SingleComment\n    parent {\n      __typename\n      id\n      ...SingleComment\n      parent {\n        __typename\n        id\n        parent {\n          __typename\n          id\n          parent {\n            __typename\n            id\n            parent {\n              __typename\n              id\n            }\n          }\n        }\n      }\n    }\n    replies(query: {limit: 1000, excludeIgnored: true}) {\n      __typename\n      nodes {\n        __typename\n        ...SingleComment\n        replies(query: {limit: 1000, excludeIgnored: true}) {\n          __typename\n          nodes {\n            __typename\n            ...SingleComment\n            replies(query: {limit: 1000, excludeIgnored: true}) {\n              __typename\n              nodes {\n                __typename\n                ...SingleComment\n              }\n              hasNextPage\n              startCursor\n              endCursor\n            }\n          }\n          hasNextPage\n          startCursor\n          endCursor\n        }\n      }\n      hasNextPage\n      startCursor\n      endCursor\n    }\n  }\n  hasNextPage\n  startCursor\n  endCursor\n}\nfragment SingleComment on Comment {\n  __typename\n  id\n  body\n  richTextBody\n  created_at\n  status\n  hasParent\n  parent {\n    __typename\n    id\n  }\n  editing {\n    __typename\n    edited\n    editableUntil\n  }\n  action_summaries {\n    __typename\n    count\n    current_user {\n      __typename\n      id\n      user {\n        __typename\n        ...User\n      }\n    }\n  }\n  asset {\n    id\n    title\n    url\n    __typename\n  }\n  user {\n    __typename\n    ...User\n  }\n  replyCount\n}\nfragment User on User {\n  __typename\n  id\n  username\n  displayName\n  action_summaries {\n    __typename\n    count\n    current_user {\n      __typename\n      id\n    }\n  }\n}");
    /**
     * Single shared instance, so every query reports the fixed name "CommentsQuery".
     */
    private static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "CommentsQuery";
        }
    };

    /**
     * Root of the parsed response. The asset is null when the response has no asset object,
     * because the field is declared optional.
     */
    public static final class Data implements Operation.Data {
        /** Nothing writes a response back (no normalized cache). */
        @Override
        public ResponseFieldMarshaller marshaller() {
            throw new UnsupportedOperationException("read only");
        }

        public static final Companion companion = new Companion(null);
        private static final ResponseField[] fields;
        private final Asset asset;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads the only root field, asset, at index 0 and hands the nested object to
             * AssetReader, which maps it with a reader positioned inside it. A missing or null
             * asset produces a Data with a null asset instead of failing.
             */
            public final Data map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                Object readObject = reader.readObject(Data.fields[0], AssetReader.INSTANCE);
                return new Data((Asset) readObject);
            }
        }

        static {
            ResponseField.Companion responseField = ResponseField.Companion;
            // The argument map uses the library's kind/variableName form, so at request time the
            // id argument resolves to the assetId variable; the true flag marks the field as
            // optional.
            fields = new ResponseField[]{responseField.forObject("asset", "asset", MapsKt.mapOf(TuplesKt.to("id", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "assetId")))), true, null)};
        }

        /**
         * The asset may be null, matching the optional asset field.
         */
        public Data(Asset asset) {
            this.asset = asset;
        }

        public static final ResponseField[] getFields() {
            return fields;
        }

        public final Asset getAsset() {
            return this.asset;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            return Intrinsics.areEqual(this.asset, ((Data) obj).asset);
        }

        @Override
        public int hashCode() {
            Asset asset = this.asset;
            // A null asset hashes to 0, which agrees with equals, since areEqual treats two null
            // assets as equal.
            if (asset == null) {
                return 0;
            }
            return asset.hashCode();
        }

        @Override
        public String toString() {
            return "Data(asset=" + this.asset + ")";
        }
    }

    /**
     * Asset level of the response: a required __typename plus an optional comments connection.
     */
    public static final class Asset {
        public static final Companion companion = new Companion(null);
        private static final ResponseField[] fields;
        private final Comments comments;
        private final String typename;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads in the order of fields: index 0 is __typename, then index 1 is comments. A
             * null __typename makes checkNotNull throw and stops the parse, while a null comments
             * object is kept as null.
             */
            public final Asset map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String readString = reader.readString(Asset.fields[0]);
                Intrinsics.checkNotNull(readString);
                return new Asset(readString, (Comments) reader.readObject(Asset.fields[1], CommentsReader.INSTANCE));
            }
        }

        static {
            ResponseField.Companion responseField = ResponseField.Companion;
            // The five query arguments mirror the document. limit, asset_id, sortOrder and sortBy
            // come from variables, with sortBy reading the variable named sortedBy. excludeIgnored
            // is fixed to the literal "true".
            fields = new ResponseField[]{responseField.forString("__typename", "__typename", null, false, null), responseField.forObject("comments", "comments", MapsKt.mapOf(TuplesKt.to("query", MapsKt.mapOf(TuplesKt.to("limit", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "limit"))), TuplesKt.to("asset_id", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "assetId"))), TuplesKt.to("sortOrder", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "sortOrder"))), TuplesKt.to("sortBy", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "sortedBy"))), TuplesKt.to("excludeIgnored", "true")))), true, null)};
        }

        /**
         * __typename must be non-null, but comments may be null.
         */
        public Asset(String typename, Comments comments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            this.typename = typename;
            this.comments = comments;
        }

        public static final ResponseField[] getFields() {
            return fields;
        }

        public final Comments getComments() {
            return this.comments;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Asset)) {
                return false;
            }
            Asset asset = (Asset) obj;
            return Intrinsics.areEqual(this.typename, asset.typename) && Intrinsics.areEqual(this.comments, asset.comments);
        }

        @Override
        public int hashCode() {
            // For example, when comments is null the result is just typename.hashCode() * 31.
            int hashCode = this.typename.hashCode() * 31;
            Comments comments = this.comments;
            return hashCode + (comments == null ? 0 : comments.hashCode());
        }

        @Override
        public String toString() {
            return "Asset(__typename=" + this.typename + ", comments=" + this.comments + ")";
        }
    }

    /**
     * Wraps the comments connection: a __typename plus the fields spread in from the Connection
     * fragment, which are grouped in Fragments.
     */
    public static final class Comments {
        public static final Companion companion = new Companion(null);
        private static final ResponseField[] fields;
        private final Fragments fragments;
        private final String typename;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Reads __typename at index 0, then maps fragments from the same reader without going
             * into a child object, because the fragment's fields sit beside __typename in the same
             * JSON object.
             */
            public final Comments map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String readString = reader.readString(Comments.fields[0]);
                Intrinsics.checkNotNull(readString);
                return new Comments(readString, Fragments.companion.map(reader));
            }
        }

        /**
         * Holds the single fragment spread on the comments object. After construction, connection
         * is never null.
         */
        public static final class Fragments {
            public static final Companion companion = new Companion(null);
            private static final ResponseField[] fields;
            private final Connection connection;

            public static final class Companion {
                private Companion() {
                }

                public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                public final Fragments map(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    // The Connection fragment is read from the same object as the enclosing comments field
                    Object readFragment = reader.readFragment(Fragments.fields[0], ConnectionReader.INSTANCE);
                    // A null fragment result makes checkNotNull throw, so a Fragments object is
                    // never built with a null connection.
                    Intrinsics.checkNotNull(readFragment);
                    return new Fragments((Connection) readFragment);
                }
            }

            static {
                // Keyed on __typename, the same response key that the enclosing Comments object
                // reads at index 0.
                fields = new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", null)};
            }

            public Fragments(Connection connection) {
                Intrinsics.checkNotNullParameter(connection, "connection");
                this.connection = connection;
            }

            public static final ResponseField[] getFields() {
                return fields;
            }

            public final Connection getConnection() {
                return this.connection;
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
                return "Fragments(connection=" + this.connection + ")";
            }
        }

        static {
            ResponseField.Companion responseField = ResponseField.Companion;
            // map reads only index 0; both entries describe the same __typename key.
            fields = new ResponseField[]{responseField.forString("__typename", "__typename", null, false, null), responseField.forString("__typename", "__typename", null, false, null)};
        }

        public Comments(String typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] getFields() {
            return fields;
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
            return Intrinsics.areEqual(this.typename, comments.typename) && Intrinsics.areEqual(this.fragments, comments.fragments);
        }

        @Override
        public int hashCode() {
            // Folds the typename hash times 31 with the fragments hash. fragments is checked
            // non-null in the constructor, so no null branch is needed here.
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        @Override
        public String toString() {
            return "Comments(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * All four arguments must be non-null, including the Input wrappers. To leave out an optional
     * variable, pass an absent Input instead of null.
     */
    public CommentsQuery(String assetId, Input<Integer> limit, Input<SortOrder> sortOrder, Input<SortCommentsBy> sortedBy) {
        Intrinsics.checkNotNullParameter(assetId, "assetId");
        Intrinsics.checkNotNullParameter(limit, "limit");
        Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
        Intrinsics.checkNotNullParameter(sortedBy, "sortedBy");
        this.assetId = assetId;
        this.limit = limit;
        this.sortOrder = sortOrder;
        this.sortedBy = sortedBy;
        // These Variables read the query's getters on each call, so they always reflect the same
        // final fields as the query.
        this.variables = new Operation.Variables() {
            @Override
            public InputFieldMarshaller marshaller() {
                InputFieldMarshaller.Companion companion2 = InputFieldMarshaller.Companion;
                final CommentsQuery commentsQuery = CommentsQuery.this;
                // Writing the variables to the request is handed to CommentsQueryVariablesWriter,
                // and a new one is built over this query on each marshaller call.
                return new CommentsQueryVariablesWriter(commentsQuery);
            }

            @Override
            public Map<String, Object> valueMap() {
                // LinkedHashMap keeps insertion order: assetId always comes first, followed by
                // limit, sortOrder and sortedBy, each only when defined. For example, with limit
                // defined as 20 and both sort inputs absent, the map is {assetId=..., limit=20}.
                Map<String, Object> valueMap = new LinkedHashMap<>();
                valueMap.put("assetId", CommentsQuery.this.getAssetId());
                // A defined Input whose value is null still adds its key, mapped to null.
                if (CommentsQuery.this.getLimit().defined) {
                    valueMap.put("limit", CommentsQuery.this.getLimit().value);
                }
                if (CommentsQuery.this.getSortOrder().defined) {
                    valueMap.put("sortOrder", CommentsQuery.this.getSortOrder().value);
                }
                if (CommentsQuery.this.getSortedBy().defined) {
                    valueMap.put("sortedBy", CommentsQuery.this.getSortedBy().value);
                }
                return valueMap;
            }
        };
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentsQuery)) {
            return false;
        }
        CommentsQuery commentsQuery = (CommentsQuery) obj;
        // Equality covers the four inputs only, since variables is derived from them.
        return Intrinsics.areEqual(this.assetId, commentsQuery.assetId) && Intrinsics.areEqual(this.limit, commentsQuery.limit) && Intrinsics.areEqual(this.sortOrder, commentsQuery.sortOrder) && Intrinsics.areEqual(this.sortedBy, commentsQuery.sortedBy);
    }

    public final String getAssetId() {
        return this.assetId;
    }

    public final Input<Integer> getLimit() {
        return this.limit;
    }

    public final Input<SortOrder> getSortOrder() {
        return this.sortOrder;
    }

    public final Input<SortCommentsBy> getSortedBy() {
        return this.sortedBy;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 fold over assetId, limit, sortOrder and sortedBy in that
        // order, which keeps it consistent with equals.
        return (((((this.assetId.hashCode() * 31) + this.limit.hashCode()) * 31) + this.sortOrder.hashCode()) * 31) + this.sortedBy.hashCode();
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // The library composer builds the request body from this operation, and both flags are
        // passed to it unchanged.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Default form: automatic persisted queries off and the query document included.
        return composeRequestBody(false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Falls back to the library's ScalarTypeAdapters.DEFAULT.
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here. The library parser reads the JSON and calls
        // responseFieldMapper to build Data, then returns the result wrapped in a Response.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Writes the bytes into a new okio Buffer so that the BufferedSource overload can read
        // them.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public String queryDocument() {
        // Returns the document that was minified once when the class loaded.
        return queryDocument;
    }

    @Override
    public String operationId() {
        // A constant identifier that is the same for every instance, whatever the variable values.
        return "1b83984b17cc73d3a066bbfc86e4bbf270edecf3f208c3df1f5fa827c5fb41b8";
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        ResponseFieldMapper.Companion companion2 = ResponseFieldMapper.Companion;
        // Returns a new DataParser on each call. It holds no state, so every instance maps the
        // same way.
        return new DataParser();
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public Data wrapData(Data operationData) {
        // Data serves as both the raw and the wrapped result type, so the value passes through
        // unchanged.
        return operationData;
    }

    @Override
    public String toString() {
        return "CommentsQuery(assetId=" + this.assetId + ", limit=" + this.limit + ", sortOrder=" + this.sortOrder + ", sortedBy=" + this.sortedBy + ")";
    }
}
