// Stand-in for the renamed Apollo 2 Mutation (zc.l_2 = com.apollographql.apollo.api.Mutation), see zc.m_2.
package zc;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;

public interface l_2 extends m_2, Mutation<m_2.b_2, Object, Operation.Variables> {
}
