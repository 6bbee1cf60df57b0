package billing;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.ProductDetails;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the app's billing manager, which fronts the app store's billing service (not rebuilt):
 * it answers unpaid. The account has no subscription and no plan, and the store lists no products, so
 * the paywall shows its plain offer and a purchase never completes.
 */
public final class BillingManager {
    private static BillingManager instance;

    private final BillingState billingState = new BillingState(false, null);
    private final MutableLiveData<List<ProductDetails>> productDetails =
            new MutableLiveData<>(Collections.<ProductDetails>emptyList());

    private BillingManager() {
    }

    public static synchronized BillingManager getInstance(Context context) {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    public static BillingManager getInstance() {
        return getInstance(null);
    }

    /** The subscribed plan's name, or null without a subscription. */
    public String getPlanName() {
        return billingState.getPlanName();
    }

    public BillingState getBillingState() {
        return billingState;
    }

    /** The store's subscription products with their offers. */
    public LiveData<List<ProductDetails>> getProductDetails() {
        return productDetails;
    }

    /** The signed-in user's profile (the connect screen's account), null while nobody is signed in. */
    public com.sylavel.au.newsauthapi.auth.pojo.NewsAuProfile getProfile() {
        return lq.AuthManager.getSharedInstance().getProfile();
    }

    /** Starts renewing the signed-in session's credentials; a failed renewal keeps the stored ones. */
    public void refreshCredentials(android.app.Activity activity) {
        lq.AuthManager.getSharedInstance().fetchCredentials();
    }

    /** The signed-in session's token (the rewards page's cookie), null while nobody is signed in. */
    public String getToken() {
        return lq.AuthManager.getSharedInstance().getSessionToken();
    }

    /** Whether somebody is signed in to the app's session (the About page offers account deletion then). */
    public boolean isLoggedIn() {
        return lq.AuthManager.getSharedInstance().isLoggedIn();
    }

    /** Signs the user out of the app's session. */
    public void logout(Context context) {
        lq.AuthManager.getSharedInstance().logout(context);
    }
}
