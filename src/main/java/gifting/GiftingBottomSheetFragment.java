/*
 * Shows a bottom-sheet dialog for gifting one story. Factory.newInstance stores a JSON string in
 * the arguments, onCreate reads it back and parses it with Gson into a BreachInfo, and
 * onCreateView hosts a Compose tree that hands that story to
 * GiftBottomSheetLayout.giftingBottomSheet. Both public fields are set in onCreate and read
 * through getters that throw while unset, so onCreate must run before any view code. The layout
 * receives four callbacks: one calls f1(), one shows an error toast, and two post TrackingEvent
 * names to the default EventBus.
 */
package gifting;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.p3_2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.sylavel.thedailytelegraph.R;

import events.TrackingEvent;
import app.gifting.ui.GiftBottomSheetLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import news.BreachInfo;

import s0.e2_2;
import s0.w_2;

import theme.AppThemeKt;

public final class GiftingBottomSheetFragment extends HiltBottomSheetFragment {

    /**
     * Raw JSON taken from the arguments; it is an empty string when the argument is missing.
     */
    public String articleInfoArgs;
    /**
     * Parsed form of articleInfoArgs, read twice when the sheet content is built.
     */
    public BreachInfo newsStory ;
    public static final Factory Companion = new Factory(null);
    public static final int STABLE = 8;

    /**
     * Throws Kotlin's uninitialized-property exception when onCreate has not stored a value yet;
     * the return after that call is never reached.
     */
    public final String getArticleInfoArgs() {
        String str = this.articleInfoArgs;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("articleInfoArgs");
        return null;
    }

    public final BreachInfo getNewsStory() {
        BreachInfo breachInfo = this.newsStory;
        if (breachInfo != null) {
            return breachInfo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("newsStory");
        return null;
    }

    public final void setArticleInfoArgs(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.articleInfoArgs = str;
    }

    public final void setNewsStory(BreachInfo breachInfo) {
        Intrinsics.checkNotNullParameter(breachInfo, "<set-?>");
        this.newsStory = breachInfo;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built on requireContext(), so it throws if the fragment is not attached; j1() supplies
        // the second constructor argument, and o().X0(3) is applied before the dialog is returned.
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), j1());
        dialog.o().X0(3);
        return dialog;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String string;
        Bundle arguments = getArguments();
        // Falls back to an empty string when there are no arguments or no gift_article_info entry.
        if (arguments == null || (string = arguments.getString("gift_article_info")) == null) {
            string = "";
        }
        setArticleInfoArgs(string);
        // Gson returns null for an empty string, so with no argument the
        // checkNotNullExpressionValue below throws; the argument must be JSON that maps onto
        // BreachInfo, as newInstance expects.
        Gson gson = new Gson();
        Object parsed = gson.fromJson(getArticleInfoArgs(), BreachInfo.class);
        Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
        setNewsStory((BreachInfo) parsed);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Hosts the Compose tree inside a plain View so the fragment can return it from
        // onCreateView.
        ComposeView composeView = new ComposeView(context, null, 0, 6, null);
        // Sets the strategy that decides when the ComposeView disposes its composition.
        composeView.setViewCompositionStrategy(p3_2.d_2.b);
        final class GiftingContent extends Lambda implements Function2 {
            GiftingContent() {
                super(2);
            }

            public final void invoke(Composer composer, int changed) {
                // changed & 11 keeps bits 0, 1 and 3. With changed = 2 the result is 2, so the
                // body runs only if composer.k() is false; with changed = 0 the result is 0, which
                // is not 2, so content is always emitted. In the skip case only composer.M() is
                // called.
                if ((changed & 11) != 2 || !composer.k()) {
                    // The ComposerKt.H() check guards this Q call and, separately, the P call
                    // after the content; the key matches the one given to a1.c_2.c at setContent.
                    if (ComposerKt.H()) {
                        ComposerKt.Q(-1107547713, changed, -1, "com.sylavel.handset.feature.GiftingBottomSheetFragment.onCreateView.<anonymous>.<anonymous> (GiftingBottomSheetFragment.kt:62)");
                    }
                    // The next level is wrapped via a1.c_2.e with key -1491001729, and it repeats
                    // the same skip test and H guards with that key.
                    w_2.b(new e2_2[0], a1.c_2.e(-1491001729, true, new Function2() {

                        public final void invoke(Composer composer, int changed) {
                            if ((changed & 11) != 2 || !composer.k()) {
                                if (ComposerKt.H()) {
                                    ComposerKt.Q(-1491001729, changed, -1, "com.sylavel.handset.feature.GiftingBottomSheetFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (GiftingBottomSheetFragment.kt:63)");
                                }
                                // The innermost lambda, keyed -1658944157, is passed to
                                // AppThemeKt.appTheme with false as the first argument.
                                AppThemeKt.appTheme(false, a1.c_2.e(-1658944157, true, new Function2() {

                                    public final void invoke(Composer composer, int changed) {
                                        if ((changed & 11) != 2 || !composer.k()) {
                                            if (ComposerKt.H()) {
                                                ComposerKt.Q(-1658944157, changed, -1, "com.sylavel.handset.feature.GiftingBottomSheetFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GiftingBottomSheetFragment.kt:64)");
                                            }

                                            // getNewsStory() supplies both the id and the story
                                            // object, and each read throws if onCreate has not set
                                            // it. The title and subtitle are fixed literals. The
                                            // four Function0 callbacks follow in this order: f1(),
                                            // error toast, generate-link event, copy-link event;
                                            // the layout decides when each runs.
                                            GiftBottomSheetLayout.giftingBottomSheet(null,getNewsStory().getId() , "Gift an Article",
                                                    "10 free articles",
                                                    getNewsStory(),
                                                    null,
                                                    new Function0() {
                                                        @Override
                                                        public Object invoke() {
                                                            // Calls f1() on the enclosing fragment rather than
                                                            // on this anonymous Function0.
                                                            GiftingBottomSheetFragment.this.f1();
                                                            return Unit.INSTANCE;
                                                        }
                                                    }, new Function0() {
                                                        @Override
                                                        public Object invoke() {
                                                            // requireContext() throws IllegalStateException if
                                                            // this callback fires after the fragment has
                                                            // detached.
                                                            Toast.makeText(requireContext(),getString(R.string.generic_api_error_message),Toast.LENGTH_SHORT).show();
                                                            return Unit.INSTANCE;
                                                        }
                                                    }, new Function0() {
                                                        @Override
                                                        public Object invoke() {
                                                            // Posted on the default EventBus, so only
                                                            // subscribers registered there receive the event
                                                            // name.
                                                            org.greenrobot.eventbus.EventBus.getDefault().post(new TrackingEvent("gifting_generatelink"));
                                                            return Unit.INSTANCE;
                                                        }
                                                    }, new Function0() {
                                                        @Override
                                                        public Object invoke() {
                                                            org.greenrobot.eventbus.EventBus.getDefault().post(new TrackingEvent("gifting_copylink"));
                                                            return Unit.INSTANCE;
                                                        }
                                                    }, composer, 905973126, 32);

                                            if (ComposerKt.H()) {
                                                ComposerKt.P();
                                            }
                                        } else {
                                            composer.M();
                                        }
                                    }

                                    // Bridge for the erased Function2 signature: casts the first
                                    // argument to Composer and unboxes the second to an int before
                                    // delegating.
                                    @Override
                                    public Object invoke(Object o, Object o1) {
                                        invoke((Composer) o, ((Number) o1).intValue());
                                        return Unit.INSTANCE;
                                    }
                                }, composer, 54), composer, 48, 1);
                                if (ComposerKt.H()) {
                                    ComposerKt.P();
                                }
                            } else {
                                composer.M();
                            }
                        }

                        @Override
                        public Object invoke(Object o, Object o1) {
                            invoke((Composer) o, ((Number) o1).intValue());
                            return Unit.INSTANCE;
                        }
                    }, composer, 54), composer, 56);
                    if (ComposerKt.H()) {
                        ComposerKt.P();
                    }
                } else {
                    composer.M();
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }

        composeView.setContent(a1.c_2.c(-1107547713, true, new GiftingContent()));
        return composeView;
    }

    /**
     * Holder for newInstance, exposed through the Companion field.
     */
    public static final class Factory {
        private Factory() {
        }

        /**
         * Only delegates to the private constructor; the marker is ignored, which is why Companion
         * passes null.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores basicInfo under gift_article_info, the exact key onCreate reads; any mismatch
         * would leave articleInfoArgs empty and make onCreate throw. Fragment arguments survive
         * system recreation of the fragment, unlike constructor parameters.
         */
        public final GiftingBottomSheetFragment newInstance(String basicInfo) {
            Intrinsics.checkNotNullParameter(basicInfo, "basicInfo");
            GiftingBottomSheetFragment giftingBottomSheetFragment = new GiftingBottomSheetFragment();
            Bundle bundle = new Bundle();
            bundle.putString("gift_article_info", basicInfo);

            giftingBottomSheetFragment.setArguments(bundle);
            return giftingBottomSheetFragment;
        }
    }
}
