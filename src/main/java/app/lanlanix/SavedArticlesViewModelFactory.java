/*
 * Supplies SavedArticlesViewModel instances that need a repository argument, which a no-argument
 * factory cannot provide. Each create call returns a new view model, and all of them share the
 * single repository given to this factory.
 */
package app.lanlanix;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.gallery.ReadStatusViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SavedArticlesViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final ReadStatusViewModel savedArticlesRepo;

    public SavedArticlesViewModelFactory(ReadStatusViewModel savedArticlesRepo) {
        Intrinsics.checkNotNullParameter(savedArticlesRepo, "savedArticlesRepo");
        this.savedArticlesRepo = savedArticlesRepo;
    }

    @Override
    public ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return new SavedArticlesViewModel(this.savedArticlesRepo);
    }
}
