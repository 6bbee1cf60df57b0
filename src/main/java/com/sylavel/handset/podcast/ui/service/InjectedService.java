/*
 * Builds a Hilt service component for the service on demand and, when the service is created,
 * hands the service to that component's PodcastServiceCallback. getComponentManager creates the
 * manager once per instance behind a lock on a volatile field, and generatedComponent() always
 * goes through it. inject() runs from onCreate before the base Service setup, and the injected
 * flag stops a second call from delivering the service again.
 */
package com.sylavel.handset.podcast.ui.service;

import android.app.Service;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import app.podcast5.PodcastServiceCallback;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class InjectedService extends Service implements GeneratedComponentManager<Object> {
    private volatile ServiceComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    InjectedService() {
    }

    // Created lazily with double-checked locking
    public final ServiceComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object lockObject = this.lock;
            synchronized (lockObject) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Subclasses can override this to supply a different manager; it is called at most once per
     * instance through getComponentManager.
     */
    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((PodcastServiceCallback)this.generatedComponent()).onServiceReady((PodcastService)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }
}
