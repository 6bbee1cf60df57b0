/*
 * Describes a read-only GraphQL query that fetches one page of the signed-in user's comments,
 * along with the typed result tree it is read into. A caller builds the query from four Input
 * values. The variables object turns the defined ones into the request's variable map, and
 * composeRequestBody pairs that map with the static document. On reply, parse hands the bytes to
 * SimpleOperationResponseParser. Reading descends from Data to Me, then Comments, then Fragments;
 * each level's Companion.fromResponse reads the fields listed in that level's static FIELDS array.
 * Instances never change after construction and compare by their four inputs.
 */
package app.comments3;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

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
import com.sylavel.api.content.comments.type.SortCommentsBy;
import com.sylavel.api.content.comments.type.SortOrder;

/**
 * Two queries built from equal cursor, limit, sortOrder and sortedBy inputs are equal and hash
 * alike, so either can stand in for the other as a map or set key.
 */
public final class LoadMoreMyCommentsQuery implements Query {
    public static final Companion Companion = new Companion(null);
    private static final String QUERY_DOCUMENT;
    private static final OperationName OPERATION_NAME;

    /**
     * Each Input separates "not set" from "set", and a set Input may hold null; only set inputs
     * reach the variable map built in the constructor.
     */
    private final Input<String> cursor;
    private final Input<Integer> limit;
    private final Input<SortOrder> sortOrder;
    private final Input<SortCommentsBy> sortedBy;

    /**
     * Built once per query in the constructor. It is transient so Java serialization skips the
     * anonymous object, which holds a reference back to this query.
     */
    private final transient Operation.Variables variables;

    /**
     * All four Input objects must be non-null, and checkNotNullParameter throws on a null one. To
     * leave a variable out, pass an Input that is not defined rather than null.
     */
    public LoadMoreMyCommentsQuery(Input<String> cursor, Input<Integer> limit, Input<SortOrder> sortOrder, Input<SortCommentsBy> sortedBy) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(limit, "limit");
        Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
        Intrinsics.checkNotNullParameter(sortedBy, "sortedBy");
        this.cursor = cursor;
        this.limit = limit;
        this.sortOrder = sortOrder;
        this.sortedBy = sortedBy;
        this.variables = new Operation.Variables() {

            @Override
            public Map<String, Object> valueMap() {
                // LinkedHashMap keeps insertion order, so keys always appear as cursor, limit,
                // sortOrder, sortedBy. For example, if only cursor is defined with value "abc",
                // the map is {cursor=abc}.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                LoadMoreMyCommentsQuery loadMoreMyCommentsQuery = LoadMoreMyCommentsQuery.this;
                // A defined Input whose value is null still adds its key, with a null value, which
                // differs from leaving the key out.
                if (loadMoreMyCommentsQuery.getCursor().defined) {
                    linkedHashMap.put("cursor", loadMoreMyCommentsQuery.getCursor().value);
                }
                if (loadMoreMyCommentsQuery.getLimit().defined) {
                    linkedHashMap.put("limit", loadMoreMyCommentsQuery.getLimit().value);
                }
                if (loadMoreMyCommentsQuery.getSortOrder().defined) {
                    linkedHashMap.put("sortOrder", loadMoreMyCommentsQuery.getSortOrder().value);
                }
                // The key is the variable name sortedBy; the document binds $sortedBy to the
                // comments argument sortBy, so the two names differ on purpose.
                if (loadMoreMyCommentsQuery.getSortedBy().defined) {
                    linkedHashMap.put("sortedBy", loadMoreMyCommentsQuery.getSortedBy().value);
                }
                return linkedHashMap;
            }

            @Override
            public InputFieldMarshaller marshaller() {
                InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
                LoadMoreMyCommentsQuery loadMoreMyCommentsQuery = LoadMoreMyCommentsQuery.this;
                // Each call returns a new writer bound to this query, so it sees the same four
                // inputs that valueMap reads.
                return new LoadMoreMyCommentsVariablesWriter(loadMoreMyCommentsQuery);
            }
        };
    }

    public final Input<String> getCursor() {
        return this.cursor;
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
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        // One constant shared by every instance; the variables never change it.
        return "8b41c98642af4d4fb58eda012d5ea4636816d15a8f2ec8bd321e2f7d575e142c";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // Every composeRequestBody overload ends here, passing this whole query, with its
        // variables and document, to OperationRequestBodyComposer.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Uses persisted-query mode off and the document included, so the body carries the full
        // text of QUERY_DOCUMENT together with the variables.
        return composeRequestBody(false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Chains to the overload above with the library's default scalar adapters.
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here; the parser reads the response through this query's
        // responseFieldMapper and wrapData.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in a fresh okio Buffer so the source-based overload can read them.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    /**
     * The me object of the response, made of its __typename and the comments connection. Both are
     * required, so a response missing either one fails in fromResponse instead of producing a
     * partial Me.
     */
    public static final class Me {
        public static final Companion Companion = new Companion(null);
        private static final ResponseField[] FIELDS;
        private final Comments comments;
        private final String typename;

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
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Me)) {
                return false;
            }
            Me me = (Me) obj;
            if (!Intrinsics.areEqual(this.typename, me.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.comments, me.comments)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // With a typename hash of 3 and a comments hash of 5, this gives 3*31+5 = 98; int
            // arithmetic wraps silently on overflow.
            return this.typename.hashCode() * 31 + this.comments.hashCode();
        }

        @Override
        public String toString() {
            return "Me(__typename=" + this.typename + ", comments=" + this.comments + ')';
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final Me fromResponse(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                // FIELDS order matters here: index 0 is __typename and index 1 is comments, as
                // built in the static block below.
                String readString = responseReader.readString(Me.FIELDS[0]);
                // Intrinsics.checkNotNull throws NullPointerException if the reader returned null,
                // so a missing __typename stops parsing.
                Intrinsics.checkNotNull(readString);
                // The reader singleton builds the nested Comments object, and the cast relies on
                // it returning that type.
                Object readObject = responseReader.readObject(Me.FIELDS[1], LoadMoreMyCommentsCommentsReader.INSTANCE);
                Intrinsics.checkNotNull(readObject);
                return new Me(readString, (Comments) readObject);
            }
        }

        static {
            // The comments field is queried with variable-bound paging and sort arguments
            FIELDS = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forObject("comments", "comments", MapsKt.mapOf(TuplesKt.to("query", MapsKt.mapOf(TuplesKt.to("cursor", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "cursor"))), TuplesKt.to("limit", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "limit"))), TuplesKt.to("sortOrder", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "sortOrder"))), TuplesKt.to("sortBy", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "sortedBy"))), TuplesKt.to("statuses", kotlin.collections.CollectionsKt.listOf("NONE", "PREMOD", "REJECTED", "SYSTEM_WITHHELD", "ACCEPTED")), TuplesKt.to("excludeIgnored", "true")))), false, null)};
        }

        /**
         * Returns the shared array itself, not a copy, so a write into it changes what every later
         * fromResponse call reads.
         */
        public static final ResponseField[] getFIELDS() {
            return FIELDS;
        }
    }

    /**
     * The comments connection node. It holds its __typename plus Fragments, which wraps the
     * Connection fragment data read from the same response object.
     */
    public static final class Comments {
        public static final Companion Companion = new Companion(null);
        /**
         * fromResponse below reads only index 0 of this array.
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
        private final Fragments fragments;
        private final String typename;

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
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Comments)) {
                return false;
            }
            Comments comments = (Comments) obj;
            if (!Intrinsics.areEqual(this.typename, comments.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fragments, comments.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.typename.hashCode() * 31 + this.fragments.hashCode();
        }

        @Override
        public String toString() {
            return "Comments(__typename=" + this.typename + ", fragments=" + this.fragments + ')';
        }

        /**
         * Holds the fragment data spread into the comments selection, which is the Connection
         * fragment of the document.
         */
        public static final class Fragments {
            public static final Companion Companion = new Companion(null);
            private static final ResponseField[] FIELDS;
            private final Connection connection;

            public Fragments(Connection connection) {
                Intrinsics.checkNotNullParameter(connection, "connection");
                this.connection = connection;
            }

            public static final ResponseField[] getFIELDS() {
                return FIELDS;
            }

            public final Connection getConnection() {
                return this.connection;
            }

            public static final class Companion {
                private Companion() {
                }

                public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                public final Fragments fromResponse(ResponseReader responseReader) {
                    Intrinsics.checkNotNullParameter(responseReader, "reader");
                    // The fragment is read through the __typename field with the connection reader
                    // singleton; a null result throws NullPointerException, so connection is never
                    // null.
                    Object readObject = responseReader.readFragment(Fragments.FIELDS[0], LoadMoreMyCommentsConnectionReader.INSTANCE);
                    Intrinsics.checkNotNull(readObject);
                    return new Fragments((Connection) readObject);
                }
            }

            static {
                // A single fragment entry keyed by __typename, which fromResponse reads at index
                // 0.
                FIELDS = new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", null)};
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Equality rests on connection alone, because Fragments has no other state.
                if ((obj instanceof Fragments) && Intrinsics.areEqual(this.connection, ((Fragments) obj).connection)) {
                    return true;
                }
                return false;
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

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final Comments fromResponse(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                // __typename is read first. The same reader is then handed to Fragments, so the
                // fragment fields come from this same object level and not from a nested one.
                String readString = responseReader.readString(Comments.FIELDS[0]);
                Intrinsics.checkNotNull(readString);
                return new Comments(readString, Fragments.Companion.fromResponse(responseReader));
            }
        }

        public static final ResponseField[] getFIELDS() {
            return FIELDS;
        }
    }

    /**
     * Root of a parsed response. Unlike the nested types, its me value may be null.
     */
    public static final class Data implements Operation.Data {
        /** Nothing writes a response back (no normalized cache). */
        @Override
        public ResponseFieldMarshaller marshaller() {
            throw new UnsupportedOperationException("read only");
        }

        public static final Companion Companion = new Companion(null);
        /**
         * The fourth argument marks me as optional, so a response with a null me gives a Data
         * whose getMe returns null instead of failing.
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forObject("me", "me", null, true, null)};
        private final Me me;

        /**
         * No null check here, because me is optional in FIELDS.
         */
        public Data(Me me) {
            this.me = me;
        }

        public final Me getMe() {
            return this.me;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            if (!Intrinsics.areEqual(this.me, data.me)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null me hashes to 0, which agrees with the null-tolerant equals above.
            Me me = this.me;
            if (me == null) {
                return 0;
            }
            return me.hashCode();
        }

        @Override
        public String toString() {
            return "Data(me=" + this.me + ')';
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final Data fromResponse(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "reader");
                // MeReader.INSTANCE turns the nested reader into a Me; a null from readObject
                // passes through the cast as null.
                return new Data((Me) responseReader.readObject(Data.FIELDS[0], MeReader.INSTANCE));
            }
        }

        public static final ResponseField[] getFIELDS() {
            return FIELDS;
        }
    }

    // Generic entry point; delegates to the typed overload below
    @Override
    public Object wrapData(Operation.Data data) {
        // The cast throws ClassCastException if the Data object belongs to another operation.
        return wrapData((Data) data);
    }

    public Data wrapData(Data data) {
        // Returns the argument unchanged, so callers get this query's own Data type.
        return data;
    }

    @Override
    public ResponseFieldMapper responseFieldMapper() {
        ResponseFieldMapper.Companion companion = ResponseFieldMapper.Companion;
        // Each call builds a new mapper rather than sharing one.
        return new LoadMoreMyCommentsResponseMapper();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadMoreMyCommentsQuery)) {
            return false;
        }
        LoadMoreMyCommentsQuery loadMoreMyCommentsQuery = (LoadMoreMyCommentsQuery) obj;
        // Any one of the four inputs differing makes the queries unequal; the checks stop at the
        // first mismatch.
        if (!Intrinsics.areEqual(this.cursor, loadMoreMyCommentsQuery.cursor) || !Intrinsics.areEqual(this.limit, loadMoreMyCommentsQuery.limit) || !Intrinsics.areEqual(this.sortOrder, loadMoreMyCommentsQuery.sortOrder) || !Intrinsics.areEqual(this.sortedBy, loadMoreMyCommentsQuery.sortedBy)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // If all four hashes were 1, the result would be ((1*31+1)*31+1)*31+1 = 30784.
        return (((((this.cursor.hashCode() * 31) + this.limit.hashCode()) * 31) + this.sortOrder.hashCode()) * 31) + this.sortedBy.hashCode();
    }

    @Override
    public String toString() {
        return "LoadMoreMyCommentsQuery(cursor=" + this.cursor + ", limit=" + this.limit + ", sortOrder=" + this.sortOrder + ", sortedBy=" + this.sortedBy + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        // Minified once at class load, so every instance shares one string. The document fixes the
        // status list and excludeIgnored for the top-level comments. It nests replies three levels
        // deep, each level asking for up to 1000 replies, and follows parent links up to five
        // levels.
        QUERY_DOCUMENT = QueryDocumentMinifier.minify("query LoadMoreMyCommentsQuery($cursor: Cursor, $limit: Int, $sortOrder: SORT_ORDER, $sortedBy: SORT_COMMENTS_BY) {\n  me {\n    __typename\n    comments(query: {cursor: $cursor, limit: $limit, sortOrder: $sortOrder, sortBy: $sortedBy, statuses: [NONE, PREMOD, REJECTED, SYSTEM_WITHHELD, ACCEPTED], excludeIgnored: true}) {\n      __typename\n      ...Connection\n    }\n  }\n}\nfragment Connection on CommentConnection {\n  __typename\n  nodes {\n    __typename\n    ...SingleComment\n    parent {\n      __typename\n      id\n      ...SingleComment\n      parent {\n        __typename\n        id\n        parent {\n          __typename\n          id\n          parent {\n            __typename\n            id\n            parent {\n              __typename\n              id\n            }\n          }\n        }\n      }\n    }\n    replies(query: {limit: 1000, excludeIgnored: true}) {\n      __typename\n      nodes {\n        __typename\n        ...SingleComment\n        replies(query: {limit: 1000, excludeIgnored: true}) {\n          __typename\n          nodes {\n            __typename\n            ...SingleComment\n            replies(query: {limit: 1000, excludeIgnored: true}) {\n              __typename\n              nodes {\n                __typename\n                ...SingleComment\n              }\n              hasNextPage\n              startCursor\n              endCursor\n            }\n          }\n          hasNextPage\n          startCursor\n          endCursor\n        }\n      }\n      hasNextPage\n      startCursor\n      endCursor\n    }\n  }\n  hasNextPage\n  startCursor\n  endCursor\n}\nfragment SingleComment on Comment {\n  __typename\n  id\n  body\n  richTextBody\n  created_at\n  status\n  hasParent\n  parent {\n    __typename\n    id\n  }\n  editing {\n    __typename\n    edited\n    editableUntil\n  }\n  action_summaries {\n    __typename\n    count\n    current_user {\n      __typename\n      id\n      user {\n        __typename\n        ...User\n      }\n    }\n  }\n  asset {\n    id\n    title\n    url\n    __typename\n  }\n  user {\n    __typename\n    ...User\n  }\n  replyCount\n}\nfragment User on User {\n  __typename\n  id\n  username\n  displayName\n  action_summaries {\n    __typename\n    count\n    current_user {\n      __typename\n      id\n    }\n  }\n}");
        // The anonymous OperationName always answers with the same name as the query declared in
        // the document.
        OPERATION_NAME = new OperationName() {
            @Override
            public String name() {
                return "LoadMoreMyCommentsQuery";
            }
        };
    }
}
