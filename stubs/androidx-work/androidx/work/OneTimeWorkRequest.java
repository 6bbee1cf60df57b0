// Stand-in for androidx.work (work-runtime; Android-only, not served): one run of a worker class
// with its input, constraints, delay, back-off and tags.
package androidx.work;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class OneTimeWorkRequest {
    final UUID id = UUID.randomUUID();
    final Class<? extends ListenableWorker> workerClass;
    final Data inputData;
    final Constraints constraints;
    final long initialDelayMillis;
    final BackoffPolicy backoffPolicy;
    final long backoffDelayMillis;
    final Set<String> tags;

    private OneTimeWorkRequest(Builder builder) {
        workerClass = builder.workerClass;
        inputData = builder.inputData;
        constraints = builder.constraints;
        initialDelayMillis = builder.initialDelayMillis;
        backoffPolicy = builder.backoffPolicy;
        backoffDelayMillis = builder.backoffDelayMillis;
        tags = builder.tags;
    }

    public UUID getId() {
        return id;
    }

    public Set<String> getTags() {
        return tags;
    }

    public static final class Builder {
        private final Class<? extends ListenableWorker> workerClass;
        private Data inputData = Data.EMPTY;
        private Constraints constraints = Constraints.NONE;
        private long initialDelayMillis;
        private BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
        private long backoffDelayMillis = 30_000;
        private final Set<String> tags = new LinkedHashSet<>();

        public Builder(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
            tags.add(workerClass.getName());
        }

        public Builder setInputData(Data inputData) {
            this.inputData = inputData;
            return this;
        }

        public Builder setConstraints(Constraints constraints) {
            this.constraints = constraints;
            return this;
        }

        public Builder setInitialDelay(long duration, TimeUnit timeUnit) {
            this.initialDelayMillis = timeUnit.toMillis(duration);
            return this;
        }

        /**
         * The delay is kept as given, unlike WorkManager, which clamps the back-off delay to
         * between 10 seconds and 5 hours.
         */
        public Builder setBackoffCriteria(BackoffPolicy policy, long delay, TimeUnit timeUnit) {
            this.backoffPolicy = policy;
            this.backoffDelayMillis = timeUnit.toMillis(delay);
            return this;
        }

        public Builder addTag(String tag) {
            tags.add(tag);
            return this;
        }

        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(this);
        }
    }
}
