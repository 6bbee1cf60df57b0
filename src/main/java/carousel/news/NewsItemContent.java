/*
 * Draws the media area of a news card inside a ConstraintLayout scope: either an embedded player
 * view for a video, or an image with an optional overlay anchored to its bottom-start corner.
 * content reads the scope's helpers hash, resets the scope, creates three references and fills one
 * branch. Afterwards it calls onHelpersChanged if the hash now differs from the one read before
 * the reset. The video branch hands the player and URL to PlayerViewFactory; the image branch uses
 * NewsImage, PlaceholderConstraints and a remembered TextConstraints.
 */
package carousel.news;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.model.CarousalNewsItemData;

import b2.f0_2;

import com.sylavel.commonui.R;

import s0.v2_2;
import s0.w3_2;

import kotlin.Unit;

public final class NewsItemContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    final androidx.constraintlayout.compose.ConstraintLayoutScope scope;
    final kotlin.jvm.functions.Function0 onHelpersChanged;
    final boolean shouldShowVideo;
    final String videoUrl;
    /**
     * Picks a 16:9 image (1.7777778) when true and a 3:2 image (1.5) when false.
     */
    final boolean useWideAspectRatio;
    final CarousalNewsItemData data;
    final androidx.media3.exoplayer.ExoPlayer player;
    /**
     * Drawn over the image only; in the video branch it is never invoked.
     */
    final kotlin.jvm.functions.Function2 overlayContent;
    final int changedFlags;

    public NewsItemContent(androidx.constraintlayout.compose.ConstraintLayoutScope scope, int changedFlags, kotlin.jvm.functions.Function0 onHelpersChanged, boolean shouldShowVideo,
            String videoUrl, boolean useWideAspectRatio, CarousalNewsItemData data,
            androidx.media3.exoplayer.ExoPlayer player, kotlin.jvm.functions.Function2 overlayContent) {
        super(2);
        this.scope = scope;
        this.onHelpersChanged = onHelpersChanged;
        this.shouldShowVideo = shouldShowVideo;
        this.videoUrl = videoUrl;
        this.useWideAspectRatio = useWideAspectRatio;
        this.data = data;
        this.player = player;
        this.overlayContent = overlayContent;
        this.changedFlags = changedFlags;
    }

    public final void content(s0.l_2 composer, int changed) {
        // & binds tighter than ^, so the test is (changed & 0xb) == 2. For example, changed = 2
        // can take the composer.M() path if composer.k() is true, while changed = 3 always
        // rebuilds.
        if ((changed & 0xb ^ 2) == 0 && composer.k()) {
            composer.M();
        } else {
            // The hash is read before reset() so that the value after composition can be compared
            // with it.
            int helpersHashCode = this.scope.getHelpersHashCode();
            this.scope.reset();
            androidx.constraintlayout.compose.ConstraintLayoutScope constraintScope = this.scope;
            composer.A(-277903430);
            // All three references are created on every pass, although each branch uses only some
            // of them: imageRef and overlayRef for the image, and videoRef for the video.
            androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences refs = constraintScope.createRefs();
            androidx.constraintlayout.compose.ConstrainedLayoutReference imageRef = refs.component1();
            androidx.constraintlayout.compose.ConstrainedLayoutReference overlayRef = refs.component2();
            androidx.constraintlayout.compose.ConstrainedLayoutReference videoRef = refs.component3();
            String url;
            // Video needs all three conditions: the flag, a non-null URL and a URL that is not
            // blank. For example, shouldShowVideo = true with the URL " " falls through to the
            // image branch.
            if (this.shouldShowVideo && (url = this.videoUrl) != null && !kotlin.text.StringsKt.isBlank(url)) {
                composer.A(-277800418);
                // The video box reuses ImageConstraints, which pins it to the parent's top, start
                // and end.
                androidx.compose.ui.e_2 videoModifier = constraintScope.constrainAs(androidx.compose.ui.e_2.a_5, videoRef, ImageConstraints.INSTANCE);
                composer.A(733328855);
                f0_2 measurePolicy = androidx.compose.foundation.layout.f_2.j(e1.c_2.a.o(), false, composer, 0);
                composer.A(-1323940314);
                int compositeKeyHash = s0.j_2.a(composer, 0);
                s0.x_2 localMap = composer.r();
                d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
                kotlin.jvm.functions.Function0 factory = nodeCompanion.a();
                kotlin.jvm.functions.Function3 skippableUpdate = b2.x_2.d(videoModifier);
                if (!(composer.n() instanceof s0.f_2)) {
                    s0.j_2.c();
                }
                composer.J();
                if (composer.h()) {
                    composer.l(factory);
                } else {
                    composer.s();
                }
                s0.l_2 updater = w3_2.a(composer);
                w3_2.c(updater, measurePolicy, nodeCompanion.e());
                w3_2.c(updater, localMap, nodeCompanion.g());
                kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.b();
                if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
                    updater.t(compositeKeyHash);
                    updater.P(compositeKeyHash, setCompositeKeyHash);
                }
                skippableUpdate.invoke(v2_2.a(v2_2.b(composer)), composer, 0);
                composer.A(2058660585);
                androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
                // The player view is created by PlayerViewFactory from the captured player and
                // URL.
                androidx.compose.ui.viewinterop.e_2.b(new PlayerViewFactory(this.player, this.videoUrl), null, null, composer, 0, 6);
                // These composer.U and composer.v calls close the composer.A and composer.J calls
                // opened earlier in this branch, in reverse order, so any added or removed group
                // needs a matching change here.
                composer.U();
                composer.v();
                composer.U();
                composer.U();
                composer.U();
            } else {
                composer.A(-276516708);
                // A Context is read from the composition locals because NewsImage needs one.
                Context context = (Context) composer.X(AndroidCompositionLocals_androidKt.g());
                androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
                // The image modifier chain applies, in order, PlaceholderConstraints, the aspect
                // ratio chosen by useWideAspectRatio and a placeholder background colour. The
                // image loads from data.getImageUrl() with the description "News Image".
                news.NewsImageKt.NewsImage(context,
                        androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.b_2.d(androidx.compose.foundation.layout.c_2.b(constraintScope.constrainAs(modifierCompanion,
                        imageRef, PlaceholderConstraints.INSTANCE), this.useWideAspectRatio ? 1.7777778F : 1.5F, false, 2, null),
                        g2.b_2.a(R.color.image_place_holder_color, composer, 0), null, 2, null), 0.0F, 1, null),
                        this.data.getImageUrl(), "News Image", b2.h_2.a.d(), composer, 27656, 0);
                composer.A(-147438806);
                // The TextConstraints is rebuilt only when composer.V(imageRef) reports a change
                // or the stored slot holds s0.l_2.a.a(); otherwise the earlier instance is reused.
                boolean refChanged = composer.V(imageRef);
                Object remembered = composer.B();
                if (refChanged || remembered == s0.l_2.a.a()) {
                    remembered = new TextConstraints(imageRef);
                    composer.t(remembered);
                }
                kotlin.jvm.functions.Function1 overlayConstraints = (kotlin.jvm.functions.Function1) remembered;
                composer.U();
                androidx.compose.ui.e_2 overlayModifier = constraintScope.constrainAs(modifierCompanion, overlayRef, overlayConstraints);
                composer.A(733328855);
                f0_2 measurePolicy = androidx.compose.foundation.layout.f_2.j(e1.c_2.a.o(), false, composer, 0);
                composer.A(-1323940314);
                int compositeKeyHash = s0.j_2.a(composer, 0);
                s0.x_2 localMap = composer.r();
                d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
                kotlin.jvm.functions.Function0 factory = nodeCompanion.a();
                kotlin.jvm.functions.Function3 skippableUpdate = b2.x_2.d(overlayModifier);
                if (!(composer.n() instanceof s0.f_2)) {
                    s0.j_2.c();
                }
                composer.J();
                if (composer.h()) {
                    composer.l(factory);
                } else {
                    composer.s();
                }
                s0.l_2 updater = w3_2.a(composer);
                w3_2.c(updater, measurePolicy, nodeCompanion.e());
                w3_2.c(updater, localMap, nodeCompanion.g());
                kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.b();
                if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
                    updater.t(compositeKeyHash);
                    updater.P(compositeKeyHash, setCompositeKeyHash);
                }
                skippableUpdate.invoke(v2_2.a(v2_2.b(composer)), composer, 0);
                composer.A(2058660585);
                androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
                composer.A(599782048);
                kotlin.jvm.functions.Function2 overlay = this.overlayContent;
                // A null overlayContent leaves the overlay box empty.
                if (overlay != null) {
                    overlay.invoke(composer, 0);
                }
                composer.U();
                composer.U();
                composer.v();
                composer.U();
                composer.U();
                composer.U();
            }
            // Closes the group opened by composer.A(-277903430) before either branch ran.
            composer.U();
            // Only a changed helpers hash triggers onHelpersChanged; an unchanged hash makes no
            // call.
            if (this.scope.getHelpersHashCode() != helpersHashCode) {
                this.onHelpersChanged.invoke();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        content((s0.l_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
