package scorewidgets;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.sylavel.api.article.component.ComponentItem;
import com.sylavel.api.article.component.ComponentRow;
import com.sylavel.thedailytelegraph.R;

import java.util.List;

import handset.component.ScorecardWidgetBase;

import kotlin.jvm.functions.Function2;

import com.annimon.stream.function.Consumer;

/**
 * Scorecard row of the cricket matches being played now, over every series. Its fixtures come
 * from the live fixtures request and are reloaded on the base's timer while a match is in
 * progress.
 */
public class CricketLiveWidget extends ScorecardWidgetBase {

    public CricketLiveWidget(Context context, FragmentManager fragmentManager, ComponentItem parent, String contentId,
                             String contentType, List fixtures, Consumer<Consumer> fixtureLoader, Function2<String, String, Integer> sport) {
        super(context, fragmentManager, ComponentRow.RowType.SECTION_CRICKET_LIVE_WIDGET, R.layout.section_item_sports_widget,
                contentId, contentType, context.getString(R.string.cricket_live_title), fixtures, fixtureLoader, sport);
    }
}
