package com.sollario.reader_sdk.component.object.misc;

import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.object.config.PSConfigItemState;

import java.util.ArrayList;

/**
 * The actions that a change of page (or panel) sends, each with the state that its menu item takes.
 */
public class ActionStateHolder {

    public ArrayList<Action> mActions;
    public ArrayList<PSConfigItemState.ITEM_STATE> mStates;

}
