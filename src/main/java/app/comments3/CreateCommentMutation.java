/*
 * Builds the CreateComment GraphQL mutation and parses its response. A CreateCommentMutation holds
 * the asset id, an optional parent id and the body. It exposes them in two forms: a name-to-value
 * map from variables().valueMap(), and the fields InputFieldsWriter writes. Both forms leave
 * parent_id out when its Input is undefined. The nested types mirror the response shape: Data2
 * holds CreateComment, which holds an optional list of Error and an optional Comment whose
 * Fragments wraps a SingleComment. Parsing starts at CreateCommentResponseMapper and descends
 * through each companion map, which passes the small reader singletons in for nested objects and
 * lists.
 */
package app.comments3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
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
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

/**
 * Equality and hashing use only the asset id, parent id and body, so two instances built from the
 * same inputs are equal and hash alike; the variables object plays no part.
 */
public final class CreateCommentMutation implements zc.l_2 {
    public static final Companion2 Companion = new Companion2(null);
    /**
     * Minified once when the class loads. The $body variable feeds both body and richTextBody, so
     * the server gets the same text for each. The comment selection comes through the
     * SingleComment fragment, which itself spreads the User fragment for user and for
     * action_summaries.current_user.user.
     */
    private static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation CreateComment($asset_id: ID!, $parent_id: ID, $body: String!) {\n  createComment(input: {asset_id: $asset_id, parent_id: $parent_id, body: $body, richTextBody: $body}) {\n    __typename\n    errors {\n      __typename\n      translation_key\n    }\n    comment {\n      __typename\n      ...SingleComment\n    }\n  }\n}\nfragment SingleComment on Comment {\n  __typename\n  id\n  body\n  richTextBody\n  created_at\n  status\n  hasParent\n  parent {\n    __typename\n    id\n  }\n  editing {\n    __typename\n    edited\n    editableUntil\n  }\n  action_summaries {\n    __typename\n    count\n    current_user {\n      __typename\n      id\n      user {\n        __typename\n        ...User\n      }\n    }\n  }\n  asset {\n    id\n    title\n    url\n    __typename\n  }\n  user {\n    __typename\n    ...User\n  }\n  replyCount\n}\nfragment User on User {\n  __typename\n  id\n  username\n  displayName\n  action_summaries {\n    __typename\n    count\n    current_user {\n      __typename\n      id\n    }\n  }\n}");
    /**
     * Shared by every instance and returned by name(); its string equals the mutation name in the
     * query document.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CreateComment";
        }
    };
    private final String assetId;
    /**
     * valueMap and InputFieldsWriter both test its defined flag before using value, so the two
     * variable forms agree on when parent_id is sent.
     */
    private final Input parentId;
    private final String body;
    /**
     * Built once in the constructor and handed out by variables(). As an inner object bound to
     * this mutation, it reads the final fields whenever it is asked instead of copying them.
     */
    private final transient Operation.Variables variables;

    /**
     * All three arguments are checked for null; an absent parent is passed as an Input whose flag defined
     * is false, not as null.
     */
    public CreateCommentMutation(String asset_id, Input parent_id, String body) {
        // The three checks run before any field is assigned, so a null argument fails construction
        // at once.
        Intrinsics.checkNotNullParameter(asset_id, "asset_id");
        Intrinsics.checkNotNullParameter(parent_id, "parent_id");
        Intrinsics.checkNotNullParameter(body, "body");
        this.assetId = asset_id;
        this.parentId = parent_id;
        this.body = body;
        this.variables = new Operation.Variables() {
            @Override
            public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
                com.apollographql.apollo.api.internal.InputFieldMarshaller.Companion companion = com.apollographql.apollo.api.internal.InputFieldMarshaller.Companion;
                final CreateCommentMutation mutation = CreateCommentMutation.this;
                // Each call returns a new InputFieldsWriter bound to this mutation rather than
                // caching one.
                return new InputFieldsWriter(mutation);
            }

            @Override
            public Map valueMap() {
                // A LinkedHashMap keeps the keys in the order asset_id, parent_id, body, so an
                // undefined parent leaves just two entries, asset_id and body. A defined Input
                // whose value is null still adds parent_id mapped to null, which is not the same
                // as leaving the key out.
                Map map = new LinkedHashMap<>();
                CreateCommentMutation mutation = CreateCommentMutation.this;
                map.put("asset_id", mutation.getAssetId());
                // parent_id is only included when a value was defined
                if (mutation.getParentId().defined) {
                    map.put("parent_id", mutation.getParentId().value);
                }
                map.put("body", mutation.getBody());
                return map;
            }
        };
    }

    @Override
    public bd.m_2 a() {
        bd.m_2.a_2 companion = bd.m_2.a;
        // A new mapper on each call; its a method starts parsing at Data2.Companion.map, the root
        // of the response types below.
        return new CreateCommentResponseMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object wrapData(m_2.b_2 data) {
        // Narrows the data to Data2 through cast; data of any other m_2.b_2 type throws
        // ClassCastException.
        return cast((Data2) data);
    }

    @Override
    public String operationId() {
        // The same constant for every instance, whatever the variables hold.
        return "628e2f2ff36fb157d85ae76ff6267dfd22ea52c3f1f0593dfd65e63f51e5e294";
    }

    @Override
    public ByteString composeRequestBody(boolean withQueryDocument, boolean withOperationName, ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // Delegates to Apollo's OperationRequestBodyComposer with this operation, so the body
        // carries the variables from variables(). The two flags choose whether the query document
        // and the operation name go with it.
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, withQueryDocument, withOperationName, scalarTypeAdapters);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreateCommentMutation)) {
            return false;
        }
        CreateCommentMutation that = (CreateCommentMutation) o;
        if (!Intrinsics.areEqual(this.assetId, that.assetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentId, that.parentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, that.body)) {
            return false;
        }
        return true;
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    public final String getAssetId() {
        return this.assetId;
    }

    public final String getBody() {
        return this.body;
    }

    @Override
    public int hashCode() {
        // Combines the three hash codes with the multiplier 31 in field order, matching equals.
        // For hash codes 1, 2 and 3 the result is (1*31 + 2)*31 + 3 = 1026; large values wrap
        // around in int arithmetic.
        return (((this.assetId.hashCode() * 31) + this.parentId.hashCode()) * 31) + this.body.hashCode();
    }

    public final Input getParentId() {
        return this.parentId;
    }

    public Data2 cast(Data2 data) {
        // Returns its argument unchanged, so the cast in wrapData is the only conversion.
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String toString() {
        String assetId = this.assetId;
        Input parentId = this.parentId;
        String body = this.body;
        // Prints the body text in full along with both ids.
        return "CreateCommentMutation(asset_id=" + assetId + ", parent_id=" + parentId + ", body=" + body + ")";
    }

    /**
     * Payload of the comment field; the type name comes from the response, and all other comment
     * data sits in Fragments.
     */
    public static final class Comment {
        public static final Companion2 Companion = new Companion2(null);
        private static final ResponseField[] FIELDS;
        private final String typename;
        private final Fragments fragments;

        static {
            ResponseField[] fields = new ResponseField[2];
            ResponseField.Companion rowType;
            ResponseField.Companion rowType2 = rowType = ResponseField.Companion;
            // Comment.Companion.map reads only index 0, the __typename string, which is marked not
            // optional by the false argument.
            fields[0] = rowType.forString("__typename", "__typename", null, false, null);
            fields[1] = rowType2.forString("__typename", "__typename", null, false, null);
            FIELDS = fields;
        }

        /**
         * Both arguments must be non-null, so a Comment is never built without its fragment data.
         */
        public Comment(String __typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = __typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CreateCommentMutation.Comment)) {
                return false;
            }
            CreateCommentMutation.Comment that = (CreateCommentMutation.Comment) o;
            if (!Intrinsics.areEqual(this.typename, that.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fragments, that.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same 31-based scheme as the outer class: the type name hash times 31, plus the
            // fragments hash.
            return (this.typename.hashCode() * 31) + this.fragments.hashCode();
        }

        @Override
        public String toString() {
            return "Comment(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        public static final class Companion2 {
            private Companion2() {
            }

            public Companion2(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            public final Comment map(bd.n_2 reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // The type name must be present; checkNotNull throws if reading it gave null.
                String typename = reader.f(Comment.getFields()[0]);
                Intrinsics.checkNotNull(typename);
                // The fragment is read from the same reader as the type name, not from a nested
                // object, so the SingleComment fields are expected alongside __typename in one
                // comment object.
                Fragments fragments = Fragments.Companion.map(reader);
                return new Comment(typename, fragments);
            }
        }

        public static final class Fragments {
            public static final Companion2 Companion = new Companion2(null);
            /**
             * One fragment field, which Fragments.Companion.map reads with SingleCommentReader.
             */
            private static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", null)};
            private final app.comments4.SingleComment singleComment;

            public Fragments(app.comments4.SingleComment singleComment) {
                Intrinsics.checkNotNullParameter(singleComment, "singleComment");
                this.singleComment = singleComment;
            }

            public static final ResponseField[] getFields() {
                return FIELDS;
            }

            public final app.comments4.SingleComment getSingleComment() {
                return this.singleComment;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                Fragments that = (Fragments) o;
                if (!Intrinsics.areEqual(this.singleComment, that.singleComment)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.singleComment.hashCode();
            }

            @Override
            public String toString() {
                return "Fragments(singleComment=" + this.singleComment + ")";
            }

            public static final class Companion2 {
                private Companion2() {
                }

                public Companion2(DefaultConstructorMarker $constructor_marker) {
                    this();
                }

                public final Fragments map(bd.n_2 reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    // SingleCommentReader turns the reader into a SingleComment; a null result
                    // fails at the check below, before the cast.
                    Object value = reader.h(Fragments.getFields()[0], SingleCommentReader.INSTANCE);
                    Intrinsics.checkNotNull(value);
                    app.comments4.SingleComment singleComment = (app.comments4.SingleComment) value;
                    return new Fragments(singleComment);
                }
            }
        }
    }

    /**
     * Holds nothing; the marker constructor only lets the static field call the private one.
     */
    public static final class Companion2 {
        private Companion2() {
        }

        public Companion2(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Payload of the createComment field: a required type name, an optional list of errors and an
     * optional comment, either or both of which may be null.
     */
    public static final class CreateComment {
        public static final Companion2 Companion = new Companion2(null);
        private static final ResponseField[] FIELDS;
        private final String typename;
        private final List errors;
        private final Comment comment;

        static {
            ResponseField[] fields = new ResponseField[3];
            ResponseField.Companion rowType = ResponseField.Companion;
            fields[0] = rowType.forString("__typename", "__typename", null, false, null);
            // errors and comment are marked optional (true), unlike __typename, and the
            // constructor checks neither of them.
            fields[1] = rowType.forList("errors", "errors", null, true, null);
            fields[2] = rowType.forObject("comment", "comment", null, true, null);
            FIELDS = fields;
        }

        public CreateComment(String __typename, List errors, Comment comment) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            this.typename = __typename;
            this.errors = errors;
            this.comment = comment;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        public final Comment getComment() {
            return this.comment;
        }

        public final List getErrors() {
            return this.errors;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CreateComment)) {
                return false;
            }
            CreateComment that = (CreateComment) o;
            if (!Intrinsics.areEqual(this.typename, that.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errors, that.errors)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.comment, that.comment)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null errors list or comment contributes 0. For a type name hash of 5 with both
            // null, the result is (5*31 + 0)*31 + 0 = 4805.
            int hash = this.typename.hashCode() * 31;
            List errors = this.errors;
            return ((hash + (errors == null ? 0 : errors.hashCode())) * 31) + (this.comment == null ? 0 : this.comment.hashCode());
        }

        @Override
        public String toString() {
            String typename = this.typename;
            List errors = this.errors;
            Comment comment = this.comment;
            return "CreateComment(__typename=" + typename + ", errors=" + errors + ", comment=" + comment + ")";
        }

        public static final class Companion2 {
            private Companion2() {
            }

            public Companion2(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            public final CreateComment map(bd.n_2 reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // Fields are read in this order: type name, then errors, then comment.
                String typename = reader.f(CreateComment.getFields()[0]);
                Intrinsics.checkNotNull(typename);
                // Each list item goes through ErrorListReader, which turns it into an Error by way
                // of ErrorReader.
                List list = reader.a(CreateComment.getFields()[1], ErrorListReader.INSTANCE);
                ArrayList errors;
                // A missing list stays null rather than becoming empty, while an empty list gives
                // an empty ArrayList, so callers can tell the two apart.
                if (list != null) {
                    Iterable iterable = (Iterable) list;
                    // collectionSizeOrDefault gives the list's own size here, since any List is a
                    // Collection; the default of 10 applies only to other iterables.
                    errors = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Object obj : iterable) {
                        Error error = (Error) obj;
                        // Every element must be non-null; a single null error entry fails the
                        // whole mapping.
                        Intrinsics.checkNotNull(error);
                        errors.add(error);
                    }
                } else {
                    errors = null;
                }
                // No null check here: a missing comment leaves CreateComment.comment null, and the
                // cast accepts null.
                Comment comment = (Comment) reader.j(CreateComment.getFields()[2], CommentReader.INSTANCE);
                return new CreateComment(typename, errors, comment);
            }
        }
    }

    /**
     * Root of the response; it holds the createComment payload, which must be present.
     */
    public static final class Data2 implements m_2.b_2 {
        public static final Companion2 Companion = new Companion2(null);
        /**
         * The argument map repeats the input object of the query document. Each entry is a
         * Variable reference, and richTextBody points at the body variable just as body does. The
         * false flag makes createComment required.
         */
        private static final ResponseField[] FIELDS = {ResponseField.forObject("createComment", "createComment", MapsKt.mapOf(TuplesKt.to("input", MapsKt.mapOf(TuplesKt.to("asset_id", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "asset_id"))), TuplesKt.to("parent_id", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "parent_id"))), TuplesKt.to("body", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "body"))), TuplesKt.to("richTextBody", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "body")))))), false, null)};
        private final CreateComment createComment;

        public Data2(CreateComment createComment) {
            Intrinsics.checkNotNullParameter(createComment, "createComment");
            this.createComment = createComment;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        public final CreateComment getCreateComment() {
            return this.createComment;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Data2)) {
                return false;
            }
            Data2 that = (Data2) o;
            if (!Intrinsics.areEqual(this.createComment, that.createComment)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.createComment.hashCode();
        }

        @Override
        public String toString() {
            return "Data(createComment=" + this.createComment + ")";
        }

        public static final class Companion2 {
            private Companion2() {
            }

            public Companion2(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            public final Data2 map(bd.n_2 reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // Reading goes through CreateCommentReader; a null result throws here, so a
                // response without createComment cannot produce a Data2.
                Object value = reader.j(Data2.getFields()[0], CreateCommentReader.INSTANCE);
                Intrinsics.checkNotNull(value);
                CreateComment createComment = (CreateComment) value;
                return new Data2(createComment);
            }
        }
    }

    /**
     * One entry of the errors list, carrying a type name and a translation_key, both of them
     * required.
     */
    public static final class Error {
        public static final Companion2 Companion = new Companion2(null);
        private static final ResponseField[] FIELDS;
        private final String typename;
        private final String translationKey;

        static {
            ResponseField[] fields = new ResponseField[2];
            ResponseField.Companion rowType;
            ResponseField.Companion rowType2 = rowType = ResponseField.Companion;
            fields[0] = rowType.forString("__typename", "__typename", null, false, null);
            // translation_key is marked not optional (false), and Error.Companion.map checks it
            // for null.
            fields[1] = rowType2.forString("translation_key", "translation_key", null, false, null);
            FIELDS = fields;
        }

        public Error(String __typename, String translation_key) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(translation_key, "translation_key");
            this.typename = __typename;
            this.translationKey = translation_key;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        public final String getTranslationKey() {
            return this.translationKey;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Error)) {
                return false;
            }
            Error that = (Error) o;
            if (!Intrinsics.areEqual(this.typename, that.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.translationKey, that.translationKey)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (this.typename.hashCode() * 31) + this.translationKey.hashCode();
        }

        @Override
        public String toString() {
            String typename = this.typename;
            String translation_key = this.translationKey;
            return "Error(__typename=" + typename + ", translation_key=" + translation_key + ")";
        }

        public static final class Companion2 {
            private Companion2() {
            }

            public Companion2(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            /**
             * Reads the type name, then the key; either one being null throws at its check, so
             * every Error in a parsed list has both strings.
             */
            public final Error map(bd.n_2 reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.f(Error.getFields()[0]);
                Intrinsics.checkNotNull(typename);
                String translationKey = reader.f(Error.getFields()[1]);
                Intrinsics.checkNotNull(translationKey);
                return new Error(typename, translationKey);
            }
        }
    }
}
