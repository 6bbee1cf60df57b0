/*
 * Describes one GraphQL query that fetches an asset's total comment count and closed flag,
 * selected by an asset id and a url fixed at construction. The two strings reach the request
 * through variables(), both as an ordered map and through VariablesWriter. Parsing runs from a()
 * to ResponseMapper, then to Data.Companion.fromResponse, which passes AssetMapper.INSTANCE for
 * the nested asset object, and that in turn calls Asset.Companion.fromResponse. Equality and
 * hashing of the query depend only on the two strings.
 */
package app.comments3;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okio.ByteString;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import zc.m_2;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import zc.o_2;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

public final class CommentCountQuery implements o_2 {

  public static final Companion Companion = new Companion(null);

  private final String assetId;

  private final String url;

  /**
   * Built once per instance in the constructor; the anonymous class reads assetId and url through
   * CommentCountQuery.this, so both fields are set before it can be used.
   */
  private final transient Operation.Variables variables;

  public CommentCountQuery(String asset_id, String url) {
    // Both arguments are required; a null one throws before any field is set.
    Intrinsics.checkNotNullParameter(asset_id, "asset_id");
    Intrinsics.checkNotNullParameter(url, "url");
    this.assetId = asset_id;
    this.url = url;
    variables = new Operation.Variables() {

      @Override
      public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
        com.apollographql.apollo.api.internal.InputFieldMarshaller.Companion companion = com.apollographql.apollo.api.internal.InputFieldMarshaller.Companion;
        // A new writer per call, holding this query, so it writes whatever getAssetId and getUrl
        // return.
        return new VariablesWriter(CommentCountQuery.this);
      }

      @Override
      public Map<String, Object> valueMap() {
        // Insertion order keeps asset_id before url; the keys match the $asset_id and $url
        // variable names in the query document.
        Map<String, Object> linkedHashMap = new LinkedHashMap<>();
        CommentCountQuery query = CommentCountQuery.this;
        linkedHashMap.put("asset_id", query.getAssetId());
        linkedHashMap.put("url", query.getUrl());
        return linkedHashMap;
      }
    };
  }

  @Override
  public bd.m_2 a() {
    bd.m_2.a_2 companion = bd.m_2.a;
    // Each call returns a fresh ResponseMapper, whose parse starts at Data.Companion.fromResponse.
    return new ResponseMapper();
  }

  @Override
  public String queryDocument() {
    return queryDocument;
  }

  @Override
  public ByteString composeRequestBody(boolean withNulls, boolean withTypename, ScalarTypeAdapters scalarTypeAdapters) {
    Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
    // Delegates to Apollo's composer, passing this operation along with the flags and scalar
    // adapters unchanged.
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, withNulls, withTypename, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // A fixed identifier string returned for every instance, independent of assetId and url.
    return "60439814c7ab4b546448361701e3bd2c175a4a6a072310c19a94f0b340c66181";
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public Object wrapData(m_2.b_2 data) {
    // Bridge for the interface signature: casts to Data, so any other type throws
    // ClassCastException.
    return wrapData((Data) data);
  }

  public Data wrapData(Data data) {
    return data;
  }

  public final String getAssetId() {
    return assetId;
  }

  public final String getUrl() {
    return url;
  }

  @Override
  public String toString() {
    return "CommentCountQuery(asset_id=" + assetId + ", url=" + url + ")";
  }

  @Override
  public int hashCode() {
    // Combines only the two strings, matching equals; for example hashes 5 and 7 give 5 * 31 + 7 =
    // 162, with int overflow wrapping silently.
    return assetId.hashCode() * 31 + url.hashCode();
  }

  @Override
  public boolean equals(Object other) {
      if (this == other) {
          return true;
      }
      if (!(other instanceof CommentCountQuery)) {
          return false;
      }
      CommentCountQuery commentCountQuery = (CommentCountQuery) other;
      if (!Intrinsics.areEqual(assetId, commentCountQuery.assetId)) {
          return false;
      }
      if (!Intrinsics.areEqual(url, commentCountQuery.url)) {
          return false;
      }
      return true;
    }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * Minified once at class load; both variables are declared non-null (ID! and String!),
   * consistent with the constructor rejecting nulls, and the selection lists exactly the three
   * fields Asset parses.
   */
  private static final String queryDocument = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query CommentCount($asset_id: ID!, $url:String!) {\n  asset(id: $asset_id, url:$url) {\n    __typename\n    totalCommentCount\n    isClosed\n  }\n}");

  private static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "CommentCount";
    }
  };

  public static final class Data implements m_2.b_2 {

    public static final Companion Companion = new Companion(null);

    private static final ResponseField[] fields;

    private final Asset asset;

    static {
      // One object field, asset, whose arguments map id to the asset_id variable and url to the
      // url variable; the true flag marks it optional, so the parsed asset may be null.
      fields = new ResponseField[] {ResponseField.forObject("asset", "asset",
          MapsKt.mapOf(TuplesKt.to("id", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "asset_id"))),
              TuplesKt.to("url", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "url")))), true, null)};
    }

    public Data(Asset asset) {
      this.asset = asset;
    }

    public static final ResponseField[] getFields() {
      return fields;
    }

    public final Asset getAsset() {
      return this.asset;
    }

    public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
        this();
      }

      private Companion() {
      }

      public final Data fromResponse(bd.n_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // fields[0] is the asset field; a null result passes the cast and becomes a Data with no
        // asset.
        Asset asset = (Asset) reader.j(Data.getFields()[0], AssetMapper.INSTANCE);
        return new Data(asset);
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
      Data data = (Data) obj;
      return Intrinsics.areEqual(this.asset, data.asset);
    }

    @Override
    public int hashCode() {
      Asset asset = this.asset;
      // A missing asset hashes to 0, and two Data objects without an asset are equal.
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

  public static final class Asset {

    public static final Companion Companion = new Companion(null);

    private static final ResponseField[] fields;

    private final Integer totalCommentCount;

    private final String typename;
    private final boolean isClosed;

    static {
      ResponseField[] fields2 = new ResponseField[3];
      ResponseField.Companion rowType = ResponseField.Companion;
      // fromResponse relies on this order: index 0 is __typename, 1 totalCommentCount, 2 isClosed;
      // only totalCommentCount is marked optional.
      fields2[0] = rowType.forString("__typename", "__typename", null, false, null);
      fields2[1] = rowType.forInt("totalCommentCount", "totalCommentCount", null, true, null);
      fields2[2] = rowType.forBoolean("isClosed", "isClosed", null, false, null);
      fields = fields2;
    }

    public Asset(String typename, Integer totalCommentCount, boolean isClosed) {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      this.typename = typename;
      this.totalCommentCount = totalCommentCount;
      this.isClosed = isClosed;
    }

    public final Integer getTotalCommentCount() {
      return this.totalCommentCount;
    }

    public final boolean isClosed() {
      return this.isClosed;
    }

    public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
        this();
      }

      private Companion() {
      }

      public final Asset fromResponse(bd.n_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String typename = reader.f(Asset.getFields()[0]);
        // Throws NullPointerException if the reader returned null for the required typename.
        Intrinsics.checkNotNull(typename);
        Integer totalCommentCount = reader.e(Asset.getFields()[1]);
        Boolean isClosed = reader.i(Asset.getFields()[2]);
        Intrinsics.checkNotNull(isClosed);
        // Unboxing here relies on the null check above; without it a null would throw on this line
        // instead.
        boolean isClosedValue = isClosed;
        return new Asset(typename, totalCommentCount, isClosedValue);
      }
    }

    public static final ResponseField[] getFields() {
      return fields;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Asset)) {
            return false;
        }
        Asset asset = (Asset) other;
        if (!Intrinsics.areEqual(typename, asset.typename)) {
            return false;
        }
        if (!Intrinsics.areEqual(totalCommentCount, asset.totalCommentCount)) {
            return false;
        }
        if (isClosed != asset.isClosed) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int iHashCode = typename.hashCode() * 31;
        Integer num = this.totalCommentCount;
        // Mixes the three fields in order, a null count adding 0; for example typename hash 2,
        // count 3 and isClosed false (Boolean hash 1237) give ((2 * 31 + 3) * 31) + 1237 = 3252.
        return ((iHashCode + (num == null ? 0 : num.hashCode())) * 31) + Boolean.hashCode(this.isClosed);
    }

    @Override
    public String toString() {
        return "Asset(__typename=" + typename + ", totalCommentCount=" + totalCommentCount + ", isClosed=" + isClosed + ")";
    }
  }
}
