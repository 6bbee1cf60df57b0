/*
 * Declares a contract for cleaning up stored editions: clean-up calls report their outcome through
 * a Boolean result listener, and settings are read from and written to a Context.
 */
package com.sollario.reader_sdk.component.automation;

import android.content.Context;

import com.sollario.reader_sdk.component.listener.Listeners;
import com.sollario.reader_sdk.component.object.content.PageCollection;

import java.util.List;

public interface IAutoCleaner {

    public void cleanUp(Listeners.SimpleResult<Boolean> listener);

    public void cleanUpDownloadedEditions(List<? extends PageCollection> editionList, Listeners.SimpleResult<Boolean> listener);

    public int getSelectedInterval();

    public void readCleanUpSettings(Context context);

    /**
     * Sets the enabled flag and the day count, and says whether to run a clean-up straight away.
     */
    public void setPurgeTimeInDays(boolean isEnabled, int days, boolean cleanUpNow, Listeners.SimpleResult<Boolean> listener);

    public void writeCleanUpSettings(Context context);
}
