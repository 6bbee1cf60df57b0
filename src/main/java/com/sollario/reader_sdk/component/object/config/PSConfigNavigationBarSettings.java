/*
 * Holds navigation-bar settings as a serializable bean, with public fields and matching getters
 * and setters, plus one method that gathers image references for caching. getCachableImages asks
 * the toolbar toggle item, when one is set, for its own cacheable images and copies them into a
 * new list. Any throwable along the way is wrapped in a ContentException tagged with TAG and
 * passed to ReaderManager.reportError, and the method then returns null.
 */
package com.sollario.reader_sdk.component.object.config;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.navigation.PSNavigationBarView;
import com.sollario.reader_sdk.component.object.content.ContentException;

import java.io.Serializable;
import java.util.ArrayList;

public class PSConfigNavigationBarSettings implements Serializable {
    /**
     * Passed to ContentException so that reported errors name this class.
     */
    private static final String TAG = "PSConfigNavigationBarSettings";
    /**
     * Public like the other fields, so callers can bypass the getter and setter.
     */
    public IConfigItem toolbarToggle;

    public IConfigItem getToolbarToggle() {
        return toolbarToggle;
    }

    public void setToolbarToggle(IConfigItem toolbarToggle) {
        this.toolbarToggle = toolbarToggle;
    }

    /**
     * Defaults hold until a setter runs: header true, no shadow, corner radius 0.
     */
    public boolean isHeader = true;
    public boolean requiresShadow = false;
    public int bkgCornerRadius = 0;
    public int backgroundColor;
    public PSRadiusStyle radiusStyle;
    public boolean showsOnLaunch;
    public boolean exists;
    public PSConfigTabBarSettings tabBarSettings;
    /**
     * Starts as KINETIC instead of null, so readers get a hide type even when none was configured.
     */
    public PSNavigationBarView.NavBar_HideType navBarHideType = PSNavigationBarView.NavBar_HideType.KINETIC;

    public boolean isExists() {
        return exists;
    }

    public void setExists(boolean exists) {
        this.exists = exists;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public boolean isRequiresShadow() {
        return requiresShadow;
    }

    public void setRequiresShadow(boolean requiresShadow) {
        this.requiresShadow = requiresShadow;
    }

    public int getBkgCornerRadius() {
        return bkgCornerRadius;
    }

    public void setBkgCornerRadius(int bkgCornerRadius) {
        this.bkgCornerRadius = bkgCornerRadius;
    }

    public PSRadiusStyle getRadiusStyle() {
        return radiusStyle;
    }

    public void setRadiusStyle(PSRadiusStyle radiusStyle) {
        this.radiusStyle = radiusStyle;
    }

    public boolean isShowsOnLaunch() {
        return showsOnLaunch;
    }

    public void setShowsOnLaunch(boolean showsOnLaunch) {
        this.showsOnLaunch = showsOnLaunch;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public PSConfigTabBarSettings getTabBarSettings() {
        return tabBarSettings;
    }

    public void setTabBarSettings(PSConfigTabBarSettings tabBarSettings) {
        this.tabBarSettings = tabBarSettings;
    }


    /**
     * Returns an empty list, not null, when no toggle is set or the toggle reports null. Null
     * comes back only after an error has been reported, so callers must handle both.
     */
    public ArrayList<String> getCachableImages() {
        try {
            ArrayList<String> imagesList = new ArrayList<>();
            if(getToolbarToggle() != null) {
                ArrayList<String> toggleImages = getToolbarToggle().getCachableImages();
                if (toggleImages != null) {
                    imagesList.addAll(toggleImages);
                }
            }
            // Shrinks the backing array to the element count, for example to size 0 when nothing
            // was added.
            imagesList.trimToSize();
            return imagesList;
        } catch (Throwable t) {
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(t);
            ReaderManager.reportError(ex);
            return null;
        }
    }
}
