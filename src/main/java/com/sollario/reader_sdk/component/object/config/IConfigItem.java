/*
 * Contract for a configurable item: a map of PSConfigItemState entries keyed by ITEM_STATE, a
 * current state choosing among them, a default state, a GUID, a type string and a list of image
 * strings to cache.
 */
package com.sollario.reader_sdk.component.object.config;

import java.util.ArrayList;
import java.util.HashMap;

public interface IConfigItem {

    ArrayList<String> getCachableImages();

    PSConfigItemState getCurrentConfigItemState();

    PSConfigItemState.ITEM_STATE getCurrentState();

    String getGuid();

    PSConfigItemState getState(PSConfigItemState.ITEM_STATE state);

    HashMap<PSConfigItemState.ITEM_STATE, PSConfigItemState> getStates();

    String getType();

    void setCurrentState(PSConfigItemState.ITEM_STATE state);

    void setDefaultState(PSConfigItemState defaultState);

    void setGuid(String s);

    void setStates(HashMap<PSConfigItemState.ITEM_STATE, PSConfigItemState> states);

    void setType(String type);
}
