/*
 * Completes the batting step for LiveFixtureViewModel. It finds the striker in a current-batsmen
 * response and flags the scorecard entry with the same id. It then posts the scorecard list to
 * batsmenData and ends one pending request. A failure posts the list unchanged, so every outcome
 * publishes the list and finishes the request once.
 */
package app.lanlanix;

import com.sylavel.api.sports.model.CricketPlayerBatsman;
import com.sylavel.api.sports.model.CricketPlayerCurrentBatsman;
import com.sylavel.api.sports.service.SportsError;
import kotlin.jvm.internal.Intrinsics;
import sports.callbacks.RawResponseCallback;

import java.util.Iterator;
import java.util.List;

import retrofit2.Response;

public final class LiveStrikerCallback implements RawResponseCallback {

    LiveStrikerCallback(List _list, LiveFixtureViewModel _viewModel) {
        this.list = _list;
        this.viewModel = _viewModel;
    }

    final List list;
    final LiveFixtureViewModel viewModel;

    @Override
    public void onSuccess(Response response) {
        // -1 means no striker was found; it stays -1 for an unsuccessful response, a null body or
        // a list with no flagged batsman.
        int id = -1;
        boolean ok = response != null && response.isSuccessful();
        if (ok) {
            CricketPlayerCurrentBatsman current = (CricketPlayerCurrentBatsman) response.body();
            List batsmen = current != null ? current.getBatsmen() : null;
            if (batsmen != null) {
                Iterator iterator = ((Iterable) batsmen).iterator();
                Boolean striker;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    CricketPlayerBatsman batsman = (CricketPlayerBatsman) item;
                    striker = batsman.isStriker();
                    // Throws if isStriker returns null; only the first batsman flagged true is
                    // taken.
                    Intrinsics.checkNotNullExpressionValue(striker, "isStriker(...)");
                    if (striker) {
                        id = batsman.getId();
                        break;
                    }
                }
            }
        }

        // Marks only the first list entry with the matching id, and flags already set on other
        // entries are not cleared here. For example, response striker id 7 and list ids 3 and 7
        // set the second entry's striker flag to true.
        if (id != -1) {
            Iterator listIterator = list.iterator();
            while (true) {
                if (!listIterator.hasNext()) {
                    break;
                }
                Object item = listIterator.next();
                CricketPlayerBatsman batsman = (CricketPlayerBatsman) item;
                if (batsman.getId() == id) {
                    batsman.setStriker(true);
                    break;
                }
            }
        }

        // Posted on every success path, so observers get the list even when no striker was found.
        LiveFixtureViewModel.batsmenDataOf(viewModel).postValue(list);
        LiveFixtureViewModel.finishRequest(viewModel);

    }

    @Override
    public void onFailure(SportsError _sportsError, String _url) {
        LiveFixtureViewModel.batsmenDataOf(viewModel).postValue(list);
        LiveFixtureViewModel.finishRequest(viewModel);
    }
}
