// Stand-in for androidx.work (work-runtime; Android-only, not served): WorkManager's settings -
// here the factory that creates the workers. An application that is a Configuration.Provider
// hands its own to WorkManager.getInstance.
package androidx.work;

public final class Configuration {
    private final WorkerFactory workerFactory;

    private Configuration(Builder builder) {
        workerFactory = builder.workerFactory != null ? builder.workerFactory : WorkerFactory.getDefaultWorkerFactory();
    }

    public WorkerFactory getWorkerFactory() {
        return workerFactory;
    }

    public interface Provider {
        Configuration getWorkManagerConfiguration();
    }

    public static final class Builder {
        private WorkerFactory workerFactory;

        public Builder setWorkerFactory(WorkerFactory workerFactory) {
            this.workerFactory = workerFactory;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
