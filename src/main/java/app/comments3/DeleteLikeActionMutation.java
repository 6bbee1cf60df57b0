/*
 * Describes one GraphQL mutation for the Apollo client that removes a like from a comment by ID
 * and turns the server's reply into typed objects. The constructor stores the comment ID and
 * builds the Variables object that exposes it under the key comment_id. Parsing starts from the
 * DataMapper returned by a(), which calls Data.Companion.fromResponse. That method reads the
 * single deleteLikeAction selection through DataReaderFn into an Action, whose optional errors
 * list is read item by item through ErrorListReaderFn and ErrorReaderFn into Error values.
 * wrapData then hands the parsed Data back unchanged.
 */
package app.comments3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import okio.ByteString;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import zc.l_2;
import zc.m_2;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

public final class DeleteLikeActionMutation implements l_2 {
    public static final Companion Companion = new Companion(null);
    /**
     * The query text must stay in step with the hash returned by operationId() and with the field names in
     * SELECTIONS and FIELDS, or parsing will look up keys the server never sends.
     */
    private static final String OPERATION_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation DeleteLikeAction($comment_id: ID!) {\n  deleteLikeAction(input: {id: $comment_id}) {\n    __typename\n    errors {\n      __typename\n      translation_key\n    }\n  }\n}");
    /**
     * Returned by name(); the string repeats the operation name inside the document text above, so
     * renaming one means changing both.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "DeleteLikeAction";
        }
    };
    /**
     * Non-null, as the constructor enforces; it is the only state that equals and hashCode look
     * at.
     */
    private final String commentId;
    /**
     * Left out of Java serialization; the anonymous object reads commentId from this instance
     * through getCommentId on each call instead of keeping its own value.
     */
    private final transient Operation.Variables variables;

    /**
     * Top-level result of the mutation; its one action may be null because the deleteLikeAction
     * selection is declared optional.
     */
    public static final class Data implements m_2.b_2 {
        public static final Companion Companion = new Companion(null);
        /**
         * The argument is a variable reference named comment_id, so it must match the key written
         * by DeleteLikeActionVariablesWriter and put in the map from valueMap().
         */
        private static final ResponseField[] SELECTIONS = {ResponseField.forObject("deleteLikeAction", "deleteLikeAction", MapsKt.mapOf(TuplesKt.to("input", MapsKt.mapOf(TuplesKt.to("id", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "comment_id")))))), true, null)};
        private final Action deleteLikeAction;

        public static final ResponseField[] getSELECTIONS() {
            return SELECTIONS;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }

            public final Data fromResponse(bd.n_2 reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // Passes the only selection and DataReaderFn to the reader's j method and casts
                // the result to Action; a null result is kept, which gives a Data with no action.
                return new Data((Action) reader.j(Data.getSELECTIONS()[0], DataReaderFn.INSTANCE));
            }
        }

        public Data(Action deleteLikeAction) {
            this.deleteLikeAction = deleteLikeAction;
        }

        public final Action getDeleteLikeAction() {
            return this.deleteLikeAction;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data) || !Intrinsics.areEqual(this.deleteLikeAction, ((Data) obj).deleteLikeAction)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A missing action hashes to 0; otherwise the action's own hash is used unchanged.
            Action action = this.deleteLikeAction;
            if (action == null) {
                return 0;
            }
            return action.hashCode();
        }

        @Override
        public String toString() {
            return "Data(deleteLikeAction=" + this.deleteLikeAction + ")";
        }
    }

    /**
     * Payload of deleteLikeAction: a required __typename and an errors list that stays null when
     * the server leaves it out.
     */
    public static final class Action {
        public static final Companion Companion = new Companion(null);
        /**
         * Index 0 is a required string and index 1 an optional list; fromResponse reaches them by
         * position, so reordering this array changes what gets read.
         */
        private static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("errors", "errors", null, true, null)};
        private final List<Error> errors;
        private final String typename;

        public static final ResponseField[] getFIELDS() {
            return FIELDS;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }

            public final Action fromResponse(bd.n_2 reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.f(Action.getFIELDS()[0]);
                // Throws NullPointerException when the reader yields no __typename, because an
                // Action must always have one.
                Intrinsics.checkNotNull(typename);
                // ErrorListReaderFn is applied to each list item; a null list is passed on as null
                // errors, not turned into an empty list.
                List list = reader.a(Action.getFIELDS()[1], ErrorListReaderFn.INSTANCE);
                ArrayList<Error> arrayList = null;
                if (list != null) {
                    List<Error> items = list;
                    // The copy is sized from the source: for three errors the capacity is 3, and
                    // 10 is used only if the source is not a Collection.
                    ArrayList<Error> arrayList2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (Error error : items) {
                        // A null item in the list stops parsing with NullPointerException instead
                        // of being skipped.
                        Intrinsics.checkNotNull(error);
                        arrayList2.add(error);
                    }
                    arrayList = arrayList2;
                }
                return new Action(typename, arrayList);
            }
        }

        public Action(String __typename, List<Error> errors) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            this.typename = __typename;
            this.errors = errors;
        }

        public final List<Error> getErrors() {
            return this.errors;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Action) || !Intrinsics.areEqual(this.typename, ((Action) obj).typename) || !Intrinsics.areEqual(this.errors, ((Action) obj).errors)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Typename weighted by 31 plus the list hash; with null errors the list adds 0, so the
            // result is just typename.hashCode() * 31.
            int hashCode = this.typename.hashCode() * 31;
            List<Error> list = this.errors;
            return hashCode + (list == null ? 0 : list.hashCode());
        }

        @Override
        public String toString() {
            // Labelled DeleteLikeAction rather than Action, after the GraphQL field this object
            // comes from.
            return "DeleteLikeAction(__typename=" + this.typename + ", errors=" + this.errors + ")";
        }
    }

    /**
     * One server-reported problem, identified by its translation key; both strings are required.
     */
    public static final class Error {
        public static final Companion Companion = new Companion(null);
        private static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("translation_key", "translation_key", null, false, null)};
        private final String typename;
        private final String translationKey;

        public static final ResponseField[] getFIELDS() {
            return FIELDS;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }

            public final Error fromResponse(bd.n_2 reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.f(Error.getFIELDS()[0]);
                Intrinsics.checkNotNull(typename);
                String translationKey = reader.f(Error.getFIELDS()[1]);
                // If either required string is absent, parsing stops with NullPointerException, so
                // a parsed Error never holds nulls.
                Intrinsics.checkNotNull(translationKey);
                return new Error(typename, translationKey);
            }
        }

        public Error(String __typename, String translation_key) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(translation_key, "translation_key");
            this.typename = __typename;
            this.translationKey = translation_key;
        }

        public final String getTranslationKey() {
            return this.translationKey;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error) || !Intrinsics.areEqual(this.typename, ((Error) obj).typename) || !Intrinsics.areEqual(this.translationKey, ((Error) obj).translationKey)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For typename t and key k the hash is t.hashCode() * 31 + k.hashCode(); both are
            // non-null, so no null branch is needed.
            return (this.typename.hashCode() * 31) + this.translationKey.hashCode();
        }

        @Override
        public String toString() {
            return "Error(__typename=" + this.typename + ", translation_key=" + this.translationKey + ")";
        }
    }

    @Override
    public Object wrapData(m_2.b_2 data) {
        // The cast means any result type other than Data throws ClassCastException; mapData then
        // returns the same object unchanged.
        return mapData((Data) data);
    }

    public Data mapData(Data data) {
        return data;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * A null comment ID throws before any field is set.
     */
    public DeleteLikeActionMutation(String comment_id) {
        Intrinsics.checkNotNullParameter(comment_id, "comment_id");
        this.commentId = comment_id;
        this.variables = new Operation.Variables() {
            @Override
            public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
                com.apollographql.apollo.api.internal.InputFieldMarshaller.Companion marshallerCompanion = com.apollographql.apollo.api.internal.InputFieldMarshaller.Companion;
                DeleteLikeActionMutation mutation = DeleteLikeActionMutation.this;
                // Each call creates a new writer and gives it this whole mutation.
                return new DeleteLikeActionVariablesWriter(mutation);
            }

            @Override
            public Map valueMap() {
                // A fresh one-entry map is built on each call, so changes a caller makes to it do
                // not carry into later calls; the key must match $comment_id in the document.
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("comment_id", DeleteLikeActionMutation.this.getCommentId());
                return map;
            }
        };
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    public final String getCommentId() {
        return this.commentId;
    }

    @Override
    public String operationId() {
        return "d8e67addc6b472ce63c8f65194dfcc2e3811116ad3f815e31c0620dea6ead9be";
    }

    @Override
    public String queryDocument() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // Delegates to Apollo's request-body composer; the two flags go through unchanged and
        // decide what the composed body includes.
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public bd.m_2 a() {
        bd.m_2.a_2 mapperCompanion = bd.m_2.a;
        // Each call returns a new DataMapper, which keeps no state, so every instance behaves the
        // same.
        return new DataMapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only commentId is compared, so two mutations for the same comment are equal and hash
        // alike even though each holds its own variables object.
        if (!(obj instanceof DeleteLikeActionMutation) || !Intrinsics.areEqual(this.commentId, ((DeleteLikeActionMutation) obj).commentId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.commentId.hashCode();
    }

    @Override
    public String toString() {
        return "DeleteLikeActionMutation(comment_id=" + this.commentId + ")";
    }
}
