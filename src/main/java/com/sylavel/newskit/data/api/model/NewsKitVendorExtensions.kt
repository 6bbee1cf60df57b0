/*
 * Declares no members and only extends VendorExtensions through its no-argument constructor.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.VendorExtensions

open class NewsKitVendorExtensions : VendorExtensions() {
}
