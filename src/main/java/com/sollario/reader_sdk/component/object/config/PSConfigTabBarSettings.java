/*
 * Serializable holder for three int colors: selected tab text, hairline and tab text.
 */
package com.sollario.reader_sdk.component.object.config;

import java.io.Serializable;

public class PSConfigTabBarSettings implements Serializable {
    public int mSelectedTabTextColor;
    public int mHairlineColor;
    public int mTabTextColor;


}
