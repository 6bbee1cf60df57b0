/*
 * Turns home-screen UiBlock carousel variants into tablet carousel views, each placed inside
 * ContainerBuildersKt.storyWidthWrapper at a width fraction. Every builder first resolves its
 * defaults bit mask: bit 0 sets the width to 0.95f and higher bits null out callbacks. It then
 * defines a local content lambda that reads the block when it runs. Four of the builders also wrap
 * callbacks in this package's adapter classes, so the child gets a non-null function even when the
 * callback is null. After the body, each builder asks restartComposer.o() for a scope and, if one
 * comes back, hands it a retry lambda that re-enters the same builder with the same block,
 * resolved arguments and defaults mask.
 */
package app.home;

import android.content.Context;

import compose.foundation.layout.SizeKt;
import s0.Composer;
import s0.ComposerKt;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import a1.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import g2.i_2;
import x2.Dp;

import app.article2.StoryMapperKt;
import app.carousel.TrendingTopicsCarouselKt;
import app.carousel.UtilityCarouselContentKt;
import app.fennotia.TabletGalleryCarousel;
import app.fennotia.TrendingRecipeCarouselForTabletKt;
import app.model.CarousalNewsData;
import app.recipe.model.Recipe;
import app.recipe.model.Section2;
import app.dalreza.TabletDTTVCarouselKt;
import app.dalreza.TabletGenericNewsCarouselKt;

import com.sylavel.commonapi.model.TrendingTopic;
import com.sylavel.handset.ui.states.HomeView;
import com.sylavel.thedailytelegraph.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds only static builders; being abstract, it cannot be instantiated itself.
 */
public abstract class CarousalBuilders {
    /**
     * Renders a GenericCarousalNews block as a TabletGenericNewsCarousal. Item clicks reach
     * onItemClick as story and section through ItemClickAdapter, while onSeeMore is passed on
     * unchanged and may be null. Defaults bits: 0 gives widthFraction 0.95f, 1 nulls onItemClick,
     * 2 nulls onSeeMore. This is the only builder here that builds a dirty mask and can skip its
     * body.
     */
    public static final void toCarousal(final HomeView.UiBlock.GenericCarousalNews block,
                                        float widthFraction,
                                        Function2 onItemClick,
                                        Function1 onSeeMore,
                                        Composer commposer,
                                        int changed,
                                        int defaults) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Composer restartComposer = commposer.j(244475154);
        // Compose change flags: which parameters changed since the last composition
        int dirty;
        // block takes bits 1 to 3 (mask 14). The Integer.MIN_VALUE defaults bit forces 6, a caller
        // value already in those bits is kept, and otherwise restartComposer.V(block) picks 4 or
        // 2.
        if ((defaults & Integer.MIN_VALUE) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.V(block) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The other three parameters follow the same scheme, three bits higher each: widthFraction
        // in mask 112 (48 if defaulted, else 32 or 16 from b), onItemClick in mask 896 (384, 256
        // or 128) and onSeeMore in mask 7168 (3072, 2048 or 1024).
        if ((defaults & 1) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.b(widthFraction) ? 32 : 16;
        }
        if ((defaults & 2) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.D(onItemClick) ? 256 : 128;
        }
        if ((defaults & 4) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.D(onSeeMore) ? 2048 : 1024;
        }
        // Mask 5851 keeps bits 0, 1, 3, 4, 6, 7, 9, 10 and 12, and 1170 is 2 | 16 | 128 | 1024. If
        // every parameter got its lower value, dirty & 5851 is 1170, and the body is skipped only
        // when composer.k() also returns true. A defaulted slot masks the same way (6 gives 2, 48
        // gives 16). With block at 4 the result is 1168, which forces the body to run.
        if (((dirty & 5851) != 1170 || !restartComposer.k())) {
            // Defaults are applied only on this branch. On the skip branch the raw arguments are
            // captured for the retry, where the same defaults mask replaces them again.
            if ((defaults & 1) != 0) {
                widthFraction = 0.95f;
            }

            if ((defaults & 2) != 0) {
                onItemClick = null;
            }

            if ((defaults & 4) != 0) {
                onSeeMore = null;
            }

            if (ComposerKt.H()) {
                ComposerKt.Q(244475154, dirty, -1, "com.sylavel.handset.ui.screens.home.ToCarousal (CarousalsBuilders.kt:28)");
            }

            // Effectively final copies are needed because onItemClick and onSeeMore were
            // reassigned above and the local class captures them.
            final Function2 function2 = onItemClick;
            final Function1 function1 = onSeeMore;
            // Runs inside storyWidthWrapper: it maps block.getCarousal() to CarousalNewsData using
            // the Context read by composer.X, wraps the item callback and draws
            // TabletGenericNewsCarousal.
            final class CarousalContent extends Lambda implements Function2 {
                CarousalContent() {
                    super(2);
                }

                public final void render(Composer composer, int changed) {
                    // Rendering is replaced by composer.M() only when changed & 11 equals 2 and
                    // composer.k() returns true, the same test every content lambda here uses.
                    if ((changed & 11) != 2 || !composer.k()) {
                        if (ComposerKt.H()) {
                            ComposerKt.Q(-1068925597, changed, -1, "com.sylavel.handset.ui.screens.home.ToCarousal.<anonymous> (CarousalsBuilders.kt:30)");
                        }

                        Modifier modifier = SizeKt.h(Modifier.Companion, 0f, 1, null);
                        // The mapping runs again each time this lambda renders, so the model
                        // always comes from the block's current carousal.
                        CarousalNewsData carousalData = StoryMapperKt.toCarouselModel(block.getCarousal(), (Context) composer.X(AndroidCompositionLocals_androidKt.g()), false);
                        // Between W(-526633516) and Q(), the object from composer.B() is reused
                        // unless V(function2) is true or that object equals Composer.a.a(). In
                        // those cases a new ItemClickAdapter is built and passed to composer.t.
                        composer.W(-526633516);
                        boolean changed2 = composer.V(function2);
                        Object it = composer.B();
                        Function1 itemClickAdapter;
                        if (changed2 || it == Composer.a.a()) {
                            itemClickAdapter = new ItemClickAdapter(function2);
                            composer.t(itemClickAdapter);
                        } else {
                            itemClickAdapter =(Function1)it;
                        }

                        composer.Q();
                        // function1 is onSeeMore unwrapped, so a null onSeeMore reaches
                        // TabletGenericNewsCarousal as null.
                        TabletGenericNewsCarouselKt.TabletGenericNewsCarousal(androidx.compose.ui.e_2.of(modifier), carousalData, itemClickAdapter, function1, s0.Composer.of(composer), CarousalNewsData.DEFAULT_MASK << 3 | 6, 0);
                        if (ComposerKt.H()) {
                            ComposerKt.P();
                        }

                    } else {
                        composer.M();
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    render((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

            }


            ;
            // dirty >> 3 & 14 moves widthFraction's bits 4 to 6 down to bits 1 to 3, and 48 adds
            // bits 4 and 5. For example, width state 32 gives 4, so the flags are 52.
            // widthFraction here already holds any 0.95f default.
            ContainerBuildersKt.storyWidthWrapper(widthFraction, ComposableLambdaKt.e(-1068925597, true, new CarousalContent(), restartComposer, 54), restartComposer, 48 | (dirty >> 3 & 14), 0);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }

        } else {
            // On the skip branch, composer.M() is the only call made before the retry is set up.
            restartComposer.M();
        }

        // These copies are taken after the if/else, so the retry sees the defaulted values when
        // the body ran and the raw arguments when it was skipped.
        final float widthArg = widthFraction;
        final Function2 function21 = onItemClick;
        final Function1 function11 = onSeeMore;
        // When o() returns null, no retry is created and the method returns.
        ScopeUpdateScope endRestartGroup = restartComposer.o();
        if (endRestartGroup != null) {
            final class CarousalRetry extends Lambda implements Function2 {
                CarousalRetry() {
                    super(2);
                }

                public final void render(Composer composer, int flags) {
                    // Re-enters toCarousal with the outer changed (not dirty) passed through
                    // RecomposeScopeImplKt.a with bit 0 set, plus the same defaults. The flags
                    // given to this lambda are ignored.
                    toCarousal(block, widthArg, function21, function11, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    render((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }


            ;
            endRestartGroup.a(new CarousalRetry());
        }
    }

    /**
     * Renders a DTTVCarousal block as TabletDTTVCarousal, passing onItemClick and onAction through
     * without adapters, so null values reach the child as null. Defaults bits: 0 width, 1
     * onItemClick, 2 onAction. No dirty mask is built, so the wrapper is called on every run.
     */
    public static final void toDTTVCarousal(HomeView.UiBlock.DTTVCarousal block,
                                            float widthFraction,
                                            Function1 onItemClick,
                                            Function0 onAction,
                                            Composer composer,
                                            int changed,
                                            int defaults) {
        Intrinsics.checkNotNullParameter(block,"<this>");
        Composer restartComposer = composer.j(-1219514082);
        // Unlike toCarousal, defaults are resolved before anything else here, so the retry always
        // captures resolved values.
        if((defaults & 1) != 0) {
            widthFraction=0.95f;
        }
        final float widthArg=widthFraction;
        // A set defaults bit wins over the argument: bit 1 forces onItemClick to null and bit 2
        // forces onAction to null.
        final Function1 itemClickArg=(defaults&2) == 0 ? onItemClick : null;
        final Function0 actionArg=(defaults&4) == 0 ? onAction : null;
        final Function0 function0=actionArg;
        final Function1 function1=itemClickArg;

        if(ComposerKt.H()) {
            ComposerKt.Q(-1219514082,changed,-1,"com.sylavel.handset.ui.screens.home.ToDTTVCarousal (CarousalsBuilders.kt:61)");
        }

        final HomeView.UiBlock.DTTVCarousal dttvCarousal=block;
        final class DttvContent extends Lambda implements Function2 {
            DttvContent() {
                super(2);
            }
            public final void render(Composer composer, int changed) {
                // Same skip test as the other content lambdas, written with the branches swapped.
                if((changed & 11)==2&&composer.k()) {
                    composer.M();
                }else {
                    if(ComposerKt.H()) {
                        ComposerKt.Q(-1490886035,changed,-1,"com.sylavel.handset.ui.screens.home.ToDTTVCarousal.<anonymous> (CarousalsBuilders.kt:63)");
                    }
                    // Reads news and title from the block on each run, and a more-items label from
                    // R.string.carousal_more_item_message through i_2.a.
                    TabletDTTVCarouselKt.TabletDTTVCarousal(null,dttvCarousal.getNews(),
                            dttvCarousal.getCarousalTitle(),
                            i_2.a(R.string.carousal_more_item_message,composer,6),0,function1,
                            function0,s0.Composer.of(composer),64,17
                    );
                    if(ComposerKt.H()) {
                        ComposerKt.P();
                    }
                }
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                render((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }


        }

        ;
        // Without a dirty mask, the width flags come straight from changed: changed >> 3 & 14
        // takes its bits 4 to 6, so changed 0 yields 48.
        ContainerBuildersKt.storyWidthWrapper(widthFraction,ComposableLambdaKt.e(-1490886035,true,new DttvContent(),restartComposer,54),restartComposer,48|(changed>>3&14),0);
        if(ComposerKt.H()) {
            ComposerKt.P();
        }

        ScopeUpdateScope endRestartGroup = restartComposer.o();
        if(endRestartGroup!=null) {
            final class DttvRetry extends Lambda implements Function2 {
                DttvRetry() {
                    super(2);
                }

                public final void render(Composer composer, int flags) {
                    // Re-enters with the already resolved width and callbacks plus the unchanged
                    // defaults, which resolve them the same way again.
                    toDTTVCarousal(block,widthArg,itemClickArg,actionArg,composer,RecomposeScopeImplKt.a(changed|1),defaults);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    render((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }


            ;
            endRestartGroup.a(new DttvRetry());
        }
    }

        /**
         * Renders a RecipeFeaturedCarousal through TabletGalleryCarousel.renderCarousel with the
         * delicious_full_text_logo drawable, the block's sections and its new-tag visibility flag.
         * Defaults bits: 0 width, 1 onAction, 2 onSectionClick. Both callbacks are wrapped:
         * onSectionClick in SectionClickAdapter and onAction in RecipeFeaturedVoidAdapter.
         */
        public static final void toRecipeFeaturedCarousal(HomeView.UiBlock.RecipeFeaturedCarousal block,
                                                          float widthFraction,
                                                          Function0 onAction,
                                                          Function5 onSectionClick,
                                                          Composer composer,
                                                          int changed,
                                                          int defaults) {
            Intrinsics.checkNotNullParameter(block,"<this>");
            Composer restartComposer=composer.j(-2005969694);
            if((defaults&1) != 0) {
                widthFraction=0.95f;
            }

            final float widthArg=widthFraction;
            final Function0 actionArg=(defaults&2) == 0 ? onAction : null;
            final Function5 sectionArg=(defaults&4) == 0 ? onSectionClick : null;
            final float f=widthArg;
            final Function0 function02=actionArg;
            final Function5 function5=sectionArg;
            if(ComposerKt.H())
                ComposerKt.Q(-2005969694,changed,-1,"com.sylavel.handset.ui.screens.home.ToRecipeFeaturedCarousal (CarousalsBuilders.kt:94)");


            final HomeView.UiBlock.RecipeFeaturedCarousal recipeFeaturedCarousal=block;
            final class FeaturedContent extends Lambda implements Function2 {
                FeaturedContent() {
                    super(2);
                }

                public final void render(Composer composer, int changed) {
                    if((changed&11)==2&&composer.k()) {
                        composer.M();
                    }else {
                        if(ComposerKt.H()) {
                            ComposerKt.Q(2062796977,changed,-1,"com.sylavel.handset.ui.screens.home.ToRecipeFeaturedCarousal.<anonymous> (CarousalsBuilders.kt:96)");
                        }

                        // Sections and the boxed new-tag status are read from the block each time
                        // this lambda runs and passed on as they are.
                        List<Section2> sections=recipeFeaturedCarousal.getSections();
                        Boolean value=recipeFeaturedCarousal.getRecipeNewTagVisibilityStatus();
                        Integer drawable=R.drawable.delicious_full_text_logo;
                        // The two groups are separate, keyed -186004501 and -186007633. A change
                        // to sectionArg rebuilds only the section adapter, and a change to
                        // actionArg only the action adapter.
                        composer.W(-186004501);
                        boolean sectionChanged=composer.V(sectionArg);
                        Object s=composer.B();
                        Function5 sectionClick;
                        if(sectionChanged||s==Composer.a.a()) {
                            // SectionClickAdapter rejects null strings before calling sectionArg
                            // and drops the call when sectionArg is null.
                            sectionClick=new SectionClickAdapter(sectionArg);
                            composer.t(sectionClick);
                        }else {
                            sectionClick=(Function5)s;
                        }

                        composer.Q();
                        composer.W(-186007633);
                        boolean actionChanged=composer.V(actionArg);
                        Object s2=composer.B();
                        Function0 action;
                        if(actionChanged||s2==Composer.a.a()) {
                            action=new RecipeFeaturedVoidAdapter(actionArg);
                            composer.t(action);
                        }else {
                            action=(Function0)s2;
                        }

                        composer.Q();
                        // The section adapter is handed on as a Function5 method reference to its
                        // invoke, so renderCarousel calls through to the adapter's invoke.
                        TabletGalleryCarousel.renderCarousel(null,drawable,sections,(kotlin.jvm.functions.Function5) sectionClick::invoke,action,value,composer,560,1);
                        if(ComposerKt.H()) {
                            ComposerKt.P();
                        }
                    }
                }


                @Override
                public Object invoke(Object p1, Object p2) {
                    render((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }


            ;
            // widthFraction equals widthArg here, since it was defaulted before widthArg was
            // copied.
            ContainerBuildersKt.storyWidthWrapper(widthFraction, ComposableLambdaKt.e(2062796977, true, new FeaturedContent(), restartComposer, 54), restartComposer, 48 | (changed >> 3 & 14), 0);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }


            ScopeUpdateScope endRestartGroup = restartComposer.o();
            if (endRestartGroup != null) {
                final class FeaturedRetry extends Lambda implements Function2 {
                    FeaturedRetry() {
                        super(2);
                    }

                    public final void render(Composer composer, int flags) {
                        // f, function02 and function5 hold the same values as widthArg, actionArg
                        // and sectionArg.
                        toRecipeFeaturedCarousal(block,f,function02,function5,composer,
                                RecomposeScopeImplKt.a(changed|1),defaults);
                    }

                    @Override
                    public Object invoke(Object p1, Object p2) {
                        render((Composer) p1, ((Number) p2).intValue());
                        return Unit.INSTANCE;
                    }
                }


                ;
                endRestartGroup.a(new FeaturedRetry());
            }
        }

        /**
         * Renders a RecipeTrendingCarousal's recipes with TrendingRecipeCarouselForTablet.
         * Defaults bits: 0 width, 1 onAction, 2 onRecipeClick. onRecipeClick is wrapped in
         * RecipeTrendingClickAdapter and onAction in RecipeTrendingVoidAdapter, each kept in its
         * own group so they are rebuilt independently.
         */
        public static final void toRecipeTrendingCarousal(HomeView.UiBlock.RecipeTrendingCarousal block,
                                                          float widthFraction,
                                                          Function0 onAction,
                                                          Function3 onRecipeClick,
                                                          Composer composer,
                                                          int changed,
                                                          int defaults) {
            Intrinsics.checkNotNullParameter(block,"<this>");
            Composer restartComposer=composer.j(-1213799744);
            // Defaults are resolved into final locals in one step, so both local classes can
            // capture them directly.
            final float widthArg=(defaults&1) != 0 ? 0.95f : widthFraction;
            final Function0 actionArg=(defaults&2) != 0 ? null : onAction;
            final Function3 recipeArg=(defaults&4) != 0 ? null : onRecipeClick;
            if(ComposerKt.H())
                ComposerKt.Q(-1213799744,changed,-1,"com.sylavel.handset.ui.screens.home.ToRecipeTrendingCarousal (CarousalsBuilders.kt:111)");


            final HomeView.UiBlock.RecipeTrendingCarousal recipeTrendingCarousal=block;
            final class TrendingRecipeContent extends Lambda implements Function2 {
                TrendingRecipeContent() {
                    super(2);
                }

                public final void render(Composer composer, int changed) {
                    if((changed&11)==2&&composer.k()) {
                        composer.M();
                    }else {
                        if(ComposerKt.H()) {
                            ComposerKt.Q(-1440000369,changed,-1,"com.sylavel.handset.ui.screens.home.ToRecipeTrendingCarousal.<anonymous> (CarousalsBuilders.kt:113)");
                        }

                        // Recipes are read from the block on each run and passed on unchanged.
                        List<Recipe> recipes=recipeTrendingCarousal.getRecipes();
                        Function3 recipeClickAdapter;
                        composer.W(2018077663);
                        boolean recipeChanged=composer.V(recipeArg);
                        Object s3=composer.B();
                        if(recipeChanged||s3==Composer.a.a()) {
                            // RecipeTrendingClickAdapter throws on a null recipe id even when
                            // recipeArg is null.
                            recipeClickAdapter=new RecipeTrendingClickAdapter(recipeArg);
                            composer.t(recipeClickAdapter);
                        }else {
                            recipeClickAdapter=(Function3)s3;
                        }

                        composer.Q();
                        Function0 recipeVoidAdapter;
                        final Function3 recipeClick = recipeClickAdapter;
                        composer.W(2018082782);
                        boolean actionChanged=composer.V(actionArg);
                        Object s2=composer.B();
                        if(actionChanged||s2==Composer.a.a()) {
                            recipeVoidAdapter=new RecipeTrendingVoidAdapter(actionArg);
                            composer.t(recipeVoidAdapter);
                        }else {
                            recipeVoidAdapter=(Function0)s2;
                        }

                        composer.Q();
                        // Both adapters are handed on as method references to their invoke methods
                        // rather than as the adapter objects.
                        TrendingRecipeCarouselForTabletKt.TrendingRecipeCarouselForTablet(null,null,recipes,(kotlin.jvm.functions.Function3) recipeClick::invoke,(kotlin.jvm.functions.Function0) recipeVoidAdapter::invoke,(s0.l_2) composer,512,3);
                        if(ComposerKt.H()) {
                            ComposerKt.P();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    render((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }


            ;
            // As in the other builders without a dirty mask, the width flags come from changed
            // alone: 48 | (changed >> 3 & 14).
            ContainerBuildersKt.storyWidthWrapper(widthArg,ComposableLambdaKt.e(-1440000369,true,new TrendingRecipeContent(),restartComposer,54),restartComposer,48|(changed>>3&14),0);
            if(ComposerKt.H()) {
                ComposerKt.P();
            }

            ScopeUpdateScope endRestartGroup=restartComposer.o();
            if(endRestartGroup!=null) {
                final class TrendingRecipeRetry extends Lambda implements Function2 {
                    TrendingRecipeRetry() {
                        super(2);
                    }

                    public final void render(Composer composer, int flags) {
                        // The retry re-enters with the resolved values and the same defaults mask.
                        toRecipeTrendingCarousal(block,widthArg,actionArg,recipeArg,composer,RecomposeScopeImplKt.a(changed|1),defaults);
                    }

                    @Override
                    public Object invoke(Object p1, Object p2) {
                        render((Composer) p1, ((Number) p2).intValue());
                        return Unit.INSTANCE;
                    }
                }


                ;
                endRestartGroup.a(new TrendingRecipeRetry());
            }
        }

    /**
     * Renders a TrendingTopicsCarousal's topics with TrendingTopicsCarousel. Defaults bits: 0
     * width, 1 onTopicSelected. A selected topic reaches onTopicSelected as a Section built by
     * TrendingTopicSelectAdapter, not as the TrendingTopic itself.
     */
    public static final void toTrendingTopicsCarousal(HomeView.UiBlock.TrendingTopicsCarousal block,
                                                      float widthFraction,
                                                      Function1 onTopicSelected,
                                                      Composer composer,int changed,int defaults) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Composer restartComposer = composer.j(997782194);
        final float widthArg = (defaults & 1) != 0 ? 0.95f : widthFraction;
        final Function1 topicSelectedArg=(defaults&2) != 0 ? null : onTopicSelected;
        if(ComposerKt.H())
            ComposerKt.Q(997782194,changed,-1,"com.sylavel.handset.ui.screens.home.ToTrendingTopicsCarousal (CarousalsBuilders.kt:45)");


        final HomeView.UiBlock.TrendingTopicsCarousal trendingTopicsCarousal=block;
        final class TopicsContent extends Lambda implements Function2 {
            TopicsContent() {
                super(2);
            }

            public final void render(Composer composer, int changed) {
                if((changed&11)==2&&composer.k()) {
                    composer.M();
                }else {
                    if(ComposerKt.H()) {
                        ComposerKt.Q(2018905409,changed,-1,"com.sylavel.handset.ui.screens.home.ToTrendingTopicsCarousal.<anonymous> (CarousalsBuilders.kt:47)");
                    }

                    List<TrendingTopic> topics=trendingTopicsCarousal.getTopics();
                    Function1 function1;
                    composer.W(-1113927094);
                    boolean topicChanged=composer.V(topicSelectedArg);
                    Object s3=composer.B();
                    if(topicChanged||s3 == Composer.a.a()) {
                        // The adapter turns the chosen TrendingTopic into a Section with its route
                        // as slug and its title, or an empty title when the topic or its title is
                        // null.
                        function1=new TrendingTopicSelectAdapter(topicSelectedArg);
                        composer.t(function1);
                    }else {
                        function1=(Function1)s3;
                    }

                    composer.Q();
                    // The child receives the adapter, not topicSelectedArg, so it always gets a
                    // non-null Function1.
                    TrendingTopicsCarouselKt.TrendingTopicsCarousel(null,null,false,topics,function1,true,null,composer,200704,71);
                    if(ComposerKt.H()) {
                        ComposerKt.P();
                    }
                }
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                render((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

        }
        ;
        ContainerBuildersKt.storyWidthWrapper(widthArg,ComposableLambdaKt.e(2018905409,true,new TopicsContent(),restartComposer,54),restartComposer,48|(changed>>3&14),0);
        if(ComposerKt.H()) {
            ComposerKt.P();
        }

        ScopeUpdateScope endRestartGroup=restartComposer.o();
        if(endRestartGroup!=null) {
            final class TopicsRetry extends Lambda implements Function2 {
                TopicsRetry() {
                    super(2);
                }

                public final void render(Composer composer, int flags) {
                    // The retry re-enters with the resolved width and callback and the same
                    // defaults.
                    toTrendingTopicsCarousal(block,widthArg,topicSelectedArg,
                            composer,RecomposeScopeImplKt.a(changed|1),defaults);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    render((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }


            ;
            endRestartGroup.a(new TopicsRetry());
        }
    }

        /**
         * Renders a UtilityCarousal's utilities with utilityCarousel. Defaults bits: 0 width, 1
         * onItemClick. onItemClick is passed through without an adapter, so a null value reaches
         * the child as null.
         */
        public static final void toUtilityCarousal(HomeView.UiBlock.UtilityCarousal block,
                                                   float widthFraction,
                                                   Function1 onItemClick,
                                                   Composer composer,
                                                   int changed,
                                                   int defaults) {
            Intrinsics.checkNotNullParameter(block, "<this>");
            Composer restartComposer = composer.j(272251712);
            final float widthArg = (defaults & 1) != 0 ? 0.95f : widthFraction;
            final Function1 itemClickArg = (defaults & 2) != 0 ? null : onItemClick;
            if (ComposerKt.H()) {
                ComposerKt.Q(272251712, changed, -1, "com.sylavel.handset.ui.screens.home.ToUtilityCarousal (CarousalsBuilders.kt:77)");
            }
            final HomeView.UiBlock.UtilityCarousal utilityCarousal = block;
            final class UtilityContent extends Lambda implements Function2 {
                UtilityContent() {
                    super(2);
                }

                public final void render(Composer composer, int changed) {
                    if ((changed & 11) != 2 || !composer.k()) {
                        if (ComposerKt.H()) {
                            ComposerKt.Q(1128295439, changed, -1, "com.sylavel.handset.ui.screens.home.ToUtilityCarousal.<anonymous> (CarousalsBuilders.kt:79)");
                        }

                        Modifier modifier = SizeKt.h(Modifier.Companion, 0f, 1, null);
                        // The utilities list is read from the block on each run, and the call also
                        // gets a value built from Dp.h(32) through v.b_2.a.o.
                        UtilityCarouselContentKt.utilityCarousel(modifier, utilityCarousal.getUtilities(), v.b_2.a.o(Dp.h(32)), itemClickArg, null, composer, 454, 16);
                        if (ComposerKt.H()) {
                            ComposerKt.P();
                        }

                    } else {
                        composer.M();
                    }
                }


                @Override
                public Object invoke(Object p1, Object p2) {
                    render((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

            }

            ;

            // The shift is parenthesised here, but shift binds tighter than & in Java, so this
            // equals the form used by the other builders.
            ContainerBuildersKt.storyWidthWrapper(widthArg, ComposableLambdaKt.e(1128295439, true, new UtilityContent(), restartComposer, 54), restartComposer, 48 | ((changed >> 3) & 14), 0);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }

            ScopeUpdateScope endRestartGroup = restartComposer.o();
            if (endRestartGroup != null) {
                final class UtilityRetry extends Lambda implements Function2 {
                    UtilityRetry() {
                        super(2);
                    }

                    public final void render(Composer composer, int flags) {
                        // Re-enters toUtilityCarousal with the resolved values, the outer changed
                        // with bit 0 set via RecomposeScopeImplKt.a, and the same defaults.
                        toUtilityCarousal(block, widthArg, itemClickArg, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
                    }


                    @Override
                    public Object invoke(Object p1, Object p2) {
                        render((Composer) p1, ((Number) p2).intValue());
                        return Unit.INSTANCE;
                    }
                }

                ;
                endRestartGroup.a(new UtilityRetry());
            }
        }
}
