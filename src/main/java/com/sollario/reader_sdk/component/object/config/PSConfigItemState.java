/*
 * Holds the display and behaviour settings of one configurable reader item, and is serializable so
 * it can travel with its parent config. Its two static helpers turn an orientation setting given
 * as text into a DisplayOrientationOption, and tell whether a rotation affects an item. isEnabled
 * checks the current orientation against the phone or tablet option before it falls back to the
 * enabled flag. The copy constructor, clone and equals each walk the same full field list, so a
 * new field must be added to all three or copies and comparisons will ignore it. Failures inside
 * methods are passed to ReaderManager.reportError and replaced by a fallback result.
 */
package com.sollario.reader_sdk.component.object.config;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.utilities.DeviceUtils;

import java.io.Serializable;
import java.util.Objects;

@SuppressWarnings("unused")
public class PSConfigItemState implements Serializable {

    private static final String TAG = PSConfigItemState.class.getSimpleName();

    public enum ITEM_STATE{
        DEFAULT,
        ACTIVE,
        INACTIVE,
        REMOVED
    }

    /**
     * Which orientations an item may show in. BOTH is the default for both device kinds and the
     * fallback of getDisplayOrientationOption. NEITHER makes isEnabled false in every orientation.
     */
    public enum DisplayOrientationOption{
        BOTH,
        NEITHER,
        LANDSCAPEONLY,
        PORTRAITONLY
    }

    /**
     * Starts at -999 rather than 0; the copy constructor, clone and equals treat it like any other
     * int.
     */
    public int backgroundColor = -999;
    public boolean enabled;
    public String font;
    /**
     * Like heightPercentage, priority, size and minWidth, this starts at -1 until it is
     * configured.
     */
    public int fontSize = -1;
    public int fontStyle = Typeface.NORMAL;//0 - Normal 1 - Bold 2 - Italic 3 - Bold Italic
    public boolean hidden;
    public int textColor;
    public int tintColor;
    public String url;
    public int heightPercentage = -1;
    public boolean isSquare;
    public String label;
    public boolean overflow;
    /**
     * Defaults to true, unlike the other boolean flags, which start false.
     */
    public boolean clickable = true;
    /**
     * Each device kind has its own option; isEnabled and hasDisplayChanged use phoneDOO when
     * DeviceUtils.isPhone is true and this field otherwise.
     */
    public DisplayOrientationOption tabletDOO = DisplayOrientationOption.BOTH;
    public DisplayOrientationOption phoneDOO = DisplayOrientationOption.BOTH;
    /**
     * Shared by reference in the copy constructor but deep-copied by clone, so edits to a copy's
     * action reach the source only in the first case.
     */
    public PSConfigAction action;
    public int priority = -1;
    public int size = -1;
    public int minWidth = -1;
    //Used for text align
    public String mTextAlignment;
    public int mMarginLeft = 0;
    public int mMarginRight = 0;
    public int mMarginTop = 0;
    public int mMarginBottom = 0;

    public PSConfigItemState() {
    }

    /**
     * Copies every field one to one; action is the only mutable reference and is shared with the
     * source, so use clone() when the copy needs its own action.
     */
    public PSConfigItemState(PSConfigItemState source) {
        this.enabled = source.enabled;
        this.url = source.url;
        this.tintColor = source.tintColor;
        this.textColor = source.textColor;
        this.backgroundColor = source.backgroundColor;
        this.heightPercentage = source.heightPercentage;
        this.isSquare = source.isSquare;
        this.label = source.label;
        this.font = source.font;
        this.fontSize = source.fontSize;
        this.fontStyle = source.fontStyle;
        this.priority = source.priority;
        this.overflow = source.overflow;
        this.hidden = source.hidden;
        this.clickable = source.clickable;
        this.tabletDOO = source.tabletDOO;
        this.phoneDOO = source.phoneDOO;
        this.action = source.action;
        this.size = source.size;
        this.minWidth = source.minWidth;
        this.mTextAlignment = source.mTextAlignment;
        this.mMarginLeft = source.mMarginLeft;
        this.mMarginRight = source.mMarginRight;
        this.mMarginTop = source.mMarginTop;
        this.mMarginBottom = source.mMarginBottom;
    }

    /**
     * Matches the text case-insensitively, e.g. "PortraitOnly" gives PORTRAITONLY. Null, empty,
     * "both" or any unrecognised text yields BOTH, and a thrown error is reported and also yields
     * BOTH.
     */
    public static DisplayOrientationOption getDisplayOrientationOption(String pSDisplayOrientation){
        try {
            if(!TextUtils.isEmpty(pSDisplayOrientation)){
                if(pSDisplayOrientation.equalsIgnoreCase("neither")){
                    return DisplayOrientationOption.NEITHER;
                }else if(pSDisplayOrientation.equalsIgnoreCase("portraitonly")){
                    return DisplayOrientationOption.PORTRAITONLY;
                }else if(pSDisplayOrientation.equalsIgnoreCase("landscapeonly")){
                    return DisplayOrientationOption.LANDSCAPEONLY;
                }
            }
        } catch (Throwable t){
            ContentException cE = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            cE.setInternalException(t);
            ReaderManager.reportError(cE);
        }
        return DisplayOrientationOption.BOTH;
    }

    /**
     * Returns true only when the current orientation differs from lastKnownOrientation and this
     * device kind's option is LANDSCAPEONLY or PORTRAITONLY, because only those options make
     * isEnabled depend on rotation. Example: last known portrait, now landscape, on a phone with
     * phoneDOO LANDSCAPEONLY gives true; with BOTH or NEITHER it gives false. An unchanged
     * orientation, or an error such as a null context, gives false.
     */
    public static boolean hasDisplayChanged(Context context, int lastKnownOrientation, PSConfigItemState displaySettings){
        try {
            int orientation = context.getResources().getConfiguration().orientation;
            if(orientation != lastKnownOrientation){
                //Orientation has changed, lets see if it WILL affect this item!
                DisplayOrientationOption doo = displaySettings.tabletDOO;
                if (DeviceUtils.isPhone(context)) {
                    doo = displaySettings.phoneDOO;
                }
                //DisplayOrientationOption (Default = Both, NEITHER/LANDSCAPEONLY/PORTRAITONLY)
                return doo == DisplayOrientationOption.LANDSCAPEONLY || doo == DisplayOrientationOption.PORTRAITONLY;
            }
        } catch (Throwable t) {
            ContentException cE = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            cE.setInternalException(t);
            ReaderManager.reportError(cE);
        }
        return false;
    }

    /**
     * Builds a fresh instance field by field and deep-copies action through its own clone. Returns
     * null only if something throws, after reporting the error.
     */
    @Override
    public PSConfigItemState clone() {
        try {
            PSConfigItemState clonedState = new PSConfigItemState();
            if(action != null){
                clonedState.action = action.clone();
            }else{
                clonedState.action = null;
            }
            clonedState.backgroundColor = backgroundColor;
            clonedState.enabled = enabled;
            clonedState.font = font;
            clonedState.fontSize = fontSize;
            clonedState.fontStyle = fontStyle;
            clonedState.heightPercentage = heightPercentage;
            clonedState.isSquare = isSquare;
            clonedState.label = label;
            clonedState.overflow = overflow;
            clonedState.hidden = hidden;
            clonedState.clickable = clickable;
            clonedState.tabletDOO = tabletDOO;
            clonedState.phoneDOO = phoneDOO;
            clonedState.priority = priority;
            clonedState.size = size;
            clonedState.minWidth = minWidth;
            clonedState.textColor = textColor;
            clonedState.tintColor = tintColor;
            clonedState.url = url;
            clonedState.mTextAlignment = mTextAlignment;
            clonedState.mMarginLeft = mMarginLeft;
            clonedState.mMarginRight = mMarginRight;
            clonedState.mMarginTop = mMarginTop;
            clonedState.mMarginBottom = mMarginBottom;
            return clonedState;
        } catch (Throwable t) {
            ContentException cE = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            cE.setInternalException(t);
            ReaderManager.reportError(cE);
        }
        return null;
    }

    /**
     * Two states are equal when their classes match exactly and all fields match, with action
     * compared by its own equals and primitives boxed for Objects.equals. If a comparison throws,
     * the error is reported and identity comparison decides.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        try {
            if (getClass() != obj.getClass()) {
                return false;
            } else {
                final PSConfigItemState other = (PSConfigItemState) obj;
                if (Objects.equals(other.action, this.action)
                        && Objects.equals(other.backgroundColor, this.backgroundColor)
                        && Objects.equals(other.enabled, this.enabled)
                        && Objects.equals(other.font, this.font)
                        && Objects.equals(other.fontSize, this.fontSize)
                        && Objects.equals(other.fontStyle, this.fontStyle)
                        && Objects.equals(other.heightPercentage, this.heightPercentage)
                        && Objects.equals(other.isSquare, this.isSquare)
                        && Objects.equals(other.label, this.label)
                        && Objects.equals(other.overflow, this.overflow)
                        && Objects.equals(other.hidden, this.hidden)
                        && Objects.equals(other.clickable, this.clickable)
                        && Objects.equals(other.tabletDOO, this.tabletDOO)
                        && Objects.equals(other.phoneDOO, this.phoneDOO)
                        && Objects.equals(other.priority, this.priority)
                        && Objects.equals(other.size, this.size)
                        && Objects.equals(other.minWidth, this.minWidth)
                        && Objects.equals(other.textColor, this.textColor)
                        && Objects.equals(other.tintColor, this.tintColor)
                        && Objects.equals(other.url, this.url)
                        && Objects.equals(other.mTextAlignment, this.mTextAlignment)
                        && Objects.equals(other.mMarginLeft, this.mMarginLeft)
                        && Objects.equals(other.mMarginRight, this.mMarginRight)
                        && Objects.equals(other.mMarginTop, this.mMarginTop)
                        && Objects.equals(other.mMarginBottom, this.mMarginBottom)
                ) {
                    return true;
                }
            }
        } catch (Throwable t) {
            ContentException cE = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            cE.setInternalException(t);
            ReaderManager.reportError(cE);
            return super.equals(obj);
        }
        return false;
    }

    /**
     * Only the url is offered for image caching; an unset url comes back as null.
     */
    public String getCachableImage() {
        return url;
    }

    /**
     * Orientation is checked first. If the device's option is NEITHER, or LANDSCAPEONLY while not
     * in landscape, or PORTRAITONLY while not in portrait, the result is false whatever enabled
     * says. Example: a tablet in portrait with tabletDOO LANDSCAPEONLY returns false. Otherwise,
     * and also after a reported error, the enabled field decides.
     */
    public boolean isEnabled(Context context) {
        try {
            Configuration configuration = context.getResources().getConfiguration();
            DisplayOrientationOption doo = tabletDOO;
            if (DeviceUtils.isPhone(context)) {
                doo = phoneDOO;
            }
            //Lets confirm we are on the correct DOO
            final int orientation = configuration.orientation;
            // An undefined orientation counts as not landscape here and not portrait below, so an
            // item limited to one orientation is off in that state.
            if (orientation != Configuration.ORIENTATION_LANDSCAPE && doo == DisplayOrientationOption.LANDSCAPEONLY) {
                return false;
            }
            if (orientation != Configuration.ORIENTATION_PORTRAIT && doo == DisplayOrientationOption.PORTRAITONLY) {
                return false;
            }
            if (doo == DisplayOrientationOption.NEITHER) {
                return false;
            }
        } catch (Throwable t) {
            ContentException cE = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            cE.setInternalException(t);
            ReaderManager.reportError(cE);
        }
        return enabled;
    }
}
