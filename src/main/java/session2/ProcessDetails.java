/*
 * Immutable value describing one process: its name, pid and importance, and whether it is the
 * app's default process. Equality compares all four fields, and hashing mixes them with multiplier
 * 31.
 */
package session2;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessDetails {
  private final String processName;
  private final int pid;
  private final int importance;
  private final boolean isDefaultProcess;

  public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
    // The process name must be non-null, and a null throws here, so hashCode can call it directly.
    Intrinsics.checkNotNullParameter(processName, "processName");
    this.processName = processName;
    this.pid = pid;
    this.importance = importance;
    this.isDefaultProcess = isDefaultProcess;
  }

  public final int getImportance() {
    return this.importance;
  }

  public final int getPid() {
    return this.pid;
  }

  public final String getProcessName() {
    return this.processName;
  }

  public final boolean isDefaultProcess() {
    return this.isDefaultProcess;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ProcessDetails)) {
      return false;
    }
    ProcessDetails processDetails = (ProcessDetails) obj;
    if (!Intrinsics.areEqual(this.processName, processDetails.processName)) {
      return false;
    }
    if (this.pid != processDetails.pid) {
      return false;
    }
    if (this.importance != processDetails.importance) {
      return false;
    }
    return this.isDefaultProcess == processDetails.isDefaultProcess;
  }

  public int hashCode() {
    // The partial hash from name, pid and importance is multiplied once more by 31 to make room
    // for the flag term.
    int hashCode = ((((this.processName.hashCode() * 31) + Integer.hashCode(this.pid)) * 31) + Integer.hashCode(this.importance)) * 31;
    int isDefault = this.isDefaultProcess ? 1 : 0;
    // The flag adds 1 when true and 0 when false, so two values that differ only in the flag have
    // hashes that differ by 1.
    int result = 1;
    if (isDefault == 0) {
      result = isDefault;
    }
    return hashCode + result;
  }

  public String toString() {
    String name = this.processName;
    int processId = this.pid;
    int processImportance = this.importance;
    boolean isDefault = this.isDefaultProcess;
    return "ProcessDetails(processName=" + name + ", pid=" + processId + ", importance=" + processImportance + ", isDefaultProcess=" + isDefault + ")";
  }
}
