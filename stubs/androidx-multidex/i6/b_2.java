// Renamed name of androidx.multidex.MultiDexApplication.
package i6;

import androidx.multidex.MultiDexApplication;

public class b_2 extends MultiDexApplication {
}
