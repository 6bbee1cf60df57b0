/*
 * Lays out a list of annotated bullets in order, with an 8-unit w0_2 element between consecutive
 * bullets but none after the last. Each bullet goes to b0.e_2.a with its own click handler. The
 * handler finds the first "URL" string annotation, parses it into a Uri and passes it to UrlOpener
 * along with the Context read from LocalContext. Defaults are resolved at the start and the body
 * always runs. A Restart lambda that re-invokes BulletList is registered at the end.
 */
package app.dalreza;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b2.f0_2;

import java.util.Iterator;
import java.util.List;

import k2.o0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import o0.m2_2;

import s0.h2_2;
import s0.l_2;
import s0.o_2;
import s0.t2_2;
import s0.w3_2;
import s0.x_2;

import v.w0_2;

import x2.w_2;

import kotlin.collections.CollectionsKt;

public abstract class BulletListKt {
    /**
     * Bit 1 of defaults marks an omitted modifier and bit 4 an omitted textStyle. Every element of
     * bullets must be a k2.AnnotatedString, or the cast in the loop throws ClassCastException.
     */
    public static final void BulletList(androidx.compose.ui.e_2 modifier, List bullets, k2.TextStyle textStyle, l_2 composer, int changed, int defaults) {
        k2.TextStyle style;
        int dirty;
        Intrinsics.checkNotNullParameter(bullets, "bullets");
        l_2 restartComposer = composer.j(1848503025);
        androidx.compose.ui.e_2 modifierValue = (defaults & 1) != 0 ? androidx.compose.ui.e_2.a_5 : modifier;
        if ((defaults & 4) != 0) {
            o0_2 localStyle = (o0_2) restartComposer.X(m2_2.d());
            // An omitted style is the o0_2 from m2_2.d() copied through c with w_2.g(12) supplied.
            // The style slot bits of changed are then cleared, since -897 equals ~896.
            style = o0_2.c(localStyle, 0L, w_2.g(12), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null);
            dirty = changed & -897;
        } else {
            style = textStyle;
            dirty = changed;
        }
        if (o_2.H()) {
            o_2.Q(1848503025, dirty, -1, "com.example.handset.ui.composables.dalreza.BulletList (BulletList.kt:24)");
        }
        // The Context is read once per call and captured by every bullet's click handler.
        final Context context = (Context) restartComposer.X(AndroidCompositionLocals_androidKt.getLocalContext());
        v.b_2.m_2 arrangement = v.b_2.a.h();
        e1.c_2.b_2 alignment = e1.c_2.a.k();
        f0_2 measurePolicy = v.g_2.a(arrangement, alignment, restartComposer, ((dirty & 14) >> 3) & 112 | ((dirty & 14) >> 3) & 14);
        int compositeKeyHash = s0.j_2.a(restartComposer, 0);
        x_2 localMap = restartComposer.r();
        androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(restartComposer, modifierValue);
        d2.g_2.a_2 node = d2.g_2.i3;
        Function0 constructor = node.a();
        if (!(restartComposer.n() instanceof s0.f_2)) {
            s0.j_2.c();
        }
        restartComposer.J();
        if (restartComposer.h()) {
            restartComposer.l(constructor);
        } else {
            restartComposer.s();
        }
        l_2 updater = w3_2.a(restartComposer);
        w3_2.c(updater, measurePolicy, node.e());
        w3_2.c(updater, localMap, node.g());
        Function2 setCompositeKeyHash = node.b();
        if (updater.h() || !Intrinsics.areEqual(updater.B(), Integer.valueOf(compositeKeyHash))) {
            updater.t(Integer.valueOf(compositeKeyHash));
            updater.P(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        w3_2.c(updater, materializedModifier, node.f());
        v.j_2 columnScope = v.j_2.a;
        // Each W call is closed by a Q call. The outer pair wraps the whole loop, and the inner
        // pair wraps each bullet's spacer check.
        restartComposer.W(-28857427);
        Iterator it = ((Iterable) bullets).iterator();
        int index = 0;
        while (it.hasNext()) {
            Object item = it.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.mutableListOf();
            }
            final k2.AnnotatedString bullet = (k2.AnnotatedString) item;
            // Opens the first "URL" annotation of the bullet when it is clicked
            final class OnBulletClick extends Lambda implements Function1 {
                OnBulletClick() {
                    super(1);
                }

                @Override
                public Object invoke(Object arg) {
                    invoke(((Number) arg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(int offset) {
                    k2.AnnotatedString annotated = bullet;
                    // The search spans offset 0 to the full length and ignores the clicked offset.
                    // A click anywhere on a bullet therefore opens the same first URL, and a
                    // bullet without a "URL" annotation does nothing.
                    androidx.compose.ui.text.AnnotatedString.Range range = (androidx.compose.ui.text.AnnotatedString.Range) CollectionsKt.firstOrNull(annotated.real.getStringAnnotations("URL", 0, annotated.real.length()));
                    if (range != null) {
                        Context clickContext = context;
                                                Uri uri = Uri.parse((String) range.getItem());
                        // If parse returned null, this check throws before openUrl is reached.
                        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                        embed.UrlOpener.Companion.openUrl(clickContext, uri);
                    }
                }
            }
            // dirty & 0x380 forwards only the style slot. That slot is already zero when textStyle
            // was omitted.
            b0.e_2.a(bullet, null, style, false, 0, 0, null, new OnBulletClick(), restartComposer, dirty & 0x380, 122);
            restartComposer.W(-28842371);
            // Example: with three bullets getLastIndex is 2, so spacers follow indices 0 and 1
            // only. An empty list emits neither bullets nor spacers.
            if (index != CollectionsKt.getLastIndex(bullets)) {
                w0_2.a(androidx.compose.foundation.layout.t_2.i(androidx.compose.ui.e_2.a_5, x2.h_2.h(8)), restartComposer, 6);
            }
            restartComposer.Q();
            index = nextIndex;
        }
        restartComposer.Q();
        restartComposer.v();
        if (o_2.H()) {
            o_2.P();
        }
        // Restart reuses the resolved style and modifier, so a restart does not recompute the
        // defaults.
        final k2.TextStyle restartStyle = style;
        t2_2 scope = restartComposer.o();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(l_2 restartedComposer, int changedFlags) {
                    BulletListKt.BulletList(modifierValue, bullets, restartStyle, restartedComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((l_2) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new Restart());
        }
    }
}
