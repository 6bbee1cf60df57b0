/*
 * Maps NewsStory objects onto the app's block composables. Most builders read the story's primary
 * image link, section caption, title and standfirst (run through fromHtml), comment data,
 * animation image and bullet links, and turn missing text into empty strings. They get a relative
 * date from formatStoryDate and pass all of it, with TextStyles bases coloured from the current
 * theme, to one item composable. Most builders also look up this story's ExoPlayer by id in the
 * players map of a VideoSnippetViewModel, which is either passed in or resolved from the current
 * ViewModelStoreOwner, and give the item a three-String event handler bound to that view model's
 * dispatchPlayerEvent. Every builder ends by handing the object returned from o() a lambda that
 * calls the same builder again with its resolved arguments. ToTwoThumbnailRowValsaRa places two
 * heading-top items around a divider in a ConstraintLayout by calling
 * ToHorizontalValsaRaItemImageToRightHeadingTop twice.
 */
package app.layout.constraint;

import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import androidx.compose.foundation.d_2;
import androidx.compose.ui.e_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.media3.exoplayer.ExoPlayer;

import app.article2.DateFormatter;
import app.article2.StoryMapperKt;

import b2.f0_2;
import b2.x_2;

import kotlinx.coroutines.flow.StateFlow;

import carousel.news.CarousalColors;

import com.sylavel.api.article.component.SectionRow;
import com.sylavel.api.content.model.AbstractContent;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.CalviNexPosts;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.PrimarySection;
import com.sylavel.api.content.model.SlideImage;
import com.sylavel.api.content.model.SlideImageKt;
import com.sylavel.handset.viewmodel.VideoSnippetViewModel;

import i2.SemanticsModifierKt;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import k2.o0_2;
import k2.z_2;

import l1.s1_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.selritia.theme.SelriTiaColors;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import p2.v_2;

import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import colors.AppColors;

import s0.g3_2;
import s0.h2_2;
import s0.q1_2;
import s0.t2_2;

import app.recipe2.NewsStoryKt;

import app.dalreza.BigHeroValsaRaKt;
import app.dalreza.BreakingNewsBlockKt;
import app.dalreza.HorizontalCalviNexValsaRaItemKt;
import app.dalreza.HorizontalValsaRaItemImageToRight;
import app.dalreza.HorizontalValsaRaItemImageToRightHeadingTop;
import app.dalreza.OpinionValsaRaItem;
import app.dalreza.StoryKickerKt;

import theme.BasicValsaRaColor;
import theme.ValsaRaColors;

import theme.TextStyles;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

/**
 * Has only static builders and one private date helper and declares no fields, so each call works
 * only on the story, the composer and the view model it is given.
 */
public abstract class NewsStoryToCommonUIBlockBuilders {
    /**
     * Renders a story through HorizontalCalviNexValsaRaItem and adds a live timeline built from
     * the story's CalviNex posts. The bits of defaults pick parameter defaults: bit 1 drops
     * onClick, bit 2 drops onLongClick, and bit 4 ignores videoSnippetViewModel and resolves one
     * from the current ViewModelStoreOwner. For example, defaults = 5 keeps onLongClick, drops
     * onClick and resolves the view model even when a non-null one was passed.
     */
    public static final void HorizontalCalviNexValsaRa(final NewsStory newsStory, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onLongClick, VideoSnippetViewModel videoSnippetViewModel, s0.l_2 composer, final int changed, final int defaults) {
        s0.l_2 startedComposer = composer.j(-1755112506);
        // A dropped or null callback makes the matching lambda below do nothing rather than fail,
        // because each lambda checks for null before invoking.
        final kotlin.jvm.functions.Function1 clickAction = (defaults & 1) != 0 ? null : onClick;
        final kotlin.jvm.functions.Function1 longClickAction = (defaults & 2) != 0 ? null : onLongClick;
        int dirty;
        final VideoSnippetViewModel viewModel;
        if ((defaults & 4) != 0) {
            // No view model passed: resolve it from the current ViewModelStoreOwner.
            startedComposer.A(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(startedComposer, LocalViewModelStoreOwner.$stable);
            // Without an owner no view model can be looked up, so composition stops with
            // IllegalStateException instead of going on with a null view model.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // This factory, from HiltViewModelKt.a for this owner, is what ViewModelKt.viewModel
            // uses when the owner's store does not yet hold a VideoSnippetViewModel.
            ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.a(owner, startedComposer, 0);
            startedComposer.A(1729797275);
            // Owners that implement HasDefaultViewModelProviderFactory supply their own default
            // creation extras; any other owner gets the empty extras object.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // ViewModelKt.viewModel returns the instance already kept in the owner's store for
            // this class and the null key, so builders resolved under the same owner share one
            // VideoSnippetViewModel and so one players map.
            ViewModel created = ViewModelKt.viewModel(kotlin.jvm.JvmClassMappingKt.getKotlinClass(VideoSnippetViewModel.class), owner, null, factory, extras, startedComposer, 36936, 0);
            // These two U() calls match the two A() calls opened in this branch; the branch keeps
            // the counts equal, and any call added to one side needs its partner.
            startedComposer.U();
            startedComposer.U();
            viewModel = (VideoSnippetViewModel) created;
            // -7169 is the complement of 7168 (1024 + 2048 + 4096), so this clears bits 10 to 12
            // of changed when the view model is resolved here. For example, changed = 7175 gives
            // dirty = 7. Here dirty only feeds Q() below, while the re-run lambda still receives
            // the original changed.
            dirty = changed & -7169;
        } else {
            viewModel = videoSnippetViewModel;
            dirty = changed;
        }
        // H() guards both Q() here and P() after the item call; the two checks use the same
        // condition, so the calls stay paired.
        if (s0.o_2.H()) {
            s0.o_2.Q(-1755112506, dirty, -1, "com.sylavel.handset.ui.screens.commonbuilders.HorizontalCalviNexValsaRa (NewsStoryToCommonUIBlockBuilders.kt:281)");
        }
        // The players StateFlow is read through g3_2.b, and its Map value is indexed by the story
        // id, so player is null when the map has no entry for this story.
        ExoPlayer player = (ExoPlayer) ((Map) g3_2.b(viewModel.getPlayers(), null, startedComposer, 8, 1).getValue()).get(newsStory.getId());
        // d_2.h receives two lambdas over the same story. The one in the earlier argument slot
        // forwards to the long-click callback and the later one to the click callback. Both close
        // over the resolved callbacks, so a story tapped with no callback set does nothing.
        e_2 modifier = d_2.h(e_2.a_5, false, null, null, null, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                if (longClickAction != null) {
                    longClickAction.invoke(newsStory);
                }
                return Unit.INSTANCE;
            }
        }, null, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                if (clickAction != null) {
                    clickAction.invoke(newsStory);
                }
                return Unit.INSTANCE;
            }
        }, 47, null);
        // A story without a primary image and an image without a link both end up as the empty
        // string, so the item never receives a null link.
        Image image = StoryMapperKt.getPrimaryImage(newsStory);
        String link = image != null ? image.getLink() : null;
        if (link == null) {
            link = "";
        }
        // The caption comes from the primary section only; a missing section and a missing caption
        // both give the empty string.
        PrimarySection primarySection = newsStory.getPrimarySection();
        String caption = primarySection != null ? primarySection.getCaption() : null;
        if (caption == null) {
            caption = "";
        }
        // formatStoryDate never returns null, so date needs no fallback here.
        String date = formatStoryDate(newsStory);
        String title = newsStory.getTitle();
        String fromHtml = StoryMapperKt.fromHtml(title);
        String standFirst = newsStory.getStandFirst();
        String fromHtml2 = StoryMapperKt.fromHtml(standFirst);
        boolean isCommentsAllowed = newsStory.isCommentsAllowed();
        int commentsCount = newsStory.getCommentsCount();
        boolean hasAnimation = NewsStoryKt.hasAnimation(newsStory);
        // animationLink stays null when the story has no animation image; hasAnimation is computed
        // separately and is passed alongside it.
        SlideImage firstAnimationImage = NewsStoryKt.firstAnimationImage(newsStory);
        String animationLink = firstAnimationImage != null ? firstAnimationImage.link : null;
        // A local function reference of arity 3 whose receiver is the view model; the descriptor
        // string names eventHandler with three String parameters. invoke casts each argument to
        // String and forwards it to dispatchPlayerEvent, so an argument of another type fails with
        // ClassCastException, while null passes through the cast.
        final class EventHandlerReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
            EventHandlerReference(Object receiver) {
                super(3, receiver, VideoSnippetViewModel.class, "eventHandler", "eventHandler(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);
            }

            @Override
            public Object invoke(Object p0, Object p1, Object p2) {
                eventHandler((String) p0, (String) p1, (String) p2);
                return Unit.INSTANCE;
            }

            public final void eventHandler(String p0, String p1, String p2) {
                ((VideoSnippetViewModel) this.receiver).dispatchPlayerEvent(p0, p1, p2);
            }
        }
        // A new reference is created on every run of this method and is bound to whichever view
        // model was chosen above, passed in or resolved.
        EventHandlerReference eventHandler = new EventHandlerReference(viewModel);
        String id = newsStory.getId();
        // firstAnimationImage is looked up a second time here. A story with no animation image
        // gets the fixed ratio 1.7777778F, and getAspectRatioInFloat is used only when the image
        // exists.
        SlideImage firstAnimationImage2 = NewsStoryKt.firstAnimationImage(newsStory);
        float aspectRatioInFloat = firstAnimationImage2 != null ? SlideImageKt.getAspectRatioInFloat(firstAnimationImage2) : 1.7777778F;
        List<CalviNexPosts> calviNexPosts = newsStory.getCalviNexPosts();
        // A story with no CalviNex posts passes a null timeline, not an empty list, so the item
        // must accept null.
        List liveTimeline = calviNexPosts != null ? StoryMapperKt.toLiveTimeline(calviNexPosts) : null;
        // The item receives the click modifier built above, and this builder has no modifier
        // parameter, so callers cannot add their own layout modifiers to this block.
        HorizontalCalviNexValsaRaItemKt.HorizontalCalviNexValsaRaItem(modifier, link, false, isCommentsAllowed, 0, 0L, fromHtml, caption, fromHtml2, commentsCount, date, 0.5F, 0.0F, hasAnimation, aspectRatioInFloat, eventHandler, id, player, animationLink, 0.0F, liveTimeline, startedComposer, 384, 16777264, 8, 528432);
        if (s0.o_2.H()) {
            s0.o_2.P();
        }
        // When o() returns a non-null scope, its a() method gets a lambda that calls this builder
        // again. The lambda passes the resolved callbacks and view model together with the
        // original defaults, so the same bits apply on that call too: with bit 4 set the view
        // model is resolved from the owner again, and with bit 1 set the click callback stays
        // null. changed | 1 sets the lowest bit before h2_2.a, for example 8 becomes 9.
        t2_2 scope = startedComposer.o();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    NewsStoryToCommonUIBlockBuilders.HorizontalCalviNexValsaRa(newsStory, clickAction, longClickAction, viewModel, (s0.l_2) innerComposer, h2_2.a(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Renders a story as the large hero block. The parameter defaults work as in
     * HorizontalCalviNexValsaRa. Every text style combines a TextStyles base with a colour
     * from the current ValsaRaColors.
     */
    public static final void ToBigHeroValsaRa(final NewsStory newsStory, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onLongClick, VideoSnippetViewModel videoSnippetViewModel, s0.l_2 composer, final int changed, final int defaults) {
        // Like the other single-story builders, this opens with j() under its own key. The same
        // key appears in the Q() call below, and both must change together if the method is
        // renamed or split.
        s0.l_2 startedComposer = composer.j(11953075);
        final kotlin.jvm.functions.Function1 clickAction = (defaults & 1) != 0 ? null : onClick;
        final kotlin.jvm.functions.Function1 longClickAction = (defaults & 2) != 0 ? null : onLongClick;
        int dirty;
        final VideoSnippetViewModel viewModel;
        if ((defaults & 4) != 0) {
            startedComposer.A(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(startedComposer, LocalViewModelStoreOwner.$stable);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.a(owner, startedComposer, 0);
            startedComposer.A(1729797275);
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            ViewModel created = ViewModelKt.viewModel(kotlin.jvm.JvmClassMappingKt.getKotlinClass(VideoSnippetViewModel.class), owner, null, factory, extras, startedComposer, 36936, 0);
            startedComposer.U();
            startedComposer.U();
            viewModel = (VideoSnippetViewModel) created;
            dirty = changed & -7169;
        } else {
            viewModel = videoSnippetViewModel;
            dirty = changed;
        }
        if (s0.o_2.H()) {
            s0.o_2.Q(11953075, dirty, -1, "com.sylavel.handset.ui.screens.commonbuilders.ToBigHeroValsaRa (NewsStoryToCommonUIBlockBuilders.kt:69)");
        }
        ExoPlayer player = (ExoPlayer) ((Map) g3_2.b(viewModel.getPlayers(), null, startedComposer, 8, 1).getValue()).get(newsStory.getId());
        e_2 modifier = d_2.h(e_2.a_5, false, null, null, null, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                if (longClickAction != null) {
                    longClickAction.invoke(newsStory);
                }
                return Unit.INSTANCE;
            }
        }, null, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                if (clickAction != null) {
                    clickAction.invoke(newsStory);
                }
                return Unit.INSTANCE;
            }
        }, 47, null);
        Image image = StoryMapperKt.getPrimaryImage(newsStory);
        String link = image != null ? image.getLink() : null;
        if (link == null) {
            link = "";
        }
        PrimarySection primarySection = newsStory.getPrimarySection();
        String caption = primarySection != null ? primarySection.getCaption() : null;
        if (caption == null) {
            caption = "";
        }
        String date = formatStoryDate(newsStory);
        String title = newsStory.getTitle();
        String fromHtml = StoryMapperKt.fromHtml(title);
        String standFirst = newsStory.getStandFirst();
        String fromHtml2 = StoryMapperKt.fromHtml(standFirst);
        boolean isCommentsAllowed = newsStory.isCommentsAllowed();
        int commentsCount = newsStory.getCommentsCount();
        // The kicker content comes from toKickerOrNull for this story and is passed to the item as
        // it is.
        Function2 kicker = StoryKickerKt.toKickerOrNull(newsStory, startedComposer, 8);
        // Each style copies a TextStyles base through o0_2.c with only the colour argument set.
        // X(ValsaRaColors.getColors()) is read again for every style and cast to
        // BasicValsaRaColor, so a theme that does not provide that type fails with
        // ClassCastException.
        o0_2 headingStyle = o0_2.c(TextStyles.getHeadingStyle(), ((BasicValsaRaColor) startedComposer.X(ValsaRaColors.getColors())).getHeadingColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
        o0_2 standFirstStyle = o0_2.c(TextStyles.getStandFirstStyle(), ((BasicValsaRaColor) startedComposer.X(ValsaRaColors.getColors())).getStandFirstColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
        o0_2 captionStyle = o0_2.c(TextStyles.getCaptionStyle(), ((BasicValsaRaColor) startedComposer.X(ValsaRaColors.getColors())).getCaptionColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
        // dateTimeStyle and secondaryDateTimeStyle are built identically from the caption base and
        // the date-time colour, so the item shows both the same way unless one of these two lines
        // changes.
        o0_2 dateTimeStyle = o0_2.c(TextStyles.getCaptionStyle(), ((BasicValsaRaColor) startedComposer.X(ValsaRaColors.getColors())).getDateTimeColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
        o0_2 secondaryDateTimeStyle = o0_2.c(TextStyles.getCaptionStyle(), ((BasicValsaRaColor) startedComposer.X(ValsaRaColors.getColors())).getDateTimeColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
        String id = newsStory.getId();
        boolean hasAnimation = NewsStoryKt.hasAnimation(newsStory);
        SlideImage firstAnimationImage = NewsStoryKt.firstAnimationImage(newsStory);
        String animationLink = firstAnimationImage != null ? firstAnimationImage.link : null;
        final class EventHandlerReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
            EventHandlerReference(Object receiver) {
                super(3, receiver, VideoSnippetViewModel.class, "eventHandler", "eventHandler(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);
            }

            @Override
            public Object invoke(Object p0, Object p1, Object p2) {
                eventHandler((String) p0, (String) p1, (String) p2);
                return Unit.INSTANCE;
            }

            public final void eventHandler(String p0, String p1, String p2) {
                ((VideoSnippetViewModel) this.receiver).dispatchPlayerEvent(p0, p1, p2);
            }
        }
        EventHandlerReference eventHandler = new EventHandlerReference(viewModel);
        SlideImage firstAnimationImage2 = NewsStoryKt.firstAnimationImage(newsStory);
        float aspectRatioInFloat = firstAnimationImage2 != null ? SlideImageKt.getAspectRatioInFloat(firstAnimationImage2) : 1.7777778F;
        // The list from bulletLinks goes on as it is, without the empty-list substitution done in
        // the heading-top and opinion builders.
        List bulletLinks = NewsStoryKt.bulletLinks(newsStory);
        o0_2 bulletStyle = o0_2.c(TextStyles.getBulletStyle(), ((BasicValsaRaColor) startedComposer.X(ValsaRaColors.getColors())).getBulletListColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
        // secondaryDateTimeStyle comes before dateTimeStyle in this argument list, and
        // captionStyle before standFirstStyle. Keep that order when adding styles, since the two
        // date styles are equal only while the lines above stay the same.
        BigHeroValsaRaKt.BigHeroValsaRa(modifier, link, false, isCommentsAllowed, 0, 0L, fromHtml, caption, fromHtml2, commentsCount, date, headingStyle, 0L, null, null, captionStyle, standFirstStyle, 0L, null, null, secondaryDateTimeStyle, dateTimeStyle, 0.0F, 0.0F, hasAnimation, eventHandler, id, aspectRatioInFloat, player, animationLink, kicker, bulletLinks, bulletStyle, startedComposer, 384, 0, 134217728, 64, 13529136, 0);
        if (s0.o_2.H()) {
            s0.o_2.P();
        }
        // Re-run registration as in HorizontalCalviNexValsaRa, with the resolved callbacks, the
        // view model and the unchanged defaults.
        t2_2 scope = startedComposer.o();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    NewsStoryToCommonUIBlockBuilders.ToBigHeroValsaRa(newsStory, clickAction, longClickAction, viewModel, (s0.l_2) innerComposer, h2_2.a(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Renders only the story's title through BreakingNewsBlock, with no view model, image, date or
     * player, so only bits 1 and 2 of defaults matter. The heading colour comes from
     * SelriTiaColors.getBreakingNewsColor rather than the ValsaRaColors theme, so a theme change
     * does not recolour this block.
     */
    public static final void ToBreakingNewsBlock(final NewsStory newsStory, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onLongClick, s0.l_2 composer, final int changed, final int defaults) {
        s0.l_2 startedComposer = composer.j(1700219812);
        final kotlin.jvm.functions.Function1 clickAction = (defaults & 1) != 0 ? null : onClick;
        final kotlin.jvm.functions.Function1 longClickAction = (defaults & 2) != 0 ? null : onLongClick;
        if (s0.o_2.H()) {
            // With no view model branch there is no dirty copy, and changed goes to Q() as
            // received.
            s0.o_2.Q(1700219812, changed, -1, "com.sylavel.handset.ui.screens.commonbuilders.ToBreakingNewsBlock (NewsStoryToCommonUIBlockBuilders.kt:55)");
        }
        // Here the base modifier goes through t_2.h before d_2.h. The other single-story builders
        // pass e_2.a_5 straight to d_2.h.
        e_2 modifier = d_2.h(androidx.compose.foundation.layout.t_2.h(e_2.a_5, 0.0F, 1, null), false, null, null, null, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                if (longClickAction != null) {
                    longClickAction.invoke(newsStory);
                }
                return Unit.INSTANCE;
            }
        }, null, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                if (clickAction != null) {
                    clickAction.invoke(newsStory);
                }
                return Unit.INSTANCE;
            }
        }, 47, null);
        // The title is passed as received; unlike the other builders it is not run through
        // fromHtml.
        String title = newsStory.getTitle();
        BreakingNewsBlockKt.BreakingNewsBlock(modifier, title, o0_2.c(TextStyles.getHeadingStyle(), SelriTiaColors.getBreakingNewsColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), startedComposer, 0, 0);
        if (s0.o_2.H()) {
            s0.o_2.P();
        }
        t2_2 scope = startedComposer.o();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    NewsStoryToCommonUIBlockBuilders.ToBreakingNewsBlock(newsStory, clickAction, longClickAction, (s0.l_2) innerComposer, h2_2.a(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Renders a story through HorizontalValsaRaItemImageToRight with an adjustable image fraction.
     * The defaults bits are as in HorizontalCalviNexValsaRa, plus bit 8, which replaces
     * imageFraction with 0.6F. For example, defaults = 12 keeps both callbacks, resolves the view
     * model and uses 0.6F whatever fraction was passed.
     */
    public static final void ToHorizontalValsaRaItemImageToRight(final NewsStory newsStory, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onLongClick, VideoSnippetViewModel videoSnippetViewModel, float imageFraction, s0.l_2 composer, final int changed, final int defaults) {
        s0.l_2 startedComposer = composer.j(-486680618);
        final kotlin.jvm.functions.Function1 clickAction = (defaults & 1) != 0 ? null : onClick;
        final kotlin.jvm.functions.Function1 longClickAction = (defaults & 2) != 0 ? null : onLongClick;
        int dirty;
        final VideoSnippetViewModel viewModel;
        if ((defaults & 4) != 0) {
            startedComposer.A(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(startedComposer, LocalViewModelStoreOwner.$stable);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.a(owner, startedComposer, 0);
            startedComposer.A(1729797275);
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            ViewModel created = ViewModelKt.viewModel(kotlin.jvm.JvmClassMappingKt.getKotlinClass(VideoSnippetViewModel.class), owner, null, factory, extras, startedComposer, 36936, 0);
            startedComposer.U();
            startedComposer.U();
            viewModel = (VideoSnippetViewModel) created;
            dirty = changed & -7169;
        } else {
            viewModel = videoSnippetViewModel;
            dirty = changed;
        }
        // fraction is final because the re-run lambda passes it back. While bit 8 stays set in
        // defaults, that call replaces it with 0.6F again.
        final float fraction = (defaults & 8) != 0 ? 0.6F : imageFraction;
        if (s0.o_2.H()) {
            s0.o_2.Q(-486680618, dirty, -1, "com.sylavel.handset.ui.screens.commonbuilders.ToHorizontalValsaRaItemImageToRight (NewsStoryToCommonUIBlockBuilders.kt:106)");
        }
        ExoPlayer player = (ExoPlayer) ((Map) g3_2.b(viewModel.getPlayers(), null, startedComposer, 8, 1).getValue()).get(newsStory.getId());
        e_2 modifier = d_2.h(e_2.a_5, false, null, null, null, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                if (longClickAction != null) {
                    longClickAction.invoke(newsStory);
                }
                return Unit.INSTANCE;
            }
        }, null, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                if (clickAction != null) {
                    clickAction.invoke(newsStory);
                }
                return Unit.INSTANCE;
            }
        }, 47, null);
        Image image = StoryMapperKt.getPrimaryImage(newsStory);
        String imageLink = image != null ? image.getLink() : null;
        // Same result as the null check in the other builders: a missing image or link becomes the
        // empty string.
        String link = imageLink == null ? "" : imageLink;
        PrimarySection primarySection = newsStory.getPrimarySection();
        String caption = primarySection != null ? primarySection.getCaption() : null;
        if (caption == null) {
            caption = "";
        }
        String date = formatStoryDate(newsStory);
        String title = newsStory.getTitle();
        String fromHtml = StoryMapperKt.fromHtml(title);
        String standFirst = newsStory.getStandFirst();
        String fromHtml2 = StoryMapperKt.fromHtml(standFirst);
        boolean isCommentsAllowed = newsStory.isCommentsAllowed();
        int commentsCount = newsStory.getCommentsCount();
        // This is the only builder that passes a background colour to its item, and the value
        // comes from s1_2.b.f() rather than from the theme.
        long backgroundColor = s1_2.b.f();
        Function2 kicker = StoryKickerKt.toKickerOrNull(newsStory, startedComposer, 8);
        // The heading base is TextStyles.getHeadingStyle, which sets this builder apart from the
        // heading-top variant, which uses getHeadingTopStyle.
        o0_2 headingStyle = o0_2.c(TextStyles.getHeadingStyle(), ((BasicValsaRaColor) startedComposer.X(ValsaRaColors.getColors())).getHeadingColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
        o0_2 standFirstStyle = o0_2.c(TextStyles.getStandFirstStyle(), ((BasicValsaRaColor) startedComposer.X(ValsaRaColors.getColors())).getStandFirstColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
        o0_2 captionStyle = o0_2.c(TextStyles.getCaptionStyle(), ((BasicValsaRaColor) startedComposer.X(ValsaRaColors.getColors())).getCaptionColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
        o0_2 dateTimeStyle = o0_2.c(TextStyles.getCaptionStyle(), ((BasicValsaRaColor) startedComposer.X(ValsaRaColors.getColors())).getDateTimeColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
        o0_2 secondaryDateTimeStyle = o0_2.c(TextStyles.getCaptionStyle(), ((BasicValsaRaColor) startedComposer.X(ValsaRaColors.getColors())).getDateTimeColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
        String id = newsStory.getId();
        boolean hasAnimation = NewsStoryKt.hasAnimation(newsStory);
        SlideImage firstAnimationImage = NewsStoryKt.firstAnimationImage(newsStory);
        String animationLink = firstAnimationImage != null ? firstAnimationImage.link : null;
        final class EventHandlerReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
            EventHandlerReference(Object receiver) {
                super(3, receiver, VideoSnippetViewModel.class, "eventHandler", "eventHandler(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);
            }

            @Override
            public Object invoke(Object p0, Object p1, Object p2) {
                eventHandler((String) p0, (String) p1, (String) p2);
                return Unit.INSTANCE;
            }

            public final void eventHandler(String p0, String p1, String p2) {
                ((VideoSnippetViewModel) this.receiver).dispatchPlayerEvent(p0, p1, p2);
            }
        }
        EventHandlerReference eventHandler = new EventHandlerReference(viewModel);
        SlideImage firstAnimationImage2 = NewsStoryKt.firstAnimationImage(newsStory);
        float aspectRatioInFloat = firstAnimationImage2 != null ? SlideImageKt.getAspectRatioInFloat(firstAnimationImage2) : 1.7777778F;
        List bulletLinks = NewsStoryKt.bulletLinks(newsStory);
        o0_2 bulletStyle = o0_2.c(TextStyles.getBulletStyle(), ((BasicValsaRaColor) startedComposer.X(ValsaRaColors.getColors())).getBulletListColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
        // (dirty << 9) & 29360128 moves bits 13 to 15 of dirty up to bits 22 to 24 and drops the
        // rest. For example, dirty = 8192 (bit 13) becomes 4194304 (bit 22). The bits 10 to 12
        // cleared above do not reach this value.
        HorizontalValsaRaItemImageToRight.ValsaRaItem(modifier, link, false, isCommentsAllowed, backgroundColor, 0, 0L, fromHtml, caption, fromHtml2, commentsCount, date, headingStyle, captionStyle, standFirstStyle, secondaryDateTimeStyle, dateTimeStyle, fraction, 0.0F, hasAnimation, aspectRatioInFloat, eventHandler, id, player, animationLink, 0.0F, kicker, bulletLinks, bulletStyle, startedComposer, 24960, (dirty << 9) & 29360128, 16781312, 33816672);
        if (s0.o_2.H()) {
            s0.o_2.P();
        }
        t2_2 scope = startedComposer.o();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    // fraction, not imageFraction, is passed back, so a caller's fraction survives
                    // the re-run only while bit 8 of defaults is clear.
                    NewsStoryToCommonUIBlockBuilders.ToHorizontalValsaRaItemImageToRight(newsStory, clickAction, longClickAction, viewModel, fraction, (s0.l_2) innerComposer, h2_2.a(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Unlike the other single-story builders, this takes a modifier instead of click callbacks and
     * passes it straight to the item, so any click handling must already be on that modifier, as
     * ToTwoThumbnailRowValsaRa arranges. Defaults bits: 1 replaces modifier with e_2.a_5, 2
     * resolves the view model from the owner, and 4 sets the image fraction to 0.5F. For example,
     * defaults = 6 keeps the caller's modifier but resolves both the view model and the fraction.
     */
    public static final void ToHorizontalValsaRaItemImageToRightHeadingTop(final NewsStory newsStory, e_2 modifier, VideoSnippetViewModel videoSnippetViewModel, float imageFraction, s0.l_2 composer, final int changed, final int defaults) {
        s0.l_2 startedComposer = composer.j(-981556836);
        final e_2 resolvedModifier = (defaults & 1) != 0 ? e_2.a_5 : modifier;
        int dirty;
        final VideoSnippetViewModel viewModel;
        if ((defaults & 2) != 0) {
            startedComposer.A(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(startedComposer, LocalViewModelStoreOwner.$stable);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.a(owner, startedComposer, 0);
            startedComposer.A(1729797275);
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            ViewModel created = ViewModelKt.viewModel(kotlin.jvm.JvmClassMappingKt.getKotlinClass(VideoSnippetViewModel.class), owner, null, factory, extras, startedComposer, 36936, 0);
            startedComposer.U();
            startedComposer.U();
            viewModel = (VideoSnippetViewModel) created;
            // -897 is the complement of 896 (128 + 256 + 512), so bits 7 to 9 of changed are
            // cleared when the view model is resolved. For example, changed = 903 gives dirty = 7.
            dirty = changed & -897;
        } else {
            viewModel = videoSnippetViewModel;
            dirty = changed;
        }
        final float fraction = (defaults & 4) != 0 ? 0.5F : imageFraction;
        if (s0.o_2.H()) {
            s0.o_2.Q(-981556836, dirty, -1, "com.sylavel.handset.ui.screens.commonbuilders.ToHorizontalValsaRaItemImageToRightHeadingTop (NewsStoryToCommonUIBlockBuilders.kt:144)");
        }
        // The players flow is read once per run, and the player is null when the map holds nothing
        // under this story's id.
        StateFlow players = viewModel.getPlayers();
        ExoPlayer player = (ExoPlayer) ((Map) g3_2.b(players, null, startedComposer, 8, 1).getValue()).get(newsStory.getId());
        Image image = StoryMapperKt.getPrimaryImage(newsStory);
        String link = image != null ? image.getLink() : null;
        if (link == null) {
            link = "";
        }
        PrimarySection primarySection = newsStory.getPrimarySection();
        String caption = primarySection != null ? primarySection.getCaption() : null;
        if (caption == null) {
            caption = "";
        }
        String date = formatStoryDate(newsStory);
        if (date == null) {
            date = "";
        }
        String title = newsStory.getTitle();
        String fromHtml = StoryMapperKt.fromHtml(title);
        String standFirst = newsStory.getStandFirst();
        String fromHtml2 = StoryMapperKt.fromHtml(standFirst);
        int commentsCount = newsStory.getCommentsCount();
        boolean isCommentsAllowed = newsStory.isCommentsAllowed();
        Function2 kicker = StoryKickerKt.toKickerOrNull(newsStory, startedComposer, 8);
        // The only base that differs from ToHorizontalValsaRaItemImageToRight is the heading,
        // which uses getHeadingTopStyle; the other five styles are built the same way.
        o0_2 headingStyle = o0_2.c(TextStyles.getHeadingTopStyle(), ((BasicValsaRaColor) startedComposer.X(ValsaRaColors.getColors())).getHeadingColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
        o0_2 standFirstStyle = o0_2.c(TextStyles.getStandFirstStyle(), ((BasicValsaRaColor) startedComposer.X(ValsaRaColors.getColors())).getStandFirstColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
        o0_2 captionStyle = o0_2.c(TextStyles.getCaptionStyle(), ((BasicValsaRaColor) startedComposer.X(ValsaRaColors.getColors())).getCaptionColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
        o0_2 dateTimeStyle = o0_2.c(TextStyles.getCaptionStyle(), ((BasicValsaRaColor) startedComposer.X(ValsaRaColors.getColors())).getDateTimeColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
        o0_2 secondaryDateTimeStyle = o0_2.c(TextStyles.getCaptionStyle(), ((BasicValsaRaColor) startedComposer.X(ValsaRaColors.getColors())).getDateTimeColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
        String id = newsStory.getId();
        boolean hasAnimation = NewsStoryKt.hasAnimation(newsStory);
        SlideImage firstAnimationImage = NewsStoryKt.firstAnimationImage(newsStory);
        String animationLink = firstAnimationImage != null ? firstAnimationImage.link : null;
        final class EventHandlerReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
            EventHandlerReference(Object receiver) {
                super(3, receiver, VideoSnippetViewModel.class, "eventHandler", "eventHandler(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);
            }

            @Override
            public Object invoke(Object p0, Object p1, Object p2) {
                eventHandler((String) p0, (String) p1, (String) p2);
                return Unit.INSTANCE;
            }

            public final void eventHandler(String p0, String p1, String p2) {
                ((VideoSnippetViewModel) this.receiver).dispatchPlayerEvent(p0, p1, p2);
            }
        }
        EventHandlerReference eventHandler = new EventHandlerReference(viewModel);
        SlideImage firstAnimationImage2 = NewsStoryKt.firstAnimationImage(newsStory);
        float aspectRatioInFloat = firstAnimationImage2 != null ? SlideImageKt.getAspectRatioInFloat(firstAnimationImage2) : 1.7777778F;
        // A null list from bulletLinks becomes an empty list here, so the item always receives a
        // non-null list.
        List bulletLinks = NewsStoryKt.bulletLinks(newsStory);
        if (bulletLinks == null) {
            bulletLinks = CollectionsKt.emptyList();
        }
        o0_2 bulletStyle = o0_2.c(TextStyles.getBulletStyle(), ((BasicValsaRaColor) startedComposer.X(ValsaRaColors.getColors())).getBulletListColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
        // (dirty >> 3) & 14 moves bits 4 to 6 of dirty down to bits 1 to 3, and 384 then sets bits
        // 7 and 8. (dirty << 9) & 3670016 moves bits 10 to 12 up to bits 19 to 21. For dirty = 16
        // (bit 4), the first value is 2 | 384 = 386. Clearing bits 7 to 9 above does not change
        // either value.
        HorizontalValsaRaItemImageToRightHeadingTop.ValsaRaItem(resolvedModifier, link, false, isCommentsAllowed, 0, 0L, fromHtml, caption, fromHtml2, commentsCount, date, headingStyle, captionStyle, standFirstStyle, secondaryDateTimeStyle, dateTimeStyle, fraction, 0.0F, hasAnimation, aspectRatioInFloat, eventHandler, id, player, animationLink, kicker, bulletLinks, bulletStyle, startedComposer, ((dirty >> 3) & 14) | 384, (dirty << 9) & 3670016, 262656, 131120);
        if (s0.o_2.H()) {
            s0.o_2.P();
        }
        t2_2 scope = startedComposer.o();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    // resolvedModifier is passed back, but with bit 1 still set in defaults the
                    // re-run swaps it for e_2.a_5 again.
                    NewsStoryToCommonUIBlockBuilders.ToHorizontalValsaRaItemImageToRightHeadingTop(newsStory, resolvedModifier, viewModel, fraction, (s0.l_2) innerComposer, h2_2.a(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Renders a story through OpinionItem, adding the first author's avatar and name, and picks
     * the header content from the story's kicker. The defaults bits work as in
     * HorizontalCalviNexValsaRa.
     */
    public static final void ToOpinionValsaRaItem(final NewsStory newsStory, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onLongClick, VideoSnippetViewModel videoSnippetViewModel, s0.l_2 composer, final int changed, final int defaults) {
        s0.l_2 startedComposer = composer.j(-1974427720);
        final kotlin.jvm.functions.Function1 clickAction = (defaults & 1) != 0 ? null : onClick;
        final kotlin.jvm.functions.Function1 longClickAction = (defaults & 2) != 0 ? null : onLongClick;
        int dirty;
        final VideoSnippetViewModel viewModel;
        if ((defaults & 4) != 0) {
            startedComposer.A(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(startedComposer, LocalViewModelStoreOwner.$stable);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.a(owner, startedComposer, 0);
            startedComposer.A(1729797275);
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            ViewModel created = ViewModelKt.viewModel(kotlin.jvm.JvmClassMappingKt.getKotlinClass(VideoSnippetViewModel.class), owner, null, factory, extras, startedComposer, 36936, 0);
            startedComposer.U();
            startedComposer.U();
            viewModel = (VideoSnippetViewModel) created;
            dirty = changed & -7169;
        } else {
            viewModel = videoSnippetViewModel;
            dirty = changed;
        }
        if (s0.o_2.H()) {
            s0.o_2.Q(-1974427720, dirty, -1, "com.sylavel.handset.ui.screens.commonbuilders.ToOpinionValsaRaItem (NewsStoryToCommonUIBlockBuilders.kt:228)");
        }
        List<AbstractContent.AuthorProfile> authorsProfiles = newsStory.getAuthorsProfiles();
        // getOrNull(0) gives null both for an empty profile list and, through the check before it,
        // for a null one. Only the first author is used even when there are several.
        AbstractContent.AuthorProfile authorProfile = authorsProfiles != null ? (AbstractContent.AuthorProfile) CollectionsKt.getOrNull(authorsProfiles, 0) : null;
        ExoPlayer player = (ExoPlayer) ((Map) g3_2.b(viewModel.getPlayers(), null, startedComposer, 8, 1).getValue()).get(newsStory.getId());
        e_2 modifier = d_2.h(e_2.a_5, false, null, null, null, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                if (longClickAction != null) {
                    longClickAction.invoke(newsStory);
                }
                return Unit.INSTANCE;
            }
        }, null, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                if (clickAction != null) {
                    clickAction.invoke(newsStory);
                }
                return Unit.INSTANCE;
            }
        }, 47, null);
        Image image = StoryMapperKt.getPrimaryImage(newsStory);
        String link = image != null ? image.getLink() : null;
        if (link == null) {
            link = "";
        }
        PrimarySection primarySection = newsStory.getPrimarySection();
        String caption = primarySection != null ? primarySection.getCaption() : null;
        if (caption == null) {
            caption = "";
        }
        String date = formatStoryDate(newsStory);
        String title = newsStory.getTitle();
        String fromHtml = StoryMapperKt.fromHtml(title);
        String standFirst = newsStory.getStandFirst();
        String fromHtml2 = StoryMapperKt.fromHtml(standFirst);
        boolean isCommentsAllowed = newsStory.isCommentsAllowed();
        int commentsCount = newsStory.getCommentsCount();
        // Prefer the author's photo, falling back to the dinkus image.
        String avatarUrl;
        // With no author profile the avatar is null. With a profile whose photo and dinkus URL are
        // both null it is also null, so the item must accept a null avatar.
        if (authorProfile != null) {
            String photo = authorProfile.getPhoto();
            avatarUrl = photo == null ? authorProfile.getDinkusUrl() : photo;
        } else {
            avatarUrl = null;
        }
        // The name is null whenever no author profile exists, and it is not replaced with an empty
        // string.
        String name = authorProfile != null ? authorProfile.getName() : null;
        // The opinion heading style differs from the other headings: it uses
        // getOpinionHeadingStyle and sets two more arguments, v_2.c(v_2.b.a()) and new z_2(false),
        // besides the colour.
        o0_2 headingStyle = o0_2.c(TextStyles.getOpinionHeadingStyle(), ((BasicValsaRaColor) startedComposer.X(ValsaRaColors.getColors())).getHeadingColor(), 0L, null, v_2.c(v_2.b.a()), null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new z_2(false), null, 0, 0, null, 16252918, null);
        String kicker = newsStory.getKicker();
        // The kicker is upper-cased with Locale.ROOT, so the test ignores case without depending
        // on the device locale. For example, "Opinion" and "opinion" both match. A null kicker
        // stays null, and areEqual treats it as no match.
        String upperKicker = kicker != null ? kicker.toUpperCase(Locale.ROOT) : null;
        Function2 headerContent;
        if (Intrinsics.areEqual(upperKicker, "OPINION")) {
            // Each branch opens W() with its own key and closes with Q(), so either path leaves
            // the calls balanced; a new branch would need its own key and its own Q().
            startedComposer.W(-312497679);
            // For opinion stories the header is a lambda from a1.c_2.e that draws
            // opinionPinkKicker for this story. The lambda skips its body after M() when
            // innerChanged & 11 equals 2 and k() returns true: for innerChanged = 2 it checks k(),
            // while for innerChanged = 3 the body always runs.
            headerContent = a1.c_2.e(313359455, true, new Function2() {
                @Override
                public Object invoke(Object innerComposerObject, Object innerChangedObject) {
                    s0.l_2 innerComposer = (s0.l_2) innerComposerObject;
                    int innerChanged = ((Number) innerChangedObject).intValue();
                    if ((innerChanged & 11) == 2 && innerComposer.k()) {
                        innerComposer.M();
                        return Unit.INSTANCE;
                    }
                    if (s0.o_2.H()) {
                        s0.o_2.Q(313359455, innerChanged, -1, "com.sylavel.handset.ui.screens.commonbuilders.ToOpinionValsaRaItem.<anonymous> (NewsStoryToCommonUIBlockBuilders.kt:250)");
                    }
                    StoryKickerKt.opinionPinkKicker(newsStory, innerComposer, 8);
                    if (s0.o_2.H()) {
                        s0.o_2.P();
                    }
                    return Unit.INSTANCE;
                }
            }, startedComposer, 54);
            startedComposer.Q();
        } else {
            startedComposer.W(-702813796);
            // Any other kicker, or none, uses the same toKickerOrNull content as the other
            // builders.
            headerContent = StoryKickerKt.toKickerOrNull(newsStory, startedComposer, 8);
            startedComposer.Q();
        }
        o0_2 standFirstStyle = o0_2.c(TextStyles.getStandFirstStyle(), ((BasicValsaRaColor) startedComposer.X(ValsaRaColors.getColors())).getStandFirstColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
        // The caption uses the theme's opinion caption colour rather than the plain caption colour
        // used elsewhere.
        o0_2 captionStyle = o0_2.c(TextStyles.getCaptionStyle(), ((BasicValsaRaColor) startedComposer.X(ValsaRaColors.getColors())).getOpinionCaptionColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
        o0_2 dateTimeStyle = o0_2.c(TextStyles.getCaptionStyle(), ((BasicValsaRaColor) startedComposer.X(ValsaRaColors.getColors())).getDateTimeColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
        o0_2 secondaryDateTimeStyle = o0_2.c(TextStyles.getCaptionStyle(), ((BasicValsaRaColor) startedComposer.X(ValsaRaColors.getColors())).getDateTimeColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
        // The author name colour comes from CarousalColors.getColorSwatchE, a fixed value not read
        // from ValsaRaColors, so a theme change leaves it unchanged.
        o0_2 authorNameStyle = o0_2.c(TextStyles.getAuthorNameStyle(), CarousalColors.getColorSwatchE(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
        boolean hasAnimation = NewsStoryKt.hasAnimation(newsStory);
        SlideImage firstAnimationImage = NewsStoryKt.firstAnimationImage(newsStory);
        String animationLink = firstAnimationImage != null ? firstAnimationImage.link : null;
        final class EventHandlerReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
            EventHandlerReference(Object receiver) {
                super(3, receiver, VideoSnippetViewModel.class, "eventHandler", "eventHandler(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);
            }

            @Override
            public Object invoke(Object p0, Object p1, Object p2) {
                eventHandler((String) p0, (String) p1, (String) p2);
                return Unit.INSTANCE;
            }

            public final void eventHandler(String p0, String p1, String p2) {
                ((VideoSnippetViewModel) this.receiver).dispatchPlayerEvent(p0, p1, p2);
            }
        }
        EventHandlerReference eventHandler = new EventHandlerReference(viewModel);
        String id = newsStory.getId();
        SlideImage firstAnimationImage2 = NewsStoryKt.firstAnimationImage(newsStory);
        float aspectRatioInFloat = firstAnimationImage2 != null ? SlideImageKt.getAspectRatioInFloat(firstAnimationImage2) : 1.7777778F;
        // As in the heading-top builder, a null list becomes empty before it reaches the item.
        List bulletLinks = NewsStoryKt.bulletLinks(newsStory);
        if (bulletLinks == null) {
            bulletLinks = CollectionsKt.emptyList();
        }
        o0_2 bulletStyle = o0_2.c(TextStyles.getBulletStyle(), ((BasicValsaRaColor) startedComposer.X(ValsaRaColors.getColors())).getBulletListColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
        // The image fraction is fixed at 0.5F, and there is no parameter or defaults bit to change
        // it for opinion items.
        OpinionValsaRaItem.OpinionItem(modifier, link, false, isCommentsAllowed, 0, 0L, fromHtml, caption, fromHtml2, commentsCount, date, headingStyle, captionStyle, standFirstStyle, secondaryDateTimeStyle, dateTimeStyle, 0.5F, 0.0F, hasAnimation, eventHandler, id, player, animationLink, aspectRatioInFloat, 0.0F, avatarUrl, name, authorNameStyle, 0, headerContent, bulletLinks, bulletStyle, startedComposer, 384, 1572864, 64, 8, 285343792, 0);
        if (s0.o_2.H()) {
            s0.o_2.P();
        }
        t2_2 scope = startedComposer.o();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    NewsStoryToCommonUIBlockBuilders.ToOpinionValsaRaItem(newsStory, clickAction, longClickAction, viewModel, (s0.l_2) innerComposer, h2_2.a(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Lays out the first story of list, a divider, and the second story if there is one, side by
     * side in a ConstraintLayout, each story rendered by
     * ToHorizontalValsaRaItemImageToRightHeadingTop. The list must not be empty, since
     * CollectionsKt.first throws NoSuchElementException on an empty list. Elements after index 1
     * are not rendered here. Defaults bits 1 and 2 drop the click and long-click callbacks.
     */
    public static final void ToTwoThumbnailRowValsaRa(final List<NewsStory> list, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onLongClick, s0.l_2 composer, final int changed, final int defaults) {
        s0.l_2 startedComposer = composer.j(838145905);
        final kotlin.jvm.functions.Function1 clickAction = (defaults & 1) != 0 ? null : onClick;
        final kotlin.jvm.functions.Function1 longClickAction = (defaults & 2) != 0 ? null : onLongClick;
        if (s0.o_2.H()) {
            s0.o_2.Q(838145905, changed, -1, "com.sylavel.handset.ui.screens.commonbuilders.ToTwoThumbnailRowValsaRa (NewsStoryToCommonUIBlockBuilders.kt:178)");
        }
        e_2 modifier = androidx.compose.foundation.layout.t_2.h(e_2.a_5, 0.0F, 1, null);
        startedComposer.A(-270267499);
        startedComposer.A(-3687241);
        // When B() yields the same object as composerCompanion.a(), a new Measurer is created and
        // passed to t(); any other value is reused. The same instance therefore backs both the
        // measure policy and the semantics block below.
        Object measurerValue = startedComposer.B();
        s0.Composer.Empty composerCompanion = s0.l_2.a;
        if (measurerValue == composerCompanion.a()) {
            measurerValue = new Measurer();
            startedComposer.t(measurerValue);
        }
        startedComposer.U();
        final Measurer measurer = (Measurer) measurerValue;
        startedComposer.A(-3687241);
        Object scopeValue = startedComposer.B();
        if (scopeValue == composerCompanion.a()) {
            // The ConstraintLayoutScope is kept the same way, so references created in the content
            // lambda come from one scope instance across runs.
            scopeValue = new androidx.constraintlayout.compose.ConstraintLayoutScope();
            startedComposer.t(scopeValue);
        }
        startedComposer.U();
        final androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) scopeValue;
        startedComposer.A(-3687241);
        Object remeasureValue = startedComposer.B();
        if (remeasureValue == composerCompanion.a()) {
            // A Boolean state that starts at FALSE is created once and passed as q1_2 into the
            // measure policy.
            remeasureValue = g3_2.i(Boolean.FALSE, null, 2, null);
            startedComposer.t(remeasureValue);
        }
        startedComposer.U();
        // rememberConstraintLayoutMeasurePolicy returns a pair: the measure policy handed to
        // x_2.a, and a callback run when the content reports changed helpers.
        Pair measurePolicyPair = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, layoutScope, (q1_2) remeasureValue, measurer, startedComposer, 4544);
        f0_2 measurePolicy = (f0_2) measurePolicyPair.getFirst();
        final kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) measurePolicyPair.getSecond();
        // The semantics lambda passes the remembered measurer to
        // ToolingUtilsKt.setDesignInfoProvider, so the layout's design information is read from
        // the same measurer that measures it.
        x_2.a(SemanticsModifierKt.d(modifier, false, new Function1() {
            @Override
            public Object invoke(Object semanticsReceiver) {
                ToolingUtilsKt.setDesignInfoProvider((androidx.compose.ui.semantics.SemanticsPropertyReceiver) semanticsReceiver, measurer);
                return Unit.INSTANCE;
            }
        }, 1, null), a1.c_2.b(startedComposer, -819893854, true, new Function2() {
            @Override
            public Object invoke(Object innerComposerObject, Object innerChangedObject) {
                s0.l_2 innerComposer = (s0.l_2) innerComposerObject;
                int innerChanged = ((Number) innerChangedObject).intValue();
                if ((innerChanged & 11) == 2 && innerComposer.k()) {
                    innerComposer.M();
                    return Unit.INSTANCE;
                }
                // The helpers hash is read before reset() and compared at the end of the content.
                // When this run produces a different hash, onHelpersChanged from the
                // measure-policy pair is invoked.
                int previousHelpersHashCode = layoutScope.getHelpersHashCode();
                layoutScope.reset();
                innerComposer.W(714374465);
                // createRefs is destructured into three references: the first item, the second
                // item and the divider between them.
                androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences references = layoutScope.createRefs();
                androidx.constraintlayout.compose.ConstrainedLayoutReference firstItemRef = references.component1();
                androidx.constraintlayout.compose.ConstrainedLayoutReference secondItemRef = references.component2();
                androidx.constraintlayout.compose.ConstrainedLayoutReference dividerRef = references.component3();
                NewsStory firstStory = (NewsStory) CollectionsKt.first(list);
                e_2.a_2 modifierCompanion = e_2.a_5;
                innerComposer.W(577238496);
                // The first item's constraint object is built from the divider reference. It is
                // recreated only when V(dividerRef) returns true or the slot held the sentinel;
                // otherwise the stored object is reused.
                boolean dividerChanged = innerComposer.V(dividerRef);
                Object firstConstraintsValue = innerComposer.B();
                if (dividerChanged || firstConstraintsValue == s0.l_2.a.a()) {
                    firstConstraintsValue = new EndConstraints(dividerRef);
                    innerComposer.t(firstConstraintsValue);
                }
                Function1 firstConstraints = (Function1) firstConstraintsValue;
                innerComposer.Q();
                // The first item's click handling lives on its modifier: ListConsumerCopy with the
                // long-click callback and ListConsumer with the click callback, each holding the
                // whole list, sit in the slots where the other builders put their long-click and
                // click lambdas. The call passes changed 8 and defaults 6, bits 2 and 4, so the
                // view model is resolved from the owner and the fraction becomes 0.5F, while the
                // supplied modifier is kept because bit 1 is clear.
                NewsStoryToCommonUIBlockBuilders.ToHorizontalValsaRaItemImageToRightHeadingTop(firstStory, d_2.h(layoutScope.constrainAs(modifierCompanion, firstItemRef, firstConstraints), false, null, null, null, new ListConsumerCopy(longClickAction, list), null, new ListConsumer(clickAction, list), 47, null), null, 0.0F, innerComposer, 8, 6);
                innerComposer.W(577252310);
                // A single | rather than || makes both V() calls run on every pass, whether or not
                // the first returns true.
                boolean itemsChanged = innerComposer.V(firstItemRef) | innerComposer.V(secondItemRef);
                Object dividerConstraintsValue = innerComposer.B();
                if (itemsChanged || dividerConstraintsValue == s0.l_2.a.a()) {
                    dividerConstraintsValue = new StartEndConstraints(firstItemRef, secondItemRef);
                    innerComposer.t(dividerConstraintsValue);
                }
                Function1 dividerConstraints = (Function1) dividerConstraintsValue;
                innerComposer.Q();
                // Vertical divider between the two stories.
                androidx.compose.foundation.layout.f_2.a(androidx.compose.foundation.b_2.d(androidx.compose.foundation.layout.t_2.v(androidx.compose.foundation.layout.q_2.k(layoutScope.constrainAs(modifierCompanion, dividerRef, dividerConstraints), x2.h_2.h(16), 0.0F, 2, null), x2.h_2.h(0.5F)), AppColors.getDividerColor(), null, 2, null), innerComposer, 0);
                // getOrNull gives null for a one-element list. The first item and the divider are
                // still composed, and the second item is skipped.
                NewsStory secondStory = (NewsStory) CollectionsKt.getOrNull(list, 1);
                // This W() wraps the whole if, so the Q() that closes it runs whether or not a
                // second story exists.
                innerComposer.W(577265658);
                if (secondStory != null) {
                    innerComposer.W(577269340);
                    boolean secondDividerChanged = innerComposer.V(dividerRef);
                    Object secondConstraintsValue = innerComposer.B();
                    if (secondDividerChanged || secondConstraintsValue == s0.l_2.a.a()) {
                        secondConstraintsValue = new StartConstraints(dividerRef);
                        innerComposer.t(secondConstraintsValue);
                    }
                    Function1 secondConstraints = (Function1) secondConstraintsValue;
                    innerComposer.Q();
                    // The second item uses d_2.d with a SecondItemConsumer holding the click
                    // callback and the list, and no long-click object is passed for it. Its
                    // modifier also goes through t_2.z. It gets the same changed 8 and defaults 6
                    // as the first item.
                    NewsStoryToCommonUIBlockBuilders.ToHorizontalValsaRaItemImageToRightHeadingTop(secondStory, androidx.compose.foundation.layout.t_2.z(d_2.d(layoutScope.constrainAs(modifierCompanion, secondItemRef, secondConstraints), false, null, null, new SecondItemConsumer(clickAction, list), 7, null), null, false, 3, null), null, 0.0F, innerComposer, 8, 6);
                }
                // The first of these two Q() calls closes W(577265658) around the optional item,
                // and the second closes W(714374465) opened after reset().
                innerComposer.Q();
                innerComposer.Q();
                if (layoutScope.getHelpersHashCode() != previousHelpersHashCode) {
                    onHelpersChanged.invoke();
                }
                return Unit.INSTANCE;
            }
        }), measurePolicy, startedComposer, 48, 0);
        // This U() matches A(-270267499) opened before the three remembered values, whose own
        // A(-3687241) calls each closed with U().
        startedComposer.U();
        if (s0.o_2.H()) {
            s0.o_2.P();
        }
        t2_2 scope = startedComposer.o();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    // The re-run passes the same list object, so it needs the same non-empty list
                    // when it runs.
                    NewsStoryToCommonUIBlockBuilders.ToTwoThumbnailRowValsaRa(list, clickAction, longClickAction, (s0.l_2) innerComposer, h2_2.a(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Picks the first non-null of dateUpdated, dateCustom and dateLive and formats it with
     * DateFormatter.timeAgoDetailed. For example, a story with no update date but a custom date
     * and a live date formats the custom date and never looks at the live one. A null story, three
     * null fields, or a null result from the formatter all give the empty string, so callers
     * always receive non-null text.
     */
    private static final String formatStoryDate(NewsStory newsStory) {
        String formatted;
        String dateUpdated = newsStory != null ? newsStory.getDateUpdated() : null;
        if (dateUpdated == null) {
            dateUpdated = newsStory != null ? newsStory.getDateCustom() : null;
            if (dateUpdated == null) {
                dateUpdated = newsStory != null ? newsStory.getDateLive() : null;
            }
        }
        // If timeAgoDetailed returns null for the chosen field, later fields are not tried and the
        // result is empty. SectionRow.dateStyle and the two boolean flags are the same for every
        // builder.
        return (dateUpdated == null || (formatted = DateFormatter.timeAgoDetailed(dateUpdated, SectionRow.dateStyle, false, true)) == null) ? "" : formatted;
    }
}
