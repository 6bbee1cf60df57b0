package com.sylavel.handset;

import android.annotation.SuppressLint;

import com.news.receipt.utils.SubscriptionStatusListener;
import com.sylavel.handset.fragment.GamesFragment;
import com.sylavel.handset.fragment.SectionFragment;
import com.sylavel.handset.fragment.SectionHolderFragment;

import injection.MainActivityCallbacks;

/**
 * Abstract with an empty body, so every interface listed here must be implemented by
 * BaseMainActivity or by a concrete subclass.
 */
@SuppressLint("RestrictedApi")
public abstract class MainActivity extends BaseMainActivity
    implements MainActivityCallbacks,
    SectionHolderFragment.SectionHolderCallback,
    SubscriptionStatusListener,
    SectionFragment.SectionListener,
    GamesFragment.GamesListener
 {
}
