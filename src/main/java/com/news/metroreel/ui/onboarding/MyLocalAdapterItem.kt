/*
 * Wraps a MyLocalLocation as one entry for an onboarding list adapter.
 */
package com.news.metroreel.ui.onboarding

import com.news.metroreel.model.MyLocalLocation

class MyLocalAdapterItem(val location: MyLocalLocation)
