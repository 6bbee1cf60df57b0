/*
 * Hosts the SelriTia screen in a ComposeView: newInstance stores a string argument, onCreate hands
 * it to a lazily obtained SelriTiaViewModel and sends Stop, and onCreateView builds content that
 * layers composition locals, the theme and the screen. Screen events travel back through
 * function-reference objects and static forwarders to private handlers, which call listener
 * interfaces the host activity may implement. Those listeners are captured when the activity's
 * ON_CREATE event reaches this fragment, which observes the activity lifecycle from onAttach to
 * onDetach. The four theme fields must be set before the content first composes, or their getters
 * throw.
 */
package com.sylavel.selritia.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import com.sylavel.selritia.listener.OnSelriTiaHyperlinkClickListener;
import com.sylavel.selritia.listener.OnSelriTiaImageClickListener;
import com.sylavel.selritia.listener.OnSelriTiaJoinConversationClickListener;
import com.sylavel.selritia.listener.OnSelriTiaVideoClickListener;
import com.sylavel.selritia.viewmodels.SelriTiaViewModel;

import selritia.SelriTiaAction;

import selritia.ui.BaseHiltFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.selritia.theme.SelriTiaCompositionLocals;
import app.selritia.theme.SelriTiaDesignToken;
import app.selritia.theme.SelriTiaFontSizes;
import app.selritia.theme.SelriTiaScreenPadding;
import app.selritia.theme.SelriTiaViewCornerRadius;

public final class SelriTiaFragment extends BaseHiltFragment implements DefaultLifecycleObserver {

    /**
     * Theme values provided to the compose content as composition locals; they start null, and
     * nothing in this class assigns them.
     */
    public SelriTiaDesignToken selriTiaDesignToken;
    public SelriTiaFontSizes selriTiaFontSizes;
    public SelriTiaScreenPadding selriTiaScreenPadding;
    public SelriTiaViewCornerRadius selriTiaViewCornerRadius;

    /**
     * Host-activity callbacks captured in onCreate(LifecycleOwner); any of them stays null when
     * the activity doesn't implement that interface, and the matching handler then drops the
     * event.
     */
    private OnSelriTiaVideoClickListener onSelriTiaVideoClickListener;
    private OnSelriTiaJoinConversationClickListener onSelriTiaJoinConversationClickListener;
    private OnSelriTiaImageClickListener onSelriTiaImageClickListener;
    private OnSelriTiaHyperlinkClickListener onSelriTiaHyperlinkClickListener;

    public static final int DEFAULT_SPACING = 8;

    public static final class Companion{
        private Companion(){}

        /**
         * Rejects a null basicInfo, then stores it under basic_info_extra, the key onCreate reads
         * and onViewCreated later empties.
         */
        public final SelriTiaFragment newInstance(String basicInfo) {
            Intrinsics.checkNotNullParameter(basicInfo, "basicInfo");
            SelriTiaFragment fragment = new SelriTiaFragment();
            Bundle args = new Bundle();
            args.putString("basic_info_extra", basicInfo);
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Single Companion instance; the static newInstance below delegates to it.
     */
    public static final Companion Companion = new Companion();

    /** Static forwarder to Companion.newInstance, for Kotlin callers (the Java field Companion is hidden by the class of that name). */
    public static SelriTiaFragment newInstance(String basicInfo) {
        return Companion.newInstance(basicInfo);
    }

    public SelriTiaFragment() {
        // Builds the view-model lazy without creating anything: $c yields this fragment, $d adapts
        // it for the owner lazy, and $e, $f and $g derive the store, the creation extras and the
        // factory from that shared owner.
        SelriTiaFragment$c ownerProducer = new SelriTiaFragment$c(this);
        // NONE mode does no locking, so the owner is computed once on first read and should only
        // be read from one thread.
        Lazy ownerLazy = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new SelriTiaFragment$d(ownerProducer)
        );
        // The null passed to $f means no explicit extras producer; the view model is created or
        // fetched on the first getValue.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(SelriTiaViewModel.class),
                (Function0) new SelriTiaFragment$e(ownerLazy),
                (Function0) new SelriTiaFragment$f(null, ownerLazy),
                (Function0) new SelriTiaFragment$g(this, ownerLazy)
        );
    }

    private final Lazy viewModelLazy;
    /**
     * Every call reads the same lazy, so all callers in this fragment see one view model instance.
     */
    private final SelriTiaViewModel getViewModel() {
        return (SelriTiaViewModel)viewModelLazy.getValue();
    }

    // Static accessors used by the function-reference classes of the compose content.
    public static final SelriTiaViewModel viewModelOf(SelriTiaFragment fragment) {
        // Forces the lazy, so the compose content's first read may create the view model.
        return fragment.getViewModel();
    }

    /**
     * These static forwarders let the function-reference classes reach the private handlers; each
     * passes its arguments through unchanged and in the same order.
     */
    public static final void forwardArticleHyperlinkClicked(SelriTiaFragment fragment, String title, String url) {
        fragment.onArticleHyperlinkClicked(title, url);
    }

    public static final void forwardImageClicked(SelriTiaFragment fragment, String url, String title) {
        fragment.onImageClicked(url, title);
    }

    public static final void forwardJoinConversationClicked(SelriTiaFragment fragment) {
        fragment.onJoinConversationButtonClicked();
    }

    public static final void forwardVideoClicked(SelriTiaFragment fragment, String aspectRatio, String url,
            String type, String height, String width, String fullWidth) {
        fragment.onVideoViewClicked(aspectRatio, url, type, height, width, fullWidth);
    }

    public final SelriTiaFontSizes getSelriTiaFontSizes() {
        SelriTiaFontSizes fontSizes = this.selriTiaFontSizes;
        // Throws UninitializedPropertyAccessException naming the field rather than return null;
        // the three getters below follow the same rule.
        if (fontSizes == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selriTiaFontSizes");
        }

        return fontSizes;
    }

    public final SelriTiaDesignToken getSelriTiaDesignToken() {
        SelriTiaDesignToken designToken = this.selriTiaDesignToken;
        if (designToken == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selriTiaDesignToken");
        }

        return designToken;
    }

    public final SelriTiaScreenPadding getSelriTiaScreenPadding() {
        SelriTiaScreenPadding screenPadding = this.selriTiaScreenPadding;
        if (screenPadding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selriTiaScreenPadding");
        }

        return screenPadding;
    }

    public final SelriTiaViewCornerRadius getSelriTiaViewCornerRadius() {
        SelriTiaViewCornerRadius cornerRadius = this.selriTiaViewCornerRadius;
        if (cornerRadius == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selriTiaViewCornerRadius");
        }

        return cornerRadius;
    }

    /**
     * Each private handler forwards only when onCreate(LifecycleOwner) stored the matching
     * listener; without one the event is dropped without a log.
     */
    private final void onArticleHyperlinkClicked(String title, String url){
        if(onSelriTiaHyperlinkClickListener != null){
            onSelriTiaHyperlinkClickListener.onHyperlinkArticleClickListener(title, url);
        }
    }

    private final void onVideoViewClicked(
            final String aspectRatio, final String url,
            final String type, final String height,
            final String width, final String fullWidth) {
        if(onSelriTiaVideoClickListener != null){
            onSelriTiaVideoClickListener.onSelriTiaVideoClicked(
                    aspectRatio, url, type, height, width, fullWidth);
        }
    }

    private final void onJoinConversationButtonClicked(){
        if(onSelriTiaJoinConversationClickListener != null){
            onSelriTiaJoinConversationClickListener.onSelriTiaJoinConversationClicked();
        }
    }

    /**
     * Arguments run url then title, the reverse of the hyperlink handler.
     */
    private final void onImageClicked(final String url, final String title){
        if(onSelriTiaImageClickListener != null){
            onSelriTiaImageClickListener.onSelriTiaImageClickListener(url, title);
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Observing the activity lifecycle lets its ON_CREATE event reach
        // onCreate(LifecycleOwner); if the activity is already past that state when the observer
        // is added, the registry replays the missed events, so listeners are still captured.
        this.requireActivity().getLifecycle().addObserver(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes the observer added in onAttach, so a detached fragment gets no more activity
        // events.
        this.requireActivity().getLifecycle().removeObserver(this);
    }

    /**
     * This and the other activity-lifecycle overrides except onCreate only run the interface
     * defaults.
     */
    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        // Runs on the activity's ON_CREATE, not the fragment's own onCreate. Each listener is
        // checked and cast in its own try, so the activity may implement any subset of the four,
        // and a failure such as requireActivity throwing is logged without stopping the remaining
        // checks.
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onCreate(owner);

        try {
            if (this.requireActivity() instanceof OnSelriTiaVideoClickListener) {
                this.onSelriTiaVideoClickListener = (OnSelriTiaVideoClickListener)this.requireActivity();
            }
        } catch (Exception exception) {
            timber.log.Timber.e("Failed to get OnSelriTiaVideoClickListener instance, " + exception);
        }

        try {
            if (this.requireActivity() instanceof OnSelriTiaJoinConversationClickListener) {
                this.onSelriTiaJoinConversationClickListener = (OnSelriTiaJoinConversationClickListener)this.requireActivity();
            }
        } catch (Exception exception) {
            timber.log.Timber.e("Failed to get OnSelriTiaJoinConversationClickListener instance, " + exception);
        }

        try {
            if (this.requireActivity() instanceof OnSelriTiaImageClickListener) {
                this.onSelriTiaImageClickListener = (OnSelriTiaImageClickListener)this.requireActivity();
            }
        } catch (Exception exception) {
            timber.log.Timber.e("Failed to get OnSelriTiaImageClickListener instance, " + exception);
        }
        try {
            if (this.requireActivity() instanceof OnSelriTiaHyperlinkClickListener) {
                this.onSelriTiaHyperlinkClickListener = (OnSelriTiaHyperlinkClickListener)this.requireActivity();
            }
        } catch (Exception exception) {
            timber.log.Timber.e("Failed to get OnSelriTiaImageClickListener instance, " + exception);
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getArguments();
        // A missing Bundle, a missing key, or an empty or whitespace-only string all skip
        // SetSelriTiaArgument; for example "  " counts as blank and is not sent.
        String basicInfoJson = data != null ? data.getString("basic_info_extra") : null;
        if (!(basicInfoJson == null || StringsKt.isBlank(basicInfoJson))) getViewModel().onEvent(new SelriTiaAction.SetSelriTiaArgument(basicInfoJson));
        // Stop is sent on every onCreate, after the argument when there is one, so the view model
        // always sees SetSelriTiaArgument first.
        this.getViewModel().onEvent(SelriTiaAction.Stop.INSTANCE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The whole UI is this one ComposeView; inflater and container are used for nothing beyond
        // the null check.
        ComposeView view = new ComposeView(context, null, 0);
        // Disposes the composition when the view tree's lifecycle owner is destroyed, not when the
        // view is detached from its window, so it survives detach and reattach.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);

        // Outermost of three nested content layers: this one provides composition locals, $b$a
        // applies the theme and $b$a$a composes the screen.
        final class SelriTiaContent extends Lambda implements Function2 {
            public final void content(Composer $composer, int $changed) {
                // Same skip rule as the inner layers: when nothing changed and skipping is
                // allowed, the providers are not rebuilt and the getters are not called.
                if (($changed & 11) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Makes the four theme values available to everything below through
                    // composition locals. This is where the uninitialised-field getters can throw.
                    // The screen's hiltViewModel() calls resolve to this fragment, as its view tree gives them on a
                    // device (the ComposeView stand-in does not read the view tree).
                    CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{
                            LocalViewModelStoreOwner.INSTANCE.provides(SelriTiaFragment.this),
                            SelriTiaCompositionLocals.getLocalSelriTiaDesignToken().provides(getSelriTiaDesignToken()),
                            SelriTiaCompositionLocals.getLocalSelriTiaFontSizes().provides(getSelriTiaFontSizes()),
                            SelriTiaCompositionLocals.getLocalSelriTiaScreenPadding().provides(getSelriTiaScreenPadding()),
                            SelriTiaCompositionLocals.getLocalSelriTiaViewCornerRadius().provides(getSelriTiaViewCornerRadius())},
                            (Function2) ComposableLambdaKt.composableLambda($composer, -1245314810, true,
                                    new SelriTiaFragment$b$a(SelriTiaFragment.this)),
                            $composer,
                            56);
                }
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                content((Composer)p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            SelriTiaContent() {
                super(2);
            }
        }

        // Sets the content lambda on the view; composition starts only once the ComposeView is
        // attached to a window, which is when the theme getters first run.
        view.setContent((Function2)ComposableLambdaKt.composableLambdaInstance(461294662, true, new SelriTiaContent()));
        return view;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // Empties the arguments once the view exists, so a later onCreate that receives this
            // same Bundle finds no basic_info_extra and sends only Stop.
            arguments.clear();
        }
    }
}
