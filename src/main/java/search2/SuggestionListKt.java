/*
 * Lays out the list returned by pagingHits.h() as a lazy column, one entry per suggestion.
 * SuggestionList checks its arguments, folds the caller's change flags and defaults into dirty,
 * then either skips or calls w.b_2.a with a SuggestionListContent that registers the entries.
 * Afterwards it hands a SuggestionListRestart to the scope from o(), which calls SuggestionList
 * again with the same arguments.
 */
package search2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.h2_2;
import s0.o_2;
import s0.t2_2;

import androidx.compose.foundation.lazy.LazyListState;
import w.x_2;

public abstract class SuggestionListKt {
    public static final void SuggestionList(androidx.compose.ui.e_2 modifier, LazyListState listState,
            androidx.paging.compose.a_2 pagingHits, Function1 onSuggestionClick, s0.l_2 composer, int changed,
            int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(listState, "listState");
        Intrinsics.checkNotNullParameter(pagingHits, "pagingHits");
        Intrinsics.checkNotNullParameter(onSuggestionClick, "onSuggestionClick");
        s0.l_2 restartComposer = composer.j(-280231614);
        // Bit 1 of defaults marks modifier as not supplied; it is replaced by e_2.a_5 only on the
        // drawing path, not when skipping.
        int modifierDefault = defaults & 1;
        androidx.compose.ui.e_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.V(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.V(listState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.V(pagingHits) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.D(onSuggestionClick) ? 2048 : 1024;
        }
        // Mask 0x16db tests bits 0, 1, 3, 4, 6, 7, 9, 10 and 12, and 1170 needs 1, 4, 7 and 10
        // set. Example: defaults = 1, changed = 0, all checks false gives 6 | 16 | 128 | 1024 =
        // 1174, and 1174 & 0x16db = 1170, so a defaulted modifier still allows the skip.
        if ((dirty & 0x16db) == 1170 && restartComposer.k()) {
            restartComposer.M();
        } else {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.e_2.a_5;
            }
            if (o_2.H()) {
                o_2.Q(-280231614, dirty, -1,
                        "com.sylavel.handset.ui.composables.search.SuggestionList (SuggestionList.kt:32)");
            }
            // Content of the lazy column: one row per suggestion of the current page snapshot
            final class SuggestionListContent extends Lambda implements Function1 {
                SuggestionListContent() {
                    super(1);
                }

                public final void invoke(x_2 lazyListScope) {
                    Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                    // One list feeds the count, the accessor and the entry content, so all three
                    // index the same elements and every index stays below size().
                    List suggestions = pagingHits.h();
                    Function1 onClick = onSuggestionClick;
                    NullKeyFactory keyFactory = NullKeyFactory.INSTANCE;
                    // The key -632812321 given to a1.c_2.c is the same one SuggestionItemContent
                    // passes to o_2.Q; NullKeyFactory makes the accessor yield null for every
                    // index.
                    lazyListScope.d(suggestions.size(), null, new SuggestionItemAccessor(keyFactory, suggestions),
                            a1.c_2.c(-632812321, true, new SuggestionItemContent(suggestions, onClick)));
                }

                @Override
                public Object invoke(Object scope) {
                    invoke((x_2) scope);
                    return Unit.INSTANCE;
                }
            }
            // Only the modifier and listState slots of dirty are forwarded, matching the first two
            // arguments; the remaining arguments are constants.
            w.b_2.a(currentModifier, listState, null, false, null, null, null, false, new SuggestionListContent(),
                    restartComposer, dirty & 0xe | dirty & 0x70, 252);
            if (o_2.H()) {
                o_2.P();
            }
        }
        t2_2 scope = restartComposer.o();
        if (scope != null) {
            // Copied because currentModifier is reassigned above, and a local class may capture
            // only effectively final variables.
            androidx.compose.ui.e_2 finalModifier = currentModifier;
            final class SuggestionListRestart extends Lambda implements Function2 {
                SuggestionListRestart() {
                    super(2);
                }

                public final void invoke(s0.l_2 nextComposer, int force) {
                    // Passes changed with bit 0 set through h2_2.a; if bit 0 survives, dirty
                    // starts with it and the skip test, which needs bit 0 clear, fails.
                    SuggestionListKt.SuggestionList(finalModifier, listState, pagingHits, onSuggestionClick,
                            nextComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((s0.l_2) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new SuggestionListRestart());
        }
    }
}
