// Commons Lang's HashCodeBuilder (served) under the renamed name z30.b_2, with the renamed members the reader SDK
// calls: t = appendSuper, g = append, u = toHashCode.
package z30;

import org.apache.commons.lang3.builder.HashCodeBuilder;

public class b_2 extends HashCodeBuilder {
    public b_2(int initialOddNumber, int multiplierOddNumber) {
        super(initialOddNumber, multiplierOddNumber);
    }

    public b_2 t(int superHashCode) {
        appendSuper(superHashCode);
        return this;
    }

    public b_2 g(Object value) {
        append(value);
        return this;
    }

    public int u() {
        return toHashCode();
    }
}
