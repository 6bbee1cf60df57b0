// Stand-in for androidx.work (work-runtime; Android-only, not served): a snapshot of one work
// request's state, output and progress.
package androidx.work;

import java.util.Set;
import java.util.UUID;

/**
 * No equals is defined here, so two equal snapshots compare unequal, unlike WorkManager's
 * WorkInfo, which compares fields.
 */
public final class WorkInfo {
    public enum State {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

        public boolean isFinished() {
            return this == SUCCEEDED || this == FAILED || this == CANCELLED;
        }
    }

    private final UUID id;
    private final State state;
    private final Data outputData;
    private final Data progress;
    private final Set<String> tags;
    private final int runAttemptCount;

    WorkInfo(UUID id, State state, Data outputData, Data progress, Set<String> tags, int runAttemptCount) {
        this.id = id;
        this.state = state;
        this.outputData = outputData;
        this.progress = progress;
        this.tags = tags;
        this.runAttemptCount = runAttemptCount;
    }

    public UUID getId() {
        return id;
    }

    public State getState() {
        return state;
    }

    public Data getOutputData() {
        return outputData;
    }

    public Data getProgress() {
        return progress;
    }

    public Set<String> getTags() {
        return tags;
    }

    public int getRunAttemptCount() {
        return runAttemptCount;
    }

    @Override
    public String toString() {
        return "WorkInfo{" + id + ", " + state + ", output " + outputData + ", progress " + progress + "}";
    }
}
