/*
 * Composes the body of the topics screen for its owning TopicsFragment: a header text followed by
 * a SectionsPager with one Section per entry of the app config's topicsRoutes. invoke unpacks the
 * Composer and the int and delegates to render. render lays out a container, reads the config on
 * every run and builds the section list from scratch. The owner supplies the Application for the
 * config lookup and the child fragment manager the pager uses.
 */
package com.sylavel.handset.fragment;

import android.app.Application;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.t_2;
import s0.f_2;
import s0.j_2;
import s0.Composer;
import s0.ComposerKt;
import s0.x_2;
import s0.w3_2;
import androidx.compose.ui.c_2;
import androidx.compose.ui.e_2;
import l1.s1_2;
import b2.f0_2;
import d2.g_2;
import g2.i_2;
import k2.o0_2;
import x2.h_2;
import androidx.fragment.app.FragmentManager;

import com.sylavel.api.config.model.Section;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.thedailytelegraph.R;

import app.recipe2.SitemapHelpersKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.m2_2;
import o0.s0_2;

final class TopicsRoutesContent extends Lambda implements Function2 {

    TopicsRoutesContent(TopicsFragment topicsFragment) {
        super(2);
        this.owner = topicsFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        // The same bit test as in TopicsFragment: an i of 2 passes, an i of 3 does not.
        if ((i & 11) == 2 && composer.k()) {
            composer.M();
            return;
        }
        if (ComposerKt.H()) {
            ComposerKt.Q(-1000009831, i, -1, "com.sylavel.handset.fragment.TopicsFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (TopicsFragment.kt:44)");
        }
        e_2.a_2 modifier = e_2.a_5;

        f0_2 measurePolicy = v.g_2.a(v.b_2.a.h(), e1.c_2.a.k(), composer, 0);

        int compositeKeyHash = j_2.a(composer, 0);

        x_2 localMap = composer.r();

        e_2 materializedModifier = c_2.e(composer, modifier);

        g_2.a_2 node = g_2.i3;
        Function0 factory = node.a();
        if (!(composer.n() instanceof f_2)) {
            j_2.c();
        }
        composer.J();

        if (composer.h()) {
            composer.l(factory);
        } else {
            composer.s();
        }

        Composer composer1 = w3_2.a(composer);

        w3_2.c(composer1, measurePolicy, node.e());

        w3_2.c(composer1, localMap, node.g());

        Function2 setCompositeKeyHash = node.b();

        if (composer1.h() || !Intrinsics.areEqual(composer1.B(), Integer.valueOf(compositeKeyHash))) {
            composer1.t(compositeKeyHash);
            composer1.P(compositeKeyHash, setCompositeKeyHash);
        }

        w3_2.c(composer1, materializedModifier, node.f());

        v.j_2 scope = v.j_2.a;

        String header = i_2.a(R.string.bottom_nav_topics, composer, 6);

        o0_2 textStyle = s0_2.a.c(composer, s0_2.b).i();

        // The header string from R.string.bottom_nav_topics is drawn with the modifier chain built
        // inline and the text style read just above.
        m2_2.b(header, q_2.i(b_2.d(t_2.h(modifier, 0.0F, 1, null), s1_2.b.i(), null, 2, null), h_2.h(16)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532);
        // requireActivity throws IllegalStateException if the fragment is detached, so this must
        // run while it is attached.
        Application application = this.owner.requireActivity().getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        AppConfig config = SitemapHelpersKt.getAppConfig(application);
        List<String> topicsRoutes;
        List<Section> sections = null;
        // sections stays null when the config or its topicsRoutes is missing, and is then replaced
        // by an empty list, so the pager always receives a list.
        if (config != null && (topicsRoutes = config.topicsRoutes) != null) {
            Intrinsics.checkNotNull(topicsRoutes);

            List<String> list = topicsRoutes;

            // A List is a Collection, so collectionSizeOrDefault returns its size and the
            // ArrayList is presized to the route count.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterable iterable = list;
            Iterator it = iterable.iterator();

            while (it.hasNext()) {
                String route = (String) it.next();
                Intrinsics.checkNotNull(route);

                // The title upper-cases the first character with the default locale and keeps the
                // rest, so sport becomes Sport and new-york becomes New-york. An empty route
                // throws StringIndexOutOfBoundsException at substring(0, 1).
                String substring = route.substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                String upperCase = substring.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");

                String substring2 = route.substring(1);
                Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                String title = upperCase + substring2;
                // The route itself is kept as the section's second argument, alongside the derived
                // title.
                arrayList.add(new Section(title, route, false));
            }

            sections = (List) arrayList;
        }
        if (sections == null) {
            sections = CollectionsKt.emptyList();
        }

        // Passing the child fragment manager keeps the pager's fragments owned by TopicsFragment.
        FragmentManager childFragmentManager = this.owner.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");

        SectionsPagerKt.SectionsPager(sections, childFragmentManager, composer, 72);

        composer.v();

        if (ComposerKt.H()) {
            ComposerKt.P();
        }
    }

    /**
     * Set once in the constructor; every render call reads the Application and the child fragment
     * manager from it.
     */
    private final TopicsFragment owner;
}
