/*
 * Describes the EditComment GraphQL mutation for the Apollo runtime: its minified query text,
 * fixed name, hash id, three variables and a read-only tree of response types. Requests are built
 * from variables(), whose marshaller writes id, asset_id and, only when its Input is defined,
 * edit; composeRequestBody hands the whole operation to OperationRequestBodyComposer. Every parse
 * overload ends in SimpleOperationResponseParser, which takes this operation's mapper. That mapper
 * calls Data.read, then EditComment.read, then the Error and Comment readers, ending in the
 * SingleComment fragment. Instances are immutable and compare by their three constructor
 * arguments.
 */
package app.comments3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.comments4.SingleComment;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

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

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

public final class EditCommentMutation implements Mutation {
  public static final Companion Companion = new Companion(null);

  /**
   * Minified once at class load. The text carries the SingleComment and User fragment definitions
   * inline, so they travel with every request, and the Comment reader below depends on
   * SingleComment being selected.
   */
  private static final String DOCUMENT = QueryDocumentMinifier.minify("mutation EditComment($id: ID!, $asset_id: ID!, $edit: EditCommentInput) {\n  editComment(id:$id, asset_id:$asset_id, edit: $edit) {\n    __typename\n    errors {\n      __typename\n      translation_key\n    }\n    comment {\n      __typename\n      ...SingleComment\n    }\n  }\n}\nfragment SingleComment on Comment {\n  __typename\n  id\n  body\n  richTextBody\n  created_at\n  status\n  hasParent\n  parent {\n    __typename\n    id\n  }\n  editing {\n    __typename\n    edited\n    editableUntil\n  }\n  action_summaries {\n    __typename\n    count\n    current_user {\n      __typename\n      id\n      user {\n        __typename\n        ...User\n      }\n    }\n  }\n  asset {\n    id\n    title\n    url\n    __typename\n  }\n  user {\n    __typename\n    ...User\n  }\n  replyCount\n}\nfragment User on User {\n  __typename\n  id\n  username\n  displayName\n  action_summaries {\n    __typename\n    count\n    current_user {\n      __typename\n      id\n    }\n  }\n}");

  /**
   * One anonymous constant returns the fixed name EditComment for every instance through name().
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "EditComment";
    }
  };

  private final String id;

  private final String assetId;

  /**
   * Optional argument: its defined flag, not a null value, decides whether edit is sent at all.
   */
  private final Input edit;

  /**
   * Created per instance and bound to this mutation, so both views read the current getters. Being
   * transient keeps it out of Java serialization.
   */
  private final transient Operation.Variables variables = new Operation.Variables() {
    @Override
    public InputFieldMarshaller marshaller() {
      InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
      final EditCommentMutation mutation = EditCommentMutation.this;
      // Each call creates a fresh InputMarshaller bound to this mutation instance.
      return new InputMarshaller(mutation);
    }

    @Override
    public Map valueMap() {
      // LinkedHashMap keeps insertion order, so the map iterates id, asset_id, edit, the same
      // order the marshaller writes them.
      Map mapLinkedHashMap = new LinkedHashMap();
      EditCommentMutation mutation = EditCommentMutation.this;
      mapLinkedHashMap.put("id", mutation.getId());
      mapLinkedHashMap.put("asset_id", mutation.getAssetId());
      // An undefined edit is left out of the map entirely. A defined edit whose value is null is
      // still put as a null entry, so an Input with defined true and value null yields three keys.
      if (mutation.getEdit().defined) {
        mapLinkedHashMap.put("edit", mutation.getEdit().value);
      }
      return mapLinkedHashMap;
    }
  };

  /**
   * All three arguments are required non-null. An absent edit is expressed by the Input,
   * never by passing null.
   */
  public EditCommentMutation(String id, String assetId, Input edit) {
    // Each check throws NullPointerException before any field is set, so a half-built mutation
    // never exists. The second message uses the GraphQL name asset_id.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(assetId, "asset_id");
    Intrinsics.checkNotNullParameter(edit, "edit");
    this.id = id;
    this.assetId = assetId;
    this.edit = edit;
  }

  @Override
  public ResponseFieldMapper responseFieldMapper() {
    ResponseFieldMapper.Companion companion = ResponseFieldMapper.Companion;
    // Returns a new stateless mapper on each call; parsing uses it to turn the response data
    // object into Data.
    return new EditCommentDataMapper();
  }

  @Override
  public String queryDocument() {
    return DOCUMENT;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The cast is unchecked, so any Operation.Data other than this class's Data throws
    // ClassCastException. checkData then returns the value unchanged.
    return checkData((Data) data);
  }

  @Override
  public String operationId() {
    // Fixed hash that identifies this operation's document, which the runtime can send in place of
    // the full query text.
    return "b9b197ad9628d341e1eb827afba508a9ef21faa07f1663d959bcc6080b8e1cf0";
  }

  @Override
  public ByteString composeRequestBody(boolean firstOption, boolean secondOption, ScalarTypeAdapters scalarTypeAdapters) {
    Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
    // Both flags pass straight through to OperationRequestBodyComposer. The one-argument overload
    // below fixes them to false and true.
    return OperationRequestBodyComposer.compose(this, firstOption, secondOption, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Uses ScalarTypeAdapters.DEFAULT, so custom scalars such as ID get the default adapters
    // unless a caller supplies its own.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. The parser builds Data through this operation's
    // responseFieldMapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer so the ByteString overloads reuse the
    // BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof EditCommentMutation)) {
      return false;
    }
    // Equality rests on id, assetId and the edit Input, so two mutations built separately with the
    // same arguments count as equal.
    EditCommentMutation editCommentMutation = (EditCommentMutation) other;
    if (!Intrinsics.areEqual(this.id, editCommentMutation.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.assetId, editCommentMutation.assetId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.edit, editCommentMutation.edit)) {
      return false;
    }
    return true;
  }

  public final String getAssetId() {
    return this.assetId;
  }

  public final Input getEdit() {
    return this.edit;
  }

  @Override
  public int hashCode() {
    // Folds the same three fields that equals compares, using the 31 multiplier in the order id,
    // assetId, edit. No null guards are needed because the constructor rejects nulls.
    return (this.id.hashCode() * 31 + this.assetId.hashCode()) * 31 + this.edit.hashCode();
  }

  public final String getId() {
    return this.id;
  }

  /**
   * Identity hook: wrapData returns whatever this returns, so the response data passes through
   * unchanged.
   */
  public Data checkData(Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return this.variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String toString() {
    // The text uses the GraphQL name asset_id, although the field is assetId.
    StringBuilder builder = new StringBuilder("EditCommentMutation(id=");
    builder.append(this.id);
    builder.append(", asset_id=");
    builder.append(this.assetId);
    builder.append(", edit=");
    builder.append(this.edit);
    builder.append(')');
    return builder.toString();
  }

  /**
   * Response object for the edited comment. It holds its __typename plus the SingleComment
   * fragment, which carries the actual comment fields.
   */
  public static final class Comment {
    public static final Companion Companion = new Companion(null);
    /**
     * Both entries describe __typename; only index 0 is read below.
     */
    private static final ResponseField[] fields = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};

    private final String typename;

    private final Fragments fragments;

    public Comment(String typename, Fragments fragments) {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      Intrinsics.checkNotNullParameter(fragments, "fragments");
      this.typename = typename;
      this.fragments = fragments;
    }

    public final Fragments getFragments() {
      return this.fragments;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Comment)) {
        return false;
      }
      Comment comment = (Comment) other;
      if (!Intrinsics.areEqual(this.typename, comment.typename)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.fragments, comment.fragments)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      // Gives the same value as 31 * typename + fragments, because the order of the addition does
      // not change the int result.
      return this.fragments.hashCode() + (this.typename.hashCode() * 31);
    }

    public String toString() {
      StringBuilder builder = new StringBuilder("Comment(__typename=");
      builder.append(this.typename);
      builder.append(", fragments=");
      builder.append(this.fragments);
      builder.append(')');
      return builder.toString();
    }

    public static final class Companion {
      private Companion() {
      }

      public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
        this();
      }

      public final Comment read(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Reads __typename and asserts it is non-null, then passes the same reader to
        // Fragments.read, which parses the fragment from this same object.
        String __typename = reader.readString(Comment.fields[0]);
        Intrinsics.checkNotNull(__typename);
        return new Comment(__typename, Fragments.Companion.read(reader));
      }
    }

    /**
     * Wrapper for the parsed SingleComment fragment; equality and hash depend on that fragment
     * alone.
     */
    public static final class Fragments {
      public static final Companion Companion = new Companion(null);
      /**
       * A forFragment entry keyed on __typename makes the reader parse the fragment from the
       * current object rather than from a nested field.
       */
      private static final ResponseField[] fields = {ResponseField.Companion.forFragment("__typename", "__typename", null)};

      private final SingleComment singleComment;

      public Fragments(SingleComment singleComment) {
        Intrinsics.checkNotNullParameter(singleComment, "singleComment");
        this.singleComment = singleComment;
      }

      public final SingleComment getSingleComment() {
        return this.singleComment;
      }

      public boolean equals(Object other) {
        if (this == other) {
          return true;
        }
        if (!(other instanceof Fragments)) {
          return false;
        }
        Fragments fragments = (Fragments) other;
        if (!Intrinsics.areEqual(this.singleComment, fragments.singleComment)) {
          return false;
        }
        return true;
      }

      public int hashCode() {
        return this.singleComment.hashCode();
      }

      public String toString() {
        StringBuilder builder = new StringBuilder("Fragments(singleComment=");
        builder.append(this.singleComment);
        builder.append(')');
        return builder.toString();
      }

      public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
          this();
        }

        public final Fragments read(ResponseReader reader) {
          Intrinsics.checkNotNullParameter(reader, "reader");
          // EditCommentSingleCommentReader builds the fragment. A null result fails checkNotNull,
          // and the result is then cast to SingleComment, so that reader must produce one.
          Object fragment = reader.readFragment(Fragments.fields[0], EditCommentSingleCommentReader.INSTANCE);
          Intrinsics.checkNotNull(fragment);
          return new Fragments((SingleComment) fragment);
        }
      }
    }
  }

  /**
   * Root of the parsed response; it always holds a non-null editComment.
   */
  public static final class Data implements Operation.Data {
    /** Nothing writes a response back (no normalized cache). */
    @Override
    public ResponseFieldMarshaller marshaller() {
      throw new UnsupportedOperationException("read only");
    }

    public static final Companion Companion = new Companion(null);
    /**
     * The arguments map records how the field was requested: id, asset_id and edit each refer to
     * the operation variable of the same name rather than to a literal. The optional flag is
     * false, so the field is required.
     */
    private static final ResponseField[] fields = {ResponseField.Companion.forObject("editComment", "editComment", MapsKt.mapOf(TuplesKt.to("id", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "id"))), TuplesKt.to("asset_id", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "asset_id"))), TuplesKt.to("edit", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "edit")))), false, null)};

    private final EditComment editComment;

    public Data(EditComment editComment) {
      Intrinsics.checkNotNullParameter(editComment, "editComment");
      this.editComment = editComment;
    }

    public final EditComment getEditComment() {
      return this.editComment;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Data)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.editComment, ((Data) other).editComment)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return this.editComment.hashCode();
    }

    public String toString() {
      StringBuilder builder = new StringBuilder("Data(editComment=");
      builder.append(this.editComment);
      builder.append(')');
      return builder.toString();
    }

    public static final class Companion {
      private Companion() {
      }

      public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
        this();
      }

      public final Data read(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // EditCommentReader builds the nested object. A null editComment fails checkNotNull with
        // NullPointerException, since Data requires one.
        Object object = reader.readObject(Data.fields[0], EditCommentReader.INSTANCE);
        Intrinsics.checkNotNull(object);
        return new Data((EditComment) object);
      }
    }
  }

  /**
   * Mutation payload in which both errors and comment may be null, matching their optional flags
   * in fields. Callers must handle a missing comment or a missing error list.
   */
  public static final class EditComment {
    public static final Companion Companion = new Companion(null);
    /**
     * Optional flags: __typename is false, while errors and comment are true.
     */
    private static final ResponseField[] fields = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forList("errors", "errors", null, true, null), ResponseField.Companion.forObject("comment", "comment", null, true, null)};

    private final String typename;

    private final List<Error> errors;

    private final Comment comment;

    public EditComment(String typename, List<Error> list, Comment comment) {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      this.typename = typename;
      // Stores the list as given, including null.
      this.errors = list;
      this.comment = comment;
    }

    public final Comment getComment() {
      return this.comment;
    }

    public final List<Error> getErrors() {
      return this.errors;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof EditComment)) {
        return false;
      }
      EditComment editComment = (EditComment) other;
      if (!Intrinsics.areEqual(this.typename, editComment.typename)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.errors, editComment.errors)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.comment, editComment.comment)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      int iHashCode = this.typename.hashCode() * 31;
      List<Error> list = this.errors;
      // A null errors or comment adds 0, so an EditComment with neither hashes to
      // typename.hashCode() * 961, which is 31 * 31.
      int iHashCode2 = (iHashCode + (list == null ? 0 : list.hashCode())) * 31;
      Comment comment = this.comment;
      return iHashCode2 + (comment != null ? comment.hashCode() : 0);
    }

    public String toString() {
      StringBuilder builder = new StringBuilder("EditComment(__typename=");
      builder.append(this.typename);
      builder.append(", errors=");
      builder.append(this.errors);
      builder.append(", comment=");
      builder.append(this.comment);
      builder.append(')');
      return builder.toString();
    }

    public static final class Companion {
      private Companion() {
      }

      public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
        this();
      }

      public final EditComment read(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String __typename = reader.readString(EditComment.fields[0]);
        Intrinsics.checkNotNull(__typename);
        // EditCommentErrorListReader converts each list item. A missing errors field leaves listB
        // null rather than empty.
        List list = reader.readList(EditComment.fields[1], EditCommentErrorListReader.INSTANCE);
        List listB = null;
        if (list != null) {
          Iterable<Error> iterable = (Iterable) list;
          // Presizes to the list's size, or to 10 if the Iterable is not a Collection.
          listB = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
          for (Error error : iterable) {
            // A null element throws NullPointerException here, so the resulting List<Error> never
            // holds null.
            Intrinsics.checkNotNull(error);
            listB.add(error);
          }
        }
        // comment is read last and may be null; the cast accepts null, so getComment then returns
        // null.
        return new EditComment(__typename, listB, (Comment) reader.readObject(EditComment.fields[2], EditCommentCommentReader.INSTANCE));
      }
    }
  }

  /**
   * One entry of the errors list, identified by its translation key.
   */
  public static final class Error {
    public static final Companion Companion = new Companion(null);
    /**
     * Both fields are required, and read() asserts that each is non-null.
     */
    private static final ResponseField[] fields = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("translation_key", "translation_key", null, false, null)};

    private final String typename;

    private final String translationKey;

    public Error(String typename, String translationKey) {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      Intrinsics.checkNotNullParameter(translationKey, "translation_key");
      this.typename = typename;
      this.translationKey = translationKey;
    }

    public final String getTranslationKey() {
      return this.translationKey;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Error)) {
        return false;
      }
      Error error = (Error) other;
      if (!Intrinsics.areEqual(this.typename, error.typename)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.translationKey, error.translationKey)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      // Same value as 31 * typename + translationKey.
      return this.translationKey.hashCode() + (this.typename.hashCode() * 31);
    }

    public String toString() {
      StringBuilder builder = new StringBuilder("Error(__typename=");
      builder.append(this.typename);
      builder.append(", translation_key=");
      builder.append(this.translationKey);
      builder.append(')');
      return builder.toString();
    }

    public static final class Companion {
      private Companion() {
      }

      public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
        this();
      }

      public final Error read(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Reads __typename then translation_key, in the order of fields. A null in either throws
        // NullPointerException before any Error is built.
        String __typename = reader.readString(Error.fields[0]);
        Intrinsics.checkNotNull(__typename);
        String translationKey = reader.readString(Error.fields[1]);
        Intrinsics.checkNotNull(translationKey);
        return new Error(__typename, translationKey);
      }
    }
  }

  /**
   * Empty type behind the outer static Companion field; it has no other members.
   */
  public static final class Companion {
    private Companion() {
    }

    public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
