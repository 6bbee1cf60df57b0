/*
 * Exposes the browsable pages that a page browser currently holds.
 */
package com.sollario.reader_sdk.fragment.pagebrowser;

import com.sollario.reader_sdk.component.listener.IBrowsable;

import java.util.List;

public interface IPageBrowserFragment {
	List<? extends IBrowsable> getPages();
}
