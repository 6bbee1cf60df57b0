// Stand-in for the billing library's older SkuDetails (app-store billing is not rebuilt): the type that
// com.news.receipt.utils.MosaicEndpointListener names; nothing in the project reads a member of it.
package com.android.billingclient.api;

public final class SkuDetails {
}
