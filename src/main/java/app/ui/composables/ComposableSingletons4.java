/*
 * Holds one shared wrapped instance of each content lambda in the package. Each is built once, at
 * class initialization, by passing an int key, false and the lambda's INSTANCE to a1.c_2.c. For
 * every lambda class shown, the key equals the int that the lambda's render passes to o_2.Q.
 * Lambdas read these fields back through the getters while rendering, so the fields nest: three
 * outer fields each wrap AppTheme around a middle field, and that middle field draws
 * PreferenceBreachContent with a third field as its action content.
 */
package app.ui.composables;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons4 {
    /**
     * INSTANCE is created first. The getters are instance methods that read static fields, so
     * callers reach them through INSTANCE.
     */
    public static final ComposableSingletons4 INSTANCE = new ComposableSingletons4();
    /**
     * The fields are static and not final. Assigning one replaces what later getter calls return,
     * and so what any lambda reading it during render receives.
     */
    public static Function3 startTrialButton = a1.c_2.c(-456583988, false, StartTrialButtonLambda.INSTANCE);
    public static Function3 alreadySubscriberButton = a1.c_2.c(228579660, false, AlreadySubscriberButtonLambda.INSTANCE);
    public static Function3 addLocationButton = a1.c_2.c(-893672286, false, AddLocationButtonLambda.INSTANCE);
    public static Function3 subscribeButton = a1.c_2.c(-971578610, false, SubscribeButtonLambda.INSTANCE);
    public static Function3 setupNewsButton = a1.c_2.c(831762064, false, SetupNewsButtonLambda.INSTANCE);
    public static Function3 addLocationOutlinedButton = a1.c_2.c(1371552272, false, AddLocationOutlinedButtonLambda.INSTANCE);
    public static Function3 alreadySubscriberOutlinedButton = a1.c_2.c(-1693168535, false, ConnectAccountButtonContent.INSTANCE);
    public static Function3 subscribeOutlinedButton = a1.c_2.c(-2109739607, false, BreachActionsContent.INSTANCE);
    /**
     * toggleRowA wraps EmptyPreferenceMessage. toggleRowB wraps ToggleRowALambda, which itself
     * renders toggleRowA. The names are crossed, so go by the lambda class, not the field name.
     */
    public static Function2 toggleRowA = a1.c_2.c(217221624, false, EmptyPreferenceMessage.INSTANCE);
    public static Function2 toggleRowB = a1.c_2.c(708055644, false, ToggleRowALambda.INSTANCE);
    public static Function3 subscriberDialog = a1.c_2.c(370679400, false, SubscriberDialogLambda.INSTANCE);
    public static Function2 messageToggleA = a1.c_2.c(-1741702089, false, EmptyPreferenceMessageLambda.INSTANCE);
    /**
     * MessageToggleALambda wraps getMessageToggleA() in AppTheme, and that field's
     * EmptyPreferenceMessageLambda hands getSubscriberDialog() to PreferenceBreachContent, so
     * rendering this field reaches subscriberDialog two levels down.
     */
    public static Function2 messageToggleB = a1.c_2.c(-1567371621, false, MessageToggleALambda.INSTANCE);
    public static Function3 outlinedPanel = a1.c_2.c(422738786, false, OutlinedPanelLambda.INSTANCE);
    public static Function2 messageToggleC = a1.c_2.c(-1545267279, false, MessageLabelLambda.INSTANCE);
    /**
     * Same shape as messageToggleB: MessageToggleCLambda themes messageToggleC, whose
     * MessageLabelLambda draws PreferenceBreachContent with outlinedPanel as its action content.
     */
    public static Function2 messageToggleD = a1.c_2.c(-1054433259, false, MessageToggleCLambda.INSTANCE);
    public static Function3 panelPlain = a1.c_2.c(452818048, false, PanelPlainLambda.INSTANCE);
    public static Function2 messagePanel = a1.c_2.c(-26308015, false, MessagePanelLambda.INSTANCE);
    /**
     * Third chain: PanelToggleLambda themes messagePanel, whose MessagePanelLambda hands
     * panelPlain to PreferenceBreachContent.
     */
    public static Function2 panelToggle = a1.c_2.c(543714669, false, PanelToggleLambda.INSTANCE);

    public final Function3 getStartTrialButton() {
        return startTrialButton;
    }

    public final Function3 getSubscriberDialog() {
        return subscriberDialog;
    }

    public final Function2 getMessageToggleA() {
        return messageToggleA;
    }

    public final Function3 getOutlinedPanel() {
        return outlinedPanel;
    }

    public final Function2 getMessageToggleC() {
        return messageToggleC;
    }

    public final Function3 getPanelPlain() {
        return panelPlain;
    }

    public final Function2 getMessagePanel() {
        return messagePanel;
    }

    public final Function3 getAlreadySubscriberButton() {
        return alreadySubscriberButton;
    }

    public final Function3 getAddLocationButton() {
        return addLocationButton;
    }

    public final Function3 getSubscribeButton() {
        return subscribeButton;
    }

    public final Function3 getSetupNewsButton() {
        return setupNewsButton;
    }

    public final Function3 getAddLocationOutlinedButton() {
        return addLocationOutlinedButton;
    }

    public final Function3 getAlreadySubscriberOutlinedButton() {
        return alreadySubscriberOutlinedButton;
    }

    public final Function3 getSubscribeOutlinedButton() {
        return subscribeOutlinedButton;
    }

    public final Function2 getToggleRowA() {
        return toggleRowA;
    }
}
