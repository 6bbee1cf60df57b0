package streams;

import io.reactivex.Observable;

import java.util.List;

/** The items of a list as an Rx stream, in list order (ArticleFragment resumes its comment rows with it). */
public final class ListObservable {

    private ListObservable() {
    }

    public static <T> Observable<T> fromList(List<T> list) {
        return Observable.fromIterable(list);
    }
}
