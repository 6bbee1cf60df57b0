// Play services' ProcessUtils under the invented name process.ProcessNameReader: read = getMyProcessName (the
// name of this process, or null where it can't be read).
package process;

import com.google.android.gms.common.util.ProcessUtils;

public final class ProcessNameReader {
    private ProcessNameReader() {
    }

    public static String read() {
        return ProcessUtils.getMyProcessName();
    }
}
