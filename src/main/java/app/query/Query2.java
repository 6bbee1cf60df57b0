/*
 * Turns a set of criteria groups into one query string. QueryRenderer.joinGroups drops empty
 * groups and joins the rest with AND, using GroupRenderer to wrap each group in parentheses with
 * AND or OR between its criteria. GroupRenderer in turn uses CriterionRenderer, which hands each
 * criterion to Expression.ExpressionRenderer. All renderers are stateless singletons reached
 * through INSTANCE.
 */
package app.query;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import androidx.appcompat.app.v_2;

import kotlin.NoWhenBranchMatchedException;
import y10.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class Query2 {
    private Query2() {
    }

    public Query2(DefaultConstructorMarker marker) {
        this();
    }

    public static final class QueryRenderer extends Query2 {
        public static final QueryRenderer INSTANCE = new QueryRenderer();

        private QueryRenderer() {
            super((DefaultConstructorMarker)null);
        }

        // Joins the non-empty groups with AND; returns null for an empty input.
        public String joinGroups(Set input) {
            Intrinsics.checkNotNullParameter(input, "input");
            String result;
            // Only an empty input gives null; a set holding only empty groups yields an empty
            // string.
            if (!((Collection)input).isEmpty()) {
                Iterable groups = (Iterable)input;
                Collection nonEmptyGroups = new ArrayList();
                Iterator iterator = groups.iterator();

                while(iterator.hasNext()) {
                    Object group = iterator.next();
                    if (!((CriteriaGroup)group).isEmpty()) {
                        nonEmptyGroups.add(group);
                    }
                }

                // With an OrGroup of criteria rendering as x and y and an AndGroup holding z, the
                // result is (x OR y) AND (z), in the input set's iteration order.
                result = CollectionsKt.joinToString$default(nonEmptyGroups, " AND ", null, null, 0, null, QueryRenderer.GroupRenderer.INSTANCE, 30, null);
            } else {
                result = null;
            }
            return result;
        }

        /**
         * Transform passed to joinToString for each kept group; the Lambda superclass is told it
         * takes one argument.
         */
        static final class GroupRenderer extends Lambda implements Function1 {
            public static final GroupRenderer INSTANCE = new GroupRenderer();

            GroupRenderer() {
                super(1);
            }

            /**
             * A group of criteria rendering as a and b becomes (a AND b) or (a OR b), depending on
             * its kind.
             */
            public final CharSequence render(CriteriaGroup group) {
                Intrinsics.checkNotNullParameter(group, "group");
                String separator;
                if (group instanceof CriteriaGroup.AndGroup) {
                    separator = " AND ";
                } else {
                    // Any group that is neither an AndGroup nor an OrGroup throws
                    // NoWhenBranchMatchedException.
                    if (!(group instanceof CriteriaGroup.OrGroup)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    separator = " OR ";
                }

                return CollectionsKt.joinToString$default(group, separator, "(", ")", 0, null, QueryRenderer.GroupRenderer.CriterionRenderer.INSTANCE, 24, null);
            }

            @Override
            public Object invoke(Object group) {
                return render((CriteriaGroup) group);
            }

            static final class CriterionRenderer extends Lambda implements Function1 {
                public static final CriterionRenderer INSTANCE = new CriterionRenderer();

                CriterionRenderer() {
                    super(1);
                }

                public final CharSequence render(Criterion it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Each criterion's text comes entirely from ExpressionRenderer.
                    return Expression.ExpressionRenderer.INSTANCE.render(it);
                }

                @Override
                public Object invoke(Object it) {
                    // The argument is passed to v_2.a and then rendered.
                    v_2.a(it);
                    // render is called with the criterion passed in.
                    return render((Criterion) it);
                }
            }
        }
    }
}
