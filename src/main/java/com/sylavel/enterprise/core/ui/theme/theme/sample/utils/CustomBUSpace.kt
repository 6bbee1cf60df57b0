/*
 * Adds two spacing tokens to the base Space set, each taking its value from the given
 * CustomBUSizing.
 */
package com.sylavel.enterprise.core.ui.theme.theme.sample.utils

import com.sylavel.enterprise.core.ui.theme.foundation.space.Space
import com.sylavel.enterprise.core.ui.theme.restriction.api.foundation.space.SpaceToken

/**
 * Without an argument, a new default CustomBUSizing supplies both token values.
 */
class CustomBUSpace(customBUSizing: CustomBUSizing = CustomBUSizing()) : Space() {

    val space140 = SpaceToken("space140", customBUSizing.sizing140)

    val space170 = SpaceToken("space170", customBUSizing.sizing170)
}
