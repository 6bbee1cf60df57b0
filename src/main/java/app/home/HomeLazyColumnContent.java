/*
 * Builds the home screen's lazy column from the UI state. defineLazyColumn reads the state's block
 * list once and passes the scope's d call four things: its size, a null key, an ItemKeyMapper over
 * NullKeyProvider, and a composable lambda around BlockItemComposable. The count and both list
 * users share that one list, so indexes stay in range. Every block's mapped value is null.
 */
package app.home;

import w.x_2;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.sylavel.handset.ui.states.HomeView;
import com.sylavel.handset.ui.states.HomeViewUIState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@SuppressWarnings({"all"})
final class HomeLazyColumnContent extends Lambda implements Function1 {

    final HomeViewUIState uiState;

    HomeLazyColumnContent(HomeViewUIState uiState) {
        super(1);
        this.uiState = uiState;
    }

    public final void defineLazyColumn(x_2 $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        List<HomeView.UiBlock> uiBlocks = uiState.getUiBlocks();

        NullKeyProvider keyProvider = NullKeyProvider.INSTANCE;
        ItemKeyMapper typeProvider = new ItemKeyMapper(keyProvider, uiBlocks);

        BlockItemComposable blockItemComposable = new BlockItemComposable(uiBlocks);
        // Key -632812321 is the same key BlockItemComposable uses in its trace event.
        ComposableLambda lambda =
                ComposableLambdaKt.composableLambdaInstance(-632812321, true, blockItemComposable);

        $this$LazyColumn.d(uiBlocks.size(), null, typeProvider, (Function4) lambda);
    }

    @Override
    public Object invoke(Object obj) {
        defineLazyColumn((x_2) obj);
        return Unit.INSTANCE;
    }
}
