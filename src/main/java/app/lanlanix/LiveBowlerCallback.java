/*
 * Completes the bowling step for LiveFixtureViewModel. Given the scorecard bowlers and a
 * current-bowlers response, it copies each matching bowler's isBowling flag onto the scorecard
 * list. It then posts that list to the view model's bowlersData and ends one pending request. A
 * failure posts the list unchanged, so every outcome publishes the list and finishes the request
 * once.
 */
package app.lanlanix;

import com.sylavel.api.sports.model.CricketPlayerBowler;
import com.sylavel.api.sports.model.CricketPlayerCurrentBowler;
import com.sylavel.api.sports.service.SportsError;
import kotlin.jvm.internal.Intrinsics;
import sports.callbacks.RawResponseCallback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import retrofit2.Response;

public final class LiveBowlerCallback implements RawResponseCallback {

    LiveBowlerCallback(List _list, LiveFixtureViewModel _viewModel) {
        this.list = _list;
        this.viewModel = _viewModel;
    }

    final List list;
    final LiveFixtureViewModel viewModel;

    @Override
    public void onSuccess(Response response) {
        boolean success = response != null && response.isSuccessful() && response.body() != null;
        if (success) {
            // Indexed by id so each scorecard entry is matched with one lookup; when ids repeat,
            // the later response entry wins.
            HashMap bowlersById;
            bowlersById = new HashMap();
            Object body = response.body();
            Intrinsics.checkNotNull(body);
            Iterator iterator = ((CricketPlayerCurrentBowler) body).getBowlers().iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                bowlersById.put(((CricketPlayerBowler) item).getId(), item);
            }
            // An empty response leaves every entry in list as it was.
            if (bowlersById.size() > 0) {
                CricketPlayerBowler currentBowler = null;
                Iterator listIterator = list.iterator();
                while (listIterator.hasNext()) {
                    Object item = listIterator.next();
                    CricketPlayerBowler bowler = (CricketPlayerBowler) item;
                    if (bowlersById.containsKey(bowler.getId())) {
                        currentBowler = (CricketPlayerBowler) bowlersById.get(bowler.getId());
                        bowler.setIsBowling(currentBowler != null ? currentBowler.isBowling() : null);
                    }
                }
            }
        }

        // Runs on every success path, including an unsuccessful or empty response, which keeps
        // LiveFixtureViewModel's pending count balanced.
        LiveFixtureViewModel.bowlersDataOf(viewModel).postValue(list);
        LiveFixtureViewModel.finishRequest(viewModel);

    }

    @Override
    public void onFailure(SportsError _sportsError, String _url) {
        LiveFixtureViewModel.bowlersDataOf(viewModel).postValue(list);
        LiveFixtureViewModel.finishRequest(viewModel);
    }
}
