// Stand-in for the renamed Apollo 2 Query (zc.o_2 = com.apollographql.apollo.api.Query), see zc.m_2.
package zc;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;

public interface o_2 extends m_2, Query<m_2.b_2, Object, Operation.Variables> {
}
