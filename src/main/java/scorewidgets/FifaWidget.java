/*
 * Fixes the football tournament row's type and layout and passes everything else to
 * ScorecardWidgetBase, which loads and draws the fixtures.
 */
package scorewidgets;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.sylavel.api.article.component.ComponentRow;
import com.sylavel.thedailytelegraph.R;

import java.util.List;

import handset.component.ScorecardWidgetBase;

import kotlin.jvm.functions.Function2;

import com.annimon.stream.function.Consumer;

/**
 * Scorecard row of a football tournament's fixtures, paged from the current match.
 */
public class FifaWidget extends ScorecardWidgetBase {

    public FifaWidget(Context context, FragmentManager fragmentManager, String contentId, String contentType,
                      List fixtures, String title, Consumer<Consumer> fixtureLoader, Function2<String, String, Integer> sport) {
        // Unlike the cricket live row, which reads its title from a string resource, this row
        // takes its title from the caller. Both rows share the same sports widget layout.
        super(context, fragmentManager, ComponentRow.RowType.SECTION_FIFA_WIDGET, R.layout.section_item_sports_widget,
                contentId, contentType, title, fixtures, fixtureLoader, sport);
    }
}
