// Commons Lang's EqualsBuilder (org.apache.commons.lang3.builder, served) under the renamed name builder.ArticleBinding
// that the reader SDK's content models use in their equals(); appendInt/appendBoolean/appendObject are the renamed
// typed appends. Each member forwards to the real builder.
package builder;

import org.apache.commons.lang3.builder.EqualsBuilder;

public class ArticleBinding {
    private final EqualsBuilder mBuilder = new EqualsBuilder();

    public ArticleBinding appendSuper(boolean superEquals) {
        mBuilder.appendSuper(superEquals);
        return this;
    }

    public ArticleBinding append(Object lhs, Object rhs) {
        mBuilder.append(lhs, rhs);
        return this;
    }

    public ArticleBinding append(boolean lhs, boolean rhs) {
        mBuilder.append(lhs, rhs);
        return this;
    }

    public ArticleBinding append(int lhs, int rhs) {
        mBuilder.append(lhs, rhs);
        return this;
    }

    public ArticleBinding append(long lhs, long rhs) {
        mBuilder.append(lhs, rhs);
        return this;
    }

    public ArticleBinding append(double lhs, double rhs) {
        mBuilder.append(lhs, rhs);
        return this;
    }

    public ArticleBinding appendInt(int lhs, int rhs) {
        return append(lhs, rhs);
    }

    public ArticleBinding appendBoolean(boolean lhs, boolean rhs) {
        return append(lhs, rhs);
    }

    public ArticleBinding appendObject(Object lhs, Object rhs) {
        return append(lhs, rhs);
    }

    public boolean isEquals() {
        return mBuilder.isEquals();
    }
}
