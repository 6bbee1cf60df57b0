/*
 * Stores a menu's appearance and behaviour settings as public fields with plain getters and
 * setters, so both paths read the same values. Its only logic is getCachableImages, which asks the
 * overflow header item for its images. The numeric fields start at 0 and the flags at false until
 * set.
 */
package com.sollario.reader_sdk.component.object.config;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings("unused")
public class PSConfigMenuSettings implements Serializable {

    private static final String TAG = PSConfigMenuSettings.class.getSimpleName();

    /**
     * Colours are plain ints with no sentinel default, unlike the -999 background in
     * PSConfigItemState.
     */
    public int backgroundColor;
    public int dividerColor;
    public int menuHeight;
    public int menuWidth;
    /**
     * Kept as free text; nothing in this class checks its value.
     */
    public String originates;
    /**
     * The only field that feeds getCachableImages; null means the menu has no header images.
     */
    public IConfigItem overflowHeader;
    public boolean shouldBlockOutsideTouch;
    public boolean shouldRevealBackground;
    public int blockTouchBackgroundColour;
    public boolean exists;
    public boolean autoCloseOnItemClick;

    public PSConfigMenuSettings() {
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBlockTouchBackgroundColour() {
        return blockTouchBackgroundColour;
    }

    public void setBlockTouchBackgroundColour(int blockTouchBackgroundColour) {
        this.blockTouchBackgroundColour = blockTouchBackgroundColour;
    }

    /**
     * Returns an empty list when there is no overflow header or it yields null, and returns null
     * only after a reported failure, so null signals an error rather than an absence of images.
     */
    public ArrayList<String> getCachableImages() {
        try {
            ArrayList<String> images = new ArrayList<String>();
            if (getOverflowHeader() != null) {
                ArrayList<String> headers = getOverflowHeader().getCachableImages();
                if (headers != null) {
                    images.addAll(headers);
                }
            }
            images.trimToSize();
            return images;
        } catch (Throwable t){
            ContentException cE = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            cE.setInternalException(t);
            ReaderManager.reportError(cE);
        }
        return null;
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public int getMenuHeight() {
        return menuHeight;
    }

    public void setMenuHeight(int menuHeight) {
        this.menuHeight = menuHeight;
    }

    public int getMenuWidth() {
        return menuWidth;
    }

    public void setMenuWidth(int menuWidth) {
        this.menuWidth = menuWidth;
    }

    public String getOriginates() {
        return originates;
    }

    public void setOriginates(String originates) {
        this.originates = originates;
    }

    public IConfigItem getOverflowHeader() {
        return overflowHeader;
    }

    public void setOverflowHeader(IConfigItem overflowHeader) {
        this.overflowHeader = overflowHeader;
    }

    public boolean isShouldBlockOutsideTouch() {
        return shouldBlockOutsideTouch;
    }

    public void setShouldBlockOutsideTouch(boolean shouldBlockOutsideTouch) {
        this.shouldBlockOutsideTouch = shouldBlockOutsideTouch;
    }

    public boolean isShouldRevealBackground() {
        return shouldRevealBackground;
    }

    public void setShouldRevealBackground(boolean shouldRevealBackground) {
        this.shouldRevealBackground = shouldRevealBackground;
    }

    public boolean isExists() {
        return exists;
    }

    public void setExists(boolean exists) {
        this.exists = exists;
    }

    public boolean isAutoCloseOnItemClick() { return autoCloseOnItemClick; }

    public void setAutoCloseOnItemClick(boolean autoCloseOnItemClick) { this.autoCloseOnItemClick = autoCloseOnItemClick; }
}
