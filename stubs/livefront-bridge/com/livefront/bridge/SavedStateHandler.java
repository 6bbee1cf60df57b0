// Stand-in for livefront Bridge's SavedStateHandler (com.livefront:bridge, not served here): moves a
// target's state into and out of the Bundle that Bridge keeps for it. Only the members the code calls.
package com.livefront.bridge;

import android.os.Bundle;

public interface SavedStateHandler {

    void saveInstanceState(Object target, Bundle state);

    void restoreInstanceState(Object target, Bundle state);
}
