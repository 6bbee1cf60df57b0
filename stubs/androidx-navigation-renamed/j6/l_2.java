// Stand-in for the renamed androidx.navigation.NavDirections (a() = arguments, b() = action id),
// forwarding to the real interface so NavController.navigate takes it.
package j6;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public interface l_2 extends NavDirections {
    Bundle a();

    int b();

    @Override
    default Bundle getArguments() {
        return a();
    }

    @Override
    default int getActionId() {
        return b();
    }
}
