// Stand-in for the renamed Apollo 2 OperationName (zc.n_2 = com.apollographql.apollo.api.OperationName).
package zc;

import com.apollographql.apollo.api.OperationName;

public interface n_2 extends OperationName {
}
