/*
 * Builds one opinion item with Jetpack Compose. It has a ConstraintLayout region holding a media
 * box and a text column, followed by an author row with an optional avatar and name. The media box
 * shows an image loaded from imageUrl, or a VideoSnippetBlock when isVideo is set. The text column
 * holds category, date, quote icon, headline, and an optional quote, tag bullet list and comment
 * block. The single method first folds the $default masks and the caller's $changed words into
 * $dirty words, then skips its body when every slot passes the unchanged test; otherwise it
 * resolves defaults and emits nodes in a strict open and close order. Values needed later are
 * copied into final locals so the local lambda classes can capture them, and a RestartLambda
 * registered at the end calls the method again with the resolved arguments.
 */
package app.dalreza;

import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import androidx.compose.ui.e_2;

import b2.f0_2;

import colors.AppColors;

import com.sylavel.thedailytelegraph.R;

import carousel.news.CommentTimeBlockKt;

import i2.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.List;

import k2.o0_2;

import l1.s1_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.m2_2;
import o0.q0_2;

import s0.g3_2;
import s0.h2_2;
import s0.l_2;
import s0.o_2;
import s0.q1_2;
import s0.t2_2;
import s0.w3_2;
import s0.x_2;


import v.s0_2;
import v.v0_2;
import v.w0_2;

import app.zenbenix.VideoSnippetBlock;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

/**
 * Holds no state and no instance members; the static OpinionItem is its whole content, and being
 * abstract the class cannot be instantiated.
 */
public abstract class OpinionValsaRaItem {

    /**
     * The parameters after tagStyle follow a fixed convention. Each of $changed to $changed3 packs
     * ten parameters into three-bit slots, with parameter k of a word in bits 3k+1 to 3k+3, so the
     * mask for slot 0 is 14 and for slot 1 is 112. $default numbers parameters continuously from
     * modifier at bit 0 to tags at bit 30, and bit 0 of $default1 stands for tagStyle. A set bit
     * means the caller omitted that argument and the body substitutes its default.
     */
    public static final void OpinionItem(
        e_2 modifier,
        final String imageUrl,
        final boolean showOverlay,
        final boolean showComments,
        int playIconRes,
        long borderColor,
        final String headline,
        final String category,
        String quote,
        final int commentCount,
        final String dateTime,
        o0_2 headlineStyle,
        o0_2 categoryStyle,
        o0_2 quoteStyle,
        o0_2 commentStyle,
        o0_2 dateStyle,
        float imageWidthFraction,
        float cornerRadius,
        boolean isVideo,
        Function3 onAction,
        String videoTitle,
        androidx.media3.exoplayer.ExoPlayer player,
        String videoUrl,
        float videoAspectRatio,
        float avatarOffset,
        String authorImageUrl,
        String authorName,
        o0_2 authorNameStyle,
        int quoteIconRes,
        Function2 leadingContent,
        List tags,
        o0_2 tagStyle,
        l_2 composer,
        final int $changed,
        final int $changed1,
        final int $changed2,
        final int $changed3,
        final int $default,
        final int $default1
    ) {
        // Opens the restart group that o() closes at the end; the same key 825430160 is also
        // passed to o_2.Q.
        final l_2 $composer = composer.j(825430160);
        // The four dirty words start as copies of the caller's flags, and each block below fills
        // one parameter's slot only if the caller left it empty. Bit 0 of each word lies outside
        // every slot; bit 0 of $changed is tested on its own when defaults are resolved.
        int $dirty = $changed;
        int $dirty1 = $changed1;
        int $dirty2 = $changed2;
        int $dirty3 = $changed3;

        // Pattern for each defaultable argument: an omitted modifier gets 6 in slot 0. Otherwise,
        // if the caller left mask 14 empty, the result of $composer.V(modifier) chooses 4 when
        // true and 2 when false. A slot the caller already filled is kept as given.
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= $composer.V(modifier) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer.V(imageUrl) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer.a(showOverlay) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer.a(showComments) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            // Primitive arguments go through typed calls: d for int values such as playIconRes, a
            // for booleans, e for the long borderColor and b for floats, while objects use V and
            // functions D. Each returns the boolean that picks between the two slot values.
            $dirty |= $composer.d(playIconRes) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if (($changed & 458752) == 0) {
            $dirty |= $composer.e(borderColor) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 3670016) == 0) {
            $dirty |= $composer.V(headline) ? 1048576 : 524288;
        }
        if (($default & 128) != 0) {
            $dirty |= 12582912;
        } else if (($changed & 29360128) == 0) {
            $dirty |= $composer.V(category) ? 8388608 : 4194304;
        }
        if (($default & 256) != 0) {
            $dirty |= 100663296;
        } else if (($changed & 234881024) == 0) {
            $dirty |= $composer.V(quote) ? 67108864 : 33554432;
        }
        if (($default & 512) != 0) {
            $dirty |= 805306368;
        } else if (($changed & 1879048192) == 0) {
            // commentCount is the tenth parameter, slot 9 of $dirty, bits 28 to 30. Here 4 << 27 =
            // 536870912 and 2 << 27 = 268435456, and the omitted value is 6 << 27 = 805306368. The
            // next parameter starts again at slot 0 of $dirty1.
            $dirty |= $composer.d(commentCount) ? 536870912 : 268435456;
        }
        // dateTime is slot 0 of $dirty1 yet bit 10 (1024) of $default, because $default counts all
        // parameters in one sequence while each change word holds ten.
        if (($default & 1024) != 0) {
            $dirty1 |= 6;
        } else if (($changed1 & 14) == 0) {
            $dirty1 |= $composer.V(dateTime) ? 4 : 2;
        }
        // The five text styles, like authorNameStyle and tagStyle further down, never get the
        // fixed value 6 when omitted. Their defaults are read from $composer.X(m2_2.d()) when the
        // defaults are resolved, so an omitted style writes 16 here, the lower slot value, and
        // that slot is cleared later when the default is applied.
        if (($changed1 & 112) == 0) {
            $dirty1 |= ($default & 2048) == 0 && $composer.V(headlineStyle) ? 32 : 16;
        }
        if (($changed1 & 896) == 0) {
            $dirty1 |= ($default & 4096) == 0 && $composer.V(categoryStyle) ? 256 : 128;
        }
        if (($changed1 & 7168) == 0) {
            $dirty1 |= ($default & 8192) == 0 && $composer.V(quoteStyle) ? 2048 : 1024;
        }
        if (($changed1 & 57344) == 0) {
            $dirty1 |= ($default & 16384) == 0 && $composer.V(commentStyle) ? 16384 : 8192;
        }
        if (($changed1 & 458752) == 0) {
            $dirty1 |= ($default & 32768) == 0 && $composer.V(dateStyle) ? 131072 : 65536;
        }
        if (($default & 65536) != 0) {
            $dirty1 |= 1572864;
        } else if (($changed1 & 3670016) == 0) {
            $dirty1 |= $composer.b(imageWidthFraction) ? 1048576 : 524288;
        }
        if (($default & 131072) != 0) {
            $dirty1 |= 12582912;
        } else if (($changed1 & 29360128) == 0) {
            $dirty1 |= $composer.b(cornerRadius) ? 8388608 : 4194304;
        }
        if (($default & 262144) != 0) {
            $dirty1 |= 100663296;
        } else if (($changed1 & 234881024) == 0) {
            $dirty1 |= $composer.a(isVideo) ? 67108864 : 33554432;
        }
        if (($default & 524288) != 0) {
            $dirty1 |= 805306368;
        } else if (($changed1 & 1879048192) == 0) {
            // onAction fills slot 9 of $dirty1 with 536870912 or 268435456; that slot is later
            // shifted into the flags of the video block call.
            $dirty1 |= $composer.D(onAction) ? 536870912 : 268435456;
        }
        if (($default & 1048576) != 0) {
            $dirty2 |= 6;
        } else if (($changed2 & 14) == 0) {
            $dirty2 |= $composer.V(videoTitle) ? 4 : 2;
        }
        // The player is only marked as static when defaulted; it is never compared.
        if (($default & 2097152) != 0) {
            $dirty2 |= 16;
        }
        if (($default & 4194304) != 0) {
            $dirty2 |= 384;
        } else if (($changed2 & 896) == 0) {
            $dirty2 |= $composer.V(videoUrl) ? 256 : 128;
        }
        if (($default & 8388608) != 0) {
            $dirty2 |= 3072;
        } else if (($changed2 & 7168) == 0) {
            $dirty2 |= $composer.b(videoAspectRatio) ? 2048 : 1024;
        }
        if (($default & 16777216) != 0) {
            $dirty2 |= 24576;
        } else if (($changed2 & 57344) == 0) {
            $dirty2 |= $composer.b(avatarOffset) ? 16384 : 8192;
        }
        if (($default & 33554432) != 0) {
            $dirty2 |= 196608;
        } else if (($changed2 & 458752) == 0) {
            $dirty2 |= $composer.V(authorImageUrl) ? 131072 : 65536;
        }
        if (($default & 67108864) != 0) {
            $dirty2 |= 1572864;
        } else if (($changed2 & 3670016) == 0) {
            $dirty2 |= $composer.V(authorName) ? 1048576 : 524288;
        }
        if (($changed2 & 29360128) == 0) {
            // Same outcome as the other style checks, with the condition inverted: 4194304 (2 <<
            // 21) when authorNameStyle is omitted or V returns false, and 8388608 (4 << 21)
            // otherwise.
            $dirty2 |= ($default & 134217728) != 0 || !$composer.V(authorNameStyle) ? 4194304 : 8388608;
        }
        if (($default & 268435456) != 0) {
            $dirty2 |= 100663296;
        } else if (($changed2 & 234881024) == 0) {
            $dirty2 |= $composer.d(quoteIconRes) ? 67108864 : 33554432;
        }
        if (($default & 536870912) != 0) {
            $dirty2 |= 805306368;
        } else if (($changed2 & 1879048192) == 0) {
            $dirty2 |= $composer.D(leadingContent) ? 536870912 : 268435456;
        }
        // The tag list is only marked when defaulted; it is never compared.
        if (($default & 1073741824) != 0) {
            $dirty3 |= 2;
        }
        // tagStyle sits in slot 1 of $dirty3, next to tags in slot 0; its omitted flag is bit 0 of
        // $default1.
        if (($changed3 & 112) == 0) {
            $dirty3 |= ($default1 & 1) == 0 && $composer.V(tagStyle) ? 32 : 16;
        }
        // Skip test. 1533916891 keeps bit 0 plus the lowest and highest bit of every slot, and
        // 306783378 requires each slot's lowest bit set and every other masked bit clear. So a
        // slot of 2 or 6 passes, a slot of 4 fails, and a set bit 0 fails. For $dirty3 the mask 91
        // and value 18 apply the same test to its two slots. The $default term, 1075838976 = bit
        // 30 plus bit 21, also requires tags and player to be omitted; passing either one means
        // the body always runs. Finally $composer.k() must return true.
        if (($default & 1075838976) == 1075838976 && ($dirty & 1533916891) == 306783378
                && ($dirty1 & 1533916891) == 306783378 && ($dirty2 & 1533916891) == 306783378
                && ($dirty3 & 91) == 18 && $composer.k()) {
            // Skip path: M() is called instead of emitting anything, and the restart registration
            // after this branch still runs.
            $composer.M();
        } else {
            // H() here and w() after the defaults bracket the step that resolves omitted
            // arguments.
            $composer.H();
            // RestartLambda sets bit 0 of $changed and passes values already resolved on an
            // earlier run. When that bit is set and O() returns false, those values are kept and
            // only the slots of omitted styles are cleared, so no style is read again through
            // $composer.X.
            if (($changed & 1) != 0 && !$composer.O()) {
                $composer.M();
                if ((($default & 2048) != 0)) {
                    // -113 equals ~112: it clears slot 1 of $dirty1, the headlineStyle slot. The
                    // masks below clear the other style slots the same way, for example -29360129
                    // clears slot 7 of $dirty2 for authorNameStyle.
                    $dirty1 &= -113;
                }
                if ((($default & 4096) != 0)) {
                    $dirty1 &= -897;
                }
                if ((($default & 8192) != 0)) {
                    $dirty1 &= -7169;
                }
                if ((($default & 16384) != 0)) {
                    $dirty1 &= -57345;
                }
                if ((($default & 32768) != 0)) {
                    $dirty1 &= -458753;
                }
                if ((($default & 134217728) != 0)) {
                    $dirty2 &= -29360129;
                }
                if ((($default1 & 1) != 0)) {
                    $dirty3 &= -113;
                }
            } else {
                // This branch runs when bit 0 is clear or O() is true: each omitted argument is
                // replaced by its default. Constant defaults such as the drawables, 0.3f and the
                // null strings keep the 6 written into their slots earlier.
                modifier = ($default & 1) != 0 ?
                        e_2.a_5 : modifier;
                playIconRes = ($default & 16) != 0 ?
                        R.drawable.play_sharp_filled : playIconRes;
                borderColor = ($default & 32) != 0 ?
                        s1_2.b.h() : borderColor;
                quote = ($default & 256) != 0 ?
                        null : quote;
                // An omitted style is read through $composer.X(m2_2.d()), and its slot is then
                // cleared because the 16 written earlier does not describe the value actually
                // used.
                headlineStyle = ($default & 0x800) != 0 ? (o0_2) $composer.X(m2_2.d()) : headlineStyle;
                if (($default & 0x800) != 0) {
                    $dirty1 &= -113;
                }
                categoryStyle = ($default & 0x1000) != 0 ? (o0_2) $composer.X(m2_2.d()) : categoryStyle;
                if (($default & 0x1000) != 0) {
                    $dirty1 &= -897;
                }
                quoteStyle = ($default & 0x2000) != 0 ? (o0_2) $composer.X(m2_2.d()) : quoteStyle;
                if (($default & 0x2000) != 0) {
                    $dirty1 &= -7169;
                }
                commentStyle = ($default & 0x4000) != 0 ? (o0_2) $composer.X(m2_2.d()) : commentStyle;
                if (($default & 0x4000) != 0) {
                    $dirty1 &= -57345;
                }
                dateStyle = ($default & 0x8000) != 0 ? (o0_2) $composer.X(m2_2.d()) : dateStyle;
                if (($default & 0x8000) != 0) {
                    $dirty1 &= -458753;
                }
                // With the default 0.3f, the media box constraint inside drawContent is built from
                // ConstrainStartWidthH(0.3f).
                imageWidthFraction = ($default & 65536) != 0 ?
                        0.3f : imageWidthFraction;
                cornerRadius = ($default & 131072) != 0 ?
                        x2.h_2.h(0) : cornerRadius;
                isVideo = ($default & 262144) != 0 ?
                        false : isVideo;
                // An omitted onAction becomes NoOpTriStringActionH.INSTANCE, so the video block
                // still receives an object rather than null from this branch.
                onAction = ($default & 524288) != 0 ?
                        NoOpTriStringActionH.INSTANCE : onAction;
                videoTitle = ($default & 1048576) != 0 ?
                        null : videoTitle;
                // An omitted player is null, as are omitted URLs, titles, author values and
                // leadingContent; each later use checks for null except the video block, which
                // receives player and videoUrl as they are.
                player = ($default & 2097152) != 0 ?
                        null : player;
                videoUrl = ($default & 4194304) != 0 ?
                        null : videoUrl;
                // 1.7777778f is 16 divided by 9, used as the video ratio when none is given.
                videoAspectRatio = ($default & 8388608) != 0 ?
                        1.7777778f : videoAspectRatio;
                avatarOffset = ($default & 16777216) != 0 ?
                        x2.h_2.h(32) : avatarOffset;
                authorImageUrl = ($default & 33554432) != 0 ?
                        null : authorImageUrl;
                authorName = ($default & 67108864) != 0 ?
                        null : authorName;
                authorNameStyle = ($default & 134217728) != 0 ? (o0_2) $composer.X(m2_2.d()) : authorNameStyle;
                if (($default & 134217728) != 0) {
                    $dirty2 &= -29360129;
                }
                quoteIconRes = ($default & 268435456) != 0 ?
                        R.drawable.opinion_icon : quoteIconRes;
                leadingContent = ($default & 536870912) != 0 ?
                        null : leadingContent;
                // A defaulted tag list is replaced by the value of CollectionsKt.emptyList(), not by null; the tag
                // section further down treats null and empty the same way.
                tags = ($default & 1073741824) != 0 ?
                        CollectionsKt.emptyList() : tags;
                tagStyle = ($default1 & 1) != 0 ? (o0_2) $composer.X(m2_2.d()) : tagStyle;
                if (($default1 & 1) != 0) {
                    $dirty3 &= -113;
                }
            }
            // Ends the defaults step opened by H().
            $composer.w();
            // o_2.Q here and o_2.P after the body are guarded by the same o_2.H() test, so they
            // run as a pair around the emitted nodes.
            if (o_2.H()) {
                o_2.Q(825430160, $dirty, $dirty1, "com.sylavel.handset.ui.composables.dalreza.OpinionValsaRaItem (OpinionValsaRaItem.kt:79)");
            }
            // Outer node modifier: the caller's modifier wrapped first by t_2.h and then by t_2.z.
            // The constraint region, a 12 gap and the author row are all emitted inside this node.
            e_2 mainContainerModifier = androidx.compose.foundation.layout.t_2.z(
                androidx.compose.foundation.layout.t_2.h(modifier, 0.0f, 1, null),
                null,
                false,
                3,
                null
            );
            // arrangement and alignments are reused for the author row at the bottom, which takes
            // arrangement.g() and alignments.i().
            v.b_2 arrangement = ((v.b_2) null).a;
            v.b_2.m_2 verticalArrangement = arrangement.h();
            e1.c_2.a_2 alignments = e1.c_2.a;
            f0_2 columnMeasurePolicy = ((v.g_2) null).a(verticalArrangement, alignments.k(), $composer, 0);
            // Emits the outer node, and every node below follows the same sequence. It reads the
            // key hash, the scope from r() and the modifier from androidx.compose.ui.c_2.e, then
            // calls J(). It passes the factory to l when h() is true and calls s() otherwise,
            // writes policy, scope, hash and modifier through w3_2.c, and later closes the node
            // with v(). Each J() must stay matched by exactly one v() when nodes are added or
            // removed.
            int compositeKeyHash = s0.j_2.a($composer, 0);
            x_2 currentCompositionLocalScope = $composer.r();
            e_2 modifierOuterColumn = androidx.compose.ui.c_2.e($composer, mainContainerModifier);
            d2.g_2.a_2 uiNode = d2.g_2.i3;
            kotlin.jvm.functions.Function0 factory = uiNode.a();
            if (!($composer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            $composer.J();
            if ($composer.h()) {
                $composer.l(factory);
            } else {
                $composer.s();
            }
            l_2 composer32Inner = w3_2.a($composer);
            w3_2.c(composer32Inner, columnMeasurePolicy, uiNode.e());
            w3_2.c(composer32Inner, currentCompositionLocalScope, uiNode.g());
            Function2 setCompositeKeyHash = uiNode.b();
            // The key hash is written and P is called when h() is true or the stored value differs
            // from compositeKeyHash; an equal stored hash skips both calls.
            if (composer32Inner.h() || !Intrinsics.areEqual(composer32Inner.B(), Integer.valueOf(compositeKeyHash))) {
                composer32Inner.t(Integer.valueOf(compositeKeyHash));
                composer32Inner.P(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            w3_2.c(composer32Inner, modifierOuterColumn, uiNode.f());

            v.j_2 columnScope = ((v.j_2) null).a;

            e_2.a_2 modifierCompanion = e_2.a_5;
            e_2 fillWidth = androidx.compose.foundation.layout.t_2.h(modifierCompanion, 0.0f, 1, null);
            // Group -270267499 is closed by U() after the layout call, and each -3687241 group
            // inside it wraps one remembered value.
            $composer.A(-270267499);
            $composer.A(-3687241);
            // Remember pattern: B() returns the stored slot value, and when it equals
            // composerCompanion.a() a new Measurer is created and stored with t(). Later runs get
            // the same Measurer back, and both SemanticsSetup and the measure policy receive that
            // one instance.
            Object rememberedMeasurer = $composer.B();
            s0.Composer.Empty composerCompanion = l_2.a;
            if (rememberedMeasurer == composerCompanion.a()) {
                rememberedMeasurer = new Measurer();
                $composer.t(rememberedMeasurer);
            }
            $composer.U();
            final Measurer measurer = (Measurer) rememberedMeasurer;
            $composer.A(-3687241);
            Object rememberedScope = $composer.B();
            if (rememberedScope == composerCompanion.a()) {
                // The ConstraintLayoutScope is remembered the same way. drawContent resets and
                // refills it on every run, reading its helpers hash before and after.
                rememberedScope = new androidx.constraintlayout.compose.ConstraintLayoutScope();
                $composer.t(rememberedScope);
            }
            $composer.U();
            final androidx.constraintlayout.compose.ConstraintLayoutScope transitionState = (androidx.constraintlayout.compose.ConstraintLayoutScope) rememberedScope;
            $composer.A(-3687241);
            Object rememberedState = $composer.B();
            if (rememberedState == composerCompanion.a()) {
                // A state created by g3_2.i with Boolean.FALSE, remembered once and passed as the
                // q1_2 argument of the measure policy.
                rememberedState = g3_2.i(Boolean.FALSE, null, 2, null);
                $composer.t(rememberedState);
            }
            $composer.U();
            // rememberConstraintLayoutMeasurePolicy ties the remembered scope, state and measurer
            // together. The first item of the returned Pair measures the constraint region, and
            // the second is kept as onFinish for drawContent.
            Pair repeaterMeasure = androidx.constraintlayout.compose.ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, transitionState, (q1_2) rememberedState, measurer, $composer, 4544);
            f0_2 repeaterMeasurePolicy = (f0_2) repeaterMeasure.getFirst();
            final kotlin.jvm.functions.Function0 onFinish = (kotlin.jvm.functions.Function0) repeaterMeasure.getSecond();

            // Function1 adapter: invoke casts its argument to SemanticsPropertyReceiver and
            // returns Unit.INSTANCE, so the object can be passed where a Kotlin lambda is
            // expected.
            class SemanticsSetup extends Lambda implements kotlin.jvm.functions.Function1 {
                public SemanticsSetup() {
                    super(1);
                }

                public final void applySemantics(SemanticsPropertyReceiver semantics) {
                    ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
                }

                @Override
                public Object invoke(Object p1) {
                    applySemantics((SemanticsPropertyReceiver) p1);
                    return Unit.INSTANCE;
                }

            }

            // Attaches semantics that hand the shared measurer to ToolingUtilsKt.setDesignInfoProvider.
            e_2 transitionModifier = SemanticsModifierKt.d(fillWidth, false, new SemanticsSetup(), 1, null);

            // Java local classes can capture only effectively final locals, and most of these
            // parameters were reassigned while resolving defaults, so the resolved values are
            // copied here for ContentLambda. Parameters declared final in the signature, such as
            // imageUrl, headline, category and showOverlay, are captured directly.
            final int finalDirty = $dirty;
            final int finalDirty1 = $dirty1;
            final int finalDirty2 = $dirty2;
            final int finalDirty3 = $dirty3;
            final float finalImageWidthFraction = imageWidthFraction;
            final float finalCornerRadius = cornerRadius;
            final boolean finalIsVideo = isVideo;
            final String finalVideoTitle = videoTitle;
            final String finalVideoUrl = videoUrl;
            final androidx.media3.exoplayer.ExoPlayer finalPlayer = player;
            final float finalVideoAspectRatio = videoAspectRatio;
            final Function3 finalOnAction = onAction;
            final long finalBorderColor = borderColor;
            final int finalPlayIconRes = playIconRes;
            final float finalAvatarOffset = avatarOffset;
            final String finalQuote = quote;
            final List finalTags = tags;
            final o0_2 finalTagStyle = tagStyle;
            final o0_2 finalCommentStyle = commentStyle;
            final Function2 finalLeadingContent = leadingContent;
            final o0_2 finalCategoryStyle = categoryStyle;
            final o0_2 finalDateStyle = dateStyle;
            final int finalQuoteIconRes = quoteIconRes;
            final o0_2 finalHeadlineStyle = headlineStyle;
            final o0_2 finalQuoteStyle = quoteStyle;

            // Content of the constraint region. It creates two references, a clipped media box
            // with an optional overlay, and a text column, then compares the scope's helpers hash
            // to decide whether onFinish must run.
            class ContentLambda extends Lambda implements Function2 {

                public ContentLambda() {
                    super(2);
                }

                public final void drawContent(l_2 innerComposer, int innerChanged) {
                    // innerChanged uses the same slot layout as $changed: 11 keeps bit 0 and the
                    // lowest and highest bit of slot 0. A value of 2 with k() true skips the
                    // content through M().
                    if ((innerChanged & 11) == 2 &&
                            innerComposer.k()) {
                        innerComposer.M();
                    } else {
                        // The helpers hash is read before reset so it can be compared after every
                        // constraint is rebuilt; a difference triggers onFinish at the end.
                        int oldState = transitionState.getHelpersHashCode();
                        transitionState.reset();
                        innerComposer.W(-867522879);

                        // component1 constrains the text column and component2 the media box,
                        // whatever the local names suggest.
                        androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences currentMap = transitionState.createRefs();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference oldState3 = currentMap.component1();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference targetState2 = currentMap.component2();

                        e_2.a_2 innerModifier = e_2.a_5;
                        innerComposer.W(-997816765);
                        // Rebuild test for the media constraint. 3670016 is slot 6 of $dirty1,
                        // imageWidthFraction, and 1048576 is 4 << 18. A slot of 2 or 6 keeps the
                        // cached ConstrainStartWidthH, so with the default 0.3f (slot 6) it is
                        // created once and then reused.
                        boolean invalid = (finalDirty1 & 3670016) == 1048576;
                        Object cachedTransform = innerComposer.B();
                        if (invalid || cachedTransform == l_2.a.a()) {
                            cachedTransform = new ConstrainStartWidthH(finalImageWidthFraction);
                            innerComposer.t(cachedTransform);
                        }
                        kotlin.jvm.functions.Function1 constraintTransform = (kotlin.jvm.functions.Function1) cachedTransform;
                        innerComposer.Q();
                        e_2 leftContentModifier = transitionState.constrainAs(innerModifier, targetState2, constraintTransform);
                        // The media box is clipped with a0.g_2.c(finalCornerRadius) after being
                        // constrained, so the image or video and the overlay share that shape.
                        e_2 clippedModifier = i1.e_2.a(leftContentModifier, a0.g_2.c(finalCornerRadius));
                        e1.c_2.a_2 innerAlignments = e1.c_2.a;
                        // Box measure policy from f_2.h with innerAlignments.o(); the overlay and
                        // avatar boxes are built the same way.
                        f0_2 rememberBoxMeasurePolicy = androidx.compose.foundation.layout.f_2.h(innerAlignments.o(), false);
                        int compositeKeyHash2 = s0.j_2.a(innerComposer, 0);
                        x_2 currentCompositionLocalScope2 = innerComposer.r();
                        e_2 modifierLeft = androidx.compose.ui.c_2.e(innerComposer, clippedModifier);

                        d2.g_2.a_2 innerUiNode = d2.g_2.i3;
                        kotlin.jvm.functions.Function0 factory2 = innerUiNode.a();
                        if (!(innerComposer.n() instanceof s0.f_2)) {
                            s0.j_2.c();
                        }
                        innerComposer.J();
                        if (innerComposer.h()) {
                            innerComposer.l(factory2);
                        } else {
                            innerComposer.s();
                        }
                        l_2 composerLeft = w3_2.a(innerComposer);
                        w3_2.c(composerLeft, rememberBoxMeasurePolicy, innerUiNode.e());
                        w3_2.c(composerLeft, currentCompositionLocalScope2, innerUiNode.g());
                        Function2 setCompositeKeyHash2 = innerUiNode.b();
                        if (composerLeft.h() || !Intrinsics.areEqual(composerLeft.B(), Integer.valueOf(compositeKeyHash2))) {
                            composerLeft.t(Integer.valueOf(compositeKeyHash2));
                            composerLeft.P(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
                        }
                        w3_2.c(composerLeft, modifierLeft, innerUiNode.f());

                        androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;

                        // Exactly one media child is emitted: the image when isVideo is false,
                        // otherwise the video block. The distinct W keys 899197454 and 899736730
                        // keep the two branches in separate groups.
                        if (!finalIsVideo) {
                            innerComposer.W(899197454);
                            e_2 imageModifier = androidx.compose.foundation.layout.t_2.z(
                                    androidx.compose.foundation.layout.t_2.h(innerModifier, 0.0f, 1, null),
                                    null,
                                    false,
                                    3,
                                    null
                            );
                            b2.h_2 imageContentScale = b2.h_2.a.d();
                            androidx.compose.ui.graphics.painter.Painter imagePlaceholder = g2.e_2.c(R.drawable.ic_placeholder_temp, innerComposer, 6);
                            androidx.compose.ui.graphics.painter.Painter imagePainter = g2.e_2.c(R.drawable.ic_placeholder_temp, innerComposer, 6);
                            // (finalDirty >> 3 & 14) moves imageUrl's slot 1 of $dirty down to
                            // slot 0, matching imageUrl's position as the first argument here. The
                            // same drawable serves as both painters.
                            c8.t_2.b(imageUrl, null, imageModifier, imagePlaceholder, imagePainter, null, null, null, null, null, imageContentScale, 0.0f, null, 0, false, null, innerComposer, (finalDirty >> 3 & 14) | 37296, 6, 64480);
                            innerComposer.Q();
                        } else {
                            innerComposer.W(899736730);
                            // A null title becomes the empty string, while the URL is passed as
                            // given, so with the default it reaches videoSnippetBlock as null.
                            String videoTitleSafe = finalVideoTitle == null ? "" : finalVideoTitle;
                            String videoUrlSafe = finalVideoUrl;
                            // Flags are rebuilt for the callee's argument order. onAction's slot 9
                            // of $dirty1, shifted right 15, lands in 57344, slot 4.
                            // videoAspectRatio's slot 3 of $dirty2 stays at 7168, slot 3.
                            // videoUrl's slot 2 of $dirty2, shifted right 6, lands in 14, slot 0.
                            // 512 is a fixed bit in slot 2, the player's position, and the title's
                            // slot 1 stays empty.
                            VideoSnippetBlock.videoSnippetBlock(
                                    videoUrlSafe,
                                    videoTitleSafe,
                                    finalPlayer,
                                    finalVideoAspectRatio,
                                    finalOnAction,
                                    innerComposer,
                                    finalDirty1 >> 15 & 57344 | (finalDirty2 & 7168 | (finalDirty2 >> 6 & 14 | 512)),
                                    0
                            );
                            innerComposer.Q();
                        }

                        innerComposer.W(-1494985154);
                        // The overlay does not depend on isVideo. When showOverlay is set it is
                        // emitted after the media child, inside the same box, as a node sized with
                        // x2.h_2.h(32), backed by finalBorderColor and aligned with
                        // innerAlignments.d().
                        if (showOverlay) {
                            e_2 overlayModifier = boxScope.a(androidx.compose.foundation.b_2.d(androidx.compose.foundation.layout.t_2.q(innerModifier, x2.h_2.h(32)), finalBorderColor, null, 2, null), innerAlignments.d());

                            f0_2 rememberBoxMeasurePolicy2 = androidx.compose.foundation.layout.f_2.h(innerAlignments.o(), false);
                            int compositeKeyHash3 = s0.j_2.a(innerComposer, 0);
                            x_2 currentCompositionLocalScope3 = innerComposer.r();
                            e_2 modifierMiddle = androidx.compose.ui.c_2.e(innerComposer, overlayModifier);
                            kotlin.jvm.functions.Function0 factory3 = innerUiNode.a();
                            if (!(innerComposer.n() instanceof s0.f_2)) {
                                s0.j_2.c();
                            }
                            innerComposer.J();
                            if (innerComposer.h()) {
                                innerComposer.l(factory3);
                            } else {
                                innerComposer.s();
                            }
                            l_2 composerMiddle = w3_2.a(innerComposer);
                            w3_2.c(composerMiddle, rememberBoxMeasurePolicy2, innerUiNode.e());
                            w3_2.c(composerMiddle, currentCompositionLocalScope3, innerUiNode.g());
                            Function2 setCompositeKeyHash3 = innerUiNode.b();
                            if (composerMiddle.h() || !Intrinsics.areEqual(composerMiddle.B(), Integer.valueOf(compositeKeyHash3))) {
                                composerMiddle.t(Integer.valueOf(compositeKeyHash3));
                                composerMiddle.P(Integer.valueOf(compositeKeyHash3), setCompositeKeyHash3);
                            }
                            w3_2.c(composerMiddle, modifierMiddle, innerUiNode.f());
                            e_2 playIconModifier = boxScope.a(innerModifier, innerAlignments.e());
                            // (finalDirty >> 12 & 14) moves playIconRes's slot 4 of $dirty into
                            // slot 0 for the painter lookup. The icon gets no content description
                            // and a tint from s1_2.b.i().
                            q0_2.a(g2.e_2.c(finalPlayIconRes, innerComposer, finalDirty >> 12 & 14), null, playIconModifier, s1_2.b.i(), innerComposer, 3128, 0);
                            innerComposer.v();
                        }
                        innerComposer.Q();
                        // Closes the media box; the overlay node, when present, was already closed
                        // inside the showOverlay branch.
                        innerComposer.v();

                        // Cache for the text column's constraint. It is rebuilt when
                        // V(targetState2) is true or avatarOffset's slot 4 of $dirty2 equals 16384
                        // (4 << 12); a defaulted avatarOffset gives 6 << 12 and keeps the cached
                        // ConstrainBelowReferenceH.
                        innerComposer.W(-997755861);
                        // Checked against the enclosing composer, as in the original.
                        boolean referenceChanged = $composer.V(targetState2) | (finalDirty2 & 57344) == 16384;
                        Object cachedTransform2 = innerComposer.B();
                        if (referenceChanged || cachedTransform2 == l_2.a.a()) {
                            cachedTransform2 = new ConstrainBelowReferenceH(targetState2, finalAvatarOffset);
                            innerComposer.t(cachedTransform2);
                        }
                        kotlin.jvm.functions.Function1 constraintTransform2 = (kotlin.jvm.functions.Function1) cachedTransform2;
                        innerComposer.Q();
                        // The text column is constrained against the media reference inside
                        // ConstrainBelowReferenceH, then wrapped by t_2.z and t_2.h.
                        e_2 rightContentModifier = androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.t_2.z(transitionState.constrainAs(innerModifier,
                                oldState3, constraintTransform2), null, false, 3, null), 0.0f, 1, null);
                        v.b_2 innerArrangement = ((v.b_2) null).a;
                        f0_2 contentColumnPolicy = ((v.g_2) null).a(innerArrangement.h(), innerAlignments.k(), innerComposer, 0);
                        int compositeKeyHash4 = s0.j_2.a(innerComposer, 0);
                        x_2 currentCompositionLocalScope4 = innerComposer.r();
                        e_2 modifierColumn = androidx.compose.ui.c_2.e(innerComposer, rightContentModifier);
                        kotlin.jvm.functions.Function0 factory4 = innerUiNode.a();
                        if (!(innerComposer.n() instanceof s0.f_2)) {
                            s0.j_2.c();
                        }
                        innerComposer.J();
                        if (innerComposer.h()) {
                            innerComposer.l(factory4);
                        } else {
                            innerComposer.s();
                        }
                        l_2 composerColumn = w3_2.a(innerComposer);
                        w3_2.c(composerColumn, contentColumnPolicy, innerUiNode.e());
                        w3_2.c(composerColumn, currentCompositionLocalScope4, innerUiNode.g());
                        Function2 setCompositeKeyHash4 = innerUiNode.b();
                        if (composerColumn.h() || !Intrinsics.areEqual(composerColumn.B(), Integer.valueOf(compositeKeyHash4))) {
                            composerColumn.t(Integer.valueOf(compositeKeyHash4));
                            composerColumn.P(Integer.valueOf(compositeKeyHash4), setCompositeKeyHash4);
                        }
                        w3_2.c(composerColumn, modifierColumn, innerUiNode.f());

                        v.j_2 innerColumnScope = ((v.j_2) null).a;

                        // Header row: optional leading content with an 8 gap, then category,
                        // another 8 gap and the date, positioned with innerAlignments.i().
                        e1.c_2.c_3 rowAlignment = innerAlignments.i();
                        f0_2 headerRowPolicy = s0_2.b(innerArrangement.g(), rowAlignment, innerComposer, 48);
                        int compositeKeyHash5 = s0.j_2.a(innerComposer, 0);
                        x_2 currentCompositionLocalScope5 = innerComposer.r();
                        e_2 modifierHeaderRow = androidx.compose.ui.c_2.e(innerComposer, innerModifier);
                        kotlin.jvm.functions.Function0 factory5 = innerUiNode.a();
                        if (!(innerComposer.n() instanceof s0.f_2)) {
                            s0.j_2.c();
                        }
                        innerComposer.J();
                        if (innerComposer.h()) {
                            innerComposer.l(factory5);
                        } else {
                            innerComposer.s();
                        }
                        l_2 composerHeaderRow = w3_2.a(innerComposer);
                        w3_2.c(composerHeaderRow, headerRowPolicy, innerUiNode.e());
                        w3_2.c(composerHeaderRow, currentCompositionLocalScope5, innerUiNode.g());
                        Function2 setCompositeKeyHash5 = innerUiNode.b();
                        if (composerHeaderRow.h() || !Intrinsics.areEqual(composerHeaderRow.B(), Integer.valueOf(compositeKeyHash5))) {
                            composerHeaderRow.t(Integer.valueOf(compositeKeyHash5));
                            composerHeaderRow.P(Integer.valueOf(compositeKeyHash5), setCompositeKeyHash5);
                        }
                        w3_2.c(composerHeaderRow, modifierHeaderRow, innerUiNode.f());

                        v0_2 headerRowScope = v0_2.a;
                        innerComposer.W(-398764430);
                        // leadingContent is invoked with flags 0. The 8 gap after it is emitted
                        // only when it is non-null, so a null value leaves the category first in
                        // the row.
                        Function2 leading = finalLeadingContent;
                        if (leading != null) {
                            leading.invoke(innerComposer, 0);
                            w0_2.a(androidx.compose.foundation.layout.t_2.v(innerModifier, x2.h_2.h(8)), innerComposer, 6);
                        }
                        innerComposer.Q();
                        v2.j_2.a_2 textAlignCompanion = v2.j_2.b;
                        int categoryAlign = textAlignCompanion.f();
                        // Flags trace: category's slot 7 of $dirty, shifted right 21, lands in
                        // slot 0, and 48 fills slot 1, the modifier argument, with 6.
                        // categoryStyle's slot 2 of $dirty1, shifted left 12, lands in 3670016 of
                        // the second flag word, the position the style takes in each of these text
                        // calls.
                        m2_2.b(category, innerModifier, 0L, 0L, null, null, null, 0L, null, v2.j_2.h(categoryAlign), 0L, 0, false, 0, 0, null, finalCategoryStyle, innerComposer, finalDirty >> 21 & 14 | 48, finalDirty1 << 12 & 3670016, 65020);
                        w0_2.a(androidx.compose.foundation.layout.t_2.v(innerModifier, x2.h_2.h(8)), innerComposer, 6);
                        // The date modifier passes through t_2.h. dateTime is already in slot 0 of
                        // $dirty1, and dateStyle's slot 5 moves left 3 into 3670016.
                        m2_2.b(dateTime, androidx.compose.foundation.layout.t_2.h(innerModifier, 0.0f, 1, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, finalDateStyle, innerComposer, finalDirty1 & 14 | 48, finalDirty1 << 3 & 3670016, 65532);
                        innerComposer.v();
                        // spacing (12) is reused for the gap after the header row, the gap after
                        // the quote icon, and the gaps before the quote and the comment block.
                        float spacing = 12;
                        w0_2.a(androidx.compose.foundation.layout.t_2.i(innerModifier, x2.h_2.h(spacing)), innerComposer, 6);
                        e1.c_2.c_3 alignment2 = innerAlignments.l();
                        // The headline row is built like the header row but aligned with
                        // innerAlignments.l() instead of i().
                        f0_2 headlineRowPolicy = s0_2.b(innerArrangement.g(), alignment2, innerComposer, 48);
                        int compositeKeyHash6 = s0.j_2.a(innerComposer, 0);
                        x_2 currentCompositionLocalScope6 = innerComposer.r();
                        e_2 modifierHeadlineRow = androidx.compose.ui.c_2.e(innerComposer, innerModifier);
                        kotlin.jvm.functions.Function0 factory6 = innerUiNode.a();
                        if (!(innerComposer.n() instanceof s0.f_2)) {
                            s0.j_2.c();
                        }
                        innerComposer.J();
                        if (innerComposer.h()) {
                            innerComposer.l(factory6);
                        } else {
                            innerComposer.s();
                        }
                        l_2 composerHeadlineRow = w3_2.a(innerComposer);
                        w3_2.c(composerHeadlineRow, headlineRowPolicy, innerUiNode.e());
                        w3_2.c(composerHeadlineRow, currentCompositionLocalScope6, innerUiNode.g());
                        Function2 setCompositeKeyHash6 = innerUiNode.b();
                        if (composerHeadlineRow.h() || !Intrinsics.areEqual(composerHeadlineRow.B(), Integer.valueOf(compositeKeyHash6))) {
                            composerHeadlineRow.t(Integer.valueOf(compositeKeyHash6));
                            composerHeadlineRow.P(Integer.valueOf(compositeKeyHash6), setCompositeKeyHash6);
                        }
                        w3_2.c(composerHeadlineRow, modifierHeadlineRow, innerUiNode.f());

                        // The quote icon is sized with x2.h_2.h(32) and tinted with
                        // AppColors.accentColor(). Its painter flags take quoteIconRes's slot 8 of
                        // $dirty2, shifted right 24, into slot 0.
                        e_2 quoteIcon = androidx.compose.foundation.layout.t_2.q(innerModifier, x2.h_2.h(32));
                        androidx.compose.ui.graphics.painter.Painter quoteIconPainter = g2.e_2.c(finalQuoteIconRes, innerComposer, finalDirty2 >> 24 & 14);
                        long tint = AppColors.accentColor();
                        q0_2.a(quoteIconPainter, "Opinion quotation icon", quoteIcon, tint, innerComposer, 3512, 0);
                        w0_2.a(androidx.compose.foundation.layout.t_2.v(innerModifier, x2.h_2.h(spacing)), innerComposer, 6);
                        int headlineAlign = textAlignCompanion.f();
                        // headline's slot 6 of $dirty moves right 18 into slot 0, and
                        // headlineStyle's slot 1 of $dirty1 moves left 15 into 3670016 of the
                        // second word.
                        m2_2.b(
                                headline,
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                v2.j_2.h(headlineAlign),
                                0L,
                                0,
                                true,
                                0,
                                0,
                                null,
                                finalHeadlineStyle,
                                innerComposer,
                                finalDirty >> 18 & 14,
                                finalDirty1 << 15 & 3670016 | 384,
                                60926
                        );
                        innerComposer.v();
                        innerComposer.W(-1494905156);
                        // The quote block and its leading gap appear only for a non-null quote, so
                        // an empty string still produces them. The first flag word is 0, and
                        // quoteStyle's slot 3 of $dirty1 moves left 9 into 3670016. The overflow
                        // value comes from v2.t_2.a.b(), and NoOpConsumerH.INSTANCE is passed as a
                        // callback.
                        String quoteText = finalQuote;
                        if (quoteText != null) {
                            w0_2.a(androidx.compose.foundation.layout.t_2.i(innerModifier, x2.h_2.h(spacing)), innerComposer, 6);
                            int quoteAlign = textAlignCompanion.f();
                            int overflow = v2.t_2.a.b();
                            m2_2.b(quoteText, null, 0L, 0L, null, null, null, 0L, null, v2.j_2.h(quoteAlign), 0L, overflow, false, 0, 0, NoOpConsumerH.INSTANCE, finalQuoteStyle, innerComposer, 0, finalDirty1 << 9 & 3670016 | 196656, 30206);
                        }
                        innerComposer.Q();
                        innerComposer.W(-1494892139);
                        // BulletList receives a modifier padded by q_2.m with 16 as its second
                        // value, the tags, and tagStyle. tagStyle's slot 1 of $dirty3, shifted
                        // left 3, becomes 896, slot 2, matching its position as the third
                        // argument.
                        List tagList = finalTags;
                        if (tagList != null && !tagList.isEmpty()) {
                            e_2 bulletListModifier = androidx.compose.foundation.layout.q_2.m(innerModifier, 0.0f, x2.h_2.h(16), 0.0f, 0.0f, 13, null);

                            BulletListKt.BulletList(bulletListModifier, finalTags, finalTagStyle, innerComposer, finalDirty3 << 3 & 896 | 70, 0);
                        }
                        innerComposer.Q();
                        innerComposer.W(-1494882206);
                        // The comment block is emitted when showComments is set, with its color
                        // taken from finalCommentStyle.h(). For the flags, commentStyle's slot 4
                        // of $dirty1 shifted right 3 gives 7168, slot 3. commentCount's slot 9 of
                        // $dirty shifted right 24 gives 112, slot 1. 384 puts 6 in slot 2 for the
                        // literal empty string.
                        if (showComments) {
                            w0_2.a(androidx.compose.foundation.layout.t_2.i(innerModifier, x2.h_2.h(spacing)), innerComposer, 6);

                            long commentColor = finalCommentStyle.h();
                            CommentTimeBlockKt.CommentTimeBlock(
                                    null,
                                    commentCount,
                                    "",
                                    finalCommentStyle,
                                    null,
                                    commentColor,
                                    0L,
                                    innerComposer,
                                    finalDirty1 >> 3 & 7168 | (finalDirty >> 24 & 112 | 384),
                                    81
                            );
                        }
                        innerComposer.Q();
                        // Closes the text column; the Q() after it ends the group opened with
                        // -867522879 at the start of this branch.
                        innerComposer.v();
                        innerComposer.Q();
                        // If the rebuilt constraints changed the helpers hash, onFinish from the
                        // measure policy pair runs; an equal hash skips it.
                        if (transitionState.getHelpersHashCode() != oldState) {
                            onFinish.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    // Casts the composer and the boxed Number flag and returns Unit.INSTANCE,
                    // which makes the class usable as a Function2.
                    drawContent((l_2) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }

            // A new ContentLambda is created on every run of the body, carrying that run's final
            // copies.
            ContentLambda content = new ContentLambda();
            // Emits the constraint region from transitionModifier, the content wrapped by a1.c_2.b
            // under key -819893854, and the first item of the measure policy pair.
            b2.x_2.a(
                    transitionModifier,
                    a1.c_2.b($composer, -819893854, true,
                            content), repeaterMeasurePolicy, $composer, 48, 0);

            // Closes group -270267499, opened before the remembered values.
            $composer.U();

            // A 12 gap between the constraint region and the author row, emitted on the outer
            // composer.
            float outerSpacing = 12;
            w0_2.a(androidx.compose.foundation.layout.t_2.i(modifierCompanion, x2.h_2.h(outerSpacing)), $composer, 6);

            // Author row, built directly on $composer outside ContentLambda, so it reads
            // authorImageUrl and authorName without final copies.
            e1.c_2.c_3 startAlignment = alignments.i();
            f0_2 authorRowPolicy = s0_2.b(arrangement.g(), startAlignment, $composer, 48);
            int compositeKeyHash7 = s0.j_2.a($composer, 0);
            x_2 currentCompositionLocalScope7 = $composer.r();
            e_2 modifierAuthorRow = androidx.compose.ui.c_2.e($composer, modifierCompanion);
            kotlin.jvm.functions.Function0 factory7 = uiNode.a();
            if (!($composer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            $composer.J();
            if ($composer.h()) {
                $composer.l(factory7);
            } else {
                $composer.s();
            }
            l_2 composerAuthorRow = w3_2.a($composer);
            w3_2.c(composerAuthorRow, authorRowPolicy, uiNode.e());
            w3_2.c(composerAuthorRow, currentCompositionLocalScope7, uiNode.g());
            Function2 setCompositeKeyHash7 = uiNode.b();
            if (composerAuthorRow.h() || !Intrinsics.areEqual(composerAuthorRow.B(), Integer.valueOf(compositeKeyHash7))) {
                composerAuthorRow.t(Integer.valueOf(compositeKeyHash7));
                composerAuthorRow.P(Integer.valueOf(compositeKeyHash7), setCompositeKeyHash7);
            }
            w3_2.c(composerAuthorRow, modifierAuthorRow, uiNode.f());

            v0_2 authorRowScope = v0_2.a;

            $composer.W(-997657340);
            // The avatar box appears only for a non-null authorImageUrl. It is sized with
            // x2.h_2.h(52), clipped with a0.g_2.a(100), given AppColors.avatarBackgroundColor() as
            // background, and followed by a 12 gap.
            if (authorImageUrl != null) {
                e_2 avatarModifier = androidx.compose.foundation.b_2.d(i1.e_2.a(androidx.compose.foundation.layout.t_2.q(modifierCompanion, x2.h_2.h(52)), a0.g_2.a(100)), AppColors.avatarBackgroundColor(), null, 2, null);

                f0_2 avatarMeasurePolicy = androidx.compose.foundation.layout.f_2.h(alignments.o(), false);
                int compositeKeyHash8 = s0.j_2.a($composer, 0);
                x_2 currentCompositionLocalScope8 = $composer.r();
                e_2 modifierAvatar = androidx.compose.ui.c_2.e($composer, avatarModifier);
                kotlin.jvm.functions.Function0 factory8 = uiNode.a();
                if (!($composer.n() instanceof s0.f_2)) {
                    s0.j_2.c();
                }
                $composer.J();
                if ($composer.h()) {
                    $composer.l(factory8);
                } else {
                    $composer.s();
                }
                l_2 composerAvatar = w3_2.a($composer);
                w3_2.c(composerAvatar, avatarMeasurePolicy, uiNode.e());
                w3_2.c(composerAvatar, currentCompositionLocalScope8, uiNode.g());
                Function2 setCompositeKeyHash8 = uiNode.b();
                if (composerAvatar.h() || !Intrinsics.areEqual(composerAvatar.B(), Integer.valueOf(compositeKeyHash8))) {
                    composerAvatar.t(Integer.valueOf(compositeKeyHash8));
                    composerAvatar.P(Integer.valueOf(compositeKeyHash8), setCompositeKeyHash8);
                }
                w3_2.c(composerAvatar, modifierAvatar, uiNode.f());

                androidx.compose.foundation.layout.h_2 boxScope2 = androidx.compose.foundation.layout.h_2.a;

                b2.h_2 avatarContentScale = b2.h_2.a.d();
                androidx.compose.ui.graphics.painter.Painter avatarPlaceholder = g2.e_2.c(R.drawable.ic_placeholder_temp, $composer, 6);

                // Loads the avatar with the content description Author, with only a placeholder
                // painter given. authorImageUrl's slot 5 of $dirty2, shifted right 15, lands in
                // slot 0.
                c8.t_2.b(
                        authorImageUrl,
                        "Author",
                        null,
                        avatarPlaceholder,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        avatarContentScale,
                        0.0f,
                        null,
                        0,
                        false,
                        null,
                        $composer,
                        $dirty2 >> 15 & 14 | 4144,
                        6,
                        64500
                );

                $composer.v();

                w0_2.a(androidx.compose.foundation.layout.t_2.v(modifierCompanion, x2.h_2.h(outerSpacing)), $composer, 6);
            }

            $composer.Q();
            $composer.W(-997638167);
            // The name appears only for a non-null authorName, whether or not an avatar is shown.
            // authorNameStyle's slot 7 of $dirty2, shifted right 3, fills 3670016, and the first
            // flag word is 0.
            if (authorName != null) {
                m2_2.b(
                        authorName,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        authorNameStyle,
                        $composer,
                        0,
                        $dirty2 >> 3 & 3670016,
                        65534
                );
            }

            $composer.Q();
            // The first v() closes the author row and the second closes the outer node opened at
            // the top.
            $composer.v();
            $composer.v();

            if (o_2.H()) {
                o_2.P();
            }
        }
        // o() closes the restart group opened by j(). This runs after both the skip path and the
        // full body, and a non-null result receives a RestartLambda.
        t2_2 endRestartGroup = $composer.o();
        if (endRestartGroup != null) {
            // Resolved values are copied to finals for RestartLambda under the same capture rule
            // as ContentLambda; parameters never reassigned are captured as declared.
            final e_2 restartModifier = modifier;
            final int restartPlayIconRes = playIconRes;
            final long restartBorderColor = borderColor;
            final String restartQuote = quote;
            final o0_2 restartHeadlineStyle = headlineStyle;
            final o0_2 restartCategoryStyle = categoryStyle;
            final o0_2 restartQuoteStyle = quoteStyle;
            final o0_2 restartCommentStyle = commentStyle;
            final o0_2 restartDateStyle = dateStyle;
            final float restartImageWidthFraction = imageWidthFraction;
            final float restartCornerRadius = cornerRadius;
            final boolean restartIsVideo = isVideo;
            final Function3 restartOnAction = onAction;
            final String restartVideoTitle = videoTitle;
            final androidx.media3.exoplayer.ExoPlayer restartPlayer = player;
            final String restartVideoUrl = videoUrl;
            final float restartVideoAspectRatio = videoAspectRatio;
            final float restartAvatarOffset = avatarOffset;
            final String restartAuthorImageUrl = authorImageUrl;
            final String restartAuthorName = authorName;
            final o0_2 restartAuthorNameStyle = authorNameStyle;
            final int restartQuoteIconRes = quoteIconRes;
            final Function2 restartLeadingContent = leadingContent;
            final List restartTags = tags;
            final o0_2 restartTagStyle = tagStyle;

            class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                /**
                 * Calls OpinionItem again with this run's resolved values and the unchanged
                 * $default masks, passing each change word through h2_2.a. $changed gets bit 0
                 * set, which sends the next run, when O() is false, through the branch that keeps
                 * the passed values instead of applying defaults again.
                 */
                public final void recompose(l_2 restartComposer, int force) {
                    OpinionItem(restartModifier, imageUrl, showOverlay, showComments, restartPlayIconRes, restartBorderColor, headline, category, restartQuote, commentCount, dateTime, restartHeadlineStyle, restartCategoryStyle, restartQuoteStyle, restartCommentStyle, restartDateStyle, restartImageWidthFraction, restartCornerRadius, restartIsVideo, restartOnAction, restartVideoTitle, restartPlayer, restartVideoUrl, restartVideoAspectRatio, restartAvatarOffset, restartAuthorImageUrl, restartAuthorName, restartAuthorNameStyle, restartQuoteIconRes, restartLeadingContent, restartTags, restartTagStyle, restartComposer, h2_2.a($changed | 1), h2_2.a($changed1), h2_2.a($changed2), h2_2.a($changed3), $default, $default1);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    recompose((l_2) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }

            // Registers the lambda on the restart group; nothing in this method calls it directly.
            endRestartGroup.a(new RestartLambda());
        }
    }

}
