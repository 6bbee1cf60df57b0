/*
 * Reads AppConfig once at construction and keeps the enabled utilities from its news SDK settings,
 * as chosen by UtilityFilter.filterEnabled.
 */
package com.sylavel.handset.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.sylavel.api.config.ConfigFetcher;
import com.sylavel.api.config.model.Utility;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.config.NewsSdkConfig;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.lanlanix.UtilityFilter;

import kotlin.collections.CollectionsKt;

public final class UtilityViewModel extends ViewModel {

    private final Application application;
    private AppConfig appConfig;
    private List utilities;

    public UtilityViewModel(Application application) {
        super();
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        ConfigFetcher configFetcher = ConfigFetcher.getInstance(this.application);
        Object appConfig = configFetcher.getConfig(AppConfig.class);
        // A fetched config that is not an AppConfig is treated as absent.
        this.appConfig = appConfig instanceof AppConfig ?
                (AppConfig) appConfig: null;

        // Any null along the chain (config, newsSdk, its utilities, or the filter result) falls
        // through to an empty list, so getUtilities never returns null.
        List list;
        NewsSdkConfig newsSdk;
        if(this.appConfig != null) {
            newsSdk = this.appConfig.newsSdk;
            if(newsSdk != null) {
                List<Utility> rawUtilities = newsSdk.utilities;
                if (rawUtilities != null) {
                    list = UtilityFilter.filterEnabled(rawUtilities);
                    if (list != null) {
                        this.utilities = list;
                        return;
                    }
                }
            }
        }

        list = CollectionsKt.emptyList();
        this.utilities = list;
        return;
    }

    /**
     * Returns the list fixed at construction; config changes after that are not seen by this
     * ViewModel.
     */
    public final List getUtilities() {
        return this.utilities;
    }
}
