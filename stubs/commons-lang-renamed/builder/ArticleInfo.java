// Commons Lang's HashCodeBuilder (org.apache.commons.lang3.builder, served) under the renamed name builder.ArticleInfo
// that the reader SDK's content models use in their hashCode(); appendInt/appendBoolean/appendObject are the renamed
// typed appends. Each member forwards to the real builder.
package builder;

import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ArticleInfo {
    private final HashCodeBuilder mBuilder;

    public ArticleInfo(int initialOddNumber, int multiplierOddNumber) {
        mBuilder = new HashCodeBuilder(initialOddNumber, multiplierOddNumber);
    }

    public ArticleInfo appendSuper(int superHashCode) {
        mBuilder.appendSuper(superHashCode);
        return this;
    }

    public ArticleInfo append(Object value) {
        mBuilder.append(value);
        return this;
    }

    public ArticleInfo append(boolean value) {
        mBuilder.append(value);
        return this;
    }

    public ArticleInfo append(int value) {
        mBuilder.append(value);
        return this;
    }

    public ArticleInfo append(long value) {
        mBuilder.append(value);
        return this;
    }

    public ArticleInfo append(double value) {
        mBuilder.append(value);
        return this;
    }

    public ArticleInfo appendInt(int value) {
        return append(value);
    }

    public ArticleInfo appendBoolean(boolean value) {
        return append(value);
    }

    public ArticleInfo appendObject(Object value) {
        return append(value);
    }

    public int toHashCode() {
        return mBuilder.toHashCode();
    }
}
