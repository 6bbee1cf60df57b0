// Stand-in for androidx.work:work-rxjava2 (Android-only, not served): a worker whose work is an
// RxJava Single, subscribed on a background scheduler; setProgress reports progress back.
package androidx.work;

import android.content.Context;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.function.Consumer;

public abstract class RxWorker extends ListenableWorker {
    public RxWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    public abstract Single<Result> createWork();

    public Completable setProgress(Data data) {
        return Completable.fromAction(() -> reportProgress(data));
    }

    @Override
    public void startWork(Consumer<Result> callback) {
        createWork().subscribeOn(Schedulers.io()).subscribe(callback::accept, error -> callback.accept(Result.failure()));
    }
}
