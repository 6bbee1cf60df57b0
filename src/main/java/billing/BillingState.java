package billing;

/** What the billing manager knows of the account: whether it is subscribed, and to which plan. */
public final class BillingState {
    private final boolean subscribed;
    private final String planName;

    public BillingState(boolean subscribed, String planName) {
        this.subscribed = subscribed;
        this.planName = planName;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public String getPlanName() {
        return planName;
    }
}
