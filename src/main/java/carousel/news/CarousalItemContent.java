/*
 * Renders the body of one news carousel card as a three-argument lambda. invoke unpacks the card
 * scope, composer and change flags and passes them to renderCard. The constructor captures the
 * display settings, item data, player and both click callbacks, and renderCard reads them on every
 * composition. The layout runs top to bottom: a sized, clickable, coloured column; a constraint
 * layout whose media and header are drawn by NewsItemContent; a padded text block with kicker,
 * title and optional standfirst; then either a comment-count and time footer or a plain gap.
 */
package carousel.news;

import androidx.compose.foundation.layout.t_2;

import app.model.CarousalNewsItemData;

import b2.f0_2;

import com.sylavel.commonui.R;

import k2.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.Composer;
import s0.ComposerKt;
import s0.g3_2;
import s0.q1_2;
import s0.v2_2;
import s0.w3_2;

import v.m0_2;
import v.s0_2;
import v.v0_2;
import v.w0_2;

import kotlin.Pair;
import kotlin.Unit;
/**
 * Holds every value the card body needs as final fields, so the lambda can be built once and
 * invoked with only the card scope, composer and change flags.
 */
final class CarousalItemContent extends Lambda implements Function3 {
    /**
     * When true the card fills the available width and cardWidth is ignored; when false the card
     * is fixed at cardWidth.
     */
    final boolean fullWidth;
    final float cardWidth;
    final float contentPadding;
    final long backgroundColor;
    final androidx.media3.exoplayer.ExoPlayer player;
    final kotlin.jvm.functions.Function1 onClick;
    /**
     * Supplies the kicker, title, standfirst, time and comment count, and is handed to both click
     * handlers so they receive the tapped item.
     */
    final CarousalNewsItemData item;
    final kotlin.jvm.functions.Function1 onSecondaryClick;
    final float horizontalPadding;
    final boolean showVideoBadge;
    final String videoUrl;
    final boolean videoGeoRestricted;
    final Function2 headerContent;
    final TextStyle titleStyle;
    final int titleMaxLines;
    /**
     * When true, the item's own kicker text is never shown, even if customKicker is null; in that
     * case the kicker row stays empty.
     */
    final boolean useCustomKicker;
    final Function2 customKicker;
    final TextStyle kickerStyle;
    final int standFirstMaxLines;
    final TextStyle standFirstStyle;
    final m0_2 labelPadding;
    final TextStyle timeStyle;
    final TextStyle countStyle;
    /**
     * Colour for the time text in the footer; the comment count is given the textSecondary
     * resource colour separately.
     */
    final long timeColor;

    CarousalItemContent(boolean fullWidth, float cardWidth, float contentPadding, long backgroundColor, androidx.media3.exoplayer.ExoPlayer player, kotlin.jvm.functions.Function1 onClick, final CarousalNewsItemData item, kotlin.jvm.functions.Function1 onSecondaryClick, float horizontalPadding, boolean showVideoBadge, String videoUrl, boolean videoGeoRestricted, Function2 headerContent, TextStyle titleStyle, int titleMaxLines, boolean useCustomKicker, Function2 customKicker, TextStyle kickerStyle, int standFirstMaxLines, TextStyle standFirstStyle, m0_2 labelPadding, TextStyle timeStyle, TextStyle countStyle, long timeColor) {
        // The arity of 3 matches invoke, which always receives a scope, a composer and a boxed
        // change-flag integer.
        super(3);
        this.fullWidth = fullWidth;
        this.cardWidth = cardWidth;
        this.contentPadding = contentPadding;
        this.backgroundColor = backgroundColor;
        this.player = player;
        this.onClick = onClick;
        this.item = item;
        this.onSecondaryClick = onSecondaryClick;
        this.horizontalPadding = horizontalPadding;
        this.showVideoBadge = showVideoBadge;
        this.videoUrl = videoUrl;
        this.videoGeoRestricted = videoGeoRestricted;
        this.headerContent = headerContent;
        this.titleStyle = titleStyle;
        this.titleMaxLines = titleMaxLines;
        this.useCustomKicker = useCustomKicker;
        this.customKicker = customKicker;
        this.kickerStyle = kickerStyle;
        this.standFirstMaxLines = standFirstMaxLines;
        this.standFirstStyle = standFirstStyle;
        this.labelPadding = labelPadding;
        this.timeStyle = timeStyle;
        this.countStyle = countStyle;
        this.timeColor = timeColor;
    }

    /**
     * Builds the card in nested layouts: outer column, inner column, constraint layout, text
     * column with kicker row, and footer column. Each layout's setup is repeated inline, and every
     * layout opened here is closed before the method returns, so a change to one level has to keep
     * the closing sequence further down in step with it.
     */
    public final void renderCard(v.i_2 Card, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        // Certain change-flag values, together with the composer's own check, end the call here
        // before any effect or layout is set up.
        if ((changed & 81) == 16 && composer.k()) {
            composer.M();
            return;
        }
        // This guarded call has to stay paired with the guarded call at the end of the method;
        // both test the same condition.
        if (ComposerKt.H()) {
            ComposerKt.Q(329905664, changed, -1, "com.sylavel.commonui.composables.CarousalNewsItem.<anonymous> (CarousalNewsItem.kt:107)");
        }
        // The key is Unit.INSTANCE, a constant, so it never changes between recompositions and the
        // effect built from the player is not re-keyed by changes to this card's data.
        s0.o0_2.c(Unit.INSTANCE, new PlayerDisposableEffect(this.player), composer, 6);
        // Width comes first, then the two click handlers, then contentPadding, then
        // backgroundColor. For example, with fullWidth false and cardWidth 280, the card is 280
        // wide whatever its parent offers.
        androidx.compose.ui.e_2 cardModifier = androidx.compose.foundation.b_2.d(t_2.v(androidx.compose.foundation.d_2.h(this.fullWidth ? t_2.d(androidx.compose.ui.e_2.a_5, 0.0f, 1, null) : t_2.i(androidx.compose.ui.e_2.a_5, this.cardWidth), false, null, null, null, new ItemClickHandler(this.onClick, this.item), null, new ItemSecondaryClickHandler(this.onSecondaryClick, this.item), 47, null), this.contentPadding), this.backgroundColor, null, 2, null);
        v.b_2 arrangement = v.b_2.a;
        v.b_2.f_2 topArrangement = arrangement.e();
        // These fields are copied into final locals before the nested layouts begin, and are read
        // from there by the constraint-layout content and the text and footer blocks.
        final float horizontalPadding = this.horizontalPadding;
        final boolean showVideoBadge = this.showVideoBadge;
        final String videoUrl = this.videoUrl;
        final boolean videoGeoRestricted = this.videoGeoRestricted;
        final CarousalNewsItemData item = this.item;
        final androidx.media3.exoplayer.ExoPlayer player = this.player;
        final Function2 headerContent = this.headerContent;
        final TextStyle titleStyle = this.titleStyle;
        final int titleMaxLines = this.titleMaxLines;
        final boolean useCustomKicker = this.useCustomKicker;
        final Function2 customKicker = this.customKicker;
        final TextStyle kickerStyle = this.kickerStyle;
        final int standFirstMaxLines = this.standFirstMaxLines;
        final TextStyle standFirstStyle = this.standFirstStyle;
        final m0_2 labelPadding = this.labelPadding;
        final TextStyle timeStyle = this.timeStyle;
        final TextStyle countStyle = this.countStyle;
        final long timeColor = this.timeColor;
        composer.A(-483455358);
        // The outer column uses topArrangement, which is taken from the arrangement object before
        // any nesting starts.
        f0_2 outerPolicy = v.g_2.a(topArrangement, e1.c_2.a.k(), composer, 6);
        composer.A(-1323940314);
        int outerHash = s0.j_2.a(composer, 0);
        s0.x_2 outerLocals = composer.r();
        d2.g_2.a_2 node = d2.g_2.i3;
        Function0 outerFactory = node.a();
        Function3 outerSkippable = b2.x_2.d(cardModifier);
        if (!(composer.n() instanceof s0.f_2)) {
            s0.j_2.c();
        }
        composer.J();
        if (composer.h()) {
            composer.l(outerFactory);
        } else {
            composer.s();
        }
        Composer outerUpdater = w3_2.a(composer);
        w3_2.c(outerUpdater, outerPolicy, node.e());
        w3_2.c(outerUpdater, outerLocals, node.g());
        Function2 outerSetHash = node.b();
        // The hash is written only when the node is new or the stored hash differs, so an
        // unchanged node keeps its stored value.
        if (outerUpdater.h() || !Intrinsics.areEqual(outerUpdater.B(), Integer.valueOf(outerHash))) {
            outerUpdater.t(Integer.valueOf(outerHash));
            outerUpdater.P(Integer.valueOf(outerHash), outerSetHash);
        }
        outerSkippable.invoke(v2_2.a(v2_2.b(composer)), composer, 0);
        composer.A(2058660585);
        v.j_2 columnScope = v.j_2.a;
        composer.A(-483455358);
        androidx.compose.ui.e_2.a_2 baseModifier = androidx.compose.ui.e_2.a_5;
        // The inner column holds the media and text block, while the outer column holds this
        // column, the spacer and the footer.
        f0_2 columnPolicy = v.g_2.a(arrangement.h(), e1.c_2.a.k(), composer, 0);
        composer.A(-1323940314);
        int columnHash = s0.j_2.a(composer, 0);
        s0.x_2 columnLocals = composer.r();
        Function0 columnFactory = node.a();
        Function3 columnSkippable = b2.x_2.d(baseModifier);
        if (!(composer.n() instanceof s0.f_2)) {
            s0.j_2.c();
        }
        composer.J();
        if (composer.h()) {
            composer.l(columnFactory);
        } else {
            composer.s();
        }
        Composer columnUpdater = w3_2.a(composer);
        w3_2.c(columnUpdater, columnPolicy, node.e());
        w3_2.c(columnUpdater, columnLocals, node.g());
        Function2 columnSetHash = node.b();
        if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.B(), Integer.valueOf(columnHash))) {
            columnUpdater.t(Integer.valueOf(columnHash));
            columnUpdater.P(Integer.valueOf(columnHash), columnSetHash);
        }
        columnSkippable.invoke(v2_2.a(v2_2.b(composer)), composer, 0);
        composer.A(2058660585);
        // Constraint layout for the item's media and header content
        composer.A(-270267499);
        // The Measurer is created only when this slot is still empty, which means on first
        // composition, and is reused afterwards so measurement state survives recomposition.
        composer.A(-3687241);
        Object cachedMeasurer = composer.B();
        s0.Composer.Empty composerCompanion = Composer.a;
        if (cachedMeasurer == composerCompanion.a()) {
            cachedMeasurer = new androidx.constraintlayout.compose.Measurer();
            composer.t(cachedMeasurer);
        }
        composer.U();
        final androidx.constraintlayout.compose.Measurer measurer = (androidx.constraintlayout.compose.Measurer) cachedMeasurer;
        composer.A(-3687241);
        // The constraint scope is cached the same way, so constraint references made by
        // NewsItemContent stay stable across recompositions.
        Object cachedScope = composer.B();
        if (cachedScope == composerCompanion.a()) {
            cachedScope = new androidx.constraintlayout.compose.ConstraintLayoutScope();
            composer.t(cachedScope);
        }
        composer.U();
        final androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) cachedScope;
        composer.A(-3687241);
        Object cachedFlag = composer.B();
        if (cachedFlag == composerCompanion.a()) {
            // A state value starting at FALSE is created once and passed to the measure policy
            // below.
            cachedFlag = g3_2.i(Boolean.FALSE, null, 2, null);
            composer.t(cachedFlag);
        }
        composer.U();
        // Produces a pair: the first element is the measure policy for the layout, and the second
        // is a callback that NewsItemContent receives together with the scope.
        Pair measureResult = androidx.constraintlayout.compose.ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, layoutScope, (q1_2) cachedFlag, measurer, composer, 4544);
        final f0_2 measurePolicy = (f0_2) measureResult.getFirst();
        final kotlin.jvm.functions.Function0 layoutCallback = (kotlin.jvm.functions.Function0) measureResult.getSecond();
        // The semantics modifier wraps the same measurer used for measuring. The media and header
        // content, including the video badge, video URL, geo-restriction flag, player and
        // headerContent, are drawn by NewsItemContent.
        b2.x_2.a(i2.SemanticsModifierKt.d(baseModifier, false, new SemanticsApplier(measurer), 1, null), a1.c_2.b(composer, -819893854, true, new NewsItemContent(layoutScope, 0, layoutCallback, showVideoBadge, videoUrl, videoGeoRestricted, item, player, headerContent)), measurePolicy, composer, 48, 0);
        composer.U();
        // horizontalPadding is applied only to the text block, so the media above can span the
        // full card width.
        androidx.compose.ui.e_2 textModifier = androidx.compose.foundation.layout.q_2.k(baseModifier, horizontalPadding, 0.0f, 2, null);
        composer.A(-483455358);
        f0_2 textPolicy = v.g_2.a(arrangement.h(), e1.c_2.a.k(), composer, 0);
        composer.A(-1323940314);
        int textHash = s0.j_2.a(composer, 0);
        s0.x_2 textLocals = composer.r();
        Function0 textFactory = node.a();
        Function3 textSkippable = b2.x_2.d(textModifier);
        if (!(composer.n() instanceof s0.f_2)) {
            s0.j_2.c();
        }
        composer.J();
        if (composer.h()) {
            composer.l(textFactory);
        } else {
            composer.s();
        }
        Composer textUpdater = w3_2.a(composer);
        w3_2.c(textUpdater, textPolicy, node.e());
        w3_2.c(textUpdater, textLocals, node.g());
        Function2 textSetHash = node.b();
        if (textUpdater.h() || !Intrinsics.areEqual(textUpdater.B(), Integer.valueOf(textHash))) {
            textUpdater.t(Integer.valueOf(textHash));
            textUpdater.P(Integer.valueOf(textHash), textSetHash);
        }
        textSkippable.invoke(v2_2.a(v2_2.b(composer)), composer, 0);
        composer.A(2058660585);
        // Adds a fixed 8 gap between the media and the kicker row.
        w0_2.a(t_2.i(baseModifier, x2.h_2.h(8)), composer, 6);
        composer.A(693286680);
        f0_2 rowPolicy = s0_2.b(arrangement.g(), e1.c_2.a.l(), composer, 0);
        composer.A(-1323940314);
        int rowHash = s0.j_2.a(composer, 0);
        s0.x_2 rowLocals = composer.r();
        Function0 rowFactory = node.a();
        Function3 rowSkippable = b2.x_2.d(baseModifier);
        if (!(composer.n() instanceof s0.f_2)) {
            s0.j_2.c();
        }
        composer.J();
        if (composer.h()) {
            composer.l(rowFactory);
        } else {
            composer.s();
        }
        Composer rowUpdater = w3_2.a(composer);
        w3_2.c(rowUpdater, rowPolicy, node.e());
        w3_2.c(rowUpdater, rowLocals, node.g());
        Function2 rowSetHash = node.b();
        if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.B(), Integer.valueOf(rowHash))) {
            rowUpdater.t(Integer.valueOf(rowHash));
            rowUpdater.P(Integer.valueOf(rowHash), rowSetHash);
        }
        rowSkippable.invoke(v2_2.a(v2_2.b(composer)), composer, 0);
        composer.A(2058660585);
        v0_2 rowScope = v0_2.a;
        // A custom kicker takes precedence, and an 8-wide spacer follows it only when it is
        // actually drawn. Without a custom kicker, the item's kicker text is shown in kickerStyle,
        // or nothing is shown when that text is null.
        if (useCustomKicker) {
            composer.A(1413668403);
            if (customKicker != null) {
                customKicker.invoke(composer, 0);
                w0_2.a(t_2.v(baseModifier, x2.h_2.h(8)), composer, 6);
            }
            composer.U();
        } else {
            composer.A(1413886023);
            String kicker = item.getKickerText();
            if (kicker != null) {
                ScalableTextKt.ScalableText(kicker, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, kickerStyle, composer, 0, 0, 32766);
            }
            composer.U();
        }
        composer.U();
        composer.v();
        composer.U();
        composer.U();
        androidx.compose.ui.e_2 titleModifier = androidx.compose.foundation.layout.q_2.m(baseModifier, 0.0f, x2.h_2.h(8), 0.0f, 0.0f, 13, null);
        String title = item.getTitle();
        // Only the colour is replaced, taken from the onBackground resource; every other property
        // keeps titleStyle's value.
        TextStyle resolvedTitleStyle = TextStyle.c(titleStyle, g2.b_2.a(R.color.onBackground, composer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
        v2.t_2.a_2 overflow = v2.t_2.a;
        // The title sits 8 below the kicker row, is capped at titleMaxLines and uses the overflow
        // option chosen from the overflow object.
        ScalableTextKt.ScalableText(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow.b(), false, titleMaxLines, null, resolvedTitleStyle, composer, 48, 48, 22524);
        final String standFirst = item.getStandFirst();
        composer.A(-147394968);
        // The standfirst is skipped entirely when null, which removes its 8 top offset too, so the
        // title is then the last line of text.
        if (standFirst != null) {
            ScalableTextKt.ScalableText(standFirst, androidx.compose.foundation.layout.q_2.m(baseModifier, 0.0f, x2.h_2.h(8), 0.0f, 0.0f, 13, null), 0L, 0L, null, null, null, 0L, null, null, 0L, overflow.b(), false, standFirstMaxLines, null, standFirstStyle, composer, 48, 48, 22524);
        }
        composer.U();
        // These calls close the text column, the constraint-layout section and the inner column,
        // in that order, before the footer is built.
        composer.U();
        composer.v();
        composer.U();
        composer.U();
        composer.U();
        composer.v();
        composer.U();
        composer.U();
        // A spacer sized with a factor of 1.0f in the card column sits between the text block and
        // the footer.
        w0_2.a(v.i_2.b(columnScope, baseModifier, 1.0f, false, 2, null), composer, 0);
        composer.A(-483455358);
        f0_2 footerPolicy = v.g_2.a(arrangement.h(), e1.c_2.a.k(), composer, 0);
        composer.A(-1323940314);
        int footerHash = s0.j_2.a(composer, 0);
        s0.x_2 footerLocals = composer.r();
        Function0 footerFactory = node.a();
        Function3 footerSkippable = b2.x_2.d(baseModifier);
        if (!(composer.n() instanceof s0.f_2)) {
            s0.j_2.c();
        }
        composer.J();
        if (composer.h()) {
            composer.l(footerFactory);
        } else {
            composer.s();
        }
        Composer footerUpdater = w3_2.a(composer);
        w3_2.c(footerUpdater, footerPolicy, node.e());
        w3_2.c(footerUpdater, footerLocals, node.g());
        Function2 footerSetHash = node.b();
        if (footerUpdater.h() || !Intrinsics.areEqual(footerUpdater.B(), Integer.valueOf(footerHash))) {
            footerUpdater.t(Integer.valueOf(footerHash));
            footerUpdater.P(Integer.valueOf(footerHash), footerSetHash);
        }
        footerSkippable.invoke(v2_2.a(v2_2.b(composer)), composer, 0);
        composer.A(2058660585);
        String time = item.getTime();
        // The footer is dropped only when both values are empty. Time null or blank with 0
        // comments gives a 16 gap; time "5m" with 0 comments, or time null with 3 comments, shows
        // the block.
        if ((time == null || kotlin.text.StringsKt.isBlank(time)) && item.getCommentsCount() == 0) {
            composer.A(15910871);
            w0_2.a(t_2.i(baseModifier, x2.h_2.h(16)), composer, 6);
            composer.U();
        } else {
            composer.A(15307549);
            androidx.compose.ui.e_2 footerModifier = androidx.compose.foundation.layout.q_2.h(t_2.h(baseModifier, 0.0f, 1, null), labelPadding);
            int commentCount = item.getCommentsCount();
            String timeText = item.getTime();
            // A null time becomes "" so CommentTimeBlock always receives a string. A blank but
            // non-null time is passed through as it is.
            if (timeText == null) {
                timeText = "";
            }
            // The comment count and time are laid out across the full width, inside labelPadding.
            CommentTimeBlockKt.CommentTimeBlock(footerModifier, commentCount, timeText, timeStyle, countStyle, timeColor, g2.b_2.a(R.color.textSecondary, composer, 0), composer, 0, 0);
            composer.U();
        }
        // These calls close the footer column, the outer column and the card content, matching the
        // openings made after the card modifier was built.
        composer.U();
        composer.v();
        composer.U();
        composer.U();
        composer.U();
        composer.v();
        composer.U();
        composer.U();
        // This closes the trace section opened at the start, under the same condition.
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The casts assume the caller passes a card scope, a Composer and a Number. Any other
        // argument types make the cast throw before anything is drawn.
        renderCard((v.i_2) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
