/*
 * Holds the followed sections shown in the order dialog; as a Set it holds no duplicates.
 */
package com.sylavel.handset.ui.states

import com.sylavel.api.config.model.Section

class OrderDialogState(val followedList: Set<Section>)
