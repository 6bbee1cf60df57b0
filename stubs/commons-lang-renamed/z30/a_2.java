// Commons Lang's EqualsBuilder (served) under the renamed name z30.a_2, with the renamed members the reader SDK calls:
// t = appendSuper, g = append, u = isEquals.
package z30;

import org.apache.commons.lang3.builder.EqualsBuilder;

public class a_2 extends EqualsBuilder {
    public a_2 t(boolean superEquals) {
        appendSuper(superEquals);
        return this;
    }

    public a_2 g(Object left, Object right) {
        append(left, right);
        return this;
    }

    public boolean u() {
        return isEquals();
    }
}
