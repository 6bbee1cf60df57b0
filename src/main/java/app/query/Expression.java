/*
 * Base type with one nested subtype, the ExpressionRenderer singleton, which Query2's
 * CriterionRenderer uses to turn a single Criterion into text. Its render method rejects a null
 * criterion before anything else.
 */
package app.query;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Expression {
    private Expression() {
    }

    public Expression(DefaultConstructorMarker marker) {
        this();
    }

    public static final class ExpressionRenderer extends Expression {
        public static final ExpressionRenderer INSTANCE = new ExpressionRenderer();

        private ExpressionRenderer() {
            super((DefaultConstructorMarker)null);
        }

        public String render(Criterion input) {
            Intrinsics.checkNotNullParameter(input, "input");
            throw new NoWhenBranchMatchedException();
        }
    }
}
