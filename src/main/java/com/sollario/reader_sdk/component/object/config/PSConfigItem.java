/*
 * Configuration item that maps each ITEM_STATE to a PSConfigItemState definition and tracks one
 * current state. It also caches that state's definition, which is filled when the current state is
 * set or on first read. Most methods catch any exception, report it through ReaderManager, and
 * return null instead of throwing. getCachableImages collects one image from each state
 * definition, and equals and hashCode compare the type, guid, state map, current state and its
 * cached definition.
 */
package com.sollario.reader_sdk.component.object.config;

import android.text.TextUtils;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.builder.HashCodeBuilder;

public class PSConfigItem implements IConfigItem, Serializable {
    /**
     * The error tag uses the interface name, so errors from this class are reported as
     * IConfigItem.
     */
    private static final String TAG = IConfigItem.class.getSimpleName();

    protected String                                                type;
    protected String                                                mGuid;
    private HashMap<PSConfigItemState.ITEM_STATE, PSConfigItemState> states;
    /**
     * Cached definition for currentState. setCurrentState refreshes it, and
     * getCurrentConfigItemState fills it when it is null.
     */
    private PSConfigItemState                                       currentConfigItemState;
    private PSConfigItemState.ITEM_STATE                              currentState;

    /**
     * Starts in the DEFAULT state with an empty map, so setDefaultState can add to it at once.
     */
    public PSConfigItem() {
        this.currentState = PSConfigItemState.ITEM_STATE.DEFAULT;
        states = new HashMap<>();
    }

    /**
     * Copy the type, states and guid of an existing item
     */
    public PSConfigItem(IConfigItem existingItem) {

        try {
            this.type = existingItem.getType();
            // Keeps the map reference returned by getStates without copying it, so when the source
            // is a PSConfigItem both items share one map, and a state added to one is visible in
            // the other.
            this.states = existingItem.getStates();
            this.mGuid = existingItem.getGuid();
            this.currentState = PSConfigItemState.ITEM_STATE.DEFAULT;
            if (this.states == null) {
                this.states = new HashMap<>();
            }
            // The copy always starts in DEFAULT; if the source has no DEFAULT entry, the cached
            // definition stays null. If existingItem is null, the first call throws, the error is
            // reported, and states and currentState stay null.
            this.currentConfigItemState = this.states.get(this.currentState);
        }catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        // Requires the exact same class, so a subclass instance never equals a plain PSConfigItem,
        // even with the same fields.
        if (getClass() != obj.getClass())
            return false;
        IConfigItem otherThing = (IConfigItem) obj;
        // Reads this item's cached definition field directly but calls the other item's getter,
        // which may fill that item's cache first.
        if (Objects.equals(type, otherThing.getType()) &&
                Objects.equals(mGuid, otherThing.getGuid()) &&
                Objects.deepEquals(this.states, otherThing.getStates()) &&
                Objects.equals(currentConfigItemState, otherThing.getCurrentConfigItemState()) &&
                Objects.equals(currentState, otherThing.getCurrentState())
        ) {
            return true;
        }
        return false;
    }

    /**
     * Get list of image URLs for this item state. contain any cachable images (such as images on buttons etc)
     * for this item's states definition.
     *
     * @return list of images URLs, can be null if none
     */
    @Override
    public ArrayList<String> getCachableImages() {
        ArrayList<String> imgList = null;
        try {
            HashMap<PSConfigItemState.ITEM_STATE, PSConfigItemState> states = getStates();
            // A null or empty map returns null rather than an empty list. For example, a map with
            // DEFAULT and one other state, each with an image, gives a list of two URLs in the
            // map's iteration order.
            if (states != null && states.size() > 0) {
                imgList = new ArrayList<>();
                for (Map.Entry<PSConfigItemState.ITEM_STATE, PSConfigItemState> entry : states.entrySet()) {
                    // get this state definition
                    PSConfigItemState state = entry.getValue();
                    if (state != null) {
                        String thisImg = state.getCachableImage();
                        // States without an image, or with an empty one, add nothing, so the list
                        // can have fewer entries than the map, or none at all.
                        if (!TextUtils.isEmpty(thisImg)) {
                            imgList.add(thisImg);
                        }
                    }
                }
                // optimise
                imgList.trimToSize();
            }
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
            imgList = null;
        }
        return imgList;
    }

    @Override
    public PSConfigItemState getCurrentConfigItemState() {
        try {
            // Only looks the definition up while the cache is null. Later changes through
            // setStates or setDefaultState do not replace a definition already cached.
            if (this.currentConfigItemState == null) {
                if (this.states != null) {
                    if (this.currentState != null) {
                        this.currentConfigItemState = this.states.get(this.currentState);
                    }
                }
            }
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
        return currentConfigItemState;
    }

    @Override
    public PSConfigItemState.ITEM_STATE getCurrentState() {
        return currentState;
    }

    @Override
    public String getGuid() {
        return mGuid;
    }

    @Override
    public PSConfigItemState getState(PSConfigItemState.ITEM_STATE state) {
        PSConfigItemState itemState = null;
        try {
            if (states != null && state != null)
            {
                itemState = states.get(state);
            }
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
        return itemState;
    }

    @Override
    public HashMap<PSConfigItemState.ITEM_STATE, PSConfigItemState> getStates() {
        return states;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so two items that are equal also have
        // equal hash codes.
        return new HashCodeBuilder(17, 37)
                .append(mGuid)
                .append(states)
                .append(type)
                .append(currentConfigItemState)
                .append(currentState)
                .toHashCode();
    }

    @Override
    public void setCurrentState(PSConfigItemState.ITEM_STATE itemState) {
        try {
            // The new state is stored even when the map has no entry for it; the cached definition
            // then becomes null.
            this.currentState = itemState;
            if (states != null) {
                this.currentConfigItemState = states.get(itemState);
            }
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public void setDefaultState(PSConfigItemState value) {
        // Writes straight into the map without a null check or try block, and does not update the
        // cached definition. If setStates(null) was called earlier, this throws
        // NullPointerException.
        states.put(PSConfigItemState.ITEM_STATE.DEFAULT, value);
    }

    @Override
    public void setGuid(String value) {
        this.mGuid = value;
    }

    @Override
    public void setStates(HashMap<PSConfigItemState.ITEM_STATE, PSConfigItemState> states) {
        this.states = states;
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }
}
