/*
 * Drives a paged article list: pageIndex starts at 0, and each value set on it makes a switchMap
 * ask the repository for that page with a page size of 6. Bookmarked and read article ids come
 * from ArticleBookmarks' shared observable lists, while getSavedArticles exposes the repository's
 * getHasMore stream. Callers change pages by setting getPageIndex's value and observe getArticles
 * for the result.
 */
package app.lanlanix;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import app.gallery.ReadStatusViewModel;
import app.home.model.NetworkResource;
import com.sylavel.handset.utils.ArticleBookmarks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SavedArticlesViewModel extends ViewModel {
    private MutableLiveData pageIndex;
    private final LiveData articles;
    private final LiveData bookmarks;
    private final LiveData savedArticles;
    private final LiveData history;
    private final int maxItems;

    public SavedArticlesViewModel(final ReadStatusViewModel repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.maxItems = 6;
        this.pageIndex = new MutableLiveData();
        MutableLiveData initialPage = this.pageIndex;
        // Seeding page 0 before switchMap is wired means the first observer of articles triggers a
        // load of page 0 straight away.
        initialPage.setValue(0);
        // Reloads the current page whenever the page index changes
        class PageLoader extends Lambda implements Function1 {
            PageLoader() {
                super(1);
            }

            public final LiveData loadPage(Integer it) {
                // The loader reads pageIndex's current value instead of its argument. Example:
                // setting pageIndex to 3 calls repo.loadPage(3, 6). If the value is null, no load
                // happens and null is returned, which leaves articles without a backing source
                // until a non-null index arrives.
                Integer index = (Integer)getPageIndex().getValue();
                LiveData invoke = index != null ? repo.loadPage(index.intValue(), maxItems) : null;
                return invoke;
            }

            @Override
            public Object invoke(Object o) {
                return loadPage((Integer) o);
            }
        }
        LiveData pagedArticles = Transformations.switchMap(this.pageIndex, new PageLoader());
        this.articles = pagedArticles;
        ArticleBookmarks.Companion2 companion = ArticleBookmarks.companion;
        this.bookmarks = companion.getObservableSavedArticleIds();
        this.history = companion.getObservableReadArticleIds();
        // This is the repository's getHasMore LiveData, exposed unchanged as a Boolean stream.
        this.savedArticles = repo.getHasMore();
    }

    public final LiveData<List<NetworkResource>> getArticles() {
        return this.articles;
    }

    public final LiveData<List<String>> getBookmarks() {
        return this.bookmarks;
    }

    public final LiveData<Boolean> getSavedArticles() {
        return this.savedArticles;
    }

    public final LiveData<List<String>> getHistory() {
        return this.history;
    }

    public final MutableLiveData<Integer> getPageIndex() {
        return this.pageIndex;
    }
}
