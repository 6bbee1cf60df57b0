/*
 * Holds up to five lowercased section names for analytics. The two-argument constructor sets only
 * the first two and leaves the other three at their initial empty values; a null argument to
 * either constructor throws when it is lowercased.
 */
package com.sylavel.android_analytics.model;

import java.io.Serializable;

public class AnalyticsSection implements Serializable
{
    public AnalyticsSection(String section1, String section2)
    {
        mSectionOne   = section1.toLowerCase();
        mSectionTwo   = section2.toLowerCase();
    }

    public AnalyticsSection(String section1, String section2, String section3, String section4, String section5)
    {
        mSectionOne     = section1.toLowerCase();
        mSectionTwo     = section2.toLowerCase();
        mSectionThree   = section3.toLowerCase();
        mSectionFour    = section4.toLowerCase();
        mSectionFive    = section5.toLowerCase();
    }

    public String mSectionOne = "";
    public String mSectionTwo = "";
    public String mSectionThree = "";
    public String mSectionFour = "";
    public String mSectionFive = "";

}
