// Stand-in for the renamed Apollo 2 ResponseField (zc.q_2 = com.apollographql.apollo.api.ResponseField):
// a real ResponseField; the companion g makes them under the short names (a forBoolean, b forCustomType, c forEnum,
// d forFragment, e forInt, f forList, g forObject, h forString; also static, as Kotlin callers reach the
// companion). A custom-type field keeps its scalar type.
package zc;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarType;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class q_2 extends ResponseField {
    public static final a_2 g = new a_2();

    public final ScalarType scalarType;

    public q_2(Type type, String responseName, String fieldName, Map<String, ?> arguments,
            boolean optional, List<? extends Condition> conditions, ScalarType scalarType) {
        super(type, responseName, fieldName,
                arguments == null ? Collections.<String, Object>emptyMap() : arguments,
                optional, conditions == null ? Collections.<Condition>emptyList() : conditions);
        this.scalarType = scalarType;
    }

    /** The real CustomTypeField for this field (what ResponseReader.readCustomType takes). */
    public final ResponseField.CustomTypeField toCustomTypeField() {
        return new ResponseField.CustomTypeField(responseName(), fieldName(), arguments(), optional(), conditions(), scalarType);
    }

    public static q_2 a(String responseName, String fieldName, Map<String, ?> arguments, boolean optional,
            List<? extends Condition> conditions) {
        return g.a(responseName, fieldName, arguments, optional, conditions);
    }

    public static q_2 b(String responseName, String fieldName, Map<String, ?> arguments, boolean optional,
            ScalarType scalarType, List<? extends Condition> conditions) {
        return g.b(responseName, fieldName, arguments, optional, scalarType, conditions);
    }

    public static q_2 c(String responseName, String fieldName, Map<String, ?> arguments, boolean optional,
            List<? extends Condition> conditions) {
        return g.c(responseName, fieldName, arguments, optional, conditions);
    }

    public static q_2 d(String responseName, String fieldName, List<? extends Condition> conditions) {
        return g.d(responseName, fieldName, conditions);
    }

    public static q_2 e(String responseName, String fieldName, Map<String, ?> arguments, boolean optional,
            List<? extends Condition> conditions) {
        return g.e(responseName, fieldName, arguments, optional, conditions);
    }

    public static q_2 f(String responseName, String fieldName, Map<String, ?> arguments, boolean optional,
            List<? extends Condition> conditions) {
        return g.f(responseName, fieldName, arguments, optional, conditions);
    }

    public static q_2 g(String responseName, String fieldName, Map<String, ?> arguments, boolean optional,
            List<? extends Condition> conditions) {
        return g.g(responseName, fieldName, arguments, optional, conditions);
    }

    public static q_2 h(String responseName, String fieldName, Map<String, ?> arguments, boolean optional,
            List<? extends Condition> conditions) {
        return g.h(responseName, fieldName, arguments, optional, conditions);
    }

    /** The renamed ResponseField.CustomTypeField (q_2.b_2); the callers cast to both names. */
    public static class b_2 extends q_2 {
        public b_2(String responseName, String fieldName, Map<String, ?> arguments, boolean optional,
                List<? extends Condition> conditions, ScalarType scalarType) {
            super(Type.CUSTOM, responseName, fieldName, arguments, optional, conditions, scalarType);
        }
    }

    public static final class CustomTypeField extends b_2 {
        public CustomTypeField(String responseName, String fieldName, Map<String, ?> arguments, boolean optional,
                List<? extends Condition> conditions, ScalarType scalarType) {
            super(responseName, fieldName, arguments, optional, conditions, scalarType);
        }
    }

    public static final class a_2 {
        private static q_2 make(Type type, String responseName, String fieldName, Map<String, ?> arguments,
                boolean optional, List<? extends Condition> conditions) {
            return new q_2(type, responseName, fieldName, arguments, optional, conditions, null);
        }

        public final q_2 a(String responseName, String fieldName, Map<String, ?> arguments, boolean optional,
                List<? extends Condition> conditions) {
            return make(Type.BOOLEAN, responseName, fieldName, arguments, optional, conditions);
        }

        public final q_2 b(String responseName, String fieldName, Map<String, ?> arguments, boolean optional,
                ScalarType scalarType, List<? extends Condition> conditions) {
            return new CustomTypeField(responseName, fieldName, arguments, optional, conditions, scalarType);
        }

        public final q_2 c(String responseName, String fieldName, Map<String, ?> arguments, boolean optional,
                List<? extends Condition> conditions) {
            return make(Type.ENUM, responseName, fieldName, arguments, optional, conditions);
        }

        public final q_2 d(String responseName, String fieldName, List<? extends Condition> conditions) {
            return make(Type.FRAGMENT, responseName, fieldName, null, false, conditions);
        }

        public final q_2 e(String responseName, String fieldName, Map<String, ?> arguments, boolean optional,
                List<? extends Condition> conditions) {
            return make(Type.INT, responseName, fieldName, arguments, optional, conditions);
        }

        public final q_2 f(String responseName, String fieldName, Map<String, ?> arguments, boolean optional,
                List<? extends Condition> conditions) {
            return make(Type.LIST, responseName, fieldName, arguments, optional, conditions);
        }

        public final q_2 g(String responseName, String fieldName, Map<String, ?> arguments, boolean optional,
                List<? extends Condition> conditions) {
            return make(Type.OBJECT, responseName, fieldName, arguments, optional, conditions);
        }

        public final q_2 h(String responseName, String fieldName, Map<String, ?> arguments, boolean optional,
                List<? extends Condition> conditions) {
            return make(Type.STRING, responseName, fieldName, arguments, optional, conditions);
        }
    }
}
