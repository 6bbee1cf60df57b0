/*
 * Contract for errors that produce a user message from a Context.
 */
package com.sollario.downloads.components;

import android.content.Context;

public interface BaseError {
	public String getUserMsg(Context context);
	public String name();
}
