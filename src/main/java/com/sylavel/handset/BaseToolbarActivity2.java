/*
 * Base for screens that share a fragment-container layout with its own toolbar. onCreate inflates
 * that layout through a lazy binding and installs its toolbar as the action bar with an up arrow.
 * Pressing the up arrow is sent to the back-press dispatcher.
 */
package com.sylavel.handset;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import app.push.BaseActivity;
import app.databinding.FragmentContainerBinding;

public abstract class BaseToolbarActivity2 extends BaseActivity {

    /**
     * Kotlin lazy: BindingInflater runs on the first getBinding call, and every later call returns
     * that same binding.
     */
    private final kotlin.Lazy binding = kotlin.LazyKt.lazy(new BindingInflater());

    final class BindingInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        BindingInflater() {
            super(0);
        }

        @Override
        public final FragmentContainerBinding invoke() {
            return FragmentContainerBinding.inflate(getLayoutInflater());
        }
    }

    private FragmentContainerBinding getBinding() {
        return (FragmentContainerBinding) binding.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRootLayout());
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // Going through the dispatcher lets enabled back callbacks handle up first. The super
            // result is still returned for every item, home included.
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
