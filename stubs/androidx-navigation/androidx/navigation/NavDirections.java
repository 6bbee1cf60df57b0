// Stand-in for androidx.navigation.NavDirections: an action id and its arguments.
package androidx.navigation;

import android.os.Bundle;

public interface NavDirections {
    int getActionId();

    Bundle getArguments();
}
