/*
 * Shows a roadblock screen whose heading, message, image and buttons depend on an integer
 * roadblock type and on whether BillingManager reports the plan named by R.string.essential. The
 * newInstance factories put the arguments, onCreate reads them, onCreateView picks one of two
 * binding classes by comparing a package-name string resource, and onViewCreated fills the fixed
 * texts and wires the clicks. Pricing text arrives later from SubscriptionViewModel's pricing
 * offers through bindPricing. A sticky ChannelInfo received over EventBus while the fragment is
 * registered is kept so that podcast tracking events can be sent from the button clicks.
 */
package com.sylavel.handset.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.ProductDetails;
import com.news.receipt.utils.ExtensionsKt;
import com.sylavel.api.config.ConfigManager;
import com.sylavel.handset.LoginActivity;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.podcast.model.ChannelInfo;
import com.sylavel.handset.subscription.MESubscribeActivity;
import com.sylavel.thedailytelegraph.R;

import podcast.ui.PodcastUtils;
import analytics.AudioAnalyticsTracker;
import billing.BillingManager;
import databinding.FragmentRoadblockBinding;
import databinding.FragmentRoadblockTelegraphBinding;
import app.imageload.ImageLoadingKt;
import app.podcast.PodcastMappersKt;
import subscriptions.SubscriptionViewModel;
import tracking.TrackingContext;
import app.ui.ViewUtils;
import utils.OfferUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoadblockFragment extends HiltRoadblockFragmentBase implements View.OnClickListener {

    private String title;
    private String url;
    /**
     * Zero means no drawable was given; onViewCreated then falls back to hiding the thumbnail when
     * there is no url either.
     */
    private int drawableRes = 0;
    private TextView primaryButton;
    private TextView secondaryButton;
    private TextView headingView;
    private TextView messageView;
    private TextView freeTrialLabel;
    /**
     * Read from the arguments in onCreate; it stays 0 when the fragment has no arguments, because
     * no other code sets it.
     */
    private int roadblockType;
    /**
     * Holds whichever of the two generated bindings onCreateView inflated, so refreshBinding can
     * push a new billing state into it later.
     */
    private ViewDataBinding binding;
    private AppConfig appConfig;
    public AudioAnalyticsTracker analyticsTracker;
    TrackingContext tracker;
    /**
     * Null until trackChannelInfo receives a sticky event; while it is null, the clicks send no
     * podcast tracking.
     */
    private ChannelInfo channelInfo;
    private SubscriptionViewModel viewModel;

    /**
     * Only opens the dialer with the number filled in and does not place the call; the
     * resolveActivity check skips startActivity when no installed app handles ACTION_DIAL, which
     * would otherwise throw.
     */
    private void dialNumber(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    /**
     * Picks the text for the first offer found, in this order: the phase from
     * OfferUtils.findBlackFridayOffer, formatted with its price and billing cycle count; then the
     * introductory phase of the offer details; otherwise null, which bindPricing reads as no
     * offer.
     */
    private String buildOfferMessage(List productDetailsList,
                                     List subscriptionOfferDetails) {
        ProductDetails.PricingPhase blackFridayOffer = OfferUtils.findBlackFridayOffer(productDetailsList, requireContext());
        if (blackFridayOffer != null) {
            return getString(R.string.black_friday_offer_roadblock,
                    blackFridayOffer.getFormattedPrice(),
                    blackFridayOffer.getBillingCycleCount());
        }
        // Null offer details skip the introductory lookup, so the method returns null.
        ProductDetails.PricingPhase introOffer = subscriptionOfferDetails != null ? ExtensionsKt.getIntroductoryOffer(subscriptionOfferDetails) : null;
        return introOffer != null ? getString(R.string.introductory_offer_roadblock, introOffer.getFormattedPrice()) : null;
    }


    /**
     * Only the type is stored, so onCreate reads a null title, a null url and a drawable of 0.
     */
    public static RoadblockFragment newInstance(int roadblockType) {
        RoadblockFragment fragment = new RoadblockFragment();
        Bundle args = new Bundle();
        args.putInt("roadblock_type", roadblockType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Always type 3; no url is stored, so onViewCreated uses the drawable branch for the
     * thumbnail.
     */
    public static RoadblockFragment newInstanceWithDrawable(String title, @DrawableRes int drawable) {
        RoadblockFragment fragment = new RoadblockFragment();
        Bundle args = new Bundle();
        args.putSerializable("title", title);
        args.putInt("roadblock_type", 3);
        args.putSerializable("drawable", drawable);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Always type 3; the drawable key is absent and reads as 0, and the url also feeds the
     * background image and the PRIMARY_IMAGE_URL extra of the subscribe screen.
     */
    public static RoadblockFragment newInstanceWithUrl(String title, String url) {
        RoadblockFragment fragment = new RoadblockFragment();
        Bundle args = new Bundle();
        args.putSerializable("title", title);
        args.putSerializable("url", url);
        args.putInt("roadblock_type", 3);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Observer for the pricing offers: it runs on each emission and rewrites both the free-trial
     * label and the message view.
     */
    private void bindPricing(List productDetailsList) {
        List subscriptionOfferDetails = OfferUtils.findOffers(productDetailsList, requireContext());


        String offerMessage = buildOfferMessage(productDetailsList, subscriptionOfferDetails);

        // The label shows the offer message first, else the free-trial subtitle when a trial
        // exists, else it is hidden; it is also hidden when no offer details were found.
        if (subscriptionOfferDetails != null) {
            boolean isFreeTrialAvailable = ExtensionsKt.isFreeTrialAvailable(subscriptionOfferDetails);

            if (offerMessage != null) {
                freeTrialLabel.setVisibility(View.VISIBLE);
                freeTrialLabel.setText(offerMessage);
            } else if (isFreeTrialAvailable) {
                freeTrialLabel.setVisibility(View.VISIBLE);
                freeTrialLabel.setText(R.string.breach_subscription_subtitle);
            } else {
                freeTrialLabel.setVisibility(View.GONE);
            }
        } else {
            freeTrialLabel.setVisibility(View.GONE);
        }

        String planName = BillingManager.getInstance().getPlanName();
        boolean isPremiumSubscriber = planName != null &&
                planName.equals(getString(R.string.essential));

        String priceString = "";

        // Users on the plan named by R.string.essential get the essential message for every type
        // from 0 to 6, whatever the offers are.
        if (isPremiumSubscriber) {
            if (roadblockType == 0 || roadblockType == 6 || roadblockType == 1 ||
                    roadblockType == 2 || roadblockType == 5 || roadblockType == 4 ||
                    roadblockType == 3) {
                priceString = getString(R.string.de_roadblock_essential_message);
            }
        } else if (subscriptionOfferDetails != null) {
            // When no offer message exists it falls back to the monthly price text, or to "" when
            // there is no monthly phase. With no offer and a monthly phase, a type 0 roadblock
            // reads "<de_roadblock_message> <billed monthly text>"; with neither, the message ends
            // in a bare space.
            if (offerMessage == null) {
                ProductDetails.PricingPhase monthlyPrice = ExtensionsKt.getMonthlyPrice(subscriptionOfferDetails);

                offerMessage = monthlyPrice != null ? getString(R.string.billed_monthly_template, monthlyPrice.getFormattedPrice()) : "";
            }
            if (roadblockType == 0 || roadblockType == 6 ||
                    roadblockType == 1 || roadblockType == 2 ||
                    roadblockType == 5 || roadblockType == 4) {
                priceString = getString(R.string.de_roadblock_message) + " " + offerMessage;
            } else if (roadblockType == 3) {
                priceString = getString(R.string.roadblock_article_message);
            }
        }
        // Any case that left priceString empty, such as no offer details for a non-essential user,
        // clears the message.
        messageView.setText(priceString);
    }

    private void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Public hook that rebinds the current billing state. It does nothing before onCreateView has
     * set the binding, or when the fragment has no context.
     */
    public void refreshBinding() {
        if (binding != null && getContext() != null) {
            if (binding instanceof FragmentRoadblockBinding) {
                ((FragmentRoadblockBinding) binding).setViewModel(BillingManager.getInstance(getContext()).getBillingState());
            } else if (binding instanceof FragmentRoadblockTelegraphBinding) {
                ((FragmentRoadblockTelegraphBinding) binding).setViewModel(BillingManager.getInstance(getContext()).getBillingState());
            }
        }
    }

    @Override
    public void onClick(View view) {
        // A click on button1 runs both the launch block and the type 6 tracking below before its
        // break.
        switch (view.getId()) {
            case R.id.button1: {
                // Every type except 2 opens MESubscribeActivity for result with request code 1,
                // passing the url, which may be null, and the section key "onboarding"; type 2
                // dials the number in R.string.rewards_custcare_number instead.
                if (roadblockType != 2) {
                    startActivityForResult(new Intent(requireContext(), MESubscribeActivity.class)
                            .putExtra("PRIMARY_IMAGE_URL", url)
                            .putExtra("section_key", "onboarding"), 1);
                } else {
                    dialNumber(getString(R.string.rewards_custcare_number));
                }
            }
            // Tracking needs a ChannelInfo, so a type 6 roadblock shown before any sticky event
            // arrived sends nothing.
            if (roadblockType == 6 && channelInfo != null) {
                PodcastUtils.INSTANCE.trackEpisodeEvent("audio_breach_more", channelInfo, -1);
                analyticsTracker.onConfigChanged("audio_breach_more", PodcastMappersKt.toPodcastListItem(channelInfo, -1));
            }
            break;

            case R.id.button2: {
                if (roadblockType != 2) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    // The login screen is started from the host activity, so its result goes to
                    // the activity's onActivityResult and not to this fragment's, unlike the
                    // subscribe screen.
                    getActivity().startActivityForResult(intent, 1);
                }
                if (roadblockType == 6 && channelInfo != null) {
                    PodcastUtils.INSTANCE.trackEpisodeEvent("audio_breach_login", channelInfo, -1);
                    analyticsTracker.onConfigChanged("audio_breach_login", PodcastMappersKt.toPodcastListItem(channelInfo, -1));
                }
            }
            break;
            // Opens the breach FAQ URL from the AppConfig loaded in onCreate.
            case R.id.faq: {
                openUrl(appConfig.getBreachFAQ());
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The drawable is read with getInt even though the factory stored it with putSerializable;
        // the Bundle holds the same boxed Integer, so the read still works.
        if (getArguments() != null) {
            title = (String) getArguments().getSerializable("title");
            url = (String) getArguments().getSerializable("url");
            drawableRes = getArguments().getInt("drawable");
            roadblockType = getArguments().getInt("roadblock_type");
        }
        appConfig = (AppConfig) ConfigManager.getInstance(getActivity()).getConfigOrLoad(AppConfig.class);
        // Registering here and unregistering in onDestroy keeps one EventBus registration for the
        // fragment's whole life; because the subscriber is sticky, any ChannelInfo already posted
        // is delivered during this call.
        EventBus.getDefault().register(this);
        // Scoped to this fragment, so the same SubscriptionViewModel survives configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String packageName = getString(R.string.com_sylavel_thedailytelegraph);
        // Both branches do the same work on a different generated binding, so both layouts must
        // give articleThumbnail and the ids used in onViewCreated.
        if ("com.sylavel.thedailytelegraph".equals(packageName)) {
            FragmentRoadblockTelegraphBinding fragmentRoadblockBinding = FragmentRoadblockTelegraphBinding.inflate(inflater, container, false);
            fragmentRoadblockBinding.setViewModel(BillingManager.getInstance(getContext()).getBillingState());
            ViewUtils.setup(fragmentRoadblockBinding.articleThumbnail);
            this.binding = fragmentRoadblockBinding;
        } else {
            FragmentRoadblockBinding fragmentRoadblockBinding = FragmentRoadblockBinding.inflate(inflater, container, false);
            fragmentRoadblockBinding.setViewModel(BillingManager.getInstance(getContext()).getBillingState());
            ViewUtils.setup(fragmentRoadblockBinding.articleThumbnail);
            this.binding = fragmentRoadblockBinding;
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        headingView = view.findViewById(R.id.roadblock_heading);
        messageView = view.findViewById(R.id.roadblock_msg);
        primaryButton = view.findViewById(R.id.button1);
        secondaryButton = view.findViewById(R.id.button2);
        freeTrialLabel = view.findViewById(R.id.free_trial_label);
        TextView articleTitle = view.findViewById(R.id.article_title);

        // The title is parsed as HTML; a null title stays null and leaves the text empty.
        articleTitle.setText(title != null ? HtmlCompat.fromHtml(title, 0) : title);
        // A non-empty url takes precedence over a drawable, and the thumbnail is hidden when
        // neither exists.
        if (url != null && !TextUtils.isEmpty(url)) {
            ImageLoadingKt.loadImage((AppCompatImageView) view.findViewById(R.id.article_thumbnail), url);
        } else if (drawableRes != 0) {
            AppCompatImageView imageView = view.findViewById(R.id.article_thumbnail);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), drawableRes));
        } else {
            view.findViewById(R.id.article_thumbnail).setVisibility(View.GONE);
        }

        String planName = BillingManager.getInstance().getPlanName();
        boolean isPremiumSubscriber = planName != null &&
                planName.equals(getString(R.string.essential));

        String stringRes = "";
        // Essential-plan users see the essential heading for types 0 to 6, with the subscription
        // card and content points made INVISIBLE, which keeps their space in the layout; types
        // outside 0 to 6 get an empty heading.
        if (isPremiumSubscriber) {
            if (roadblockType == 0 || roadblockType == 1 || roadblockType == 4 || roadblockType == 5 || roadblockType == 6 || roadblockType == 2) {
                stringRes = getString(R.string.roadblock_dpe_essential);
            } else if (roadblockType == 3) {
                stringRes = getString(R.string.roadblock_dpe_essential);
            }

            view.findViewById(R.id.breach_subscription_card).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.breach_content_point_container).setVisibility(View.INVISIBLE);

        } else {
            if (roadblockType == 0 || roadblockType == 1 || roadblockType == 4 || roadblockType == 5 || roadblockType == 6 || roadblockType == 2) {
                stringRes = getString(R.string.roadblock_dpe_premium);
            } else if (roadblockType == 3) {
                stringRes = getString(R.string.roadblock_article_title);
            }
        }
        headingView.setText(stringRes);

        // Type 3 hides the content points, then the layout chosen for the package compared below
        // shows them again and hides the message view; a non-empty url also fills the background
        // image.
        if (roadblockType == 3 && roadblockType != 5) {
            view.findViewById(R.id.breach_content_point_container).setVisibility(View.GONE);
            String packageName = getString(R.string.com_sylavel_thedailytelegraph);
            if ("com.sylavel.thedailytelegraph".equals(packageName)) {
                messageView.setVisibility(View.GONE);
                view.findViewById(R.id.breach_content_point_container).setVisibility(View.VISIBLE);
            }
            if (this.url != null && !TextUtils.isEmpty(url)) {
                ImageLoadingKt.loadImage((AppCompatImageView) view.findViewById(R.id.imageview_background), url);
            }
        } else {
            view.findViewById(R.id.article_card).setVisibility(View.GONE);
            // Converts 25dp to pixels for the current screen, for example 50px at a density of
            // 2.0. The new params are LinearLayout ones, so they fit only while the heading sits
            // inside a LinearLayout.
            int margin = (int) TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics());

            LinearLayout.LayoutParams paddingParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            paddingParams.setMargins(margin, margin, margin, 0);
            headingView.setLayoutParams(paddingParams);
        }

        // Type 2 keeps only the primary button, now labeled to call, which matches the dialing
        // branch in onClick.
        if (roadblockType == 2) {
            secondaryButton.setVisibility(View.GONE);
            primaryButton.setText(R.string.roadblock_callus);
        }

        primaryButton.setOnClickListener(this);
        secondaryButton.setOnClickListener(this);
        view.findViewById(R.id.faq).setOnClickListener(this);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so bindPricing never touches views from a view that is gone.
        viewModel.getPricingOffers().observe(getViewLifecycleOwner(), this::bindPricing);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN, priority = 1)
    public void trackChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
        // clear the sticky event
        ChannelInfo stickyEvent = EventBus.getDefault().getStickyEvent(ChannelInfo.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }
}
