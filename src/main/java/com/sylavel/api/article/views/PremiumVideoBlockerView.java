/*
 * Constraint layout that inflates its blocker layout into itself. bindModel then shows a model's
 * title and duration and routes the subscribe and login button clicks to that model's callbacks.
 */
package com.sylavel.api.article.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.weather.views.PremiumVideoBlockerBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumVideoBlockerView extends ConstraintLayout {

    private PremiumVideoBlockerBinding binding;

    public PremiumVideoBlockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToParent true, the inflated layout becomes this view's children.
        PremiumVideoBlockerBinding binding = PremiumVideoBlockerBinding.inflate(
                LayoutInflater.from(context), this, true
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;
    }

    private static final void onSubscribeClick(PremiumVideoBlockerModel model, View it) {
        Intrinsics.checkNotNullParameter(model, "$model");
        Function0<?> invokeAction = model.getSubscribeCallback();
        // When no callback is supplied, the click does nothing.
        if (invokeAction == null) return;
        invokeAction.invoke();
    }

    private static final void onLoginClick(PremiumVideoBlockerModel model, View it) {
        Intrinsics.checkNotNullParameter(model, "$model");
        Function0<?> invokeAction = model.getLoginCallback();
        if (invokeAction == null) return;
        invokeAction.invoke();
    }

    public final void bindModel(PremiumVideoBlockerModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        PremiumVideoBlockerBinding binding = this.binding;
        binding.titleText.setText(model.getTitle());
        binding.durationText.setText(model.getVideoDuration());
        // Each call replaces both listeners, and the lambdas capture the given model, so clicks
        // always act on the most recently bound model.
        binding.subscribeButton.setOnClickListener(it -> onSubscribeClick(model, it));
        binding.loginButton.setOnClickListener(it -> onLoginClick(model, it));
    }
}
