// Stands for androidx.compose.ui.layout.MeasureResult under its renamed name (b2.g0_2): x =
// alignmentLines, y = placeChildren; it is a MeasureResult, so Compose can take it as one.
package b2;

import java.util.Map;

@SuppressWarnings({"all"})
public interface g0_2 extends androidx.compose.ui.layout.MeasureResult {
    Map x();

    void y();

    @Override
    default Map getAlignmentLines() {
        return x();
    }

    @Override
    default void placeChildren() {
        y();
    }
}
