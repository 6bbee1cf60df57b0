/*
 * Supplies list keys by position. Given an index, it reads the current video item list from
 * uiState and returns the uiId of the item at that index.
 */
package app.ui.screens;

import com.sylavel.handset.ui.states.DisplayItem;
import com.sylavel.handset.ui.states.VideoSectionUIModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.r3_2;

final class VideoItemKeyLambda extends Lambda implements Function1 {
    final r3_2 uiState;

    VideoItemKeyLambda(r3_2 uiState) {
        super(1);
        this.uiState = uiState;
    }

    /**
     * The list is read again on every call. A null list throws at checkNotNull, and an index at or
     * beyond the list size throws from List.get.
     */
    public final Object uiIdAt(int i) {
        List<DisplayItem> videoItemList =
                ((VideoSectionUIModel) this.uiState.getValue()).getVideoItemList();
        Intrinsics.checkNotNull(videoItemList);
        return videoItemList.get(i).getUiId();
    }

    @Override
    public Object invoke(Object obj) {
        return uiIdAt(((Number) obj).intValue());
    }
}
