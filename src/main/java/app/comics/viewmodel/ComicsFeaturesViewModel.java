/*
 * Exposes comic feature data as LiveData filled by a Retrofit call. getComicsFeatures creates the
 * holder on first use and starts fetchComicsFeatures, whose callback later posts either the
 * response body or null into that same holder. The holder field is the only shared state, and it
 * must be assigned before any fetch starts, because every callback path fails when it is still
 * null. A later call fetches again while the held value is null.
 */
package app.comics.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.comics.network.ComicsFeaturesService;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ComicsFeaturesViewModel extends AndroidViewModel {
    private MutableLiveData comicsFeatures;

    public ComicsFeaturesViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    /**
     * Static accessor through which the anonymous callback reads the private holder field.
     */
    public static final MutableLiveData access$getComicsFeatures$p(ComicsFeaturesViewModel comicsFeaturesViewModel) {
        return comicsFeaturesViewModel.comicsFeatures;
    }

    private final void fetchComicsFeatures() {
        ComicsFeaturesService.Companion.fetchFeatures(getApplication(), new Callback() {
            @Override
            public void onFailure(Call call, Throwable e) {
                MutableLiveData features = ComicsFeaturesViewModel.access$getComicsFeatures$p(ComicsFeaturesViewModel.this);
                if (features == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("comicsFeatures");
                    features = null;
                }
                features.postValue(null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                MutableLiveData features = null;
                if (response != null && response.isSuccessful()) {
                    MutableLiveData current = ComicsFeaturesViewModel.access$getComicsFeatures$p(ComicsFeaturesViewModel.this);
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("comicsFeatures");
                    } else {
                        features = current;
                    }
                    // The body posted here may itself be null. postValue delivers the value
                    // asynchronously, so observers do not see it during this call.
                    features.postValue(response.body());
                } else {
                    MutableLiveData current = ComicsFeaturesViewModel.access$getComicsFeatures$p(ComicsFeaturesViewModel.this);
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("comicsFeatures");
                        current = null;
                    }
                    current.postValue(null);
                }
            }
        });
    }

    public final LiveData getComicsFeatures() {
        LiveData checked;
        LiveData current = this.comicsFeatures;
        if (current == null) {
            // The field is set before fetching so that the callback finds a holder to post into.
            this.comicsFeatures = new MutableLiveData();
            fetchComicsFeatures();
        } else {
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("comicsFeatures");
                checked = null;
            } else {
                checked = current;
            }
            // A null value covers a failed request, an empty or unsuccessful reply, or a reply not
            // yet received. Each of these cases starts another request, so two quick calls before
            // the first reply issue two fetches.
            if (checked.getValue() == null) {
                fetchComicsFeatures();
            }
        }
        MutableLiveData result = this.comicsFeatures;
        if (result != null) {
            return result;
        }
        Intrinsics.throwUninitializedPropertyAccessException("comicsFeatures");
        return null;
    }
}
