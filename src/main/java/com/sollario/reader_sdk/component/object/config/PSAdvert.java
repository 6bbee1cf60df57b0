/*
 * Serializable advert settings: ad unit, phone and tablet ad types, and flags for top bar, bottom
 * bar and in-reader close button ads.
 */
package com.sollario.reader_sdk.component.object.config;

import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.utilities.DeviceUtils;

import java.io.Serializable;

public class PSAdvert implements Serializable {

    public String adTypePhone;

    public String adTypeTablet;

    public String adUnit;

    public boolean showBottomBarAd;

    public boolean showCloseAdButtonInReader;

    public boolean showTopBarAd;

    /**
     * Returns adTypeTablet on tablets and adTypePhone otherwise; returns null while no
     * ReaderManagerInstance exists.
     */
    public String getAdType() {
        if (ReaderManagerInstance.getInstance() != null) {
            if (!DeviceUtils.isTablet(ReaderManagerInstance.getInstance().getApplicationContext())) {
                return adTypePhone;
            }
            return adTypeTablet;
        }
        return null;
    }

}
