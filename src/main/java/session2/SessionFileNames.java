/*
 * Builds the session data and settings file names once, when the class loads, from the current
 * process name, so each process name gets its own pair of names.
 */
package session2;

import android.util.Base64;

import kotlin.text.StringsKt;

public final class SessionFileNames {
  public static final SessionFileNames instance = new SessionFileNames();
  // flags 10 = URL_SAFE | NO_WRAP
  private static final String encodedProcessName = Base64.encodeToString(StringsKt.encodeToByteArray(ProcessInspector.instance.getProcessName()), 10);
  private static final String sessionDataFileName = "firebase_session_" + encodedProcessName + "_data";
  private static final String sessionSettingsFileName = "firebase_session_" + encodedProcessName + "_settings";

  private SessionFileNames() {
  }

  public final String getSessionDataFileName() {
    return sessionDataFileName;
  }

  public final String getSessionSettingsFileName() {
    return sessionSettingsFileName;
  }
}
