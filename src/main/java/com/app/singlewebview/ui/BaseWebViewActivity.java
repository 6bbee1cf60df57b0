package com.app.singlewebview.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import uy.a_2;
import uy.g_2;

public abstract class BaseWebViewActivity extends AppCompatActivity implements wy.c_2 {


    /**
     * Volatile so double-checked locking publishes a fully built manager to other threads.
     */
    private volatile a_2 componentManager;

    private final Object lock = new Object();

    private g_2 viewModelManager;

    private boolean injected = false;

    BaseWebViewActivity() {
        // Registered in the constructor so injection happens before onCreate runs and before any
        // injected field is read.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context p1) {
                inject();
            }
        });
    }

    private void initViewModelManager() {
        // View-model support is set up only when the application implements wy.b_2; otherwise
        // viewModelManager stays null.
        if (getApplication() instanceof wy.b_2) {
            viewModelManager = getComponentManager().b();
            // Creation extras are applied only when the manager reports it needs them.
            if(viewModelManager.b()) {
                viewModelManager.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be built by the component.
        return ty.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected a_2 createComponentManager() {
        return new a_2(this);
    }

    protected void inject() {
        // The context listener may fire more than once, so the flag keeps injection to a single
        // pass.
        if (!injected) {
            injected = true;
            ((WebViewActivityInjector) generatedComponent()).inject((WebViewActivity) wy.e_2.a(this));
        }
    }

    // OVERRIDES

    @Override
    protected void onCreate(Bundle p1) {
        super.onCreate(p1);
        initViewModelManager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application check in initViewModelManager failed.
        if (viewModelManager != null) {
            viewModelManager.a();
        }
    }
}
