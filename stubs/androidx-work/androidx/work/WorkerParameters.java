// Stand-in for androidx.work (work-runtime; Android-only, not served): what a worker is created
// with - its request's id, input and tags, and the channel its progress goes back through.
package androidx.work;

import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

public final class WorkerParameters {
    private final UUID id;
    private final Data inputData;
    private final Set<String> tags;
    private final int runAttemptCount;
    final Consumer<Data> progressUpdater;

    WorkerParameters(UUID id, Data inputData, Set<String> tags, int runAttemptCount, Consumer<Data> progressUpdater) {
        this.id = id;
        this.inputData = inputData;
        this.tags = tags;
        this.runAttemptCount = runAttemptCount;
        this.progressUpdater = progressUpdater;
    }

    public UUID getId() {
        return id;
    }

    public Data getInputData() {
        return inputData;
    }

    public Set<String> getTags() {
        return tags;
    }

    public int getRunAttemptCount() {
        return runAttemptCount;
    }
}
