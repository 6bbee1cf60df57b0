package scorecard;

import java.util.List;

/**
 * A scorecard that shows a list of sports results (written from its caller,
 * com.sylavel.handset.fragment.SectionDataCallback): setItems replaces them, null clears them, and
 * refresh redraws.
 */
public interface ScorecardView {
    void setItems(List items);

    void refresh();
}
