/*
 * Contract for serializable display items that each expose a string id.
 */
package com.sylavel.handset.ui.states;

import java.io.Serializable;

public interface DisplayItem extends Serializable {
   String getUiId();
}
