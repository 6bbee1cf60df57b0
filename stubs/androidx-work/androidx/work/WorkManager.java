// Stand-in for androidx.work (work-runtime; Android-only, not served): keeps unique work by name
// and really runs it - each request's worker is made by the configured factory and run on a
// background thread after its initial delay; progress, success, failure and retries (after the
// back-off delay) are reported through the work infos. There is no job scheduler or database:
// the constraints are kept but not waited for, and work does not outlive the process.
package androidx.work;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class WorkManager {
    private static WorkManager instance;

    private final Context appContext;
    private final Configuration configuration;
    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "WorkManager");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<String, Work> uniqueWork = new HashMap<>();
    private final Map<String, MutableLiveData<List<WorkInfo>>> infos = new HashMap<>();

    protected WorkManager(Context appContext, Configuration configuration) {
        this.appContext = appContext;
        this.configuration = configuration;
    }

    public static synchronized WorkManager getInstance(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            Configuration configuration = appContext instanceof Configuration.Provider
                    ? ((Configuration.Provider) appContext).getWorkManagerConfiguration()
                    : new Configuration.Builder().build();
            instance = new WorkManager(appContext, configuration);
        }
        return instance;
    }

    /**
     * APPEND and APPEND_OR_REPLACE cancel unfinished work here just as REPLACE does, while
     * WorkManager runs the new request after the existing one.
     */
    public synchronized Operation enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        Work existing = uniqueWork.get(uniqueWorkName);
        if (existing != null && !existing.state.isFinished()) {
            if (policy == ExistingWorkPolicy.KEEP) {
                return new Operation.Done(Operation.SUCCESS);
            }
            existing.cancel();
        }
        Work work = new Work(uniqueWorkName, request);
        uniqueWork.put(uniqueWorkName, work);
        work.publish();
        executor.schedule(work::run, request.initialDelayMillis, TimeUnit.MILLISECONDS);
        return new Operation.Done(Operation.SUCCESS);
    }

    public synchronized Operation cancelUniqueWork(String uniqueWorkName) {
        Work work = uniqueWork.get(uniqueWorkName);
        if (work != null && !work.state.isFinished()) {
            work.cancel();
            work.publish();
        }
        return new Operation.Done(Operation.SUCCESS);
    }

    public synchronized LiveData<List<WorkInfo>> getWorkInfosForUniqueWorkLiveData(String uniqueWorkName) {
        MutableLiveData<List<WorkInfo>> liveData = infos.get(uniqueWorkName);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            infos.put(uniqueWorkName, liveData);
            Work work = uniqueWork.get(uniqueWorkName);
            liveData.postValue(work == null ? Collections.emptyList() : Collections.singletonList(work.info()));
        }
        return liveData;
    }

    private final class Work {
        final String name;
        final OneTimeWorkRequest request;
        volatile WorkInfo.State state = WorkInfo.State.ENQUEUED;
        volatile Data outputData = Data.EMPTY;
        volatile Data progress = Data.EMPTY;
        volatile ListenableWorker worker;
        int attempts;

        Work(String name, OneTimeWorkRequest request) {
            this.name = name;
            this.request = request;
        }

        WorkInfo info() {
            return new WorkInfo(request.id, state, outputData, progress, request.tags, attempts);
        }

        void publish() {
            MutableLiveData<List<WorkInfo>> liveData;
            synchronized (WorkManager.this) {
                if (uniqueWork.get(name) != this) {
                    return;
                }
                liveData = infos.get(name);
            }
            if (liveData != null) {
                liveData.postValue(new ArrayList<>(Collections.singletonList(info())));
            }
        }

        void cancel() {
            state = WorkInfo.State.CANCELLED;
            ListenableWorker running = worker;
            if (running != null) {
                running.stop();
            }
        }

        void run() {
            if (state != WorkInfo.State.ENQUEUED) {
                return;
            }
            state = WorkInfo.State.RUNNING;
            progress = Data.EMPTY;
            publish();
            WorkerParameters parameters = new WorkerParameters(request.id, request.inputData, request.tags, attempts, data -> {
                progress = data;
                publish();
            });
            try {
                worker = configuration.getWorkerFactory().createWorkerWithDefaultFallback(appContext, request.workerClass.getName(), parameters);
                worker.startWork(this::finish);
            } catch (RuntimeException e) {
                finish(ListenableWorker.Result.failure());
            }
        }

        void finish(ListenableWorker.Result result) {
            if (state == WorkInfo.State.CANCELLED) {
                return;
            }
            worker = null;
            if (result instanceof ListenableWorker.Result.Retry) {
                attempts++;
                state = WorkInfo.State.ENQUEUED;
                publish();
                // Unlike WorkManager, this delay has no 5-hour ceiling; with the default 30 000 ms
                // exponential back-off, the third retry (attempts 3) waits 30 000 << 2 = 120 000
                // ms.
                long delay = request.backoffPolicy == BackoffPolicy.LINEAR
                        ? request.backoffDelayMillis * attempts
                        : request.backoffDelayMillis << Math.min(attempts - 1, 20);
                executor.schedule(this::run, delay, TimeUnit.MILLISECONDS);
                return;
            }
            outputData = result.getOutputData();
            state = result instanceof ListenableWorker.Result.Success ? WorkInfo.State.SUCCEEDED : WorkInfo.State.FAILED;
            publish();
        }
    }
}
