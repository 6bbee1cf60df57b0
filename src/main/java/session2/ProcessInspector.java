/*
 * Reads the running processes that share this app's user id and turns each into a ProcessDetails.
 * An entry is marked as the default process when its name matches the app's default process name.
 * getCurrentProcessDetails searches that list for the caller's pid. When nothing matches, it
 * builds an entry from getProcessName instead. The class keeps no state, and its shared instance
 * builds every entry.
 */
package session2;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.common.util.ProcessUtils;

public final class ProcessInspector {
  public static final ProcessInspector instance = new ProcessInspector();

  private ProcessInspector() {
  }

  private final ProcessDetails createProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
    return new ProcessDetails(processName, pid, importance, isDefaultProcess);
  }

  public final List<ProcessDetails> getSameUidProcesses(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // Both the uid used for filtering and the default process name come from the app's
    // ApplicationInfo.
    int uid = context.getApplicationInfo().uid;
    String defaultProcessName = context.getApplicationInfo().processName;
    // If the service is missing or is not an ActivityManager, activityManager stays null, and that
    // yields an empty list rather than an exception.
    Object systemService = context.getSystemService("activity");
    ActivityManager activityManager = null;
    if (systemService instanceof ActivityManager) {
      activityManager = (ActivityManager) systemService;
    }
    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager == null ? null : activityManager.getRunningAppProcesses();
    // Null entries in the running list are dropped before the uid filter runs.
    Iterable iterable = (Iterable) CollectionsKt.filterNotNull((Iterable) (runningAppProcesses == null ? CollectionsKt.emptyList() : runningAppProcesses));
    Collection arrayList = new ArrayList();
    Iterator it = iterable.iterator();
    while (it.hasNext()) {
      Object next = it.next();
      // Only processes whose uid equals the app's uid are kept; other apps' processes are skipped.
      if (((ActivityManager.RunningAppProcessInfo) next).uid == uid) {
        arrayList.add(next);
      }
    }
    Iterable<ActivityManager.RunningAppProcessInfo> iterable2 = (Iterable) arrayList;
    // The size hint is the filtered collection's size, or 10 when that size is not known.
    Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
    for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : iterable2) {
      String processName = runningAppProcessInfo.processName;
      Intrinsics.checkNotNullExpressionValue(processName, "runningAppProcessInfo.processName");
      // isDefaultProcess is true only when this process's name equals the ApplicationInfo process
      // name exactly.
      arrayList2.add(instance.createProcessDetails(processName, runningAppProcessInfo.pid, runningAppProcessInfo.importance, Intrinsics.areEqual(runningAppProcessInfo.processName, defaultProcessName)));
    }
    return (List) arrayList2;
  }

  public final ProcessDetails getCurrentProcessDetails(Context context) {
    Object obj;
    Intrinsics.checkNotNullParameter(context, "context");
    int myPid = Process.myPid();
    // Scans the same-uid list in order and stops at the first entry whose pid equals this
    // process's pid.
    Iterator it = getSameUidProcesses(context).iterator();
    while (true) {
      if (!it.hasNext()) {
        obj = null;
        break;
      }
      obj = it.next();
      if (((ProcessDetails) obj).getPid() == myPid) {
        break;
      }
    }
    ProcessDetails processDetails = (ProcessDetails) obj;
    // When no entry matches, for example because the list came back empty, the result uses
    // getProcessName, the current pid, importance 0 and false for the default flag.
    return processDetails == null ? instance.createProcessDetails(getProcessName(), myPid, 0, false) : processDetails;
  }

  /**
   * Never returns null. API 33 and up, then API 28 and up, use platform calls. Older versions, or
   * a null result, fall back to ProcessUtils, and then to an empty string.
   */
  public final String getProcessName() {
    String processName;
    int i = Build.VERSION.SDK_INT;
    if (i >= 33) {
      processName = Process.myProcessName();
      Intrinsics.checkNotNullExpressionValue(processName, "myProcessName()");
    } else if (i >= 28) {
      processName = Application.getProcessName();
    } else {
      processName = null;
    }
    if (processName == null) {
      String fallbackName = ProcessUtils.getMyProcessName();
      return fallbackName == null ? "" : fallbackName;
    }
    return processName;
  }
}
