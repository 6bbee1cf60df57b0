/*
 * Describes the CommentCount GraphQL query, which asks for one asset by ID and reads its comment
 * total and whether it is closed. A caller builds the query from an asset_id, directly or through
 * Builder. composeRequestBody sends the document and Variables, and parse runs the response
 * through Data.Mapper and Asset.Mapper into immutable Data and Asset values. The shorter parse and
 * composeRequestBody overloads pass through to one full-argument version, using
 * ScalarTypeAdapters.DEFAULT where no adapters are given. Data and Asset cache their toString and
 * hashCode after first use, which works because their fields never change.
 */
package com.sylavel.api.content.comments;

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
import com.sylavel.api.content.comments.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class CommentCountQuery implements Query<CommentCountQuery.Data, CommentCountQuery.Data, CommentCountQuery.Variables> {
  /**
   * Returned by operationId(), it names this exact document to servers that accept persisted
   * queries, so it must stay in step with QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "2297cb327077067c6d84215c9430f3dbac26c7942373239a58dc8963317d0287";
  /**
   * Whitespace is stripped once, at class load. __typename is requested so that Asset can be built
   * with the non-null type name it requires.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CommentCount($asset_id: ID!) {\n"
        + "  asset(id: $asset_id) {\n"
        + "    __typename\n"
        + "    totalCommentCount\n"
        + "    isClosed\n"
        + "  }\n"
        + "}"
  );
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CommentCount";
    }
  };

  private final CommentCountQuery.Variables variables;

  /**
   * A null asset_id is rejected here rather than at send time, because the document declares the
   * variable as ID! (non-null).
   */
  public CommentCountQuery(String asset_id) {
    Utils.checkNotNull(asset_id, "asset_id == null");
    variables = new CommentCountQuery.Variables(asset_id);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CommentCountQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CommentCountQuery.Data> responseFieldMapper() {
    return new CommentCountQuery.Data.Mapper();
  }

  @Override
  public CommentCountQuery.Data wrapData(CommentCountQuery.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CommentCountQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CommentCountQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public Response<CommentCountQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that byte input takes the same parse path as a
    // BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CommentCountQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // By default the full query document is sent and automatic persisted queries are off.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Mutable holder for asset_id. build() repeats the constructor's null check, so a forgotten
   * setter call fails with the same message.
   */
  public static final class Builder {
    private String asset_id;

    Builder() {
    }

    public Builder asset_id(String asset_id) {
      this.asset_id = asset_id;
      return this;
    }

    public CommentCountQuery build() {
      Utils.checkNotNull(asset_id, "asset_id == null");
      return new CommentCountQuery(asset_id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String asset_id;

    /**
     * Kept in insertion order next to the field and marked transient, so it is left out when the
     * object is serialized. valueMap() returns a read-only view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String asset_id) {
      this.asset_id = asset_id;
      this.valueMap.put("asset_id", asset_id);
    }

    public String asset_id() {
      return asset_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written through the custom ID scalar rather than as a plain string, so the
          // ScalarTypeAdapters passed to composeRequestBody decide how the value is encoded.
          writer.writeCustom("asset_id", CustomType.ID, asset_id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single field is asset(id: $asset_id), with the argument taken from the variable map
     * rather than a literal. It is marked optional, so a missing asset maps to a null Data.asset.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("asset", "asset", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "asset_id")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Asset asset;

    /**
     * Cached on the first toString() call, which stays correct because asset is final and Asset
     * itself is immutable.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Asset asset) {
      this.asset = asset;
    }

    public Asset asset() {
      return this.asset;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // A null asset is written as a null object instead of calling its marshaller.
          writer.writeObject($responseFields[0], asset != null ? asset.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "asset=" + asset
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.asset == null) ? (that.asset == null) : this.asset.equals(that.asset));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is stored before the volatile flag is set, so a thread that sees
      // $hashCodeMemoized as true also sees the stored hash. Two threads racing here only compute
      // the same value twice. With a null asset, the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (asset == null) ? 0 : asset.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Asset.Mapper assetFieldMapper = new Asset.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader passes the nested reader to the shared Asset.Mapper held in
        // assetFieldMapper.
        final Asset asset = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Asset>() {
          @Override
          public Asset read(ResponseReader reader) {
            return assetFieldMapper.map(reader);
          }
        });
        return new Data(asset);
      }
    }
  }

  public static class Asset {
    /**
     * The Mapper and the marshaller index this array by position: 0 is __typename, 1 is
     * totalCommentCount, 2 is isClosed. Only totalCommentCount is optional, so it is an Integer
     * while isClosed is a primitive.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalCommentCount", "totalCommentCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isClosed", "isClosed", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer totalCommentCount;

    final boolean isClosed;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Asset(String __typename, Integer totalCommentCount, boolean isClosed) {
      // __typename must be present; a response without it throws a NullPointerException here
      // during mapping.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCommentCount = totalCommentCount;
      this.isClosed = isClosed;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer totalCommentCount() {
      return this.totalCommentCount;
    }

    public boolean isClosed() {
      return this.isClosed;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], totalCommentCount);
          writer.writeBoolean($responseFields[2], isClosed);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Asset{"
          + "__typename=" + __typename + ", "
          + "totalCommentCount=" + totalCommentCount + ", "
          + "isClosed=" + isClosed
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Asset) {
        Asset that = (Asset) o;
        // __typename is compared directly because the constructor guarantees it is non-null, while
        // totalCommentCount needs a null-safe comparison.
        return (this.__typename.equals(that.__typename))
         && ((this.totalCommentCount == null) ? (that.totalCommentCount == null) : this.totalCommentCount.equals(that.totalCommentCount))
         && (this.isClosed == that.isClosed);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field is folded in by multiplying by 1000003, with int overflow wrapping, and then
        // XOR-ing its hash. A null count contributes 0, and isClosed contributes Boolean's 1231
        // for true or 1237 for false.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (totalCommentCount == null) ? 0 : totalCommentCount.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isClosed).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Asset> {
      @Override
      public Asset map(ResponseReader reader) {
        // Fields are read in the same order as $responseFields and passed straight to the
        // constructor, which applies the __typename check.
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCommentCount = reader.readInt($responseFields[1]);
        final boolean isClosed = reader.readBoolean($responseFields[2]);
        return new Asset(__typename, totalCommentCount, isClosed);
      }
    }
  }
}
