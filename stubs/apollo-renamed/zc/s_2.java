// Stand-in for the renamed Apollo 2 ScalarTypeAdapters (zc.s_2): the real class is final, so this holds it.
package zc;

import com.apollographql.apollo.api.ScalarTypeAdapters;

public final class s_2 {
    public final ScalarTypeAdapters adapters;

    public s_2(ScalarTypeAdapters adapters) {
        this.adapters = adapters;
    }
}
