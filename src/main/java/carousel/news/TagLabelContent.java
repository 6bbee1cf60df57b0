/*
 * Draws the kicker tag above a carousel news cell, chosen from the item's kicker text. The text is
 * lowercased with Locale.ROOT and matched against known tag names: opinion, updated, live,
 * breaking and exclusive each get their own colours, the other known names share one generic
 * colour pair, and any other text is rewritten in sentence case with a third pair. Each outcome
 * runs inside its own replaceable group, and the labelled blocks ensure that exactly one such
 * group opens before tracing ends.
 */
package carousel.news;

import com.sylavel.commonui.R;

import app.model.CarousalNewsItemData;
import g2.ColorResources_androidKt;
import java.util.Locale;
import k2.TextStyle;
import l1.Color;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import o0.MaterialTheme;
import s0.Composer;
import s0.ComposerKt;
import kotlin.text.CharsKt;
import kotlin.Unit;
final class TagLabelContent extends Lambda implements Function2 {
    final CarousalNewsItemData $item;
    final TextStyle $tagStyle;

    TagLabelContent(CarousalNewsItemData item, TextStyle tagStyle) {
        super(2);
        this.$item = item;
        this.$tagStyle = tagStyle;
    }

    public final void content(Composer $composer, int it) {

        // 11 keeps bits 0, 1 and 3; only the value 2 (bit 1 alone, not forced) lets a skipping
        // composer skip the body.
        if ((it & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1140847252, it, -1, "com.sylavel.commonui.composables.CarousalNews.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CarousalNews.kt:71)");
            }

            String $changed = $item.getKickerText();
            String tagTitle;
            if ($changed != null) {
                tagTitle = $changed.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(tagTitle, "toLowerCase(...)");
            } else {
                tagTitle = null;
            }

            // Known tags get their own kicker colours; any other tag is shown in sentence case.
            kickerDone: {
                // A break to kickerDone ends after a dedicated or shared kicker; break
                // plainKicker, or a null tag that never enters the switch, leads to the
                // sentence-case block.
                plainKicker: {
                    if (tagTitle != null) {
                        switch (tagTitle) {
                            // Known names that only break leave the switch and reach the shared
                            // kicker below; only unknown tags jump to plainKicker.
                            case "full list":
                                break;
                            case "opinion": {
                                // Each branch opens a group with its own key, so Compose can tell
                                // the branches apart when an item's tag changes between
                                // compositions.
                                $composer.startReplaceableGroup(1775198307);
                                String tagText = tagTitle.toUpperCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(tagText, "toUpperCase(...)");
                                long secondColor = MaterialTheme.INSTANCE.a($composer, MaterialTheme.b).I();
                                long firstColor = Color.Companion.g();
                                // 384 puts 0b011 in bits 7 to 9, marking argument 2, the constant
                                // firstColor, as static; the theme-derived secondColor gets no
                                // change info.
                                GenericKickerKt.GenericKicker(tagText, $tagStyle, firstColor, secondColor, $composer, 384);
                                $composer.endReplaceableGroup();
                                break kickerDone;
                            }
                            case "your say":
                                break;
                            case "podcast":
                                break;
                            case "updated": {
                                $composer.startReplaceableGroup(1775551273);
                                String tagText = tagTitle.toUpperCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(tagText, "toUpperCase(...)");
                                long secondColor = Color.Companion.i();
                                long firstColor = MaterialTheme.INSTANCE.a($composer, MaterialTheme.b).I();
                                // 3072 puts 0b011 in bits 10 to 12, marking argument 3, the
                                // constant secondColor, as static, while the theme colour in
                                // argument 2 is not.
                                GenericKickerKt.GenericKicker(tagText, $tagStyle, firstColor, secondColor, $composer, 3072);
                                $composer.endReplaceableGroup();
                                break kickerDone;
                            }
                            case "gallery":
                                break;
                            case "live": {
                                $composer.startReplaceableGroup(1775896644);
                                String tagText = tagTitle.toUpperCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(tagText, "toUpperCase(...)");
                                TextStyle style = $tagStyle;
                                Color.a_2 colors = Color.Companion;
                                // Only the colour is replaced: mask 16777214 defaults every other
                                // copy argument.
                                TextStyle liveStyle = TextStyle.c(style, colors.i(), 0L, null, null, null, null, null, 0L, null, null,
                                        null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                                        16777214, null);
                                // Mask 34 sets bits 1 and 5, so the null and 0.0F placeholders
                                // take LiveKicker's defaults; 3072 marks argument 3, the constant
                                // colour, as static.
                                LiveKickerKt.LiveKicker(tagText, null, ColorResources_androidKt.colorResource(R.color.live_block_red, $composer, 0), colors.i(), liveStyle.real, 0.0F, $composer,
                                        3072, 34);
                                $composer.endReplaceableGroup();
                                break kickerDone;
                            }
                            case "poll":
                                break;
                            case "breaking": {
                                $composer.startReplaceableGroup(1774870141);
                                String tagText = tagTitle.toUpperCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(tagText, "toUpperCase(...)");
                                Color.a_2 colors = Color.Companion;
                                long secondColor = colors.f();
                                long firstColor = colors.g();
                                // 3456 = 384 + 3072 marks both constant colours, arguments 2 and
                                // 3, as static; the remaining GenericKicker calls use the same
                                // flags.
                                GenericKickerKt.GenericKicker(tagText, $tagStyle, firstColor, secondColor, $composer, 3456);
                                $composer.endReplaceableGroup();
                                break kickerDone;
                            }
                            case "video":
                                break;
                            case "blog post":
                                break;
                            case "comment":
                                break;
                            case "exclusive": {
                                $composer.startReplaceableGroup(1774545633);
                                String tagText = tagTitle.toUpperCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(tagText, "toUpperCase(...)");
                                Color.a_2 colors = Color.Companion;
                                long secondColor = colors.i();
                                long firstColor = colors.a();
                                GenericKickerKt.GenericKicker(tagText, $tagStyle, firstColor, secondColor, $composer, 3456);
                                $composer.endReplaceableGroup();
                                break kickerDone;
                            }
                            case "interactive":
                                break;
                            default:
                                break plainKicker;
                        }
                        // Reached from every known name that only breaks; for example, "poll" is
                        // drawn as "POLL" with colours g() and c().
                        $composer.startReplaceableGroup(1776370200);
                        String tagText = tagTitle.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(tagText, "toUpperCase(...)");
                        Color.a_2 colors = Color.Companion;
                        long secondColor = colors.c();
                        long firstColor = colors.g();
                        GenericKickerKt.GenericKicker(tagText, $tagStyle, firstColor, secondColor, $composer, 3456);
                        $composer.endReplaceableGroup();
                        break kickerDone;
                    }
                }
                $composer.startReplaceableGroup(1776712688);
                // A null tag draws nothing, but the group still opens and closes, so every path
                // has the same group structure.
                if (tagTitle != null) {
                    // Example: "world cup" becomes "World cup"; an empty string skips the rewrite
                    // and is drawn as it is.
                    if (tagTitle.length() > 0) {
                        StringBuilder builder = new StringBuilder();
                        char firstChar = tagTitle.charAt(0);
                        String firstText;
                        // The text is already lowercased, so the else branch mostly runs for
                        // characters such as digits or punctuation, which lowercasing leaves as
                        // they are.
                        if (Character.isLowerCase(firstChar)) {
                            // Titlecasing can yield more than one character for some letters,
                            // which is why the result is a String.
                            firstText = CharsKt.titlecase(firstChar);
                        } else {
                            firstText = String.valueOf(firstChar).toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(firstText, "toLowerCase(...)");
                        }
                        StringBuilder withFirst = builder.append((Object) firstText);
                        // A tag of one character leaves rest empty, so the result is just the
                        // titlecased first character.
                        String rest = tagTitle.substring(1);
                        Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                        tagTitle = withFirst.append(rest).toString();
                    }
                    Color.a_2 colors = Color.Companion;
                    long secondColor = colors.d();
                    long firstColor = colors.g();
                    GenericKickerKt.GenericKicker(tagTitle, $tagStyle, firstColor, secondColor, $composer, 3456);
                }
                $composer.endReplaceableGroup();
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
