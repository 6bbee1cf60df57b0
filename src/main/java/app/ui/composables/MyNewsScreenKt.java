/*
 * Composable entry that reads the current MyNewsUiState from the view model's UI state flow,
 * builds seven no-argument callbacks and passes the state, the callbacks and the FragmentManager
 * to MyNewsContentKt.MyNewsContent. Six callbacks open an activity through
 * SectionUtilsKt.openClassActivity, using the Context read from the composition. The seventh calls
 * resetPreferenceState on the view model. After drawing, it registers a lambda with the composer's
 * scope that calls ShowMyNewsScreen again with the same view model and FragmentManager.
 */
package app.ui.composables;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.FragmentManager;

import com.sylavel.handset.LoginActivity;
import com.sylavel.handset.MyLocalEditActivity;
import com.sylavel.handset.MyNewsEditActivity;
import com.sylavel.handset.subscription.MEConnectActivity;
import com.sylavel.handset.subscription.MESubscribeActivity;
import com.sylavel.handset.ui.states.MyNewsUiState;
import com.sylavel.handset.utils.SectionUtilsKt;
import com.sylavel.handset.viewmodel.MyNewsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import s0.h2_2;
import s0.l_2;
import s0.o_2;
import s0.t2_2;
import kotlin.Unit;

public abstract class MyNewsScreenKt {
    /**
     * Both objects are required: the null checks throw before composer.j is reached, so nothing is
     * started on the composer when an argument is null.
     */
    public static final void ShowMyNewsScreen(final MyNewsViewModel myNewsViewModel, final FragmentManager fragmentManager, l_2 composer, final int i) {
        Intrinsics.checkNotNullParameter(myNewsViewModel, "myNewsViewModel");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        // From here on, the body uses screenComposer rather than composer, and the restart scope
        // is read from it; the key -888558231 is the same value given to o_2.Q.
        l_2 screenComposer = composer.j(-888558231);
        if (o_2.H()) {
            o_2.Q(-888558231, i, -1, "com.sylavel.handset.ui.composables.MyNewsScreen (MyNewsScreen.kt:16)");
        }
        // The six activity-launching callbacks capture this Context, so they launch from the
        // Context read in this composition pass.
        final Context context = (Context) screenComposer.X(AndroidCompositionLocals_androidKt.g());
        // Reading getValue() on the lifecycle-aware state makes this composition depend on it, so
        // each new MyNewsUiState emitted by getUiState() leads to a recomposition with the latest
        // value.
        MyNewsUiState myNewsUiState = (MyNewsUiState) androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(myNewsViewModel.getUiState(), (androidx.lifecycle.LifecycleOwner) null, null, null, screenComposer, 8, 7).getValue();
        // Bound reference to the view model's resetPreferenceState (the connect page's "no thanks").
        final class ConnectAccountDenialAction extends FunctionReferenceImpl implements Function0 {
            ConnectAccountDenialAction(Object receiver) {
                // super receives the arity, the bound receiver, the owner class, the name and the
                // JVM signature; callReceiver then calls resetPreferenceState directly on the
                // captured view model.
                super(0, receiver, MyNewsViewModel.class, "resetPreferenceState", "resetPreferenceState()V", 0);
            }

            @Override
            public Object invoke() {
                callReceiver();
                return Unit.INSTANCE;
            }

            public final void callReceiver() {
                ((MyNewsViewModel) this.receiver).resetPreferenceState();
            }
        }
        final ConnectAccountDenialAction connectAccountDenialAction = new ConnectAccountDenialAction(myNewsViewModel);
        // editMyNewsAction and openMyNewsEditAction both open MyNewsEditActivity; they are
        // separate objects because they fill separate parameters of MyNewsContent.
        final class EditMyNewsAction extends Lambda implements Function0 {
            EditMyNewsAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                launch();
                return Unit.INSTANCE;
            }

            public final void launch() {
                SectionUtilsKt.openClassActivity(context, Reflection.getOrCreateKotlinClass(MyNewsEditActivity.class));
            }
        }
        Function0 editMyNewsAction = new EditMyNewsAction();
        // Every remaining Lambda subclass has the same shape: invoke calls launch and returns
        // Unit, and only the activity class passed to openClassActivity changes.
        final class OpenLoginAction extends Lambda implements Function0 {
            OpenLoginAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                launch();
                return Unit.INSTANCE;
            }

            public final void launch() {
                SectionUtilsKt.openClassActivity(context, Reflection.getOrCreateKotlinClass(LoginActivity.class));
            }
        }
        Function0 openLoginAction = new OpenLoginAction();
        final class OpenSubscribeAction extends Lambda implements Function0 {
            OpenSubscribeAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                launch();
                return Unit.INSTANCE;
            }

            public final void launch() {
                SectionUtilsKt.openClassActivity(context, Reflection.getOrCreateKotlinClass(MESubscribeActivity.class));
            }
        }
        Function0 openSubscribeAction = new OpenSubscribeAction();
        final class OpenMyNewsEditAction extends Lambda implements Function0 {
            OpenMyNewsEditAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                launch();
                return Unit.INSTANCE;
            }

            public final void launch() {
                SectionUtilsKt.openClassActivity(context, Reflection.getOrCreateKotlinClass(MyNewsEditActivity.class));
            }
        }
        Function0 openMyNewsEditAction = new OpenMyNewsEditAction();
        final class OpenMyLocalEditAction extends Lambda implements Function0 {
            OpenMyLocalEditAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                launch();
                return Unit.INSTANCE;
            }

            public final void launch() {
                SectionUtilsKt.openClassActivity(context, Reflection.getOrCreateKotlinClass(MyLocalEditActivity.class));
            }
        }
        Function0 openMyLocalEditAction = new OpenMyLocalEditAction();
        final class OpenConnectAction extends Lambda implements Function0 {
            OpenConnectAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                launch();
                return Unit.INSTANCE;
            }

            public final void launch() {
                SectionUtilsKt.openClassActivity(context, Reflection.getOrCreateKotlinClass(MEConnectActivity.class));
            }
        }
        Function0 openConnectAction = new OpenConnectAction();
        // Argument order must match MyNewsContentKt.MyNewsContent's parameter order, since several
        // lambdas share the type Function0.
        MyNewsContentKt.MyNewsContent(myNewsUiState, editMyNewsAction, openLoginAction, openSubscribeAction, openMyNewsEditAction, openMyLocalEditAction, openConnectAction, connectAccountDenialAction, fragmentManager, screenComposer, 134217728);
        // o_2.P mirrors the earlier o_2.Q and sits under the same o_2.H() check.
        if (o_2.H()) {
            o_2.P();
        }
        // Registers a restart so the screen recomposes with the same arguments.
        t2_2 scope = screenComposer.o();
        // If screenComposer.o() returns null, nothing is registered and the method simply ends.
        if (scope != null) {
            final class RestartMyNewsScreen extends Lambda implements Function2 {
                RestartMyNewsScreen() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((l_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(l_2 composer2, int i2) {
                    // The int passed on is i with its lowest bit set, then given to h2_2.a; for
                    // example, i = 0 becomes 0 | 1 = 1 before that call. The captured
                    // myNewsViewModel and fragmentManager are reused, while composer2 comes from
                    // whoever invokes the lambda.
                    MyNewsScreenKt.ShowMyNewsScreen(myNewsViewModel, fragmentManager, composer2, h2_2.a(i | 1));
                }
            }
            scope.a(new RestartMyNewsScreen());
        }
    }
}
